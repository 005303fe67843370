// Stand-in for the Google Mobile Ads SDK (shrunk class names), not the real SDK: a plain
// replacement that lets the app's ad code run; see README.md.
package d4;

/** Hears that initialisation is complete. */
public interface c_2 {
    void a(b_2 status);
}

// Stand-in for the Google Mobile Ads SDK (shrunk class names), not the real SDK: a plain
// replacement that lets the app's ad code run; see README.md.
package y3;

/** The ad listener. */
public abstract class b_2 {
    /** The load failed. */
    public void c(k_2 error) {
    }
}

// Stand-in for the Google Mobile Ads SDK (shrunk class names), not the real SDK: a plain
// replacement that lets the app's ad code run; see README.md.
package c5;

/** A value that the ad loader takes. */
public class yk {
    public static final yk a = new yk();
}

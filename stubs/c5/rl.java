// Stand-in for the Google Mobile Ads SDK (shrunk class names), not the real SDK: a plain
// replacement that lets the app's ad code run; see README.md.
package c5;

/** Holds the ad client. */
public class rl {
    public static final rl f = new rl();
    public final pl b = new pl();
}

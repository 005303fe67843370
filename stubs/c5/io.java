// Stand-in for the Google Mobile Ads SDK (shrunk class names), not the real SDK: a plain
// replacement that lets the app's ad code run; see README.md.
package c5;

/** The listeners that a loader hands its results to; a new one has none. */
public class io {
    public l4.b_2.c_2 a;
    public y3.b_2 b;
}

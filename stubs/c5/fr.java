// Stand-in for the Google Mobile Ads SDK (shrunk class names), not the real SDK: a plain
// replacement that lets the app's ad code run; see README.md.
package c5;

/** Native ad options; the stand-in's plain ad needs none of them. */
public class fr {
    public fr(int a, boolean b, int c, boolean d, int e, so f, boolean g, int h) {
    }
}

// Stand-in for the Google Mobile Ads SDK (shrunk class names), not the real SDK: a plain
// replacement that lets the app's ad code run; see README.md.
package c5;

/** The ad request. */
public class ao {
    public final zn a;

    public ao(zn builder) {
        this.a = builder;
    }
}

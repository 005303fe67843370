// Stand-in for the Google Mobile Ads SDK (shrunk class names), not the real SDK: a plain
// replacement that lets the app's ad code run; see README.md.
package c5;

/** Native ad options, kept as given. */
public class fr {
    public final int a;
    public final boolean b;
    public final int c;
    public final boolean d;
    public final int e;
    public final so f;
    public final boolean g;
    public final int h;

    public fr(int a, boolean b, int c, boolean d, int e, so f, boolean g, int h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}

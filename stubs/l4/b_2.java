// Stand-in for the Google Mobile Ads SDK (shrunk class names), not the real SDK: a plain
// replacement that lets the app's ad code run; see README.md.
package l4;

import c5.fo;

/** A native ad: a() destroys it, the others give its assets, null where it has none. */
public abstract class b_2 {
    /** Hears of each loaded native ad. */
    public interface c_2 {
        void a(b_2 nativeAd);
    }

    public abstract void a();

    /** Advertiser. */
    public abstract String b();

    /** Body. */
    public abstract String c();

    /** Call to action. */
    public abstract String d();

    /** Headline. */
    public abstract String e();

    /** Media content. */
    public abstract fo f();

    /** Price. */
    public abstract String g();

    /** Star rating. */
    public abstract Double h();

    /** Store. */
    public abstract String i();
}

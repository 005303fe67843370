// Stand-in for the Google Mobile Ads SDK (shrunk class names), not the real SDK: a plain
// replacement that lets the app's ad code run; see README.md.
package c5;

import y3.b_2;

/** Wraps the ad listener for the loader's builder. */
public class qk {
    public final b_2 a;

    public qk(b_2 listener) {
        this.a = listener;
    }
}

// Stand-in for the Google Mobile Ads SDK (shrunk class names), not the real SDK: a plain
// replacement that lets the app's ad code run; see README.md.
package c5;

import l4.b_2;

/** Wraps the native-ad listener for the loader's builder. */
public class qz {
    public final b_2.c_2 a;

    public qz(b_2.c_2 listener) {
        this.a = listener;
    }
}

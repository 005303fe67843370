// Stand-in for the Google Mobile Ads SDK (shrunk class names), not the real SDK: a plain
// replacement that lets the app's ad code run; see README.md.
package c5;

import y3.q_2;

/** Video options as the native ad options carry them. */
public class so {
    public final q_2 a;

    public so(q_2 videoOptions) {
        this.a = videoOptions;
    }
}

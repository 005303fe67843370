// Stand-in for the Google Mobile Ads SDK (shrunk class names), not the real SDK: a plain
// replacement that lets the app's ad code run; see README.md.
package c5;

import android.content.Context;

/** Makes the loader's builder for an ad unit. */
public class ml {
    public ml(pl client, Context context, String adUnitId, gx adapterCreator) {
    }

    public hm d(Context context, boolean unused) {
        return new hm();
    }
}

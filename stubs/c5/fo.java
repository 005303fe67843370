// Stand-in for the Google Mobile Ads SDK (shrunk class names), not the real SDK: a plain
// replacement that lets the app's ad code run; see README.md.
package c5;

import com.google.android.gms.ads.c_2;

/** An ad's media content. */
public class fo {
    private final c_2 videoController = new c_2();

    public c_2 a() {
        return videoController;
    }
}

// Stand-in for the Google Mobile Ads SDK (shrunk class names), not the real SDK: a plain
// replacement that lets the app's ad code run; see README.md.
package com.google.android.gms.ads;

/** An ad's video controller; the stand-in's ads have no video. */
public class c_2 {
    /** The video's lifecycle callbacks. */
    public abstract static class a_2 {
    }

    /** Whether the ad has video. */
    public boolean a() {
        // Always false in this stub, unlike the public VideoController.
        return false;
    }

    /** Without video, the callbacks are never called. */
    public void b(a_2 callbacks) {
    }
}

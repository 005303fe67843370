/*
 * Holds the activity in which a native ad's video is shown, for its video callbacks.
 */
package p2;

import android.app.Activity;

import com.google.android.gms.ads.c_2;

/** The video lifecycle callbacks of a native ad shown in activity. */
public class VideoLifecycleListener extends c_2.a_2 {
    public final Activity activity;

    public VideoLifecycleListener(Activity activity) {
        this.activity = activity;
    }
}

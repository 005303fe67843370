// Stand-in for the Google Mobile Ads SDK (shrunk class names), not the real SDK: a plain
// replacement that lets the app's ad code run; see README.md.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c5.fo;

/** Shows an ad's media content; it keeps what it is given. */
public class MediaView extends FrameLayout {
    private fo mediaContent;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(fo mediaContent) {
        // Only kept in this stub; the public MediaView also displays it.
        this.mediaContent = mediaContent;
    }

    public fo getMediaContent() {
        return mediaContent;
    }
}

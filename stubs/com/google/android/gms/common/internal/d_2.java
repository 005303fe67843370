// Stand-in for the Google Mobile Ads SDK (shrunk class names), not the real SDK: a plain
// replacement that lets the app's ad code run; see README.md.
package com.google.android.gms.common.internal;

/** Preconditions. */
public class d_2 {
    /** Returns reference, or throws with message where it is null. */
    public static <T> T f(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}

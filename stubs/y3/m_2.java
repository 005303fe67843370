// Stand-in for the Google Mobile Ads SDK (shrunk class names), not the real SDK: a plain
// replacement that lets the app's ad code run; see README.md.
package y3;

import android.content.Context;

import d4.b_2;
import d4.c_2;

/** The SDK's entry: initialisation. */
public class m_2 {
    public static void a(Context context, c_2 listener) {
        // Calls back at once in this stub, unlike the public SDK's background initialisation.
        listener.a(new b_2());
    }
}

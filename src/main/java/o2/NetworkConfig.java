/*
 * Static state shared between screens: network checks, plus the current category's JSON path and
 * its big and small image folders, which one screen writes and another reads.
 */
package o2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state and the wallpaper browser's current category: the server path of its JSON file
 * and the folders where its big and small images are stored.
 */
public class NetworkConfig {
    public static int mode = 0;
    public static String jsonPath;
    public static String bigDir;
    public static String smallDir;

    /** True when the active network is connected. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when there is no network, which counts as unavailable.
        return info != null && info.isConnected();
    }
}

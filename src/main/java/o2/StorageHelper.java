/*
 * Builds the storage folders under the app's private files directory, for wallpapers and saved
 * sounds.
 */
package o2;

import android.content.Context;

import java.io.File;

/** Folders in the app's own storage. */
public class StorageHelper {
    /** The root under which the wallpapers are kept as <Category>/Big and <Category>/Small. */
    public static File getStorageRoot(Context context) {
        return context.getFilesDir();
    }

    /** The folder where saved sounds are written as <name>.mp3. */
    public static String getStoragePath(Context context) {
        // For example, a sound named "abcd" ends up at <filesDir>/Ringtones/abcd.mp3.
        return new File(getStorageRoot(context), "Ringtones").getAbsolutePath();
    }
}

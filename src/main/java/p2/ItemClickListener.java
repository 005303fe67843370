/*
 * A callback that the wallpaper grid calls with the tapped wallpaper's source path.
 */
package p2;

/** Hears a tap on a wallpaper; path is the wallpaper's full-size source. */
public interface ItemClickListener {
    void openDetail(String path);
}

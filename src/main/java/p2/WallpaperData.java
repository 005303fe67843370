/*
 * Static lists shared by the grid and the tap handler. They are kept index-aligned, so display
 * entry i and source entry i describe the same wallpaper.
 */
package p2;

import java.util.ArrayList;
import java.util.List;

/** The wallpapers of the current category: what the grid shows, and at the same index what a tap opens. */
public class WallpaperData {
    /**
     * The paths whose images the grid cells load.
     */
    public static List<String> displayItems = new ArrayList<String>();
    /**
     * The paths passed to the detail screen on a tap.
     */
    public static List<String> sourceItems = new ArrayList<String>();
}

/*
 * A grid adapter whose cells are ImageViews. Each bind starts a background load through open,
 * which reads a stored file or the server, and posts the bitmap back to the cell. A tap goes to
 * the listener with WallpaperData.sourceItems at the same index, so the adapter's items and
 * sourceItems must stay aligned. resolveBase and open are also used by the detail screen to fetch
 * full-size images.
 */
package p2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

/**
 * The wallpaper grid: each cell shows its item's image, loaded off the main thread, and a tap opens
 * the sourceItems entry at the cell's position.
 */
public class WallpaperAdapter extends ArrayAdapter<String> {
    /**
     * The cell layout; its root view must be an ImageView because getView casts it.
     */
    private final int layout;
    private final ItemClickListener listener;

    public WallpaperAdapter(Context context, int layout, List<String> items, ItemClickListener listener) {
        super(context, layout, items);
        this.layout = layout;
        this.listener = listener;
    }

    /**
     * The wallpaper server's base followed by path. The base is the system property
     * wallpaper.server, by default the stand-in server of README.md on this machine.
     */
    public static String resolveBase(String path) {
        return System.getProperty("wallpaper.server", "http://localhost:8080/") + path;
    }

    /** Opens the image at path: a stored file where path is absolute, else the server's. */
    public static InputStream open(String path) throws IOException {
        // A leading slash marks an absolute path to a stored file; any other path is relative to
        // the server base.
        return path.startsWith("/") ? new FileInputStream(path) : new URL(resolveBase(path)).openStream();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Reuses the recycled cell when there is one, and inflates a new one otherwise.
        final ImageView cell = (ImageView) (convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(layout, parent, false));
        final String path = getItem(position);
        // A recycled cell shows only the image of the item that it was last bound to.
        cell.setTag(path);
        // Clears the old image so a reused cell does not show the previous item's picture while
        // the new one loads.
        cell.setImageDrawable(null);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap image = null;
                try (InputStream in = open(path)) {
                    // decodeStream gives null for data that is not an image; a failed open also
                    // leaves image null.
                    image = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                final Bitmap loaded = image;
                // post runs the update on the main thread, where views may be changed.
                cell.post(new Runnable() {
                    @Override
                    public void run() {
                        // If the cell was rebound while this load ran, its tag no longer equals
                        // path and the late bitmap is dropped.
                        if (path.equals(cell.getTag())) {
                            cell.setImageBitmap(loaded);
                        }
                    }
                });
            }
        });
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the item at this position in sourceItems rather than the shown path, so a
                // small image can open its big counterpart.
                listener.openDetail(WallpaperData.sourceItems.get(position));
            }
        });
        return cell;
    }
}

/*
 * Lists sound names in the platform's one-line text row, in the order of the given array.
 */
package helpers;

import android.content.Context;
import android.widget.ArrayAdapter;

/** The sound list: one row per sound name. */
public class SoundListAdapter extends ArrayAdapter<String> {
    public SoundListAdapter(Context context, String[] names) {
        super(context, android.R.layout.simple_list_item_1, names);
    }
}

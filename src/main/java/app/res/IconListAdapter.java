/*
 * Binds one list row per title, filling a text view and an image view in each row. The row comes
 * from the drawer layout or from a layout a subclass names with its own view ids. ArrayAdapter
 * receives only titles, so the row count comes from titles, and getView reads icons at the same
 * position.
 */
package app.res;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The navigation drawer's list: one row per title with its icon.
 */
public class IconListAdapter extends ArrayAdapter<String> {

	private final int rowLayout;
	private final int textId;
	private final int iconId;
	private final String[] titles;
	private final Integer[] icons;

	public IconListAdapter(Context context, String[] titles, Integer[] icons) {
		this(context, LayoutRes.drawerListItem, ResourceIds.drawerItemText, ResourceIds.drawerItemIcon, titles, icons);
	}

	/**
	 * Rows of another layout, with the ids of its text and its picture.
	 */
	protected IconListAdapter(Context context, int rowLayout, int textId, int iconId, String[] titles, Integer[] icons) {
		super(context, rowLayout, titles);
		this.rowLayout = rowLayout;
		this.textId = textId;
		this.iconId = iconId;
		this.titles = titles;
		this.icons = icons;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses the recycled row when the list offers one; otherwise inflates with attachToRoot
		// false because the list adds the row itself. icons needs an entry for every title
		// position, or indexing it fails.
		View row = convertView != null ? convertView
				: LayoutInflater.from(getContext()).inflate(rowLayout, parent, false);
		((TextView) row.findViewById(textId)).setText(titles[position]);
		((ImageView) row.findViewById(iconId)).setImageResource(icons[position]);
		return row;
	}
}

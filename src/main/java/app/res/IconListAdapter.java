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

	private final String[] titles;
	private final Integer[] icons;

	public IconListAdapter(Context context, String[] titles, Integer[] icons) {
		super(context, LayoutRes.drawerListItem, titles);
		this.titles = titles;
		this.icons = icons;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView != null ? convertView
				: LayoutInflater.from(getContext()).inflate(LayoutRes.drawerListItem, parent, false);
		((TextView) row.findViewById(ResourceIds.drawerItemText)).setText(titles[position]);
		((ImageView) row.findViewById(ResourceIds.drawerItemIcon)).setImageResource(icons[position]);
		return row;
	}
}

package app.videos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * A list of videos: one row per title with its picture.
 */
public class VideoListAdapter extends ArrayAdapter<String> {

	private final String[] titles;
	private final Integer[] images;

	public VideoListAdapter(Context context, String[] titles, Integer[] images) {
		super(context, LayoutRes.videoListItem, titles);
		this.titles = titles;
		this.images = images;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView != null ? convertView
				: LayoutInflater.from(getContext()).inflate(LayoutRes.videoListItem, parent, false);
		((TextView) row.findViewById(ResourceIds.videoTitle)).setText(titles[position]);
		((ImageView) row.findViewById(ResourceIds.videoImage)).setImageResource(images[position]);
		return row;
	}
}

package app.videos;

import android.content.Context;

import app.res.IconListAdapter;
import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * A list of videos: one row per title with its picture.
 */
public class VideoListAdapter extends IconListAdapter {

	public VideoListAdapter(Context context, String[] titles, Integer[] images) {
		super(context, LayoutRes.videoListItem, ResourceIds.videoTitle, ResourceIds.videoImage, titles, images);
	}
}

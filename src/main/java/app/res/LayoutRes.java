package app.res;

import com.lormelin.lormelin.R;

/**
 * Layout resources by the names the screens read them under.
 */
public final class LayoutRes {

	// --- Shared ---
	public static int drawerListItem = R.layout.drawer_list_item;
	public static int videoListItem = R.layout.video_list_item;

	// --- Information ---

	// --- Self-test ---

	// --- Guided videos ---
	public static int activityGuidedVideoMain = R.layout.activity_guided_video_main;
	public static int activityGuidedMeditation = R.layout.activity_guided_meditation;
	public static int activityVidOther = R.layout.activity_vid_other;
	public static int activityVidsounds = R.layout.activity_vidsounds;

	// --- Thought diary ---

	// --- Activities ---

	// --- Safety plan ---

	// --- Home, settings and app-wide screens ---

}

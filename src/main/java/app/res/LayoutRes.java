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

	// --- Thought diary ---

	// --- Activities ---
	public static int remotivateMain = R.layout.remotivate_main;
	public static int remotivateFirstLaunch = R.layout.remotivate_first_launch;
	public static int activity_edit = R.layout.activity_edit;
	public static int addnewactivity = R.layout.addnewactivity;
	public static int app_bar = R.layout.app_bar;
	public static int directlyChosenLayout = R.layout.directly_chosen_layout;
	public static int activity_random_chosen = R.layout.activity_random_chosen;
	public static int historyLayout = R.layout.history_layout;
	public static int historyRowLayout = R.layout.history_row_layout;

	// --- Safety plan ---

	// --- Home, settings and app-wide screens ---

}

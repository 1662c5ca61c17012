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
	public static int activityTestMain = R.layout.test_main;
	public static int activityTest = R.layout.test_questions;
	public static int activityResults = R.layout.test_results;
	public static int historyActivity = R.layout.test_history;
	public static int historyRow = R.layout.test_history_row;

	// --- Guided videos ---

	// --- Thought diary ---

	// --- Activities ---

	// --- Safety plan ---

	// --- Home, settings and app-wide screens ---

}

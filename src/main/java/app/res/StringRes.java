package app.res;

import com.lormelin.lormelin.R;

/**
 * String resources by the names the screens read them under.
 */
public final class StringRes {

	// --- Shared ---
	public static int drawerOpen = R.string.drawer_open;
	public static int drawerClose = R.string.drawer_close;
	public static int hotlineName = R.string.hotlineName;
	public static int hotlineNumber = R.string.hotlineNumber;

	// --- Information ---

	// --- Self-test ---

	// --- Guided videos ---

	// --- Thought diary ---
	public static int deleteEntry = R.string.diary_delete_entry;
	public static int stringEditEntry = R.string.diary_edit_entry;

	// --- Activities ---

	// --- Safety plan ---

	// --- Home, settings and app-wide screens ---

}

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

	// --- Activities ---
	public static int err_empty_name = R.string.err_empty_name;
	public static int deleteLabel = R.string.deleteLabel;
	public static int notificationTextRes = R.string.notificationTextRes;
	public static int remotivateFirstLaunchKey = R.string.remotivateFirstLaunchKey;

	// --- Safety plan ---

	// --- Home, settings and app-wide screens ---

}

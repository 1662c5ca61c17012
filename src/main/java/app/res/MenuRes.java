package app.res;

import com.lormelin.lormelin.R;

/**
 * Menu resources by the names the screens read them under.
 */
public final class MenuRes {

	// --- Shared ---
	public static int menuMain = R.menu.menu_main;

	// --- Information ---
	public static int options = R.menu.menu_main;
	public static int optionsMenu = R.menu.menu_main;
	public static int activityMenu = R.menu.menu_main;

	// --- Self-test ---

	// --- Guided videos ---

	// --- Thought diary ---

	// --- Activities ---

	// --- Safety plan ---

	// --- Home, settings and app-wide screens ---

}

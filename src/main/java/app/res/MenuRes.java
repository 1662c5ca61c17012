package app.res;

import com.lormelin.lormelin.R;

/**
 * Menu resources by the names the screens read them under.
 */
public final class MenuRes {

	// --- Shared ---
	public static int menuMain = R.menu.menu_main;

	// --- Information ---

	// --- Self-test ---

	// --- Guided videos ---

	// --- Thought diary ---

	// --- Activities ---
	public static int remotivateMain = R.menu.remotivate_main;
	public static int menu_edit = R.menu.remotivate_empty;
	public static int directlyChosenMenu = R.menu.remotivate_empty;
	public static int menu_random_chosen = R.menu.remotivate_empty;
	public static int historyMenu = R.menu.remotivate_empty;

	// --- Safety plan ---

	// --- Home, settings and app-wide screens ---

}

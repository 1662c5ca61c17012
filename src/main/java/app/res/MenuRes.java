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

	// --- Safety plan ---

	// --- Home, settings and app-wide screens ---
	public static int passcodeMenu = R.menu.menu_passcode;
	public static int menuThemes = R.menu.menu_action_item;
	public static int menuUpgrade = R.menu.menu_action_item;

}

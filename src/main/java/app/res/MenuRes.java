/*
 * Maps menu names to generated menu ids, and many names alias one resource. Editing menu_main
 * therefore changes the shared, information, passcode, theme and upgrade menus together.
 */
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
	/**
	 * options, optionsMenu and activityMenu all read menu_main, like menuMain.
	 */
	public static int optionsMenu = R.menu.menu_main;
	public static int activityMenu = R.menu.menu_main;

	// --- Self-test ---
	public static int menuResults = R.menu.test_results;
	public static int history = R.menu.test_history;

	// --- Thought diary ---
	public static int cbtAssistantMenu = R.menu.diary_main_menu;
	/**
	 * New entry and entry view each have their own diary menu.
	 */
	public static int menuNewDiaryEntry = R.menu.diary_new_entry_menu;
	public static int menuEntryView = R.menu.diary_entry_view_menu;
	/**
	 * Export and instructions both use the diary's empty menu.
	 */
	public static int menuExportData = R.menu.diary_no_items_menu;
	public static int instructions = R.menu.diary_no_items_menu;

	// --- Activities ---
	public static int remotivateMain = R.menu.remotivate_main;
	/**
	 * Four activity-section names share remotivate_empty.
	 */
	public static int menu_edit = R.menu.remotivate_empty;
	public static int directlyChosenMenu = R.menu.remotivate_empty;
	public static int menu_random_chosen = R.menu.remotivate_empty;
	public static int historyMenu = R.menu.remotivate_empty;

	// --- Safety plan ---
	public static int crisisMenu = R.menu.crisis_menu;
	// The guide screens share one menu
	public static int guide = R.menu.crisis_guide_menu;
	public static int guideMenu = R.menu.crisis_guide_menu;
	public static int resourcesMenu = R.menu.crisis_guide_menu;

	// --- Home, settings and app-wide screens ---
	public static int passcodeMenu = R.menu.menu_main;
	public static int menuThemes = R.menu.menu_main;
	public static int menuUpgrade = R.menu.menu_main;

}

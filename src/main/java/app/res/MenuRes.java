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
	public static int cbtAssistantMenu = R.menu.diary_main_menu;
	public static int menuNewDiaryEntry = R.menu.diary_new_entry_menu;
	public static int menuEntryView = R.menu.diary_entry_view_menu;
	public static int menuExportData = R.menu.diary_no_items_menu;
	public static int instructions = R.menu.diary_no_items_menu;

	// --- Activities ---

	// --- Safety plan ---

	// --- Home, settings and app-wide screens ---

}

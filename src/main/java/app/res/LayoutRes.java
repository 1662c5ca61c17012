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
	public static int cbtAssistantMain = R.layout.diary_main;
	public static int diaryListItem = R.layout.diary_list_item;
	public static int layoutNewDiaryEntry = R.layout.diary_new_entry;
	public static int firstEntryPage = R.layout.diary_entry_page_one;
	public static int secondEntryPage = R.layout.diary_entry_page_two;
	public static int selveRia = R.layout.diary_outcome_page;
	public static int layoutEntryView = R.layout.diary_entry_view;
	public static int layoutExportData = R.layout.diary_export;
	public static int instructions = R.layout.diary_instructions;
	public static int instructionsCognitiveDistortions = R.layout.diary_distortions_info;
	public static int cbtFirstLaunch = R.layout.diary_first_launch;

	// --- Activities ---

	// --- Safety plan ---

	// --- Home, settings and app-wide screens ---

}

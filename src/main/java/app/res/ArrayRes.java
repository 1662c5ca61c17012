package app.res;

import com.lormelin.lormelin.R;

/**
 * Array resources by the names the screens read them under.
 */
public final class ArrayRes {

	// --- Shared ---
	public static int drawerItems = R.array.drawer_titles;
	public static int menuTitles = R.array.drawer_titles;
	public static int drawerSections = R.array.drawer_titles;
	public static int drawerTitles = R.array.drawer_titles;

	// --- Information ---

	// --- Self-test ---

	// --- Guided videos ---

	// --- Thought diary ---
	public static int distortions = R.array.diary_distortions;
	public static int distressLevels = R.array.diary_distress_levels;

	// --- Activities ---

	// --- Safety plan ---

	// --- Home, settings and app-wide screens ---

}

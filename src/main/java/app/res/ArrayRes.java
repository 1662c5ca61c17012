/*
 * Static, non-final aliases for array resources, grouped by screen. Several names share one
 * resource: drawerItems, menuTitles, drawerSections, drawerTitles and navigationTitles all hold
 * the drawer_titles id.
 */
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

	// --- Guided videos ---
	public static int navigationTitles = R.array.drawer_titles;

	// --- Thought diary ---
	public static int distortions = R.array.diary_distortions;
	public static int distressLevels = R.array.diary_distress_levels;

	// --- Activities ---
	public static int moodLevels = R.array.moodLevels;
	/**
	 * Each default-activity array has a camelCase and a snake_case name holding the same id, so
	 * either one reads the same data.
	 */
	public static int defaultActivityNames = R.array.default_activities;
	public static int default_activities = R.array.default_activities;
	public static int defaultActivityDescriptions = R.array.default_activity_descriptions;
	public static int default_activity_descriptions = R.array.default_activity_descriptions;

}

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

	// --- Activities ---

	// --- Safety plan ---

	// --- Home, settings and app-wide screens ---
	public static int activityLogin = R.layout.activity_login;
	public static int passcodeLayout = R.layout.passcode_layout;
	public static int activityThemes = R.layout.activity_themes;
	public static int activityAbout = R.layout.activity_about;
	public static int activityDonation = R.layout.activity_donation;
	public static int activityUpgrade = R.layout.activity_upgrade;
	public static int researchLayout = R.layout.research_layout;

}

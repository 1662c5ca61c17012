package app.res;

import com.lormelin.lormelin.R;

/**
 * Drawable resources by the names the screens read them under.
 */
public final class DrawableRes {

	// --- Shared ---
	// The eight drawer icons
	public static int homeIcon = R.drawable.ic_drawer_home;
	public static int menuIconHome = R.drawable.ic_drawer_home;
	public static int menuHome = R.drawable.ic_drawer_home;
	public static int iconHome = R.drawable.ic_drawer_home;
	public static int informationIcon = R.drawable.ic_drawer_information;
	public static int menuIconInformation = R.drawable.ic_drawer_information;
	public static int menuInformation = R.drawable.ic_drawer_information;
	public static int iconInformation = R.drawable.ic_drawer_information;
	public static int testIcon = R.drawable.ic_drawer_test;
	public static int menuIconTest = R.drawable.ic_drawer_test;
	public static int menuTest = R.drawable.ic_drawer_test;
	public static int iconTest = R.drawable.ic_drawer_test;
	public static int guidedVideoIcon = R.drawable.ic_drawer_videos;
	public static int menuIconVideos = R.drawable.ic_drawer_videos;
	public static int menuVideos = R.drawable.ic_drawer_videos;
	public static int iconGuidedVideo = R.drawable.ic_drawer_videos;
	public static int cbtAssistantIcon = R.drawable.ic_drawer_diary;
	public static int menuIconCbt = R.drawable.ic_drawer_diary;
	public static int menuCbtAssistant = R.drawable.ic_drawer_diary;
	public static int iconCbtAssistant = R.drawable.ic_drawer_diary;
	public static int reMotivateIcon = R.drawable.ic_drawer_activities;
	public static int menuIconRemotivate = R.drawable.ic_drawer_activities;
	public static int menuRemotivate = R.drawable.ic_drawer_activities;
	public static int iconRemotivate = R.drawable.ic_drawer_activities;
	public static int crisisIcon = R.drawable.ic_drawer_safety;
	public static int menuIconCrisis = R.drawable.ic_drawer_safety;
	public static int menuCrisis = R.drawable.ic_drawer_safety;
	public static int iconCrisis = R.drawable.ic_drawer_safety;
	public static int settingsIcon = R.drawable.ic_drawer_settings;
	public static int menuIconSettings = R.drawable.ic_drawer_settings;
	public static int menuSettings = R.drawable.ic_drawer_settings;
	public static int iconSettings = R.drawable.ic_drawer_settings;
	// Buttons in the theme colours
	public static int theme1Button = R.drawable.theme1_button;
	public static int theme2Button = R.drawable.theme2_button;
	public static int theme3Button = R.drawable.theme3_button;
	public static int theme4Button = R.drawable.theme4_button;
	public static int theme5Button = R.drawable.theme5_button;
	public static int theme6Button = R.drawable.theme6_button;
	public static int theme7Button = R.drawable.theme7_button;
	public static int theme8Button = R.drawable.theme8_button;
	public static int theme9Button = R.drawable.theme9_button;
	public static int theme10Button = R.drawable.theme10_button;
	public static int theme11Button = R.drawable.theme11_button;
	// The notification icon and the floating add button's icon
	public static int notificationIcon = R.drawable.ic_notification;
	public static int fabIcon = R.drawable.ic_fab_add;

	// --- Information ---

	// --- Self-test ---

	// --- Guided videos ---

	// --- Thought diary ---
	public static int themeBackground1 = R.drawable.theme1_button;
	public static int themeBackground2 = R.drawable.theme2_button;
	public static int themeBackground3 = R.drawable.theme3_button;
	public static int themeBackground4 = R.drawable.theme4_button;
	public static int themeBackground5 = R.drawable.theme5_button;
	public static int themeBackground6 = R.drawable.theme6_button;
	public static int themeBackground7 = R.drawable.theme7_button;
	public static int themeBackground8 = R.drawable.theme8_button;
	public static int themeBackground9 = R.drawable.theme9_button;
	public static int themeBackground10 = R.drawable.theme10_button;
	public static int themeBackground11 = R.drawable.theme11_button;
	public static int drawableTheme1Button = R.drawable.theme1_button;
	public static int drawableTheme2Button = R.drawable.theme2_button;
	public static int drawableTheme3Button = R.drawable.theme3_button;
	public static int drawableTheme4Button = R.drawable.theme4_button;
	public static int drawableTheme5Button = R.drawable.theme5_button;
	public static int drawableTheme6Button = R.drawable.theme6_button;
	public static int drawableTheme7Button = R.drawable.theme7_button;
	public static int drawableTheme8Button = R.drawable.theme8_button;
	public static int drawableTheme9Button = R.drawable.theme9_button;
	public static int drawableTheme10Button = R.drawable.theme10_button;
	public static int drawableTheme11Button = R.drawable.theme11_button;

	// --- Activities ---

	// --- Safety plan ---

	// --- Home, settings and app-wide screens ---

}

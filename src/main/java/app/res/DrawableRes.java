/*
 * Maps the drawable names screens read onto R.drawable ids, with most icons reachable under
 * several aliases. Each drawer icon has at least four names, each theme button has four, and each
 * open or closed section mark has five. The values are resource ids to pass to setImageResource or
 * getDrawable, not loaded drawables. The fields are static and not final, so one assignment
 * retargets every reader.
 */
package app.res;

import com.lormelin.lormelin.R;

/**
 * Drawable resources by the names the screens read them under.
 */
public final class DrawableRes {

	// --- Shared ---
	// The eight drawer icons
	public static int homeIcon = R.drawable.ic_drawer_home;
	/**
	 * menuIconHome, menuHome and iconHome repeat homeIcon, and the same four-name pattern follows
	 * for the information, test, video, diary, activity, safety and settings icons.
	 */
	public static int menuIconHome = R.drawable.ic_drawer_home;
	public static int menuHome = R.drawable.ic_drawer_home;
	public static int iconHome = R.drawable.ic_drawer_home;
	public static int informationIcon = R.drawable.ic_drawer_information;
	public static int menuIconInformation = R.drawable.ic_drawer_information;
	public static int menuInformation = R.drawable.ic_drawer_information;
	public static int iconInformation = R.drawable.ic_drawer_information;
	/**
	 * The test names hold ic_drawer_test, the drawer icon, which is a different resource from the
	 * self-test screen icons further down.
	 */
	public static int testIcon = R.drawable.ic_drawer_test;
	public static int menuIconTest = R.drawable.ic_drawer_test;
	public static int menuTest = R.drawable.ic_drawer_test;
	public static int iconTest = R.drawable.ic_drawer_test;
	public static int guidedVideoIcon = R.drawable.ic_drawer_videos;
	public static int menuIconVideos = R.drawable.ic_drawer_videos;
	public static int menuVideos = R.drawable.ic_drawer_videos;
	public static int iconGuidedVideo = R.drawable.ic_drawer_videos;
	/**
	 * The cbtAssistant names point at ic_drawer_diary, and the reMotivate names point at
	 * ic_drawer_activities. The alias and resource names differ, so search by resource when
	 * replacing one of these icons.
	 */
	public static int cbtAssistantIcon = R.drawable.ic_drawer_diary;
	public static int menuIconCbt = R.drawable.ic_drawer_diary;
	public static int menuCbtAssistant = R.drawable.ic_drawer_diary;
	public static int iconCbtAssistant = R.drawable.ic_drawer_diary;
	public static int reMotivateIcon = R.drawable.ic_drawer_activities;
	public static int menuIconRemotivate = R.drawable.ic_drawer_activities;
	public static int menuRemotivate = R.drawable.ic_drawer_activities;
	public static int iconRemotivate = R.drawable.ic_drawer_activities;
	/**
	 * ic_drawer_safety gains a fifth name, brareRioIcon, in the safety plan section.
	 */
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
	/**
	 * There is one button drawable per theme, numbered 1 to 11 like the colour pairs. Each is
	 * aliased again further down as themeBackgroundN, drawableThemeNButton and themeN_button.
	 */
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
	/**
	 * fabIcon shares ic_fab_add with random_icon, and notificationIcon shares ic_notification with
	 * ic_stat_name.
	 */
	public static int fabIcon = R.drawable.ic_fab_add;

	// --- Information ---
	// The open and closed marks of the guide sections
	public static int arrowUp = R.drawable.ic_section_open;
	/**
	 * arrowUp, collapseIcon and expandedIcon all hold the open mark, while arrowDown, expandIcon
	 * and collapsedIcon hold the closed mark, so choose a name by the resource it holds, not by
	 * the word in it.
	 */
	public static int openIndicator = R.drawable.ic_section_open;
	public static int collapseIcon = R.drawable.ic_section_open;
	public static int expandedIcon = R.drawable.ic_section_open;
	public static int sectionOpenIcon = R.drawable.ic_section_open;
	public static int arrowDown = R.drawable.ic_section_closed;
	public static int closedIndicator = R.drawable.ic_section_closed;
	public static int expandIcon = R.drawable.ic_section_closed;
	public static int collapsedIcon = R.drawable.ic_section_closed;
	public static int sectionClosedIcon = R.drawable.ic_section_closed;

	// --- Self-test ---
	public static int startTestIcon = R.drawable.test_start;
	/**
	 * The self-test icons have their own resources. notificationSmallIcon and
	 * notificationLargeIcon are separate from the shared ic_notification used by notificationIcon.
	 */
	public static int historyIcon = R.drawable.test_history;
	public static int notificationsIcon = R.drawable.test_reminders;
	public static int indicatorIcon = R.drawable.test_indicator;
	public static int notificationSmallIcon = R.drawable.test_notification_small;
	public static int notificationLargeIcon = R.drawable.test_notification_large;

	// --- Guided videos ---
	// The list pictures
	public static int iconBanishingDepression = R.drawable.meditation_banishing_depression;
	/**
	 * Each list picture is one resource under one name. The resource prefixes sort them into
	 * meditation, talk and sound groups.
	 */
	public static int iconClearingNegativity = R.drawable.meditation_clearing_negativity;
	public static int iconStressRelief = R.drawable.meditation_stress_relief;
	public static int iconAnxietyRelief = R.drawable.meditation_anxiety_relief;
	public static int iconPositiveAffirmations = R.drawable.meditation_positive_affirmations;
	public static int iconMuscleRelaxation1 = R.drawable.meditation_muscle_relaxation1;
	public static int iconMuscleRelaxation2 = R.drawable.meditation_muscle_relaxation2;
	public static int iconHealingSpirit1 = R.drawable.meditation_healing_spirit1;
	public static int iconHealingSpirit2 = R.drawable.meditation_healing_spirit2;
	public static int iconMindfulMinutes = R.drawable.talk_mindful_minutes;
	public static int iconDepressedComic = R.drawable.talk_depressed_comic;
	public static int iconVulnerability = R.drawable.talk_vulnerability;
	public static int iconLookingPastLimits = R.drawable.talk_looking_past_limits;
	public static int iconBreakTheSilence = R.drawable.talk_break_the_silence;
	public static int iconSecretWeShare = R.drawable.talk_secret_we_share;
	/**
	 * The sound pictures are held under soundX names rather than the iconX names the meditation
	 * and talk pictures use.
	 */
	public static int soundForest = R.drawable.sound_forest;
	public static int soundWaterfall = R.drawable.sound_waterfall;
	public static int soundClassical = R.drawable.sound_classical;
	public static int soundWaves = R.drawable.sound_waves;
	public static int soundSnowstorm = R.drawable.sound_snowstorm;
	public static int soundWind = R.drawable.sound_wind;
	public static int soundBoxFan = R.drawable.sound_box_fan;
	public static int soundWhiteNoise = R.drawable.sound_white_noise;
	public static int soundBrownNoise = R.drawable.sound_brown_noise;
	public static int soundPinkNoise = R.drawable.sound_pink_noise;

	// --- Thought diary ---
	public static int themeBackground1 = R.drawable.theme1_button;
	/**
	 * themeBackgroundN and drawableThemeNButton reuse the theme button drawables rather than
	 * pointing at separate background resources.
	 */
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
	public static int ic_stat_name = R.drawable.ic_notification;
	/**
	 * ic_stat_name and random_icon hold the same ids as notificationIcon and fabIcon.
	 */
	public static int random_icon = R.drawable.ic_fab_add;
	/**
	 * The themeN_button names are the fourth spelling of each theme button id and match the
	 * resource names exactly.
	 */
	public static int theme1_button = R.drawable.theme1_button;
	public static int theme2_button = R.drawable.theme2_button;
	public static int theme3_button = R.drawable.theme3_button;
	public static int theme4_button = R.drawable.theme4_button;
	public static int theme5_button = R.drawable.theme5_button;
	public static int theme6_button = R.drawable.theme6_button;
	public static int theme7_button = R.drawable.theme7_button;
	public static int theme8_button = R.drawable.theme8_button;
	public static int theme9_button = R.drawable.theme9_button;
	public static int theme10_button = R.drawable.theme10_button;
	public static int theme11_button = R.drawable.theme11_button;

	// --- Safety plan ---
	public static int brareRioIcon = R.drawable.ic_drawer_safety;

}

package app.res;

import com.lormelin.lormelin.R;

/**
 * String resources by the names the screens read them under.
 */
public final class StringRes {

	// --- Shared ---
	public static int drawerOpen = R.string.drawer_open;
	public static int drawerClose = R.string.drawer_close;
	public static int hotlineName = R.string.hotlineName;
	public static int hotlineNumber = R.string.hotlineNumber;

	// --- Information ---
	public static int findTherapistUrl = R.string.find_therapist_url;

	// --- Self-test ---
	public static int delete = R.string.test_delete;
	public static int findHelpUrl = R.string.test_find_help_url;
	public static int yourScore = R.string.test_your_score;
	public static int assessmentScore0to4 = R.string.test_assessment_0_4;
	public static int assessmentScore5to9 = R.string.test_assessment_5_9;
	public static int assessmentScore10to14 = R.string.test_assessment_10_14;
	public static int assessmentScore15to19 = R.string.test_assessment_15_19;
	public static int assessmentScore20plus = R.string.test_assessment_20;
	public static int adviceScore0to4 = R.string.test_advice_0_4;
	public static int adviceScore5to9 = R.string.test_advice_5_9;
	public static int adviceScore10to14 = R.string.test_advice_10_14;
	public static int adviceScore15to19 = R.string.test_advice_15_19;
	public static int adviceScore20plus = R.string.test_advice_20;
	public static int dialogPositive = R.string.test_yes;
	public static int dialogNegative = R.string.test_no;
	public static int notificationTitle = R.string.test_notification_title;
	public static int notificationText = R.string.test_notification_text;

	// --- Guided videos ---

	// --- Thought diary ---

	// --- Activities ---

	// --- Safety plan ---
	public static int firstLaunchKey = R.string.crisisFirstLaunchKey;
	public static int crisisTextLineNumber = R.string.crisisTextLineNumber;

	// --- Home, settings and app-wide screens ---

}

/*
 * Maps string names to generated string ids, grouped by section. One resource may sit under
 * several names: delete, deleteEntry and deleteLabel all read R.string.delete, so its text changes
 * in every section at once.
 */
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
	public static int delete = R.string.delete;
	/**
	 * Self-test help link, a separate resource from findTherapistUrl.
	 */
	public static int findHelpUrl = R.string.test_find_help_url;
	public static int yourScore = R.string.test_your_score;
	/**
	 * Assessment and advice texts come in five score bands, 0–4, 5–9, 10–14, 15–19 and 20 upward;
	 * a score of 12, for example, falls in the 10to14 pair.
	 */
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
	/**
	 * The dialog answers read test_yes and test_no rather than general strings.
	 */
	public static int dialogPositive = R.string.test_yes;
	public static int dialogNegative = R.string.test_no;
	public static int notificationTitle = R.string.test_notification_title;
	public static int notificationText = R.string.test_notification_text;

	// --- Thought diary ---
	public static int deleteEntry = R.string.delete;
	public static int stringEditEntry = R.string.diary_edit_entry;

	// --- Activities ---
	public static int err_empty_name = R.string.err_empty_name;
	public static int err_rate_moods = R.string.err_rate_moods;
	public static int err_slots_full = R.string.err_slots_full;
	public static int deleteLabel = R.string.delete;
	public static int notificationTextRes = R.string.notificationTextRes;
	/**
	 * remotivateFirstLaunchKey and the safety plan's firstLaunchKey are separate resources; the
	 * latter reads crisisFirstLaunchKey.
	 */
	public static int remotivateFirstLaunchKey = R.string.remotivateFirstLaunchKey;

	// --- Safety plan ---
	public static int firstLaunchKey = R.string.crisisFirstLaunchKey;
	public static int crisisTextLineNumber = R.string.crisisTextLineNumber;

	// --- Home, settings and app-wide screens ---
	public static int wrongPassword = R.string.wrongPassword;
	/**
	 * The passcode strings cover entry, a wrong entry, creation with length checks, confirmation
	 * and retry after a mismatch.
	 */
	public static int enterPasscodeTitle = R.string.enterPasscodeTitle;
	public static int enterButton = R.string.enterButton;
	public static int wrongPasscodeMessage = R.string.wrongPasscodeMessage;
	public static int createPasscodeTitle = R.string.createPasscodeTitle;
	public static int nextButton = R.string.nextButton;
	public static int passcodeTooShort = R.string.passcodeTooShort;
	public static int passcodeTooLong = R.string.passcodeTooLong;
	public static int passcodeValid = R.string.passcodeValid;
	public static int confirmPasscodeMessage = R.string.confirmPasscodeMessage;
	public static int passcodesDoNotMatch = R.string.passcodesDoNotMatch;
	public static int retryButton = R.string.retryButton;
	public static int themeLabelPrefix = R.string.themeLabelPrefix;
	/**
	 * Eleven numbered theme names follow the default. That is the same count as the bar colours
	 * that instructions picks for theme values 1 to 11, where any other value keeps the default
	 * colours.
	 */
	public static int defaultThemeName = R.string.defaultThemeName;
	public static int theme1Name = R.string.theme1Name;
	public static int theme2Name = R.string.theme2Name;
	public static int theme3Name = R.string.theme3Name;
	public static int theme4Name = R.string.theme4Name;
	public static int theme5Name = R.string.theme5Name;
	public static int theme6Name = R.string.theme6Name;
	public static int theme7Name = R.string.theme7Name;
	public static int theme8Name = R.string.theme8Name;
	public static int theme9Name = R.string.theme9Name;
	public static int theme10Name = R.string.theme10Name;
	public static int theme11Name = R.string.theme11Name;

}

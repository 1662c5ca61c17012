/*
 * Maps the names that screens use to the generated layout ids, one static field per layout,
 * grouped by app section. A screen passes the field to setContentView or to an adapter, so
 * pointing a field at another R.layout entry changes every screen that reads it. Several field
 * names differ from their resource names, as noted below.
 */
package app.res;

import com.lormelin.lormelin.R;

/**
 * Layout resources by the names the screens read them under.
 */
public final class LayoutRes {

	// --- Shared ---
	public static int drawerListItem = R.layout.drawer_list_item;
	/**
	 * Row layout that VideoListAdapter hands to IconListAdapter; it must contain
	 * ResourceIds.videoTitle and ResourceIds.videoImage, which getView casts to TextView and
	 * ImageView.
	 */
	public static int videoListItem = R.layout.video_list_item;

	// --- Information ---
	public static int activityInformationMain = R.layout.activity_information_main;
	public static int informationMain = R.layout.information_main;
	public static int informationGuide = R.layout.information_guide;
	public static int fragmentResources = R.layout.fragment_resources;
	public static int activityInfoWhatIsDepression = R.layout.activity_info_what_is_depression;
	public static int layoutInformationSymptoms = R.layout.layout_information_symptoms;
	public static int activityInfoTypes = R.layout.activity_info_types;
	public static int layoutInformationCauses = R.layout.layout_information_causes;
	public static int activityInfoTreatments = R.layout.activity_info_treatments;
	public static int lifestyleChanges = R.layout.lifestyle_changes;
	public static int activityCognitiveTherapy = R.layout.activity_cognitive_therapy;
	public static int acceptanceCommitment = R.layout.acceptance_commitment;
	public static int mindfulnessMeditation = R.layout.mindfulness_meditation;
	public static int layoutInformationGuide = R.layout.layout_information_guide;
	public static int activitySuicideInfo = R.layout.activity_suicide_info;

	// --- Self-test ---
	public static int activityTestMain = R.layout.test_main;
	/**
	 * Here the field names differ from the files: activityTest shows test_questions,
	 * activityResults test_results and historyActivity test_history.
	 */
	public static int activityTest = R.layout.test_questions;
	public static int activityResults = R.layout.test_results;
	public static int historyActivity = R.layout.test_history;
	/**
	 * Row of the self-test history list, distinct from the activity history row that
	 * historyRowLayout names.
	 */
	public static int historyRow = R.layout.test_history_row;

	// --- Guided videos ---
	public static int activityGuidedVideoMain = R.layout.activity_guided_video_main;
	public static int activityGuidedMeditation = R.layout.activity_guided_meditation;
	public static int activityVidOther = R.layout.activity_vid_other;
	public static int activityVidsounds = R.layout.activity_vidsounds;

	// --- Thought diary ---
	public static int cbtAssistantMain = R.layout.diary_main;
	public static int diaryListItem = R.layout.diary_list_item;
	public static int layoutNewDiaryEntry = R.layout.diary_new_entry;
	public static int firstEntryPage = R.layout.diary_entry_page_one;
	public static int secondEntryPage = R.layout.diary_entry_page_two;
	/**
	 * selveRia reads diary_outcome_page.
	 */
	public static int selveRia = R.layout.diary_outcome_page;
	public static int layoutEntryView = R.layout.diary_entry_view;
	/**
	 * Paired in MenuRes with menuExportData, which reads diary_no_items_menu.
	 */
	public static int layoutExportData = R.layout.diary_export;
	public static int instructions = R.layout.diary_instructions;
	public static int instructionsCognitiveDistortions = R.layout.diary_distortions_info;
	/**
	 * Shown by CBTFirstLaunch, which calls setOnClickListener on ResourceIds.buttonGotIt found in
	 * it, so this layout must hold that view.
	 */
	public static int cbtFirstLaunch = R.layout.diary_first_launch;

	// --- Activities ---
	public static int remotivateMain = R.layout.remotivate_main;
	/**
	 * Likewise for ReMotivateFirstLaunch, which casts ResourceIds.buttonGotIt to Button.
	 */
	public static int remotivateFirstLaunch = R.layout.remotivate_first_launch;
	public static int activity_edit = R.layout.activity_edit;
	public static int addnewactivity = R.layout.addnewactivity;
	public static int app_bar = R.layout.app_bar;
	public static int directlyChosenLayout = R.layout.directly_chosen_layout;
	public static int activity_random_chosen = R.layout.activity_random_chosen;
	/**
	 * Activity history list and its row; see historyRow for the self-test counterpart.
	 */
	public static int historyLayout = R.layout.history_layout;
	public static int historyRowLayout = R.layout.history_row_layout;

	// --- Safety plan ---
	public static int crisisMain = R.layout.crisis_main;
	public static int brareRioGuide = R.layout.brare_rio_guide;
	public static int brareRioPlan = R.layout.brare_rio_plan;
	public static int brareRioContact = R.layout.brare_rio_contact;
	public static int brareRioCrisis = R.layout.brare_rio_crisis;
	public static int guideOverview = R.layout.guide_overview;
	public static int guideCoping = R.layout.guide_coping;
	public static int guideRecovering = R.layout.guide_recovering;
	public static int guideBrareRio = R.layout.guide_brare_rio;
	public static int guideSuicidePrevention = R.layout.guide_suicide_prevention;
	public static int activityEditMakingEnvironmentSafe = R.layout.activity_edit_making_environment_safe;
	public static int suicideResources = R.layout.suicide_resources;
	/**
	 * Shown by FirstLaunch, which also needs ResourceIds.buttonGotIt as a Button.
	 */
	public static int crisisFirstLaunch = R.layout.crisis_first_launch;
	/**
	 * Shown by the instructions screen of the safety plan.
	 */
	public static int crisisInstructions = R.layout.crisis_instructions;

	// --- Home, settings and app-wide screens ---
	public static int activityLogin = R.layout.activity_login;
	public static int passcodeLayout = R.layout.passcode_layout;
	public static int activityThemes = R.layout.activity_themes;
	public static int activityAbout = R.layout.activity_about;
	public static int activityDonation = R.layout.activity_donation;
	public static int activityUpgrade = R.layout.activity_upgrade;
	public static int researchLayout = R.layout.research_layout;

}

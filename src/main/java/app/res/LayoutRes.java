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

	// --- Guided videos ---

	// --- Thought diary ---

	// --- Activities ---

	// --- Safety plan ---

	// --- Home, settings and app-wide screens ---

}

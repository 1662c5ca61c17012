/*
 * Robolectric tests for the screens reached from the information hub's three pages. Hub buttons on
 * pages 0 and 1 start their info or guide screens, and an info screen's up item finishes it. Guide
 * screens expand one section at a time, swapping an open or closed end icon. Resource buttons on
 * page 2 fire view intents, and the find-therapist entry depends on the "countryshowwebsite" flag.
 * The "tracking" preference decides whether page views and resource clicks reach the analytics log
 * tag. `hubOnPage` and `click` form the shared route: build the hub, move the pager, idle, clear
 * starts, then tap and read the single resulting intent.
 */
package com.lormelin.lormelin.Information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;

import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.lormelin.lormelin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InformationPagesTest {

    /**
     * Idles so the chosen page's views exist, then clears starts from setup so click() returns
     * only the tap's intent.
     */
    private InformationMainActivity hubOnPage(int page) {
        InformationMainActivity a = Robolectric.buildActivity(InformationMainActivity.class).setup().get();
        ((ViewPager) a.findViewById(R.id.infoPager)).setCurrentItem(page);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(a).clearNextStartedActivities();
        return a;
    }

    /**
     * Taps the view and returns the intent it started, or null when the tap started nothing.
     */
    private static Intent click(Activity a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * ids and targets are parallel; button i must start targets[i].
     */
    private static void buttonsOpen(Activity a, int[] ids, Class<?>[] targets) {
        for (int i = 0; i < ids.length; i++) {
            assertEquals(targets[i].getName(), click(a, ids[i]).getComponent().getClassName());
        }
    }

    @Test
    public void infoButtonsOpenTheirPagesAndUpGoesBack() {
        Class<?>[] pages = {infowhatisdepression.class, infosymptoms.class, infotypes.class, infocauses.class, infotreatments.class};
        buttonsOpen(hubOnPage(0), new int[]{R.id.whatIsDepressionButton, R.id.symptomsButton, R.id.typesButton,
                R.id.causesButton, R.id.treatmentsButton}, pages);
        for (Class<?> c : pages) {
            Activity p = Robolectric.buildActivity((Class<Activity>) c).setup().get();
            // android.R.id.home is the action bar's up item, which must finish each page.
            shadowOf(p).clickMenuItem(android.R.id.home);
            assertTrue(c.getSimpleName(), p.isFinishing());
        }
    }

    @Test
    public void guideButtonsOpenTheirGuides() {
        buttonsOpen(hubOnPage(1), new int[]{R.id.lifestyleChangesButton, R.id.cognitiveTherapyButton,
                R.id.acceptanceCommitmentButton, R.id.mindfulnessMeditationButton, R.id.dbtButton, R.id.suicideInfoButton},
                new Class<?>[]{lifestylechanges.class, cognitivetherapy.class, acceptancecommitment.class,
                        mindfulnessmeditation.class, dbt.class, suicideinfo.class});
    }

    /** Opens a section, checks that only it shows with its own button, then closes it again. */
    private static void toggles(Class<? extends Activity> c, int intro, int button, int content, int otherRow) {
        // Builds a fresh activity per call, so each check starts with every section closed.
        Activity a = Robolectric.buildActivity(c).setup().get();
        Button b = a.findViewById(button);
        assertEquals(View.GONE, a.findViewById(content).getVisibility());
        b.performClick();
        assertTrue(a.findViewById(content).isShown());
        assertTrue(b.isShown());
        assertEquals(View.GONE, a.findViewById(intro).getVisibility());
        assertEquals(View.GONE, a.findViewById(otherRow).getVisibility());
        // Index 2 of getCompoundDrawables() is the right-hand drawable; the shadow reports which
        // resource it was inflated from.
        assertEquals(R.drawable.ic_section_open, shadowOf(b.getCompoundDrawables()[2]).getCreatedFromResId());
        b.performClick();
        assertEquals(View.GONE, a.findViewById(content).getVisibility());
        assertTrue(a.findViewById(intro).isShown());
        assertTrue(a.findViewById(otherRow).isShown());
        assertEquals(R.drawable.ic_section_closed, shadowOf(b.getCompoundDrawables()[2]).getCreatedFromResId());
    }

    @Test
    public void guideSectionsOpenAndCloseOnTheirButton() {
        // Arguments per screen: the intro view that hides, the section button, its content, and
        // another section's row that hides while this one is open.
        toggles(lifestylechanges.class, R.id.headings, R.id.guideSection2Button, R.id.guideSection2Details, R.id.guideSection4);
        toggles(cognitivetherapy.class, R.id.overviewText, R.id.exampleTwoButton, R.id.exampleTwoLayout, R.id.identificationSection);
        toggles(acceptancecommitment.class, R.id.introText, R.id.thirdButton, R.id.thirdContent, R.id.firstSection);
        toggles(dbt.class, R.id.summaryText, R.id.sectionFourButton, R.id.sectionFourContent, R.id.sectionOneRow);
        toggles(suicideinfo.class, R.id.introText, R.id.panelFiveButton, R.id.panelFiveContent, R.id.panelOneRow);
        toggles(mindfulnessmeditation.class, R.id.header, R.id.guideTwoButton, R.id.guideTwoTextLayout, R.id.guideThreeButtonLayout);
    }

    @Test
    public void mindfulnessOpenGuideHidesTheOtherHeadings() {
        // Guide three and guide four each hide the other's row while open.
        toggles(mindfulnessmeditation.class, R.id.header, R.id.guideThreeButton, R.id.guideThreeTextLayout, R.id.guideFourButtonLayout);
        toggles(mindfulnessmeditation.class, R.id.header, R.id.guideFourButton, R.id.guideFourTextLayout, R.id.guideThreeButtonLayout);

        Activity a = Robolectric.buildActivity(mindfulnessmeditation.class).setup().get();
        int[] headings = {R.id.guideOneButton, R.id.guideTwoButton, R.id.guideThreeButton, R.id.guideFourButton};
        // Opening guide two hides guide one's heading; closing it must bring back all four
        // headings.
        a.findViewById(R.id.guideTwoButton).performClick();
        assertFalse(a.findViewById(R.id.guideOneButton).isShown());
        a.findViewById(R.id.guideTwoButton).performClick();
        for (int heading : headings) {
            assertTrue(a.findViewById(heading).isShown());
        }
    }

    @Test
    public void resourceButtonsOpenTheirWebPages() {
        // Turning the website flag on makes the find-therapist button visible, so it can be tapped
        // below.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("countryshowwebsite", true).commit();
        InformationMainActivity a = hubOnPage(2);
        // View ids are stored as strings to fit the String[][] table and are parsed back before
        // each click.
        String[][] links = {{"" + R.id.findTherapistButton, a.getString(R.string.find_therapist_url)},
                {"" + R.id.helpGuideButton, "http://www.helpguide.org/home-pages/depression.htm"},
                {"" + R.id.betterHelpButton, "http://betterhelp.go2cloud.org/aff_c?offer_id=2&aff_id=36&url_id=2&source=androidmainappinfo"}};
        for (String[] l : links) {
            Intent i = click(a, Integer.parseInt(l[0]));
            assertEquals(Intent.ACTION_VIEW, i.getAction());
            assertEquals(l[1], i.getDataString());
        }
    }

    /**
     * Joins every message logged under the analytics tag; the shadow log accumulates across the
     * test, so later reads include earlier entries.
     */
    private static String analyticsLog() {
        String log = "";
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) log += item.msg + "\n";
        return log;
    }

    @Test
    public void trackingOffLogsNoPageViewOrResourceClick() {
        // With tracking off, neither building a guide page nor the resource tap may log its event
        // name.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("tracking", false).commit();
        Robolectric.buildActivity(cognitivetherapy.class).setup();
        click(hubOnPage(2), R.id.helpGuideButton);
        assertFalse(analyticsLog(), analyticsLog().contains("InformationGuidePage2"));
        assertFalse(analyticsLog(), analyticsLog().contains("InfoResources_HelpGuide"));

        // Turning tracking on makes the same tap log its event, showing the preference is read at
        // click time.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("tracking", true).commit();
        click(hubOnPage(2), R.id.helpGuideButton);
        assertTrue(analyticsLog(), analyticsLog().contains("InfoResources_HelpGuide"));
    }

    @Test
    public void findTherapistHiddenUnlessCountryShowsWebsite() {
        // Default preferences have no website flag, so the find-therapist button and its view stay
        // gone while other resources show.
        InformationMainActivity a = hubOnPage(2);
        assertEquals(View.GONE, a.findViewById(R.id.findTherapistButton).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.findTherapistView).getVisibility());
        assertTrue(a.findViewById(R.id.helpGuideButton).isShown());
    }
}

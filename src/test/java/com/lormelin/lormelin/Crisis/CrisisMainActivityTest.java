/*
 * Exercises the crisis section hub: its introduction, tabs, drawer and menu, and the saved safety
 * plan. It also covers the one-time move of contacts from older preference files, the guide
 * screens, the crisis call and text buttons, theming and the passcode check on resume. Each test
 * builds the hub fresh through Robolectric, and the preferences written before the build decide
 * which path the hub takes. The next helper reads the following activity the hub asked to start,
 * so null means nothing was started.
 */
package com.lormelin.lormelin.Crisis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

import com.lormelin.lormelin.CBTAssistant.CBTAssistantMainActivity;
import com.lormelin.lormelin.GuidedVideo.GuidedVideoMainActivity;
import com.lormelin.lormelin.Information.InformationMainActivity;
import com.lormelin.lormelin.LoginActivity;
import com.lormelin.lormelin.MainActivity;
import com.lormelin.lormelin.R;
import com.lormelin.lormelin.ReMotivate.ReMotivateMainActivity;
import com.lormelin.lormelin.Settings;
import com.lormelin.lormelin.Test.TestMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import app.res.ResourceIds;
import app.res.StringRes;

@RunWith(RobolectricTestRunner.class)
public class CrisisMainActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The hub reads its flags from the default preferences: the first-launch key, "updated", the
     * country switches, the theme and themesenabled.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

    /** Marks the section as opened before, so the hub starts no introduction and no update. */
    private void seen() {
        // Without the first-launch key the hub starts FirstLaunch, and without "updated" it runs
        // the upgrade and shows its dialog. Either would get in the way of the other checks.
        prefs.edit().putBoolean(context.getString(StringRes.firstLaunchKey), true).putBoolean("updated", true).commit();
    }

    private CrisisMainActivity hub() {
        return Robolectric.buildActivity(CrisisMainActivity.class).setup().get();
    }

    private void showPage(Activity hub, int page) {
        ViewPager pager = hub.findViewById(ResourceIds.pager);
        pager.setCurrentItem(page);
        // Idling lets the pager build the page's views before the test looks them up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Each read consumes one start request, so a later call sees only starts made after this
        // one.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void hubShowsTabsDrawerMenuAndIntroductionOnce() {
        CrisisMainActivity hub = hub();
        // On a fresh install the hub starts the introduction but shows no update dialog.
        assertEquals(FirstLaunch.class.getName(), next(hub));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        FirstLaunch intro = Robolectric.buildActivity(FirstLaunch.class).setup().get();
        intro.findViewById(ResourceIds.buttonGotIt).performClick();
        assertTrue(intro.isFinishing());

        hub = hub();
        // The second build starts nothing, so the earlier visit recorded that the introduction was
        // shown.
        assertNull(next(hub));
        ViewGroup tabs = hub.findViewById(ResourceIds.tabs);
        assertEquals("PLAN", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("GUIDE", ((TextView) tabs.getChildAt(1)).getText().toString());
        assertEquals("CRISIS", ((TextView) tabs.getChildAt(2)).getText().toString());
        // By default a ViewPager builds only the current page and its neighbours, so page 2's
        // views do not exist until its tab is clicked.
        assertNull(hub.findViewById(ResourceIds.crisisNoNumbersText));
        tabs.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((ViewPager) hub.findViewById(ResourceIds.pager)).getCurrentItem());
        assertNotNull(hub.findViewById(ResourceIds.crisisNoNumbersText));

        // These are the drawer rows in order. Each click must start the matching screen, and row 6
        // restarts the hub itself.
        Class<?>[] rows = {MainActivity.class, InformationMainActivity.class, TestMainActivity.class,
                GuidedVideoMainActivity.class, CBTAssistantMainActivity.class, ReMotivateMainActivity.class,
                CrisisMainActivity.class, Settings.class};
        ListView drawer = hub.findViewById(ResourceIds.drawerList);
        assertEquals(8, drawer.getCount());
        for (int i = 0; i < rows.length; i++) {
            // A null view is passed because only the position and id are checked by the drawer's
            // handling here.
            drawer.performItemClick(null, i, i);
            assertEquals(rows[i].getName(), next(hub));
        }
        shadowOf(hub).clickMenuItem(ResourceIds.instructionsItem);
        assertEquals(instructions.class.getName(), next(hub));
    }

    @Test
    public void planContactsAndNotesAreSavedAndShownAgain() {
        seen();
        CrisisMainActivity hub = hub();
        ViewGroup contacts = hub.findViewById(ResourceIds.planContacts);
        // The plan has ten contact rows, which match keys NAME1 to NAME10 and NUMBER1 to NUMBER10.
        assertEquals(10, contacts.getChildCount());
        ((EditText) contacts.getChildAt(0).findViewById(ResourceIds.contactName)).setText("Sam");
        ((EditText) contacts.getChildAt(0).findViewById(ResourceIds.contactNumber)).setText("5550101");
        ((EditText) contacts.getChildAt(9).findViewById(ResourceIds.contactName)).setText("Dr Lee");
        ((EditText) hub.findViewById(ResourceIds.planOther)).setText("Walk the dog");
        hub.findViewById(ResourceIds.saveButton).performClick();

        // Row index 0 saves under suffix 1 and row index 9 under suffix 10. The free text goes
        // under OTHER.
        SharedPreferences plan = context.getSharedPreferences("BrareRio", Context.MODE_PRIVATE);
        assertEquals("Sam", plan.getString("NAME1", null));
        assertEquals("5550101", plan.getString("NUMBER1", null));
        assertEquals("Dr Lee", plan.getString("NAME10", null));
        assertEquals("Walk the dog", plan.getString("OTHER", null));

        // A new hub loads the saved plan back into its rows.
        contacts = hub().findViewById(ResourceIds.planContacts);
        assertEquals("Sam", ((EditText) contacts.getChildAt(0).findViewById(ResourceIds.contactName)).getText().toString());
        assertEquals("Dr Lee", ((EditText) contacts.getChildAt(9).findViewById(ResourceIds.contactName)).getText().toString());
        assertEquals("Walk the dog", ((EditText) contacts.getRootView().findViewById(ResourceIds.planOther)).getText().toString());

        // A rotation rebuilds the Plan tab's view; its rows still show what was saved.
        hub = Robolectric.buildActivity(CrisisMainActivity.class).setup().recreate().get();
        contacts = hub.findViewById(ResourceIds.planContacts);
        assertEquals("Sam", ((EditText) contacts.getChildAt(0).findViewById(ResourceIds.contactName)).getText().toString());
        assertEquals("5550101", ((EditText) contacts.getChildAt(0).findViewById(ResourceIds.contactNumber)).getText().toString());
        assertEquals("", ((EditText) contacts.getChildAt(1).findViewById(ResourceIds.contactName)).getText().toString());
        // Copying the map before saving again shows that a rebuilt view writes back exactly what
        // it loaded, with no row blanked or shifted.
        Map<String, ?> saved = new HashMap<>(plan.getAll());
        hub.findViewById(ResourceIds.saveButton).performClick();
        assertEquals(saved, plan.getAll());
    }

    @Test
    public void upgradeMovesOldContactsOnceAndTellsSo() {
        // Only the first-launch key is set, so the missing "updated" flag makes the hub run its
        // upgrade.
        prefs.edit().putBoolean(context.getString(StringRes.firstLaunchKey), true).commit();
        context.getSharedPreferences("PhoneNumbers", Context.MODE_PRIVATE).edit()
                .putString("COUNSELORNUMBER", "5550001").putString("PSYCHIATRISTNUMBER", "5550002").commit();
        context.getSharedPreferences("FriendsFamily", Context.MODE_PRIVATE).edit()
                .putString("FRIENDSFAMILYNUMBER2", "Mum").putString("FRIENDSFAMILYNUMBER5", "Ana").commit();

        CrisisMainActivity hub = hub();
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        // Old values are packed into consecutive plan rows. The counselor and psychiatrist numbers
        // go to rows 1 and 2 with fixed names. Old friends-and-family entries 2 and 5 become the
        // names in rows 3 and 4, which leaves row 5 empty.
        assertTrue(shadowOf(update).getMessage().toString().startsWith("Update to the Safety Plan"));
        SharedPreferences plan = context.getSharedPreferences("BrareRio", Context.MODE_PRIVATE);
        assertEquals("Therapist", plan.getString("NAME1", null));
        assertEquals("5550001", plan.getString("NUMBER1", null));
        assertEquals("Psychiatrist", plan.getString("NAME2", null));
        assertEquals("5550002", plan.getString("NUMBER2", null));
        assertEquals("Mum", plan.getString("NAME3", null));
        assertEquals("Ana", plan.getString("NAME4", null));
        assertNull(plan.getString("NAME5", null));
        ViewGroup contacts = hub.findViewById(ResourceIds.planContacts);
        assertEquals("Therapist", ((EditText) contacts.getChildAt(0).findViewById(ResourceIds.contactName)).getText().toString());

        // Clearing the recorded dialog means the next check sees only dialogs from the new hub,
        // which proves the upgrade runs once.
        ShadowAlertDialog.reset();
        hub();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void guideButtonsOpenGuidesWithUpAndTappableLinks() {
        seen();
        CrisisMainActivity hub = hub();
        showPage(hub, 1);
        // The button order matches the first seven guides. instructions has no button here and
        // opens from the menu, but the second loop still checks its up arrow.
        int[] buttons = {ResourceIds.overviewButton, ResourceIds.copingButton, ResourceIds.recoveringButton,
                ResourceIds.brareRioButton, ResourceIds.suicidePreventionButton, ResourceIds.environmentSafeButton,
                ResourceIds.suicideResourcesButton};
        Class<?>[] guides = {GuideOverview.class, GuideCoping.class, GuideRecovering.class, GuideBrareRio.class,
                GuideSuicidePrevention.class, editmakingenvironmentsafe.class, suicideresources.class, instructions.class};
        for (int i = 0; i < buttons.length; i++) {
            hub.findViewById(buttons[i]).performClick();
            assertEquals(guides[i].getName(), next(hub));
        }
        for (Class<?> guide : guides) {
            // The cast is needed because the array holds plain Class objects.
            Activity screen = (Activity) Robolectric.buildActivity((Class<? extends Activity>) guide).setup().get();
            shadowOf(screen).clickMenuItem(android.R.id.home);
            assertTrue(guide.getSimpleName(), screen.isFinishing());
        }

        Activity resources = Robolectric.buildActivity(suicideresources.class).setup().get();
        TextView text = resources.findViewById(ResourceIds.resourcesText);
        // LinkMovementMethod makes the links inside the text respond to taps.
        assertTrue(text.getMovementMethod() instanceof LinkMovementMethod);
        URLSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class);
        assertTrue(links.length > 0);
        // Clicking the first span must start a view of that span's own URL.
        links[0].onClick(text);
        assertEquals(links[0].getURL(), shadowOf(resources).getNextStartedActivity().getDataString());
    }

    @Test
    public void crisisTabOffersTheLinesTheCountryHas() {
        seen();
        // With both country switches on, the call and text buttons show and the no-numbers note is
        // hidden.
        prefs.edit().putBoolean("countryshowphonenumbers", true).putBoolean("countryshowtextnumber", true).commit();
        CrisisMainActivity hub = hub();
        showPage(hub, 2);
        assertEquals(View.GONE, hub.findViewById(ResourceIds.crisisNoNumbersText).getVisibility());

        hub.findViewById(ResourceIds.crisisCallButton).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Call the Suicide and Crisis Lifeline? (988)", shadowOf(ask).getMessage().toString());
        // The call waits for confirmation: nothing starts until the positive button is pressed,
        // and then the intent opens the dialer rather than placing the call.
        assertNull(shadowOf(hub).getNextStartedActivity());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent dial = shadowOf(hub).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:988", dial.getDataString());

        hub.findViewById(ResourceIds.crisisTextButton).performClick();
        Intent text = shadowOf(hub).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, text.getAction());
        // The text button starts an SMS compose to the number from resources, with no confirmation
        // step.
        assertEquals("sms:" + context.getString(R.string.crisisTextLineNumber), text.getDataString());

        prefs.edit().putBoolean("countryshowphonenumbers", false).putBoolean("countryshowtextnumber", false).commit();
        // A new hub is built so the changed switches take effect.
        hub = hub();
        showPage(hub, 2);
        assertEquals(View.GONE, hub.findViewById(ResourceIds.crisisCallButton).getVisibility());
        assertEquals(View.GONE, hub.findViewById(ResourceIds.crisisTextButton).getVisibility());
        assertEquals(View.VISIBLE, hub.findViewById(ResourceIds.crisisNoNumbersText).getVisibility());
    }

    @Test
    public void themeColoursTheHubAndGuideIcons() {
        seen();
        // With themes on, theme 3 is expected to colour the tab strip and drawer red and the
        // status bar dark red, and to tint the guide button's left icon.
        prefs.edit().putBoolean("themesenabled", true).putInt("theme", 3).commit();
        CrisisMainActivity hub = hub();
        int red = context.getColor(R.color.red);
        assertEquals(red, ((ColorDrawable) hub.findViewById(ResourceIds.tabs).getBackground()).getColor());
        assertEquals(red, ((ColorDrawable) hub.findViewById(ResourceIds.drawerList).getBackground()).getColor());
        assertEquals(context.getColor(R.color.dark_red), hub.getWindow().getStatusBarColor());
        TextView overview = hub.findViewById(ResourceIds.overviewButton);
        // Index 0 of getCompoundDrawables is the left drawable.
        assertNotNull(overview.getCompoundDrawables()[0].getColorFilter());
    }

    @Test
    public void passcodeIsAskedOnlyAfterTenMinutesAway() {
        seen();
        ActivityController<CrisisMainActivity> open = Robolectric.buildActivity(CrisisMainActivity.class).setup();
        // With no password stored, nothing starts on creation.
        assertNull(next(open.get()));

        context.getSharedPreferences("PASSWORD", Context.MODE_PRIVATE).edit().putInt("password", 1234).commit();
        // A pause and an immediate resume is a short absence, so no passcode is asked even though
        // a password is now set.
        open.pause().resume();
        assertNull(next(open.get()));

        ActivityController<CrisisMainActivity> later = Robolectric.buildActivity(CrisisMainActivity.class).setup();
        // startTime is a field of the application object. Moving it back by 600001 ms, one
        // millisecond past ten minutes, makes the resume below see a long absence.
        later.pause();
        ((com.lormelin.lormelin.MyApplication) later.get().getApplication()).startTime -= 600001;
        later.resume();
        assertEquals(LoginActivity.class.getName(), next(later.get()));
    }
}

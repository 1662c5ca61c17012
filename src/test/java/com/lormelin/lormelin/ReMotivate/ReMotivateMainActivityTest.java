/*
 * Exercises ReMotivateMainActivity, the screen of activity slots. It covers first-open seeding and
 * the intro, the tip counter, the quick custom-activity dialog, menu, drawer and back navigation,
 * reloading after the editor, theme colours and the passcode lock. State passes between the screen
 * and the tests through SharedPreferences. The Activities file holds slot names and descriptions,
 * the default file holds the open counter, the theme and the first-launch key, and the PASSWORD
 * file holds the passcode.
 */
package com.lormelin.lormelin.ReMotivate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.lormelin.lormelin.LoginActivity;
import com.lormelin.lormelin.MainActivity;
import com.lormelin.lormelin.MyApplication;
import com.lormelin.lormelin.R;
import com.lormelin.lormelin.Test.TestMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ReMotivateMainActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Default preferences, read for the open counter and written to set the theme and the
     * first-launch key.
     */
    private final SharedPreferences defaults = PreferenceManager.getDefaultSharedPreferences(context);

    private ReMotivateMainActivity openList() {
        return Robolectric.buildActivity(ReMotivateMainActivity.class).setup().get();
    }

    /**
     * The first open copies the default names into the slots, shows a layout only for filled
     * slots, and starts ReMotivateFirstLaunch once. Opens 2 to 5 start nothing and keep the tip;
     * numbertimes reaches 5, and the sixth open hides the tip.
     */
    @Test
    public void firstOpenSeedsDefaultsShowsIntroOnceAndHidesTipAfterFiveOpens() {
        ReMotivateMainActivity list = openList();
        SharedPreferences activities = context.getSharedPreferences("Activities", Context.MODE_PRIVATE);
        String[] names = context.getResources().getStringArray(R.array.default_activities);
        // Slots are numbered from 1, so names[12] lands in ACTIVITY13; ACTIVITY14 stays empty, so
        // its layout is gone.
        assertEquals(names[12], activities.getString("ACTIVITY13", null));
        assertEquals("", activities.getString("ACTIVITY14", ""));
        assertEquals(names[0], ((Button) list.findViewById(R.id.activityButton1)).getText().toString());
        assertEquals(View.VISIBLE, list.findViewById(R.id.activityLayout13).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.activityLayout14).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.activityButton30).getVisibility());
        assertEquals(ReMotivateFirstLaunch.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        ReMotivateFirstLaunch intro = Robolectric.buildActivity(ReMotivateFirstLaunch.class).setup().get();
        intro.findViewById(R.id.buttonGotIt).performClick();
        // The intro's button finishes that screen.
        assertEquals(true, intro.isFinishing());

        for (int i = 2; i <= 5; i++) {
            list = openList();
            assertNull(shadowOf(list).getNextStartedActivity());
            assertEquals(View.VISIBLE, list.findViewById(R.id.tipText).getVisibility());
        }
        assertEquals(5, defaults.getInt("numbertimes", 0));
        assertEquals(View.GONE, openList().findViewById(R.id.tipText).getVisibility());
    }

    @Test
    public void quickCustomActivityOpensTheActivityWithTheTypedTitle() {
        ReMotivateMainActivity list = openList();
        shadowOf(list).getNextStartedActivity();
        // The button with id randomButton opens a dialog whose view is an EditText. Confirming it
        // and idling the looper starts DirectlyChosen with the typed text as its title.
        list.findViewById(R.id.randomButton).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("Play the piano");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(DirectlyChosen.class.getName(), started.getComponent().getClassName());
        DirectlyChosen screen = Robolectric.buildActivity(DirectlyChosen.class, started).setup().get();
        assertEquals("Play the piano", ((android.widget.TextView) screen.findViewById(R.id.activityTitle)).getText().toString());
    }

    @Test
    public void menuDrawerAndBackOpenTheirScreens() {
        ReMotivateMainActivity list = openList();
        shadowOf(list).getNextStartedActivity();
        // Menu items go straight to onOptionsItemSelected, so no menu needs to be inflated.
        list.onOptionsItemSelected(new RoboMenuItem(R.id.menuHistory));
        assertEquals(History.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        list.onOptionsItemSelected(new RoboMenuItem(R.id.menuEdit));
        assertEquals(Edit.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        ListView drawer = list.findViewById(R.id.drawerList);
        // Drawer position 2 opens TestMainActivity, and back opens MainActivity.
        drawer.performItemClick(null, 2, 2);
        assertEquals(TestMainActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        list.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The editor is only simulated: the test writes the changed slots itself, then delivers a
     * cancelled result to the list. The list must still reload slot 1 as Run and show the new slot
     * 14, whose tap passes its description.
     */
    @Test
    public void leavingTheEditorShowsItsAddedAndRenamedActivities() {
        ActivityController<ReMotivateMainActivity> controller = Robolectric.buildActivity(ReMotivateMainActivity.class).setup();
        ReMotivateMainActivity list = controller.get();
        shadowOf(list).getNextStartedActivity();
        list.onOptionsItemSelected(new RoboMenuItem(R.id.menuEdit));
        Intent editor = shadowOf(list).getNextStartedActivity();
        context.getSharedPreferences("Activities", Context.MODE_PRIVATE).edit()
                .putString("ACTIVITY1", "Run").putString("ACTIVITY14", "Swim").putString("ACTIVITYDESC14", "In the lake").commit();
        // Delivers the editor's result through onActivityResult; idling the main looper runs any
        // work the list posts while reloading.
        shadowOf(list).receiveResult(editor, android.app.Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();

        // Fetching from the controller again picks up the activity as it stands after the result.
        list = controller.get();
        assertEquals("Run", ((Button) list.findViewById(R.id.activityButton1)).getText().toString());
        Button added = list.findViewById(R.id.activityButton14);
        assertEquals(View.VISIBLE, list.findViewById(R.id.activityLayout14).getVisibility());
        assertEquals("Swim", added.getText().toString());
        added.performClick();
        assertEquals("In the lake", shadowOf(list).getNextStartedActivity().getStringExtra("com.lormelin.activitytracker.DESCRIPTION"));
    }

    @Test
    public void themeRecoloursBarAndButton() {
        // Theme 3 must give red for the drawer and action button, and dark red for the status bar.
        defaults.edit().putBoolean("themesenabled", true).putInt("theme", 3).commit();
        ReMotivateMainActivity list = openList();
        int red = context.getColor(R.color.red);
        assertEquals(context.getColor(R.color.dark_red), list.getWindow().getStatusBarColor());
        assertEquals(red, ((ColorDrawable) list.findViewById(R.id.drawerList).getBackground()).getColor());
        assertEquals(red, ((com.software.shell.fab.ActionButton) list.findViewById(R.id.actionButton)).getButtonColor());
    }

    /**
     * Coming back after more than ten minutes must start LoginActivity when a passcode is stored.
     */
    @Test
    public void passcodeLockAfterTenMinutesAway() {
        context.getSharedPreferences("PASSWORD", Context.MODE_PRIVATE).edit().putInt("password", 1234).commit();
        // Marks the intro as already shown, so the first open starts nothing and any later start
        // comes from the lock.
        defaults.edit().putBoolean(context.getString(R.string.remotivateFirstLaunchKey), true).commit();
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // The application's startTime is what the lock compares against; setting it to now means
        // no lock on the first open.
        app.startTime = System.currentTimeMillis();
        ActivityController<ReMotivateMainActivity> controller = Robolectric.buildActivity(ReMotivateMainActivity.class).setup();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());

        controller.pause();
        // 11 × 60 × 1000 = 660000 ms (eleven minutes), which puts startTime past the ten-minute
        // limit before resume.
        app.startTime = System.currentTimeMillis() - 11 * 60 * 1000L;
        controller.resume();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }
}

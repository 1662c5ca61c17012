/*
 * Robolectric tests for the passcode screen and the login it guards, sharing the "PASSWORD"
 * preferences, where the int key "password" holds the code and -1 is asserted once a code is
 * removed or never saved. With no code stored, the passcode screen asks for four to nine digits,
 * then the same digits again before saving and starting home. With a code stored, it asks for that
 * code and, on a match, clears it and starts settings. On the home activity, login is expected
 * when `MyApplication.startTime` is more than ten minutes old at resume, and the login screen only
 * lets the user through with the stored code.
 */
package com.lormelin.lormelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.res.ResourceIds;
import app.res.StringRes;

/** Creating and removing the passcode, and the login it guards. */
@RunWith(RobolectricTestRunner.class)
public class PasscodeTest {

    /**
     * The test's application instance, whose startTime field the screens compare against on
     * resume.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
    private final SharedPreferences password = app.getSharedPreferences("PASSWORD", Context.MODE_PRIVATE);

    private Passcodeprotection screen() {
        // Sets startTime to now before building, so the elapsed time since it is near zero when
        // the screen resumes.
        app.startTime = System.currentTimeMillis();
        return Robolectric.buildActivity(Passcodeprotection.class).setup().get();
    }

    private static String title(Activity a) {
        return ((TextView) a.findViewById(ResourceIds.passcodeTitle)).getText().toString();
    }

    /**
     * Submits the typed text either by an Enter key-down on the field or by tapping the action
     * button; tests use both paths.
     */
    private static void type(Activity a, String text, boolean enterKey) {
        EditText input = a.findViewById(ResourceIds.passcodeInput);
        input.setText(text);
        if (enterKey) input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        else a.findViewById(ResourceIds.passcodeActionButton).performClick();
    }

    private static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void creatingNeedsFourToNineDigitsTwice() {
        Passcodeprotection p = screen();
        Button action = p.findViewById(ResourceIds.passcodeActionButton);
        // The action button starts disabled with an empty field.
        assertFalse(action.isEnabled());
        ((EditText) p.findViewById(ResourceIds.passcodeInput)).setText("123");
        assertEquals(p.getString(StringRes.passcodeTooShort), title(p));
        ((EditText) p.findViewById(ResourceIds.passcodeInput)).setText("1234567890");
        assertEquals(p.getString(StringRes.passcodeTooLong), title(p));
        assertFalse(action.isEnabled());
        // A valid first entry only asks for confirmation; the matching second entry stores 123456
        // as an int and starts home.
        type(p, "123456", false);
        assertEquals(p.getString(StringRes.confirmPasscodeMessage), title(p));
        type(p, "123456", false);
        assertEquals(123456, password.getInt("password", -1));
        assertEquals(MainActivity.class.getName(), next(p));
    }

    @Test
    public void enterKeyCreatesToo() {
        Passcodeprotection p = screen();
        // Enter on a two-digit entry reports too short instead of moving to confirmation.
        type(p, "12", true);
        assertEquals(p.getString(StringRes.passcodeTooShort), title(p));
        type(p, "5678", true);
        assertEquals(p.getString(StringRes.confirmPasscodeMessage), title(p));
        type(p, "5678", true);
        assertEquals(5678, password.getInt("password", -1));
    }

    @Test
    public void aMismatchOffersRetry() {
        Passcodeprotection p = screen();
        type(p, "1234", false);
        // Different second entry: mismatch title, nothing saved (default -1 returned), and the
        // cancel button relabelled as retry.
        type(p, "4321", false);
        assertEquals(p.getString(StringRes.passcodesDoNotMatch), title(p));
        assertEquals(-1, password.getInt("password", -1));
        Button cancel = p.findViewById(ResourceIds.passcodeCancelButton);
        assertEquals(p.getString(StringRes.retryButton), cancel.getText().toString());
        // Retry finishes this screen and starts a new passcode screen, so creation begins from
        // scratch.
        cancel.performClick();
        assertTrue(p.isFinishing());
        assertEquals(Passcodeprotection.class.getName(), next(p));
    }

    @Test
    public void removingNeedsTheSavedPasscode() {
        password.edit().putInt("password", 2468).commit();
        Passcodeprotection p = screen();
        // A stored code switches the screen to asking for it.
        assertEquals(p.getString(StringRes.enterPasscodeTitle), title(p));
        // A wrong code shows the error, empties the field and keeps 2468 stored.
        type(p, "1111", false);
        assertEquals(p.getString(StringRes.wrongPasscodeMessage), title(p));
        assertEquals("", ((EditText) p.findViewById(ResourceIds.passcodeInput)).getText().toString());
        assertEquals(2468, password.getInt("password", -1));
        type(p, "2468", false);
        // The default here is 0, so reading -1 shows the key was written as -1 rather than
        // removed.
        assertEquals(-1, password.getInt("password", 0));
        assertEquals(Settings.class.getName(), next(p));

        password.edit().putInt("password", 2468).commit();
        Passcodeprotection q = screen();
        // Removal by Enter key also clears the code and finishes the screen.
        type(q, "2468", true);
        assertEquals(-1, password.getInt("password", 0));
        assertTrue(q.isFinishing());
    }

    @Test
    public void loginGuardsTheAppAfterTenMinutesAway() {
        // Skips the introduction so home is the only screen under test.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("MainPrefsStarted", true).commit();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(next(home.get()));
        password.edit().putInt("password", 4321).commit();
        // A stored code alone does not trigger login after a quick pause and resume.
        home.pause().resume();
        assertNull(next(home.get()));
        home.pause();
        // 600001 ms is one millisecond past ten minutes, enough to start the login screen on
        // resume.
        app.startTime = System.currentTimeMillis() - 600_001;
        home.resume();
        assertEquals(LoginActivity.class.getName(), next(home.get()));
        home.pause();

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText field = login.findViewById(ResourceIds.passwordField);
        field.setText("1111");
        login.findViewById(ResourceIds.loginButton).performClick();
        // A wrong code shows the error, empties the field and starts nothing.
        assertEquals(login.getString(StringRes.wrongPassword), ((TextView) login.findViewById(ResourceIds.loginMessage)).getText().toString());
        assertEquals("", field.getText().toString());
        assertNull(next(login));
        // Back must not close the login screen, so it cannot be skipped.
        login.onBackPressed();
        assertFalse(login.isFinishing());
        field.setText("4321");
        login.findViewById(ResourceIds.loginButton).performClick();
        assertEquals(MainActivity.class.getName(), next(login));
    }
}

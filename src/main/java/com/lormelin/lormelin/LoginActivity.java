/*
 * Gates entry to MainActivity behind a numeric password kept in the private "PASSWORD" preference
 * file, and shows this screen again after a long absence. onCreate reads the stored number once,
 * then wires the login button and the Enter key to the same check: parse the field as an int,
 * compare, and either start MainActivity or show the wrong-password message and clear the field.
 * onPause and onResume share the startTime field on MyApplication: pausing stamps the current time
 * and resuming compares against it, starting this screen again when more than ten minutes have
 * passed and a password exists. The back button does nothing here, and applyTheme recolours the
 * bars and login button from the stored theme number.
 */
package com.lormelin.lormelin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder;
import com.google.android.gms.analytics.Tracker;
import app.res.ColorRes;
import app.res.DrawableRes;
import app.res.LayoutRes;
import app.res.MenuRes;
import app.res.ResourceIds;
import app.res.StringRes;

public class LoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activityLogin);

        // These views are declared final so the anonymous listeners below can read them.
        final EditText passwordField = (EditText) findViewById(ResourceIds.passwordField);
        final TextView errorView = (TextView) findViewById(ResourceIds.loginMessage);
        Button loginButton = (Button) findViewById(ResourceIds.loginButton);

        // Requests the soft keyboard for the password field; SHOW_IMPLICIT marks this as an
        // implicit request rather than one the user made explicitly.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(passwordField, InputMethodManager.SHOW_IMPLICIT);

        // The password lives in its own private preference file, separate from the default
        // preferences that hold the theme and tracking flags.
        SharedPreferences sharedPreferences = getSharedPreferences("PASSWORD", MODE_PRIVATE);
        // -1 is returned when no password is stored; the value is read once here and captured by
        // both listeners, so a password changed while this screen exists is not seen until it is
        // created again.
        final int password = sharedPreferences.getInt("password", -1);

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int checkpassword;
                try {
                    // Integer.parseInt throws on empty text, letters, or numbers outside the int
                    // range such as "2147483648"; each of these ends up as -1.
                    checkpassword = Integer.parseInt(passwordField.getText().toString());
                } catch (Exception e) {
                    checkpassword = -1;
                }

                // On a match MainActivity is started on top; this activity is not finished, so it
                // stays in the back stack beneath it.
                if (password == checkpassword) {
                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    startActivity(intent);
                } else {

                    errorView.setText(getResources().getString(StringRes.wrongPassword));
                    // Clearing the field lets the user retype from scratch while the error text
                    // stays visible.
                    passwordField.setText("");
                }
            }
        });

        // Enter key events on the field run the same check as the login button.
        passwordField.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                int checkpassword;
                // Only the key-down of Enter acts, so one press runs the check once; the Enter
                // key-up and all other keys return false and are handled normally by the field.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {

                    try {
                        checkpassword = Integer.parseInt(passwordField.getText().toString());
                    } catch (Exception e) {
                        checkpassword = -1;
                    }
                    if (password == checkpassword) {
                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                        startActivity(intent);
                    } else {
                        errorView.setText(getResources().getString(StringRes.wrongPassword));
                        passwordField.setText("");
                    }
                    // Returning true consumes the Enter key-down so the field does not also
                    // process it.
                    return true;
                }
                return false;
            }
        });

        // Theming stays off unless "themesenabled" was stored as true, while tracking runs unless
        // "tracking" was stored as false.
        SharedPreferences sPrefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        if (sPrefs.getBoolean("themesenabled", false)) {
            applyTheme();
        }
        // analytics - start
        if (sPrefs.getBoolean("tracking", true)) {
            // Requires the application object to be a MyApplication; the screen name sent is
            // "LoginActivity".
            Tracker t = ((MyApplication) getApplication()).getTracker();// Get tracker.
            Log.i("tracking", "Setting screen name: " + this.getClass().getSimpleName());
            t.setScreenName(this.getClass().getSimpleName());// Set screen name.
            t.send(new ScreenViewBuilder().build());// Send a screen view.
        }
        // analytics - end

    }

    /**
     * Each pause overwrites startTime, so it holds the most recent moment a screen running this
     * code left the foreground.
     */
    @Override
    public void onPause() {
        // Store the time when the screen goes to the background.  ( the last background time ).
        super.onPause();
        ((MyApplication) getApplication()).startTime = System.currentTimeMillis();
    }


    @Override
    public void onResume() {
        super.onResume();
        int savedPassword;
        // 10 * 60000 ms is 600000 ms, ten minutes.
        int tenMinutes = 10 * 60000;

        MyApplication application = ((MyApplication) getApplication());
        // The test is strict: a gap of exactly 600000 ms does not start this screen again, 600001
        // ms does when a password is stored.
        long deltaTime = (System.currentTimeMillis() - application.startTime);
        // Check if when we come to the foreground (now) is 10 min more than when we go background (before.)
        if (deltaTime > tenMinutes) {
            // if greater, show the login screen again when a password is set.
            SharedPreferences sharedPreferences = getSharedPreferences("PASSWORD", MODE_PRIVATE);
            savedPassword = sharedPreferences.getInt("password", -1);
            // With a password set, LoginActivity is started as single top, so this screen, already
            // on top, takes the intent instead of a second copy being stacked. Without one,
            // nothing happens.
            if (savedPassword != -1) {
                Intent i = new Intent(this, LoginActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(i);
            } else {
                return;
            }

        } else {
            return;
        }

    }


    /**
     * With an empty body and no call to super, the back press is swallowed: this screen is not
     * finished and does not return to what lies beneath it.
     */
    @Override
    public void onBackPressed() {
        // disable

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(MenuRes.menuMain, menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == ResourceIds.menuAction) {
            // menuAction is consumed with no action taken.
            return true;
        }

        // Any other item, including Home/Up, goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Applies the shared theme mapping to the action bar and status bar and also replaces the
     * login button's background with the theme's button drawable. Only stored values 1 to 11
     * change anything; 0 or any other value keeps the layout's styling. For example a stored 2
     * sets theme2Primary on the bar, theme2PrimaryDark on the status bar and theme2Button behind
     * the login button.
     */
    public void applyTheme() {
        SharedPreferences sPrefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

        // Looked up with no null check, so this relies on setContentView having inflated
        // loginButton; onCreate calls this method only after the layout is set.
        Button loginButton = (Button) findViewById(ResourceIds.loginButton);

        if (sPrefs.getInt("theme", 0) == 1) {
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme1Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme1PrimaryDark));
            // setBackground replaces the button's background drawable outright, rather than
            // tinting an existing icon as the donation screen does.
            loginButton.setBackground(getResources().getDrawable(DrawableRes.theme1Button));


        } else if (sPrefs.getInt("theme", 0) == 2) {
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme2Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme2PrimaryDark));
            loginButton.setBackground(getResources().getDrawable(DrawableRes.theme2Button));

        } else if (sPrefs.getInt("theme", 0) == 3) {
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme3Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme3PrimaryDark));
            loginButton.setBackground(getResources().getDrawable(DrawableRes.theme3Button));

        } else if (sPrefs.getInt("theme", 0) == 4) {
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme4Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme4PrimaryDark));
            loginButton.setBackground(getResources().getDrawable(DrawableRes.theme4Button));


        } else if (sPrefs.getInt("theme", 0) == 5) {
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme5Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme5PrimaryDark));
            loginButton.setBackground(getResources().getDrawable(DrawableRes.theme5Button));


        } else if (sPrefs.getInt("theme", 0) == 6) {
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme6Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme6PrimaryDark));
            loginButton.setBackground(getResources().getDrawable(DrawableRes.theme6Button));


        } else if (sPrefs.getInt("theme", 0) == 7) {
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme7Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme7PrimaryDark));
            loginButton.setBackground(getResources().getDrawable(DrawableRes.theme7Button));


        } else if (sPrefs.getInt("theme", 0) == 8) {
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme8Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme8PrimaryDark));
            loginButton.setBackground(getResources().getDrawable(DrawableRes.theme8Button));


        } else if (sPrefs.getInt("theme", 0) == 9) {
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme9Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme9PrimaryDark));
            loginButton.setBackground(getResources().getDrawable(DrawableRes.theme9Button));


        } else if (sPrefs.getInt("theme", 0) == 10) {
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme10Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme10PrimaryDark));
            loginButton.setBackground(getResources().getDrawable(DrawableRes.theme10Button));


        } else if (sPrefs.getInt("theme", 0) == 11) {
            // 11 is the last handled value; anything above it leaves the screen unthemed.
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme11Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme11PrimaryDark));
            loginButton.setBackground(getResources().getDrawable(DrawableRes.theme11Button));
        }
    }
}

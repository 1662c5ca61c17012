/*
 * Runs one activity entry: the user rates mood before and after a chosen activity through two list
 * dialogs, then saves the title, date and both ratings and moves on to the history screen. Rating
 * before posts notification 668, and tapping it reopens this screen with the title, description
 * and before rating in intent extras, so the entry can be finished later. Rating after cancels
 * that notification. onCreate fills the views either from those notification extras or from the
 * extras sent by the launching screen, then applies the optional theme and screen tracking. Saving
 * requires both rating views to hold text.
 */
package com.lormelin.lormelin.ReMotivate;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lormelin.lormelin.MyApplication;

import java.text.DateFormat;
import java.util.Date;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;

import app.res.ColorRes;
import app.res.DrawableRes;
import app.res.LayoutRes;
import app.res.MenuRes;
import app.res.ResourceIds;
import app.res.ScreenTracker;
import app.res.StringRes;

import data.ActivityDatabase;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * Implements both dialog listener interfaces because each dialog casts its hosting activity to its
 * interface; dropping either one makes that cast throw.
 */
public class DirectlyChosen extends AppCompatActivity implements MoodBeforeDialog.MoodBeforeListener, MoodAfterDialog.MoodAfterListener {

    /**
     * Bound in onCreate. beforeView and afterView hold the chosen ratings as text, and that text
     * is what the save handler checks and parses.
     */
    TextView titleView;
    TextView descriptionView;
    TextView beforeView;
    TextView afterView;
    Button beforeButton;
    Button afterButton;
    Button saveButton;

    /**
     * Created fresh on each save and closed right after the insert.
     */
    private ActivityDatabase database;

    /**
     * Receives the list position picked in MoodAfterDialog, so the first mood level arrives as 0.
     * Once a before value is also present, showing this value lets the save check pass.
     */
    @Override
    public void onMoodAfterSelected(int after)
    {
        afterView.setText("" + after);
        afterView.setVisibility(View.VISIBLE);
        NotificationManagerCompat notifier = NotificationManagerCompat.from(this);
        // Same id as the notify calls in onMoodBeforeSelected, so this removes the reminder posted
        // there; any other id would leave it showing.
        notifier.cancel(668);
    }

    /**
     * Shows the before rating and posts a reminder whose tap reopens this screen with everything
     * needed to restore it, since the after rating may be given later in a new instance.
     */
    @Override
    public void onMoodBeforeSelected(int before)
    {
        beforeView.setText("" + before);
        beforeView.setVisibility(View.VISIBLE);

        // These four extras are the ones onCreate reads. The flag selects the restore branch, and
        // BEFOREVALUE carries the rating as text, so a pick of 3 travels as "3".
        Intent recreateIntent = new Intent(this, DirectlyChosen.class);
        recreateIntent.putExtra("NOTIFICATIONBOOLEAN", true);
        recreateIntent.putExtra("BEFOREVALUE", "" + before);
        recreateIntent.putExtra("TITLE", titleView.getText().toString());
        recreateIntent.putExtra("DESCRIPTION", descriptionView.getText().toString());

        String title = getResources().getString(StringRes.notificationTextRes);

        PendingIntent pendingIntent;

        // addParentStack adds the parent activities declared for DirectlyChosen in the manifest,
        // so Back from the reopened screen goes to them rather than leaving the app.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addParentStack(DirectlyChosen.class);
        stackBuilder.addNextIntent(recreateIntent);
        // With request code 0 and FLAG_UPDATE_CURRENT, a later rating replaces the extras of the
        // existing pending intent instead of making another one, so a tap carries the newest
        // values.
        pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

        // Must run before notify, because on Android 8.0 and later a notification for channel
        // "default" is not shown unless that channel exists.
        ensureNotificationChannel(this);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, "default")
                .setSmallIcon(DrawableRes.notificationIcon)
                .setContentTitle("Activity: " + titleView.getText().toString())
                .setContentText("Rate your mood after!")
                .setContentIntent(pendingIntent);
                NotificationManager mNotifyMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // Id 668 is fixed, so rating before again replaces the current reminder instead of
                // adding a second one.
                mNotifyMgr.notify(668, mBuilder.build());
                mNotifyMgr.notify(668, mBuilder.build());
    }

    /**
     * Creates the channel with id "default" that the notification builder names. Calling it on
     * every before rating does no harm, because creating a channel with an existing id does not
     * add a second channel.
     */
    public void ensureNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Before Android 8.0, notification channels did not exist.
            return;
        }
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String channelName = "LormeLin";
        String description = "Channel for LormeLin";
        NotificationChannel channel = new NotificationChannel("default", channelName,
                NotificationManager.IMPORTANCE_DEFAULT);
        channel.setDescription(description);
        notificationManager.createNotificationChannel(channel);
    }

    /**
     * Binds the views and click handlers, then fills the title, description and possibly the
     * before rating from the intent, and only then themes and tracks. The handlers read the views
     * at click time, so they see whatever the intent supplied.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.directlyChosenLayout);

        // Used inside the save handler, which is allowed because the variable is never reassigned
        // and so is effectively final.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        final ScreenTracker screenTracker = new ScreenTracker(this);
        screenTracker.trackScreen("ActivitiesDirectlyChosen");

        beforeButton = (Button) findViewById(ResourceIds.moodBeforeButton);
        afterButton = (Button) findViewById(ResourceIds.moodAfterButton);
        titleView = (TextView) findViewById(ResourceIds.activityTitle);
        descriptionView = (TextView) findViewById(ResourceIds.activityDescription);
        beforeView = (TextView) findViewById(ResourceIds.moodBeforeValue);
        afterView = (TextView) findViewById(ResourceIds.moodAfterValue);
        saveButton = (Button) findViewById(ResourceIds.saveButton);
        // Both ratings start hidden and become visible only when a value arrives from a dialog or
        // from the notification extras.
        beforeView.setVisibility(View.INVISIBLE);
        afterView.setVisibility(View.INVISIBLE);

        beforeButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // On a pick, the dialog calls onMoodBeforeSelected on this activity through the
                // listener cast.
                DialogFragment newFragment = new MoodBeforeDialog();
                newFragment.show(getSupportFragmentManager(), "moodbefore1");
            }
        });

        afterButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // On a pick, the dialog calls onMoodAfterSelected on this activity.
                DialogFragment newFragment = new MoodAfterDialog();
                newFragment.show(getSupportFragmentManager(), "moodafter1");
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Until both ratings are chosen, a tap only asks for them and saves nothing.
                if (beforeView.getText().toString().equals("") || afterView.getText().toString().equals("")) {
                    Toast.makeText(DirectlyChosen.this, StringRes.err_rate_moods, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Reached only when both ratings are present, so this event counts stored entries,
                // not taps.
                screenTracker.trackEvent("ActivityEntry_Save", -1);

                mFirebaseAnalytics.logEvent("ActivitySaved", null);
                String currentTitle = titleView.getText().toString();
                // Short date style in the device's default locale, so the stored text takes a
                // different form on devices with different locales.
                String currentDate = DateFormat.getDateInstance(DateFormat.SHORT).format(new Date());
                // Both ratings are present here. parseInt expects the digit text written by the
                // rating callbacks or restored from the "BEFOREVALUE" extra.
                int currentBefore = Integer.parseInt(beforeView.getText().toString());
                int currentAfter = Integer.parseInt(afterView.getText().toString());

                // Opened and closed around the single insert, so no connection outlives the tap.
                database = new ActivityDatabase(DirectlyChosen.this);
                database.open();
                database.insert(currentTitle, currentDate, currentBefore, currentAfter);
                database.close();

                Context context = getBaseContext();
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                // Tracking counts as on when the preference has never been set.
                boolean tracking = preferences.getBoolean("tracking", true);

                if (tracking)
                {
                    MyApplication application = (MyApplication) getApplication();

                    Log.i("tracking", "Save Title + Distress Before / After");
                    Tracker tracker = application.getTracker();
                    // Both events share the category and label, and each carries one rating as its
                    // value, so the action tells the before and after ratings of one save apart.
                    tracker.send(new HitBuilders.EventBuilder()
                            .setCategory("Activities")
                            .setAction("Saved Mood Before")
                            .setLabel(currentTitle)
                            .setValue(currentBefore)
                            .build());

                    tracker.send(new HitBuilders.EventBuilder()
                            .setCategory("Activities")
                            .setAction("Saved Mood After")
                            .setLabel(currentTitle)
                            .setValue(currentAfter)
                            .build());
                }

                // Opens the history list after each save. This screen is not finished, so it stays
                // beneath it on the back stack.
                Intent intent = new Intent(DirectlyChosen.this, History.class);
                startActivity(intent);
            }
        });

        Intent intent = getIntent();
        // Only intents built by onMoodBeforeSelected set this flag; every other launch takes the
        // else branch.
        boolean fromNotification = intent.getBooleanExtra("NOTIFICATIONBOOLEAN", false);
        if (fromNotification)
        {
            String title = intent.getStringExtra("TITLE");
            String description = intent.getStringExtra("DESCRIPTION");
            String fromNotificationBeforeValue = intent.getStringExtra("BEFOREVALUE");
            descriptionView.setText(description);
            titleView.setText(title);
            // Restores the before rating as text, so the save check treats it as chosen even
            // though no dialog ran in this instance.
            beforeView.setText(fromNotificationBeforeValue);
            beforeView.setVisibility(View.VISIBLE);
        }
        else
        {
            // Extras from the launching screen. QuickActivityOkListener sends only MESSAGE, so on
            // that path description is null and the description view shows no text.
            String message = intent.getStringExtra("com.lormelin.activitytracker.MESSAGE");
            String description = intent.getStringExtra("com.lormelin.activitytracker.DESCRIPTION");
            descriptionView.setText(description);
            titleView.setText(message);
        }

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // Themes stay off unless this preference was set, and then the layout keeps its own
        // colors.
        boolean themesEnabled = preferences.getBoolean("themesenabled", false);
        if (themesEnabled) {
            applyTheme();
        }

        boolean tracking = preferences.getBoolean("tracking", true);

        if (tracking)
        {
            MyApplication application = (MyApplication) getApplication();
            Tracker mTracker = application.getTracker();

            Log.i("tracking", "Setting screen name: " + getClass().getSimpleName());
            mTracker.setScreenName(getClass().getSimpleName());
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuRes.directlyChosenMenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No menu item is handled here; every selection goes to the base class.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Maps the stored theme number 1 to 11 to one set of action bar, status bar and button colors.
     * The default 0, like any other value, matches no branch and changes nothing. For example,
     * theme 4 uses theme4Primary, theme4Status and theme4Button.
     */
    public void applyTheme() {
        Context context = getBaseContext();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        int theme = preferences.getInt("theme", 0);

        beforeButton = (Button) findViewById(ResourceIds.moodBeforeButton);
        afterButton = (Button) findViewById(ResourceIds.moodAfterButton);
        saveButton = (Button) findViewById(ResourceIds.saveButton);

        if (theme == 1) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme1Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme1Status));
            beforeButton.setBackground(getResources().getDrawable(DrawableRes.theme1Button));
            afterButton.setBackground(getResources().getDrawable(DrawableRes.theme1Button));
            saveButton.setBackground(getResources().getDrawable(DrawableRes.theme1Button));
        } else if (theme == 2) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme2Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme2Status));
            beforeButton.setBackground(getResources().getDrawable(DrawableRes.theme2Button));
            afterButton.setBackground(getResources().getDrawable(DrawableRes.theme2Button));
            saveButton.setBackground(getResources().getDrawable(DrawableRes.theme2Button));
        } else if (theme == 3) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme3Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme3Status));
            beforeButton.setBackground(getResources().getDrawable(DrawableRes.theme3Button));
            afterButton.setBackground(getResources().getDrawable(DrawableRes.theme3Button));
            saveButton.setBackground(getResources().getDrawable(DrawableRes.theme3Button));
        } else if (theme == 4) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme4Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme4Status));
            beforeButton.setBackground(getResources().getDrawable(DrawableRes.theme4Button));
            afterButton.setBackground(getResources().getDrawable(DrawableRes.theme4Button));
            saveButton.setBackground(getResources().getDrawable(DrawableRes.theme4Button));
        } else if (theme == 5) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme5Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme5Status));
            beforeButton.setBackground(getResources().getDrawable(DrawableRes.theme5Button));
            afterButton.setBackground(getResources().getDrawable(DrawableRes.theme5Button));
            saveButton.setBackground(getResources().getDrawable(DrawableRes.theme5Button));
        } else if (theme == 6) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme6Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme6Status));
            beforeButton.setBackground(getResources().getDrawable(DrawableRes.theme6Button));
            afterButton.setBackground(getResources().getDrawable(DrawableRes.theme6Button));
            saveButton.setBackground(getResources().getDrawable(DrawableRes.theme6Button));
        } else if (theme == 7) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme7Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme7Status));
            beforeButton.setBackground(getResources().getDrawable(DrawableRes.theme7Button));
            afterButton.setBackground(getResources().getDrawable(DrawableRes.theme7Button));
            saveButton.setBackground(getResources().getDrawable(DrawableRes.theme7Button));
        } else if (theme == 8) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme8Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme8Status));
            beforeButton.setBackground(getResources().getDrawable(DrawableRes.theme8Button));
            afterButton.setBackground(getResources().getDrawable(DrawableRes.theme8Button));
            saveButton.setBackground(getResources().getDrawable(DrawableRes.theme8Button));
        } else if (theme == 9) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme9Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme9Status));
            beforeButton.setBackground(getResources().getDrawable(DrawableRes.theme9Button));
            afterButton.setBackground(getResources().getDrawable(DrawableRes.theme9Button));
            saveButton.setBackground(getResources().getDrawable(DrawableRes.theme9Button));
        } else if (theme == 10) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme10Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme10Status));
            beforeButton.setBackground(getResources().getDrawable(DrawableRes.theme10Button));
            afterButton.setBackground(getResources().getDrawable(DrawableRes.theme10Button));
            saveButton.setBackground(getResources().getDrawable(DrawableRes.theme10Button));
        } else if (theme == 11) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme11Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme11Status));
            beforeButton.setBackground(getResources().getDrawable(DrawableRes.theme11Button));
            afterButton.setBackground(getResources().getDrawable(DrawableRes.theme11Button));
            saveButton.setBackground(getResources().getDrawable(DrawableRes.theme11Button));
        }
    }

}

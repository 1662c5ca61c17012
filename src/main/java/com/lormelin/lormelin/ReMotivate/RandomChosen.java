/*
 * Shows one stored activity, either passed in through the intent or drawn at random, lets the user
 * rate their mood before and after doing it, and saves the pair to the activity database. onCreate
 * reads the title and description extras, binds the views, hides the rating area until the reveal
 * button is tapped, and wires up every button. The random button counts the filled ACTIVITYn slots
 * in the "Activities" preferences, picks one of them, and relaunches this same screen with that
 * slot's title and description. Picking a before rating posts notification 668, which reopens
 * DirectlyChosen with the rating and the activity text, and picking an after rating cancels that
 * notification. Saving needs both ratings, writes a row dated today in the short format, sends
 * tracker events if tracking is on, and then opens History.
 */
package com.lormelin.lormelin.ReMotivate;

import android.app.Activity;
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lormelin.lormelin.MyApplication;
import com.software.shell.fab.ActionButton;

import java.text.DateFormat;
import java.util.Date;
import java.util.Random;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;

import app.res.ScreenTracker;

import data.ActivityDatabase;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * The two listener interfaces are implemented here, and the dialog callbacks further down are
 * where the before and after values arrive and are put on screen.
 */
public class RandomChosen extends AppCompatActivity implements MoodBeforeDialog.MoodBeforeListener, MoodAfterDialog.MoodAfterListener {

    /**
     * titleView and descriptionView show the intent's extras, and the notification also reads its
     * text from them. beforeView and afterView hold the chosen ratings as text, and the save
     * handler parses that text back to ints, so only numeric text should be written into them.
     */
    TextView titleView, descriptionView, beforeView, afterView;
    /**
     * revealButton hides itself once tapped. beforeButton and afterButton open the rating dialogs,
     * and saveButton writes the row; all three stay hidden until the reveal.
     */
    Button revealButton, beforeButton, afterButton, saveButton;
    /**
     * Floating action button from the shell fab library. Each tap draws a new random activity and
     * opens a fresh instance of this screen on top of this one.
     */
    ActionButton randomButton;
    /**
     * Containers for the before and after controls. They start INVISIBLE, so their space is
     * already reserved in the layout, and only the reveal button makes them visible.
     */
    LinearLayout beforeLayout, afterLayout;
    /**
     * Assigned only inside the save handler, which creates, opens and closes a new instance on
     * every save. It stays null until the first save on this screen.
     */
    private ActivityDatabase database;

    /**
     * Returns how many of the thirty ACTIVITYn slots hold a non-empty title, from 0 to 30. A
     * missing key and a stored "" both count as empty, while a title made only of spaces counts as
     * filled, because only equals("") is tested.
     */
    private int countActivities() {

        // The random button handler reads this same "Activities" file in each of its branches. A
        // slot counted here is only reachable there if it uses the same file name and an ACTIVITY1
        // to ACTIVITY30 key.
        SharedPreferences sp = getSharedPreferences("Activities", Activity.MODE_PRIVATE);

        // read all stored activity titles
        String activity1 = sp.getString("ACTIVITY1", "");
        String activity2 = sp.getString("ACTIVITY2", "");
        String activity3 = sp.getString("ACTIVITY3", "");
        String activity4 = sp.getString("ACTIVITY4", "");
        String activity5 = sp.getString("ACTIVITY5", "");

        // The default argument makes a key that was never written read as "", so an unused slot
        // and a cleared slot are treated the same by every check below.
        String activity6 = sp.getString("ACTIVITY6", "");
        String activity7 = sp.getString("ACTIVITY7", "");
        String activity8 = sp.getString("ACTIVITY8", "");
        String activity9 = sp.getString("ACTIVITY9", "");
        String activity10 = sp.getString("ACTIVITY10", "");

        String activity11 = sp.getString("ACTIVITY11", "");
        String activity12 = sp.getString("ACTIVITY12", "");
        String activity13 = sp.getString("ACTIVITY13", "");
        String activity14 = sp.getString("ACTIVITY14", "");
        String activity15 = sp.getString("ACTIVITY15", "");

        String activity16 = sp.getString("ACTIVITY16", "");
        String activity17 = sp.getString("ACTIVITY17", "");
        String activity18 = sp.getString("ACTIVITY18", "");
        String activity19 = sp.getString("ACTIVITY19", "");
        String activity20 = sp.getString("ACTIVITY20", "");

        String activity21 = sp.getString("ACTIVITY21", "");
        String activity22 = sp.getString("ACTIVITY22", "");
        String activity23 = sp.getString("ACTIVITY23", "");
        String activity24 = sp.getString("ACTIVITY24", "");
        String activity25 = sp.getString("ACTIVITY25", "");

        String activity26 = sp.getString("ACTIVITY26", "");
        String activity27 = sp.getString("ACTIVITY27", "");
        String activity28 = sp.getString("ACTIVITY28", "");
        String activity29 = sp.getString("ACTIVITY29", "");
        String activity30 = sp.getString("ACTIVITY30", "");

        // Example: slots 1, 2 and 5 are filled and the rest are empty. activity1 is set, so the
        // count starts at 30. Slots 3, 4 and 6 to 30 are empty, which gives 27 decrements and
        // leaves 3. If slot 1 is empty, starting at 29 already accounts for it, so in both cases
        // the result is the number of filled slots.
        int activityCount;

        // start at 30 and subtract one for every empty preference
        if(!activity1.equals(""))
            activityCount = 30;
        else
            activityCount = 29;

        // Each test stands on its own, so gaps between filled slots don't matter and the order of
        // the twenty-nine tests has no effect on the total.
        if(activity2.equals("")) {
            activityCount--;
        }
        if(activity3.equals("")) {
            activityCount--;
        }
        if(activity4.equals("")) {
            activityCount--;
        }
        if(activity5.equals("")) {
            activityCount--;
        }
        if(activity6.equals("")) {
            activityCount--;
        }
        if(activity7.equals("")) {
            activityCount--;
        }
        if(activity8.equals("")) {
            activityCount--;
        }
        if(activity9.equals("")) {
            activityCount--;
        }
        if(activity10.equals("")) {
            activityCount--;
        }
        if(activity11.equals("")) {
            activityCount--;
        }
        if(activity12.equals("")) {
            activityCount--;
        }
        if(activity13.equals("")) {
            activityCount--;
        }
        if(activity14.equals("")) {
            activityCount--;
        }
        if(activity15.equals("")) {
            activityCount--;
        }
        if(activity16.equals("")) {
            activityCount--;
        }
        if(activity17.equals("")) {
            activityCount--;
        }
        if(activity18.equals("")) {
            activityCount--;
        }
        if(activity19.equals("")) {
            activityCount--;
        }
        if(activity20.equals("")) {
            activityCount--;
        }
        if(activity21.equals("")) {
            activityCount--;
        }
        if(activity22.equals("")) {
            activityCount--;
        }
        if(activity23.equals("")) {
            activityCount--;
        }
        if(activity24.equals("")) {
            activityCount--;
        }
        if(activity25.equals("")) {
            activityCount--;
        }
        if(activity26.equals("")) {
            activityCount--;
        }
        if(activity27.equals("")) {
            activityCount--;
        }
        if(activity28.equals("")) {
            activityCount--;
        }
        if(activity29.equals("")) {
            activityCount--;
        }
        // With only slot 30 filled the count ends at 1: it starts at 29 because slot 1 is empty,
        // and slots 2 to 29 take off 28.
        if(activity30.equals("")) {
            activityCount--;
        }

        // The range is 0 to 30. The random button adds one to a draw below this value and opens
        // that many-th filled slot.
        return activityCount;
    }

    /**
     * Runs with the value picked in the after dialog. It shows the value as the text that the save
     * handler later parses, and it removes the reminder posted when the before value was picked.
     */
    @Override
    public void onMoodAfterSelected(int selectedAfterValue) {
        // display selected after value in text box
        String markers = "";
        // Appending the int to "" gives its decimal text, so 4 becomes "4". Integer.parseInt in
        // the save handler turns it back into 4.
        markers += selectedAfterValue;

        afterView.setText(markers);
        // onCreate leaves afterView INVISIBLE, so it has to be shown here for the picked value to
        // appear.
        afterView.setVisibility(View.VISIBLE);

        // cancel notification when after value selected
        NotificationManagerCompat NManager = NotificationManagerCompat.from(this);
        // 668 is the id that onMoodBeforeSelected posts under, so this removes that reminder. If
        // no notification with this id is showing, the cancel changes nothing.
        NManager.cancel(668);
    }

    /**
     * Runs with the value picked in the before dialog. Besides showing the value, it posts a
     * reminder notification whose tap opens DirectlyChosen with the rating and the current
     * activity's title and description.
     */
    @Override
    public void onMoodBeforeSelected(int selectedBeforeValue) {
        // display selected before value in text box
        String markers = "";
        // Same int-to-text step as in onMoodAfterSelected. This text also goes into the
        // BEFOREVALUE extra, so that extra holds a String, not an int.
        markers += selectedBeforeValue;

        beforeView.setText(markers);
        beforeView.setVisibility(View.VISIBLE);

        // The notification opens DirectlyChosen, not this class. The title and description are
        // read from the views at the moment of rating, so they match the activity shown on screen
        // when the value was picked.
        Intent notificationIntent = new Intent(this, DirectlyChosen.class);
        notificationIntent.putExtra("NOTIFICATIONBOOLEAN", true);
        notificationIntent.putExtra("BEFOREVALUE", markers);
        notificationIntent.putExtra("TITLE", titleView.getText().toString());
        notificationIntent.putExtra("DESCRIPTION", descriptionView.getText().toString());

        // TaskStackBuilder puts the parent activities declared for DirectlyChosen below it. Back
        // navigation from the screen opened through the notification then goes through those
        // parents.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addParentStack(DirectlyChosen.class);
        stackBuilder.addNextIntent(notificationIntent);

        // With request code 0 and FLAG_UPDATE_CURRENT, a later before rating reuses the same
        // PendingIntent and replaces its extras, so tapping the notification delivers the most
        // recent rating and activity.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

        // The channel has to exist before posting on Android 8.0 and later, and its id "default"
        // must match the channel id given to the builder below, or the notification has no channel
        // to go to.
        createNotificationChannel(this);

        // Builds our notification.
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(this, "default")
                .setSmallIcon(app.res.DrawableRes.ic_stat_name)
                .setContentTitle("Activity: " + titleView.getText().toString())
                .setContentText("Rate your mood after!")
                .setContentIntent(pendingIntent);

        // Getting the notification manager service.
        NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);

        // Sets an ID for the notification, so it can be updated.
        int notifyID = 668;

        // Will display the notification in the notification bar
        notificationManager.notify(notifyID, builder.build());

        // Builds the notification and issues it.
        notificationManager.notify(notifyID, builder.build());

    }

    /**
     * Back no longer closes this screen in the usual way: super is not called, and back starts
     * ReMotivateMainActivity on top of the current stack.
     */
    @Override
    public void onBackPressed(){
        Intent overview = new Intent(this, ReMotivateMainActivity.class);
        startActivity(overview);
    }

    /**
     * Builds the screen in this order: reads the intent extras, binds the views, styles the fab,
     * sets every click listener, hides the rating area, and then applies the theme and screen
     * tracking from the default preferences.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below, because they look up views
        // in it.
        setContentView(app.res.LayoutRes.activity_random_chosen);

        // Obtain the FirebaseAnalytics instance.
        final FirebaseAnalytics mFirebaseAnalytics;
        // A final local, so the save listener can still log to it after onCreate has returned.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        //Obtain the shared Tracker instance.
        final ScreenTracker screenTracker = new ScreenTracker(this);
        // screenTracker is also captured by the save listener, which records its own event through
        // it.
        screenTracker.trackScreen("ActivitiesRandomChosen");

        // The random button's branches put these two extras into the intent when they relaunch
        // this class. If an extra is missing, getStringExtra returns null, and TextView.setText
        // treats null as empty text.
        Intent intentRandom = getIntent();
        // These key strings must stay identical to the ones in the random branches' putExtra
        // calls, or a relaunched screen shows no title or description.
        final String title = intentRandom.getStringExtra("com.lormelin.activitytracker.MESSAGE");
        final String description = intentRandom.getStringExtra("com.lormelin.activitytracker.DESCRIPTION");

        // All view fields are bound here, before any listener or applyTheme uses them. Calling
        // applyTheme before this block would run with these fields still null.
        titleView = ((TextView) findViewById(app.res.ResourceIds.random_title));
        descriptionView = ((TextView) findViewById(app.res.ResourceIds.random_description));
        revealButton = ((Button) findViewById(app.res.ResourceIds.reveal_button));
        beforeLayout = ((LinearLayout) findViewById(app.res.ResourceIds.before_layout));
        afterLayout = ((LinearLayout) findViewById(app.res.ResourceIds.after_layout));
        beforeButton = ((Button) findViewById(app.res.ResourceIds.before_button));
        afterButton = ((Button) findViewById(app.res.ResourceIds.after_button));
        beforeView = ((TextView) findViewById(app.res.ResourceIds.before_value));
        afterView = ((TextView) findViewById(app.res.ResourceIds.after_value));
        saveButton = ((Button) findViewById(app.res.ResourceIds.save_button));
        randomButton = ((ActionButton) findViewById(app.res.ResourceIds.random_button));

        // The default fab colours come from fab_color and fab_color_pressed. applyTheme may
        // replace them at the end of onCreate when themes are turned on.
        randomButton.setType(ActionButton.Type.DEFAULT);
        randomButton.setButtonColor(this.getResources().getColor(app.res.ColorRes.fab_color));
        randomButton.setButtonColorPressed(this.getResources().getColor(app.res.ColorRes.fab_color_pressed));
        randomButton.setImageDrawable(getResources().getDrawable(app.res.DrawableRes.random_icon));

        beforeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is created on every tap. Its chosen value comes back through
                // onMoodBeforeSelected, and the tag names the fragment in the support fragment
                // manager.
                MoodBeforeDialog dialog = new MoodBeforeDialog();
                dialog.show(getSupportFragmentManager(), "moodbefore2");
            }
        });

        afterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the before button, with the value coming back through
                // onMoodAfterSelected.
                MoodAfterDialog dialog = new MoodAfterDialog();
                dialog.show(getSupportFragmentManager(), "moodafter2");
            }
        });

        // update title and description using passed data
        titleView.setText(title);
        descriptionView.setText(description);

        // Every rating control starts hidden. INVISIBLE rather than GONE keeps their space, so the
        // layout does not shift when the reveal button shows them.
        beforeLayout.setVisibility(View.INVISIBLE);
        afterLayout.setVisibility(View.INVISIBLE);
        beforeView.setVisibility(View.INVISIBLE);
        afterView.setVisibility(View.INVISIBLE);
        saveButton.setVisibility(View.INVISIBLE);

        // Each tap starts a new RandomChosen on top of this one without finishing it. The new
        // screen begins with the rating area hidden and no ratings chosen.
        randomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The slots are counted again on every tap, so titles added or cleared since this
                // screen opened are taken into account.
                int activityCount = countActivities();

                // The draw needs countActivities to return at least 1, because Random.nextInt
                // throws IllegalArgumentException for a bound of zero, so at least one ACTIVITYn
                // title must be stored before this button is pressed. The count says how many
                // titles exist, not which keys hold them, so the draw is turned into the slot
                // number of the randomNumber-th filled slot, skipping empty ones. With a count of
                // 3, nextInt gives 0 to 2, and adding one picks the first, second or third title.
                Random rand = new Random();
                int randomNumber = rand.nextInt(activityCount) + 1;  // get number between 1 and activityCount inclusive
                // The draw passed in lies between 1 and activityCount. Whatever filledSlot returns
                // is then matched against 1 to 30 below, and any value outside that range starts
                // no activity.
                randomNumber = ReMotivateMainActivity.filledSlot(RandomChosen.this, randomNumber);

                // The thirty branches differ only in the slot number in the two keys. Since
                // randomNumber has a single value, at most one branch matches and at most one
                // intent is started per tap.
                if (randomNumber == 1) {
                    // The intent names this class explicitly, so it opens a fresh RandomChosen. It
                    // is started from this activity, so it joins the current task.
                    Intent randomResultIntent = new Intent(getApplicationContext(), RandomChosen.class);

                    // get activity1 preference settings and extract string
                    SharedPreferences sp = getSharedPreferences("Activities", Activity.MODE_PRIVATE);
                    // If a slot has a title but no ACTIVITYDESCn entry, "" is passed as the
                    // description and the new screen shows it empty.
                    String returnValue1 = sp.getString("ACTIVITY1", "");
                    String valueDesc1 = sp.getString("ACTIVITYDESC1", "");

                    // The same two keys that onCreate reads at the top, so the new instance
                    // displays this slot's text.
                    randomResultIntent.putExtra("com.lormelin.activitytracker.DESCRIPTION", valueDesc1);
                    randomResultIntent.putExtra("com.lormelin.activitytracker.MESSAGE", returnValue1);
                    startActivity(randomResultIntent);
                }
                if (randomNumber == 2) {
                    Intent randomResultIntent = new Intent(getApplicationContext(), RandomChosen.class);

                    // get activity2 preference settings and extract string
                    SharedPreferences sp = getSharedPreferences("Activities", Activity.MODE_PRIVATE);
                    String returnValue1 = sp.getString("ACTIVITY2", "");
                    String valueDesc1 = sp.getString("ACTIVITYDESC2", "");

                    randomResultIntent.putExtra("com.lormelin.activitytracker.DESCRIPTION", valueDesc1);
                    randomResultIntent.putExtra("com.lormelin.activitytracker.MESSAGE", returnValue1);
                    startActivity(randomResultIntent);
                }
                if (randomNumber == 3) {
                    Intent randomResultIntent = new Intent(getApplicationContext(), RandomChosen.class);

                    // get activity3 preference settings and extract string
                    SharedPreferences sp = getSharedPreferences("Activities", Activity.MODE_PRIVATE);
                    String returnValue1 = sp.getString("ACTIVITY3", "");
                    String valueDesc1 = sp.getString("ACTIVITYDESC3", "");

                    randomResultIntent.putExtra("com.lormelin.activitytracker.DESCRIPTION", valueDesc1);
                    randomResultIntent.putExtra("com.lormelin.activitytracker.MESSAGE", returnValue1);
                    startActivity(randomResultIntent);
                }
                if (randomNumber == 4) {
                    Intent randomResultIntent = new Intent(getApplicationContext(), RandomChosen.class);

                    // get activity4 preference settings and extract string
                    SharedPreferences sp = getSharedPreferences("Activities", Activity.MODE_PRIVATE);
                    String returnValue1 = sp.getString("ACTIVITY4", "");
                    String valueDesc1 = sp.getString("ACTIVITYDESC4", "");

                    randomResultIntent.putExtra("com.lormelin.activitytracker.DESCRIPTION", valueDesc1);
                    randomResultIntent.putExtra("com.lormelin.activitytracker.MESSAGE", returnValue1);
                    startActivity(randomResultIntent);
                }
                if (randomNumber == 5) {
                    Intent randomResultIntent = new Intent(getApplicationContext(), RandomChosen.class);

                    // get activity5 preference settings and extract string
                    SharedPreferences sp = getSharedPreferences("Activities", Activity.MODE_PRIVATE);
                    String returnValue1 = sp.getString("ACTIVITY5", "");
                    String valueDesc1 = sp.getString("ACTIVITYDESC5", "");

                    randomResultIntent.putExtra("com.lormelin.activitytracker.DESCRIPTION", valueDesc1);
                    randomResultIntent.putExtra("com.lormelin.activitytracker.MESSAGE", returnValue1);
                    startActivity(randomResultIntent);
                }
                if (randomNumber == 6) {
                    Intent randomResultIntent = new Intent(getApplicationContext(), RandomChosen.class);

                    // get activity6 preference settings and extract string
                    SharedPreferences sp = getSharedPreferences("Activities", Activity.MODE_PRIVATE);
                    String returnValue1 = sp.getString("ACTIVITY6", "");
                    String valueDesc1 = sp.getString("ACTIVITYDESC6", "");

                    randomResultIntent.putExtra("com.lormelin.activitytracker.DESCRIPTION", valueDesc1);
                    randomResultIntent.putExtra("com.lormelin.activitytracker.MESSAGE", returnValue1);
                    startActivity(randomResultIntent);
                }
                if (randomNumber == 7) {
                    Intent randomResultIntent = new Intent(getApplicationContext(), RandomChosen.class);

                    // get activity7 preference settings and extract string
                    SharedPreferences sp = getSharedPreferences("Activities", Activity.MODE_PRIVATE);
                    String returnValue1 = sp.getString("ACTIVITY7", "");
                    String valueDesc1 = sp.getString("ACTIVITYDESC7", "");

                    randomResultIntent.putExtra("com.lormelin.activitytracker.DESCRIPTION", valueDesc1);
                    randomResultIntent.putExtra("com.lormelin.activitytracker.MESSAGE", returnValue1);
                    startActivity(randomResultIntent);
                }
                if (randomNumber == 8) {
                    Intent randomResultIntent = new Intent(getApplicationContext(), RandomChosen.class);

                    // get activity8 preference settings and extract string
                    SharedPreferences sp = getSharedPreferences("Activities", Activity.MODE_PRIVATE);
                    String returnValue1 = sp.getString("ACTIVITY8", "");
                    String valueDesc1 = sp.getString("ACTIVITYDESC8", "");

                    randomResultIntent.putExtra("com.lormelin.activitytracker.DESCRIPTION", valueDesc1);
                    randomResultIntent.putExtra("com.lormelin.activitytracker.MESSAGE", returnValue1);
                    startActivity(randomResultIntent);
                }
                if (randomNumber == 9) {
                    Intent randomResultIntent = new Intent(getApplicationContext(), RandomChosen.class);

                    // get activity9 preference settings and extract string
                    SharedPreferences sp = getSharedPreferences("Activities", Activity.MODE_PRIVATE);
                    String returnValue1 = sp.getString("ACTIVITY9", "");
                    String valueDesc1 = sp.getString("ACTIVITYDESC9", "");

                    randomResultIntent.putExtra("com.lormelin.activitytracker.DESCRIPTION", valueDesc1);
                    randomResultIntent.putExtra("com.lormelin.activitytracker.MESSAGE", returnValue1);
                    startActivity(randomResultIntent);
                }
                // From slot 10 on, the keys use two digits with no padding, such as ACTIVITY10 and
                // ACTIVITYDESC10, so ACTIVITY1 and ACTIVITY10 are separate keys.
                if (randomNumber == 10) {
                    Intent randomResultIntent = new Intent(getApplicationContext(), RandomChosen.class);

                    // get activity10 preference settings and extract string
                    SharedPreferences sp = getSharedPreferences("Activities", Activity.MODE_PRIVATE);
                    String returnValue1 = sp.getString("ACTIVITY10", "");
                    String valueDesc1 = sp.getString("ACTIVITYDESC10", "");

                    randomResultIntent.putExtra("com.lormelin.activitytracker.DESCRIPTION", valueDesc1);
                    randomResultIntent.putExtra("com.lormelin.activitytracker.MESSAGE", returnValue1);
                    startActivity(randomResultIntent);
                }
                if (randomNumber == 11) {
                    Intent randomResultIntent = new Intent(getApplicationContext(), RandomChosen.class);

                    // get activity11 preference settings and extract string
                    SharedPreferences sp = getSharedPreferences("Activities", Activity.MODE_PRIVATE);
                    String returnValue1 = sp.getString("ACTIVITY11", "");
                    String valueDesc1 = sp.getString("ACTIVITYDESC11", "");

                    randomResultIntent.putExtra("com.lormelin.activitytracker.DESCRIPTION", valueDesc1);
                    randomResultIntent.putExtra("com.lormelin.activitytracker.MESSAGE", returnValue1);
                    startActivity(randomResultIntent);
                }
                if (randomNumber == 12) {
                    Intent randomResultIntent = new Intent(getApplicationContext(), RandomChosen.class);

                    // get activity12 preference settings and extract string
                    SharedPreferences sp = getSharedPreferences("Activities", Activity.MODE_PRIVATE);
                    String returnValue1 = sp.getString("ACTIVITY12", "");
                    String valueDesc1 = sp.getString("ACTIVITYDESC12", "");

                    randomResultIntent.putExtra("com.lormelin.activitytracker.DESCRIPTION", valueDesc1);
                    randomResultIntent.putExtra("com.lormelin.activitytracker.MESSAGE", returnValue1);
                    startActivity(randomResultIntent);
                }
                if (randomNumber == 13) {
                    Intent randomResultIntent = new Intent(getApplicationContext(), RandomChosen.class);

                    // get activity13 preference settings and extract string
                    SharedPreferences sp = getSharedPreferences("Activities", Activity.MODE_PRIVATE);
                    String returnValue1 = sp.getString("ACTIVITY13", "");
                    String valueDesc1 = sp.getString("ACTIVITYDESC13", "");

                    randomResultIntent.putExtra("com.lormelin.activitytracker.DESCRIPTION", valueDesc1);
                    randomResultIntent.putExtra("com.lormelin.activitytracker.MESSAGE", returnValue1);
                    startActivity(randomResultIntent);
                }
                if (randomNumber == 14) {
                    Intent randomResultIntent = new Intent(getApplicationContext(), RandomChosen.class);

                    // get activity14 preference settings and extract string
                    SharedPreferences sp = getSharedPreferences("Activities", Activity.MODE_PRIVATE);
                    String returnValue1 = sp.getString("ACTIVITY14", "");
                    String valueDesc1 = sp.getString("ACTIVITYDESC14", "");

                    randomResultIntent.putExtra("com.lormelin.activitytracker.DESCRIPTION", valueDesc1);
                    randomResultIntent.putExtra("com.lormelin.activitytracker.MESSAGE", returnValue1);
                    startActivity(randomResultIntent);
                }
                if (randomNumber == 15) {
                    Intent randomResultIntent = new Intent(getApplicationContext(), RandomChosen.class);

                    // get activity15 preference settings and extract string
                    SharedPreferences sp = getSharedPreferences("Activities", Activity.MODE_PRIVATE);
                    String returnValue1 = sp.getString("ACTIVITY15", "");
                    String valueDesc1 = sp.getString("ACTIVITYDESC15", "");

                    randomResultIntent.putExtra("com.lormelin.activitytracker.DESCRIPTION", valueDesc1);
                    randomResultIntent.putExtra("com.lormelin.activitytracker.MESSAGE", returnValue1);
                    startActivity(randomResultIntent);
                }
                if (randomNumber == 16) {
                    Intent randomResultIntent = new Intent(getApplicationContext(), RandomChosen.class);

                    // get activity16 preference settings and extract string
                    SharedPreferences sp = getSharedPreferences("Activities", Activity.MODE_PRIVATE);
                    String returnValue1 = sp.getString("ACTIVITY16", "");
                    String valueDesc1 = sp.getString("ACTIVITYDESC16", "");

                    randomResultIntent.putExtra("com.lormelin.activitytracker.DESCRIPTION", valueDesc1);
                    randomResultIntent.putExtra("com.lormelin.activitytracker.MESSAGE", returnValue1);
                    startActivity(randomResultIntent);
                }
                if (randomNumber == 17) {
                    Intent randomResultIntent = new Intent(getApplicationContext(), RandomChosen.class);

                    // get activity17 preference settings and extract string
                    SharedPreferences sp = getSharedPreferences("Activities", Activity.MODE_PRIVATE);
                    String returnValue1 = sp.getString("ACTIVITY17", "");
                    String valueDesc1 = sp.getString("ACTIVITYDESC17", "");

                    randomResultIntent.putExtra("com.lormelin.activitytracker.DESCRIPTION", valueDesc1);
                    randomResultIntent.putExtra("com.lormelin.activitytracker.MESSAGE", returnValue1);
                    startActivity(randomResultIntent);
                }
                if (randomNumber == 18) {
                    Intent randomResultIntent = new Intent(getApplicationContext(), RandomChosen.class);

                    // get activity18 preference settings and extract string
                    SharedPreferences sp = getSharedPreferences("Activities", Activity.MODE_PRIVATE);
                    String returnValue1 = sp.getString("ACTIVITY18", "");
                    String valueDesc1 = sp.getString("ACTIVITYDESC18", "");

                    randomResultIntent.putExtra("com.lormelin.activitytracker.DESCRIPTION", valueDesc1);
                    randomResultIntent.putExtra("com.lormelin.activitytracker.MESSAGE", returnValue1);
                    startActivity(randomResultIntent);
                }
                if (randomNumber == 19) {
                    Intent randomResultIntent = new Intent(getApplicationContext(), RandomChosen.class);

                    // get activity19 preference settings and extract string
                    SharedPreferences sp = getSharedPreferences("Activities", Activity.MODE_PRIVATE);
                    String returnValue1 = sp.getString("ACTIVITY19", "");
                    String valueDesc1 = sp.getString("ACTIVITYDESC19", "");

                    // Description goes under the DESCRIPTION key and title under MESSAGE, the same
                    // pairing as in every other branch.
                    randomResultIntent.putExtra("com.lormelin.activitytracker.DESCRIPTION", valueDesc1);
                    randomResultIntent.putExtra("com.lormelin.activitytracker.MESSAGE", returnValue1);
                    startActivity(randomResultIntent);
                }
                if (randomNumber == 20) {
                    Intent randomResultIntent = new Intent(getApplicationContext(), RandomChosen.class);

                    // get activity20 preference settings and extract string
                    SharedPreferences sp = getSharedPreferences("Activities", Activity.MODE_PRIVATE);
                    String returnValue1 = sp.getString("ACTIVITY20", "");
                    String valueDesc1 = sp.getString("ACTIVITYDESC20", "");

                    randomResultIntent.putExtra("com.lormelin.activitytracker.DESCRIPTION", valueDesc1);
                    randomResultIntent.putExtra("com.lormelin.activitytracker.MESSAGE", returnValue1);
                    startActivity(randomResultIntent);
                }
                if (randomNumber == 21) {
                    Intent randomResultIntent = new Intent(getApplicationContext(), RandomChosen.class);

                    // get activity21 preference settings and extract string
                    SharedPreferences sp = getSharedPreferences("Activities", Activity.MODE_PRIVATE);
                    String returnValue1 = sp.getString("ACTIVITY21", "");
                    String valueDesc1 = sp.getString("ACTIVITYDESC21", "");

                    randomResultIntent.putExtra("com.lormelin.activitytracker.DESCRIPTION", valueDesc1);
                    randomResultIntent.putExtra("com.lormelin.activitytracker.MESSAGE", returnValue1);
                    startActivity(randomResultIntent);
                }
                if (randomNumber == 22) {
                    Intent randomResultIntent = new Intent(getApplicationContext(), RandomChosen.class);

                    // get activity22 preference settings and extract string
                    SharedPreferences sp = getSharedPreferences("Activities", Activity.MODE_PRIVATE);
                    String returnValue1 = sp.getString("ACTIVITY22", "");
                    String valueDesc1 = sp.getString("ACTIVITYDESC22", "");

                    randomResultIntent.putExtra("com.lormelin.activitytracker.DESCRIPTION", valueDesc1);
                    randomResultIntent.putExtra("com.lormelin.activitytracker.MESSAGE", returnValue1);
                    startActivity(randomResultIntent);
                }
                if (randomNumber == 23) {
                    Intent randomResultIntent = new Intent(getApplicationContext(), RandomChosen.class);

                    // get activity23 preference settings and extract string
                    SharedPreferences sp = getSharedPreferences("Activities", Activity.MODE_PRIVATE);
                    String returnValue1 = sp.getString("ACTIVITY23", "");
                    String valueDesc1 = sp.getString("ACTIVITYDESC23", "");

                    randomResultIntent.putExtra("com.lormelin.activitytracker.DESCRIPTION", valueDesc1);
                    randomResultIntent.putExtra("com.lormelin.activitytracker.MESSAGE", returnValue1);
                    startActivity(randomResultIntent);
                }
                if (randomNumber == 24) {
                    Intent randomResultIntent = new Intent(getApplicationContext(), RandomChosen.class);

                    // get activity24 preference settings and extract string
                    SharedPreferences sp = getSharedPreferences("Activities", Activity.MODE_PRIVATE);
                    String returnValue1 = sp.getString("ACTIVITY24", "");
                    String valueDesc1 = sp.getString("ACTIVITYDESC24", "");

                    randomResultIntent.putExtra("com.lormelin.activitytracker.DESCRIPTION", valueDesc1);
                    randomResultIntent.putExtra("com.lormelin.activitytracker.MESSAGE", returnValue1);
                    startActivity(randomResultIntent);
                }
                if (randomNumber == 25) {
                    Intent randomResultIntent = new Intent(getApplicationContext(), RandomChosen.class);

                    // get activity25 preference settings and extract string
                    SharedPreferences sp = getSharedPreferences("Activities", Activity.MODE_PRIVATE);
                    String returnValue1 = sp.getString("ACTIVITY25", "");
                    String valueDesc1 = sp.getString("ACTIVITYDESC25", "");

                    randomResultIntent.putExtra("com.lormelin.activitytracker.DESCRIPTION", valueDesc1);
                    randomResultIntent.putExtra("com.lormelin.activitytracker.MESSAGE", returnValue1);
                    startActivity(randomResultIntent);
                }
                if (randomNumber == 26) {
                    Intent randomResultIntent = new Intent(getApplicationContext(), RandomChosen.class);

                    // get activity26 preference settings and extract string
                    SharedPreferences sp = getSharedPreferences("Activities", Activity.MODE_PRIVATE);
                    String returnValue1 = sp.getString("ACTIVITY26", "");
                    String valueDesc1 = sp.getString("ACTIVITYDESC26", "");

                    randomResultIntent.putExtra("com.lormelin.activitytracker.DESCRIPTION", valueDesc1);
                    randomResultIntent.putExtra("com.lormelin.activitytracker.MESSAGE", returnValue1);
                    startActivity(randomResultIntent);
                }
                if (randomNumber == 27) {
                    Intent randomResultIntent = new Intent(getApplicationContext(), RandomChosen.class);

                    // get activity27 preference settings and extract string
                    SharedPreferences sp = getSharedPreferences("Activities", Activity.MODE_PRIVATE);
                    String returnValue1 = sp.getString("ACTIVITY27", "");
                    String valueDesc1 = sp.getString("ACTIVITYDESC27", "");

                    randomResultIntent.putExtra("com.lormelin.activitytracker.DESCRIPTION", valueDesc1);
                    randomResultIntent.putExtra("com.lormelin.activitytracker.MESSAGE", returnValue1);
                    startActivity(randomResultIntent);
                }
                if (randomNumber == 28) {
                    Intent randomResultIntent = new Intent(getApplicationContext(), RandomChosen.class);

                    // get activity28 preference settings and extract string
                    SharedPreferences sp = getSharedPreferences("Activities", Activity.MODE_PRIVATE);
                    String returnValue1 = sp.getString("ACTIVITY28", "");
                    String valueDesc1 = sp.getString("ACTIVITYDESC28", "");

                    randomResultIntent.putExtra("com.lormelin.activitytracker.DESCRIPTION", valueDesc1);
                    randomResultIntent.putExtra("com.lormelin.activitytracker.MESSAGE", returnValue1);
                    startActivity(randomResultIntent);
                }
                if (randomNumber == 29) {
                    Intent randomResultIntent = new Intent(getApplicationContext(), RandomChosen.class);

                    // get activity29 preference settings and extract string
                    SharedPreferences sp = getSharedPreferences("Activities", Activity.MODE_PRIVATE);
                    String returnValue1 = sp.getString("ACTIVITY29", "");
                    String valueDesc1 = sp.getString("ACTIVITYDESC29", "");

                    randomResultIntent.putExtra("com.lormelin.activitytracker.DESCRIPTION", valueDesc1);
                    randomResultIntent.putExtra("com.lormelin.activitytracker.MESSAGE", returnValue1);
                    startActivity(randomResultIntent);
                }
                // This is the highest slot. A value above 30 matches none of the branches, and the
                // tap then does nothing visible.
                if (randomNumber == 30) {
                    Intent randomResultIntent = new Intent(getApplicationContext(), RandomChosen.class);

                    // get activity30 preference settings and extract string
                    SharedPreferences sp = getSharedPreferences("Activities", Activity.MODE_PRIVATE);
                    String returnValue1 = sp.getString("ACTIVITY30", "");
                    String valueDesc1 = sp.getString("ACTIVITYDESC30", "");

                    randomResultIntent.putExtra("com.lormelin.activitytracker.DESCRIPTION", valueDesc1);
                    randomResultIntent.putExtra("com.lormelin.activitytracker.MESSAGE", returnValue1);
                    startActivity(randomResultIntent);
                }
            }
        });

        // Reveal shows the rating controls and the save button, and hides both itself and the
        // random button. After that, no new draw can replace the activity on this screen.
        revealButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                beforeLayout.setVisibility(View.VISIBLE);
                afterLayout.setVisibility(View.VISIBLE);
                saveButton.setVisibility(View.VISIBLE);
                revealButton.setVisibility(View.INVISIBLE);
                randomButton.setVisibility(View.INVISIBLE);
            }
        });

        // Saves one history row for the activity on screen and then moves to History. Until both
        // ratings are present, a tap only shows a toast.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until both ratings are chosen, a tap only asks for them and saves nothing.
                if (beforeView.getText().toString().equals("") || afterView.getText().toString().equals("")) {
                    Toast.makeText(RandomChosen.this, app.res.StringRes.err_rate_moods, Toast.LENGTH_SHORT).show();
                    return;
                }
                // These analytics calls come after the check, so they only record saves that
                // actually reach the database.
                screenTracker.trackEvent("ActivityEntry_Save", -1);
                mFirebaseAnalytics.logEvent("ActivitySaved", null);

                // The title stored is the text shown in the view, which is the MESSAGE extra this
                // screen was opened with.
                String chosenTitle = titleView.getText().toString();

                //get current date
                DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
                Date date = new Date();
                String chosenDate = dateFormat.format(date);

                String beforeText = beforeView.getText().toString();
                // The before and after texts are set only by the two dialog callbacks, and the
                // check above has made sure both were chosen, so each holds a whole number.
                int beforeInt = Integer.parseInt(beforeText);

                // Example: a before rating of 3 and an after rating of 7 are shown as "3" and "7"
                // and are parsed back to the ints 3 and 7 for the insert and the tracker values.
                String afterText = afterView.getText().toString();
                int afterInt = Integer.parseInt(afterText);

                // A new ActivityDatabase is created and opened on every save, replacing the
                // field's previous value, and closed once the row is in. open has to come before
                // insert.
                database = new ActivityDatabase(RandomChosen.this);
                database.open();
                database.insert(chosenTitle, chosenDate, beforeInt, afterInt);
                database.close();

                //If tracking is enabled in settings, send activity data to the tracker
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

                // The "tracking" preference defaults to true, so events are sent unless the user
                // has switched it off. The same check guards the screen view at the end of
                // onCreate.
                if (prefs.getBoolean("tracking", true) == true) {
                    // The cast only works when the app's Application class is MyApplication, which
                    // is what supplies the Tracker.
                    MyApplication application = (MyApplication) RandomChosen.this.getApplication();
                    Log.i("tracking", "Save Title + Distress Before / After");
                    Tracker t = application.getTracker();

                    // Both events share the category and use the activity title as label. The
                    // action tells them apart, and the value carries the before or after rating.
                    t.send(new HitBuilders.EventBuilder()
                            .setCategory("Activities")
                            .setAction("Saved Mood Before")
                            .setLabel(chosenTitle)
                            .setValue(beforeInt)
                            .build());

                    t.send(new HitBuilders.EventBuilder()
                            .setCategory("Activities")
                            .setAction("Saved Mood After")
                            .setLabel(chosenTitle)
                            .setValue(afterInt)
                            .build());
                }

                // This screen is not finished, so it stays on the back stack below History.
                Intent myIntent = new Intent(RandomChosen.this, History.class);
                RandomChosen.this.startActivity(myIntent);
            }
        });

        // check themes setting in user preferences
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // "themesenabled" defaults to false, so the fab colours set earlier stay unless the user
        // has turned themes on.
        Boolean themesPrefs = prefs.getBoolean("themesenabled", false);

        // applyTheme runs after every view is bound and the default fab colours are set, so the
        // theme colours replace those defaults.
        if (themesPrefs == true) {
            applyTheme();
        }
        // check tracking setting in user preferences
        if (prefs.getBoolean("tracking", true) == true) {
            //Obtain the shared Tracker instance.
            MyApplication application = (MyApplication) getApplication();
            // Reached only when tracking is on. It uses the same MyApplication Tracker as the save
            // events.
            Tracker mTracker = application.getTracker();

            Log.i("tracking", "Setting screen name: " + getClass().getSimpleName());
            // getSimpleName gives "RandomChosen", which is the screen name sent with this view
            // hit.
            mTracker.setScreenName(getClass().getSimpleName());
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(app.res.MenuRes.menu_random_chosen, menu);
        // Returning true makes the inflated menu_random_chosen items show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No item is handled here, so every selection is passed to the superclass.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Creates a notification channel on version Android 8.0 or greater
     * @param context : a context in which the notification channel will be created
     */
    public void createNotificationChannel(Context context){

        // Verifies that the app is running on at least O or greater.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Notification channels do not exist before Android 8.0. There the method returns at
            // once, and NotificationCompat ignores the channel id passed to the builder.
            return;
        }

        // Gets the notification manager.
        NotificationManager notificationManager =
                (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

        // The id "default" is the one the builder in onMoodBeforeSelected uses. The second
        // argument is the channel name shown in the system's notification settings.
        NotificationChannel channel = new NotificationChannel(
                "default",
                "Brightside",
                NotificationManager.IMPORTANCE_DEFAULT);

        // The description also appears in the system's notification settings for this channel.
        channel.setDescription("Channel for Brightside");

        // Creating a channel whose id already exists does not add a second one, so this can run on
        // every before rating.
        notificationManager.createNotificationChannel(channel);

    }

    /**
     * Recolours the action bar, the status bar, the four regular buttons and the fab for the saved
     * theme number. Values 1 to 11 each select their own colour and drawable resources. 0, which
     * is the default when nothing is stored, and any other number leave the current look
     * unchanged.
     */
    public void applyTheme() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // The theme number is read from the default preferences, the same store that holds
        // "themesenabled" and "tracking".
        int theme = prefs.getInt("theme", 0);

        // Every branch sets the same eight properties, and only the numbered resource names
        // change. Adding a theme takes another branch with its own themeN_primary,
        // themeN_primary_dark and themeN_button resources.
        if (theme == 1) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(app.res.ColorRes.theme1_primary)));
            // The status bar and the fab's pressed state use the darker variant, while the action
            // bar and the fab's normal state use the primary colour.
            this.getWindow().setStatusBarColor(getResources().getColor(app.res.ColorRes.theme1_primary_dark));
            revealButton.setBackground(getResources().getDrawable(app.res.DrawableRes.theme1_button));
            beforeButton.setBackground(getResources().getDrawable(app.res.DrawableRes.theme1_button));
            afterButton.setBackground(getResources().getDrawable(app.res.DrawableRes.theme1_button));
            saveButton.setBackground(getResources().getDrawable(app.res.DrawableRes.theme1_button));
            randomButton.setButtonColor(this.getResources().getColor(app.res.ColorRes.theme1_primary));
            randomButton.setButtonColorPressed(this.getResources().getColor(app.res.ColorRes.theme1_primary_dark));
        }
        else if (theme == 2) {
            // Theme 2 follows the same pattern with the theme2 resources. Each button gets its own
            // drawable loaded from the resources.
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(app.res.ColorRes.theme2_primary)));
            this.getWindow().setStatusBarColor(getResources().getColor(app.res.ColorRes.theme2_primary_dark));
            revealButton.setBackground(getResources().getDrawable(app.res.DrawableRes.theme2_button));
            beforeButton.setBackground(getResources().getDrawable(app.res.DrawableRes.theme2_button));
            afterButton.setBackground(getResources().getDrawable(app.res.DrawableRes.theme2_button));
            saveButton.setBackground(getResources().getDrawable(app.res.DrawableRes.theme2_button));
            randomButton.setButtonColor(this.getResources().getColor(app.res.ColorRes.theme2_primary));
            randomButton.setButtonColorPressed(this.getResources().getColor(app.res.ColorRes.theme2_primary_dark));
        }
        else if (theme == 3) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(app.res.ColorRes.theme3_primary)));
            this.getWindow().setStatusBarColor(getResources().getColor(app.res.ColorRes.theme3_primary_dark));
            revealButton.setBackground(getResources().getDrawable(app.res.DrawableRes.theme3_button));
            beforeButton.setBackground(getResources().getDrawable(app.res.DrawableRes.theme3_button));
            afterButton.setBackground(getResources().getDrawable(app.res.DrawableRes.theme3_button));
            saveButton.setBackground(getResources().getDrawable(app.res.DrawableRes.theme3_button));
            randomButton.setButtonColor(this.getResources().getColor(app.res.ColorRes.theme3_primary));
            randomButton.setButtonColorPressed(this.getResources().getColor(app.res.ColorRes.theme3_primary_dark));
        }
        else if (theme == 4) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(app.res.ColorRes.theme4_primary)));
            this.getWindow().setStatusBarColor(getResources().getColor(app.res.ColorRes.theme4_primary_dark));
            revealButton.setBackground(getResources().getDrawable(app.res.DrawableRes.theme4_button));
            beforeButton.setBackground(getResources().getDrawable(app.res.DrawableRes.theme4_button));
            afterButton.setBackground(getResources().getDrawable(app.res.DrawableRes.theme4_button));
            saveButton.setBackground(getResources().getDrawable(app.res.DrawableRes.theme4_button));
            randomButton.setButtonColor(this.getResources().getColor(app.res.ColorRes.theme4_primary));
            randomButton.setButtonColorPressed(this.getResources().getColor(app.res.ColorRes.theme4_primary_dark));
        }
        else if (theme == 5) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(app.res.ColorRes.theme5_primary)));
            this.getWindow().setStatusBarColor(getResources().getColor(app.res.ColorRes.theme5_primary_dark));
            revealButton.setBackground(getResources().getDrawable(app.res.DrawableRes.theme5_button));
            beforeButton.setBackground(getResources().getDrawable(app.res.DrawableRes.theme5_button));
            afterButton.setBackground(getResources().getDrawable(app.res.DrawableRes.theme5_button));
            saveButton.setBackground(getResources().getDrawable(app.res.DrawableRes.theme5_button));
            randomButton.setButtonColor(this.getResources().getColor(app.res.ColorRes.theme5_primary));
            randomButton.setButtonColorPressed(this.getResources().getColor(app.res.ColorRes.theme5_primary_dark));
        }
        else if (theme == 6) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(app.res.ColorRes.theme6_primary)));
            this.getWindow().setStatusBarColor(getResources().getColor(app.res.ColorRes.theme6_primary_dark));
            revealButton.setBackground(getResources().getDrawable(app.res.DrawableRes.theme6_button));
            beforeButton.setBackground(getResources().getDrawable(app.res.DrawableRes.theme6_button));
            afterButton.setBackground(getResources().getDrawable(app.res.DrawableRes.theme6_button));
            saveButton.setBackground(getResources().getDrawable(app.res.DrawableRes.theme6_button));
            randomButton.setButtonColor(this.getResources().getColor(app.res.ColorRes.theme6_primary));
            randomButton.setButtonColorPressed(this.getResources().getColor(app.res.ColorRes.theme6_primary_dark));
        }
        else if (theme == 7) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(app.res.ColorRes.theme7_primary)));
            this.getWindow().setStatusBarColor(getResources().getColor(app.res.ColorRes.theme7_primary_dark));
            revealButton.setBackground(getResources().getDrawable(app.res.DrawableRes.theme7_button));
            beforeButton.setBackground(getResources().getDrawable(app.res.DrawableRes.theme7_button));
            afterButton.setBackground(getResources().getDrawable(app.res.DrawableRes.theme7_button));
            saveButton.setBackground(getResources().getDrawable(app.res.DrawableRes.theme7_button));
            randomButton.setButtonColor(this.getResources().getColor(app.res.ColorRes.theme7_primary));
            randomButton.setButtonColorPressed(this.getResources().getColor(app.res.ColorRes.theme7_primary_dark));
        }
        else if (theme == 8) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(app.res.ColorRes.theme8_primary)));
            this.getWindow().setStatusBarColor(getResources().getColor(app.res.ColorRes.theme8_primary_dark));
            revealButton.setBackground(getResources().getDrawable(app.res.DrawableRes.theme8_button));
            beforeButton.setBackground(getResources().getDrawable(app.res.DrawableRes.theme8_button));
            afterButton.setBackground(getResources().getDrawable(app.res.DrawableRes.theme8_button));
            saveButton.setBackground(getResources().getDrawable(app.res.DrawableRes.theme8_button));
            randomButton.setButtonColor(this.getResources().getColor(app.res.ColorRes.theme8_primary));
            randomButton.setButtonColorPressed(this.getResources().getColor(app.res.ColorRes.theme8_primary_dark));
        }
        else if (theme == 9) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(app.res.ColorRes.theme9_primary)));
            this.getWindow().setStatusBarColor(getResources().getColor(app.res.ColorRes.theme9_primary_dark));
            revealButton.setBackground(getResources().getDrawable(app.res.DrawableRes.theme9_button));
            beforeButton.setBackground(getResources().getDrawable(app.res.DrawableRes.theme9_button));
            afterButton.setBackground(getResources().getDrawable(app.res.DrawableRes.theme9_button));
            saveButton.setBackground(getResources().getDrawable(app.res.DrawableRes.theme9_button));
            randomButton.setButtonColor(this.getResources().getColor(app.res.ColorRes.theme9_primary));
            randomButton.setButtonColorPressed(this.getResources().getColor(app.res.ColorRes.theme9_primary_dark));
        }
        else if (theme == 10) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(app.res.ColorRes.theme10_primary)));
            this.getWindow().setStatusBarColor(getResources().getColor(app.res.ColorRes.theme10_primary_dark));
            revealButton.setBackground(getResources().getDrawable(app.res.DrawableRes.theme10_button));
            beforeButton.setBackground(getResources().getDrawable(app.res.DrawableRes.theme10_button));
            afterButton.setBackground(getResources().getDrawable(app.res.DrawableRes.theme10_button));
            saveButton.setBackground(getResources().getDrawable(app.res.DrawableRes.theme10_button));
            randomButton.setButtonColor(this.getResources().getColor(app.res.ColorRes.theme10_primary));
            randomButton.setButtonColorPressed(this.getResources().getColor(app.res.ColorRes.theme10_primary_dark));
        }
        else if (theme == 11) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(app.res.ColorRes.theme11_primary)));
            this.getWindow().setStatusBarColor(getResources().getColor(app.res.ColorRes.theme11_primary_dark));
            revealButton.setBackground(getResources().getDrawable(app.res.DrawableRes.theme11_button));
            beforeButton.setBackground(getResources().getDrawable(app.res.DrawableRes.theme11_button));
            afterButton.setBackground(getResources().getDrawable(app.res.DrawableRes.theme11_button));
            saveButton.setBackground(getResources().getDrawable(app.res.DrawableRes.theme11_button));
            // Theme 11 is the highest value handled. Larger numbers fall through every branch and
            // change nothing.
            randomButton.setButtonColor(this.getResources().getColor(app.res.ColorRes.theme11_primary));
            randomButton.setButtonColorPressed(this.getResources().getColor(app.res.ColorRes.theme11_primary_dark));
        }
    }
}

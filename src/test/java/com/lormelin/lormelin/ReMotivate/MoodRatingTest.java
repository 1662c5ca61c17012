/*
 * Drives the mood-rating screens end to end. A slot on ReMotivateMainActivity opens
 * DirectlyChosen, and its action button opens RandomChosen. On either screen a before rating posts
 * a reminder notification, an after rating cancels it, and saving writes one ActivityDatabase row
 * and opens History. Slots are set through the Activities preferences: with firstrun false, only
 * the ACTIVITYn and ACTIVITYDESCn keys a test writes are filled, rather than the default list.
 * Helpers rate a button through its dialog and read back the single saved row.
 */
package com.lormelin.lormelin.ReMotivate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lormelin.lormelin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import data.ActivityDatabase;

@RunWith(RobolectricTestRunner.class)
public class MoodRatingTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Wraps the system notification service so tests can look up what is posted under id 668, or
     * see that it was cancelled.
     */
    private ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /**
     * The click shows a list dialog, and idling the main looper lets it appear before it is
     * fetched. The item position becomes the rating, so level 3 shows "3".
     */
    private static void rate(Activity screen, int button, int level) {
        screen.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(level);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Fails unless exactly one row was saved, then moves to that row so callers can read its
     * columns by name.
     */
    private Cursor savedRow() {
        Cursor rows = new ActivityDatabase(context).open().getActivities();
        assertEquals(1, rows.getCount());
        rows.moveToFirst();
        return rows;
    }

    /** Opens the list (which seeds the defaults) and returns what its first button starts. */
    private Intent tapFirstActivity() {
        ReMotivateMainActivity list = Robolectric.buildActivity(ReMotivateMainActivity.class).setup().get();
        // The first open also starts the intro screen; this call discards that intent so the next
        // one comes from the button.
        shadowOf(list).getNextStartedActivity();
        list.findViewById(R.id.activityButton1).performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void chosenActivityRatesMoodsRemindsAndSavesToHistory() {
        String[] names = context.getResources().getStringArray(R.array.default_activities);
        String[] descriptions = context.getResources().getStringArray(R.array.default_activity_descriptions);
        Intent started = tapFirstActivity();
        // The first default slot opens DirectlyChosen, which must show the first default name and
        // description.
        assertEquals(DirectlyChosen.class.getName(), started.getComponent().getClassName());
        DirectlyChosen screen = Robolectric.buildActivity(DirectlyChosen.class, started).setup().get();
        assertEquals(names[0], text(screen, R.id.activityTitle));
        assertEquals(descriptions[0], text(screen, R.id.activityDescription));

        rate(screen, R.id.moodBeforeButton, 3);
        assertEquals("3", text(screen, R.id.moodBeforeValue));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.moodBeforeValue).getVisibility());
        // Rating the before mood posts the reminder under id 668, with the after-rating prompt as
        // its text.
        assertNotNull(notifications().getNotification(668));
        assertEquals("Rate your mood after!",
                notifications().getNotification(668).extras.getString("android.text"));

        rate(screen, R.id.moodAfterButton, 8);
        assertEquals("8", text(screen, R.id.moodAfterValue));
        // Rating the after mood removes the reminder again.
        assertNull(notifications().getNotification(668));

        screen.findViewById(R.id.saveButton).performClick();
        Cursor row = savedRow();
        assertEquals(names[0], row.getString(row.getColumnIndexOrThrow("title")));
        assertEquals(3, row.getInt(row.getColumnIndexOrThrow("moodbefore")));
        assertEquals(8, row.getInt(row.getColumnIndexOrThrow("moodafter")));
        // The screen fills in the date itself; only its presence is checked.
        assertTrue(row.getString(row.getColumnIndexOrThrow("date")).length() > 0);
        assertEquals(History.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The notification's content intent holds a stack of intents, and the last one is the screen
     * to reopen. Building DirectlyChosen from it must restore the title and the before rating of
     * 2.
     */
    @Test
    public void reminderReopensTheActivityWithItsBeforeRating() {
        DirectlyChosen screen = Robolectric.buildActivity(DirectlyChosen.class, tapFirstActivity()).setup().get();
        rate(screen, R.id.moodBeforeButton, 2);
        Intent[] stack = shadowOf(notifications().getNotification(668).contentIntent).getSavedIntents();
        Intent reopen = stack[stack.length - 1];
        DirectlyChosen again = Robolectric.buildActivity(DirectlyChosen.class, reopen).setup().get();
        assertEquals(text(screen, R.id.activityTitle), text(again, R.id.activityTitle));
        assertEquals("2", text(again, R.id.moodBeforeValue));
    }

    @Test
    public void randomPickRevealsRatingAndSaves() {
        // Setting firstrun to false keeps the defaults from being seeded, so Swim in slot 1 is the
        // only activity a random pick can land on.
        context.getSharedPreferences("Activities", Context.MODE_PRIVATE).edit()
                .putBoolean("firstrun", false).putString("ACTIVITY1", "Swim").putString("ACTIVITYDESC1", "In the lake").commit();
        ReMotivateMainActivity list = Robolectric.buildActivity(ReMotivateMainActivity.class).setup().get();
        // Discards whatever the list started on open, so the next intent is the one from the
        // action button.
        shadowOf(list).getNextStartedActivity();
        list.findViewById(R.id.actionButton).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(RandomChosen.class.getName(), started.getComponent().getClassName());

        RandomChosen screen = Robolectric.buildActivity(RandomChosen.class, started).setup().get();
        assertEquals("Swim", text(screen, R.id.random_title));
        assertEquals("In the lake", text(screen, R.id.random_description));
        // Before the reveal, the rating area and the save button stay hidden.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.before_layout).getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.save_button).getVisibility());

        // Drawing again starts a new RandomChosen with the title in the MESSAGE extra; with one
        // slot it must be Swim again.
        screen.findViewById(R.id.random_button).performClick();
        Intent drawn = shadowOf(screen).getNextStartedActivity();
        assertEquals(RandomChosen.class.getName(), drawn.getComponent().getClassName());
        assertEquals("Swim", drawn.getStringExtra("com.lormelin.activitytracker.MESSAGE"));

        // Revealing swaps the draw button for the after-rating area and the save button.
        screen.findViewById(R.id.reveal_button).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.after_layout).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.save_button).getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.random_button).getVisibility());

        rate(screen, R.id.before_button, 4);
        assertNotNull(notifications().getNotification(668));
        rate(screen, R.id.after_button, 6);
        assertNull(notifications().getNotification(668));
        screen.findViewById(R.id.save_button).performClick();
        Cursor row = savedRow();
        assertEquals("Swim", row.getString(row.getColumnIndexOrThrow("title")));
        assertEquals(4, row.getInt(row.getColumnIndexOrThrow("moodbefore")));
        assertEquals(6, row.getInt(row.getColumnIndexOrThrow("moodafter")));
        assertEquals(History.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Each screen refuses to save while one rating is missing. DirectlyChosen shows the
     * err_rate_moods toast, neither screen starts History, and the table is still empty at the
     * end.
     */
    @Test
    public void saveAsksForBothRatingsAndStoresNothingUntilThen() {
        DirectlyChosen chosen = Robolectric.buildActivity(DirectlyChosen.class, tapFirstActivity()).setup().get();
        rate(chosen, R.id.moodBeforeButton, 3);
        chosen.findViewById(R.id.saveButton).performClick();
        assertEquals(context.getString(R.string.err_rate_moods), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(chosen).getNextStartedActivity());

        ReMotivateMainActivity list = Robolectric.buildActivity(ReMotivateMainActivity.class).setup().get();
        list.findViewById(R.id.actionButton).performClick();
        RandomChosen random = Robolectric.buildActivity(RandomChosen.class, shadowOf(list).getNextStartedActivity()).setup().get();
        random.findViewById(R.id.reveal_button).performClick();
        // On the random screen only the after mood is rated before saving.
        rate(random, R.id.after_button, 6);
        random.findViewById(R.id.save_button).performClick();
        assertNull(shadowOf(random).getNextStartedActivity());
        assertEquals(0, new ActivityDatabase(context).open().getActivities().getCount());
    }

    /** Taps the random button forty times and returns the titles it opened. */
    private static Set<String> draws(Activity screen, int button) {
        // A set merges repeats, so the result is exactly the distinct titles drawn, ready to
        // compare with the filled slots.
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < 40; i++) {
            screen.findViewById(button).performClick();
            titles.add(shadowOf(screen).getNextStartedActivity().getStringExtra("com.lormelin.activitytracker.MESSAGE"));
        }
        return titles;
    }

    /**
     * Slots 2 and 15 are filled and the rest are empty. Forty draws must produce exactly Walk and
     * Swim, with no empty title, from both the list's action button and the random screen's own
     * button.
     */
    @Test
    public void randomPickDrawsEveryFilledSlotAndNoEmptyOne() {
        context.getSharedPreferences("Activities", Context.MODE_PRIVATE).edit().putBoolean("firstrun", false)
                .putString("ACTIVITY2", "Walk").putString("ACTIVITY15", "Swim").commit();
        ReMotivateMainActivity list = Robolectric.buildActivity(ReMotivateMainActivity.class).setup().get();
        shadowOf(list).getNextStartedActivity();
        Set<String> both = new HashSet<>(Arrays.asList("Walk", "Swim"));
        assertEquals(both, draws(list, R.id.actionButton));
        list.findViewById(R.id.actionButton).performClick();
        RandomChosen screen = Robolectric.buildActivity(RandomChosen.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals(both, draws(screen, R.id.random_button));
    }

    /**
     * With firstrun false and no slot filled, the action button must start nothing.
     */
    @Test
    public void randomButtonOnAnEmptyListOpensNothing() {
        context.getSharedPreferences("Activities", Context.MODE_PRIVATE).edit().putBoolean("firstrun", false).commit();
        ReMotivateMainActivity list = Robolectric.buildActivity(ReMotivateMainActivity.class).setup().get();
        shadowOf(list).getNextStartedActivity();
        list.findViewById(R.id.actionButton).performClick();
        assertNull(shadowOf(list).getNextStartedActivity());
    }
}

/*
 * Robolectric tests for the ReMotivate activity editor and its add/edit screen, both working on
 * the "Activities" preferences, where slot n holds "ACTIVITYn" and "ACTIVITYDESCn" and an empty
 * name marks a free slot. Adding fills the first free slot, editing reuses the slot number passed
 * in the "ADDNEWEXTRA" extra, and deleting blanks a slot in place. Reset restores names from the
 * default activities array. Saving and resetting each start the editor again. With thirty slots
 * full the add button hides.
 */
package com.lormelin.lormelin.ReMotivate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.lormelin.lormelin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditListTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Store shared with the editor and add screen, so seeded values appear in their rows and saves
     * can be read back here.
     */
    private final SharedPreferences activities = context.getSharedPreferences("Activities", Context.MODE_PRIVATE);

    private Edit openEditor() {
        return Robolectric.buildActivity(Edit.class).setup().get();
    }

    /**
     * Fills slots 1 to slots with "Activity n" and "About n"; slots above are left as they were.
     */
    private void seed(int slots) {
        SharedPreferences.Editor editor = activities.edit();
        for (int n = 1; n <= slots; n++) {
            editor.putString("ACTIVITY" + n, "Activity " + n).putString("ACTIVITYDESC" + n, "About " + n);
        }
        editor.commit();
    }

    /** Opens the add/edit screen that the editor started, types into it and taps Save. */
    private AddNewActivity save(Intent started, String name, String description) {
        // Checks the editor started the add/edit screen before building it from that same intent,
        // so it keeps the intent's extras.
        assertEquals(AddNewActivity.class.getName(), started.getComponent().getClassName());
        AddNewActivity screen = Robolectric.buildActivity(AddNewActivity.class, started).setup().get();
        ((EditText) screen.findViewById(R.id.activity_name)).setText(name);
        ((EditText) screen.findViewById(R.id.activity_desc)).setText(description);
        // Save sits in the action bar's custom view, not an options menu, so it is clicked there.
        screen.getSupportActionBar().getCustomView().findViewById(R.id.save_menu_item0).performClick();
        return screen;
    }

    @Test
    public void addEditDeleteAndReset() {
        seed(13);
        Edit editor = openEditor();
        // With 13 seeded, row 2 shows slot 2's name and row 14 stays hidden because its slot is
        // empty.
        assertEquals("Activity 2", ((Button) editor.findViewById(R.id.activityButton2)).getText().toString());
        assertEquals(View.GONE, editor.findViewById(R.id.activityRow14).getVisibility());

        editor.findViewById(R.id.addButton).performClick();
        // Add picks slot 14, the first empty one after 13, and saving starts the editor again.
        AddNewActivity added = save(shadowOf(editor).getNextStartedActivity(), "Bake bread", "With a friend");
        assertEquals("Bake bread", activities.getString("ACTIVITY14", ""));
        assertEquals("With a friend", activities.getString("ACTIVITYDESC14", ""));
        assertEquals(Edit.class.getName(), shadowOf(added).getNextStartedActivity().getComponent().getClassName());

        editor.findViewById(R.id.activityButton2).performClick();
        Intent edit2 = shadowOf(editor).getNextStartedActivity();
        // Tapping row 2's button passes slot number 2 in the extra, and the add screen opens
        // pre-filled from that slot.
        assertEquals(2, edit2.getIntExtra("ADDNEWEXTRA", -1));
        AddNewActivity editing = Robolectric.buildActivity(AddNewActivity.class, edit2).setup().get();
        assertEquals("Activity 2", ((EditText) editing.findViewById(R.id.activity_name)).getText().toString());
        save(edit2, "Run", "Five km");
        assertEquals("Run", activities.getString("ACTIVITY2", ""));
        assertEquals("Five km", activities.getString("ACTIVITYDESC2", ""));

        // Delete blanks both strings for slot 3 and hides its row; slot 4 is not shifted down.
        editor.findViewById(R.id.imageButton3).performClick();
        assertEquals(View.GONE, editor.findViewById(R.id.activityRow3).getVisibility());
        // A null default shows the key now holds an empty string rather than being removed.
        assertEquals("", activities.getString("ACTIVITY3", null));
        assertEquals("", activities.getString("ACTIVITYDESC3", null));
        assertEquals("Activity 4", activities.getString("ACTIVITY4", ""));

        // Reset writes names[n-1] into slot n, so slot 2 gets names[1]; slot 14 keeps its user
        // entry, and the editor is started again.
        editor.findViewById(R.id.resetButton).performClick();
        String[] names = context.getResources().getStringArray(R.array.default_activities);
        assertEquals(names[1], activities.getString("ACTIVITY2", ""));
        assertEquals(names[2], activities.getString("ACTIVITY3", ""));
        assertEquals("Bake bread", activities.getString("ACTIVITY14", ""));
        assertEquals(Edit.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addFillsTheFirstFreeSlotAndRefusesAnEmptyName() {
        seed(5);
        // Emptying slot 2 makes it the first free slot, ahead of slot 6.
        activities.edit().putString("ACTIVITY2", "").commit();
        Edit editor = openEditor();
        editor.findViewById(R.id.addButton).performClick();
        Intent add = shadowOf(editor).getNextStartedActivity();

        // An empty name shows the error toast, saves nothing and starts nothing.
        AddNewActivity refused = save(add, "", "No name");
        assertEquals(context.getString(R.string.err_empty_name), ShadowToast.getTextOfLatestToast());
        assertEquals("", activities.getString("ACTIVITY2", ""));
        assertEquals(null, shadowOf(refused).getNextStartedActivity());

        // The same intent is reused for a valid save, which lands in slot 2; an empty description
        // is accepted and slot 6 stays empty.
        save(add, "Paint", "");
        assertEquals("Paint", activities.getString("ACTIVITY2", ""));
        assertEquals("", activities.getString("ACTIVITY6", ""));
    }

    @Test
    public void addIsHiddenWhenAllThirtySlotsAreFilled() {
        // With 29 filled the add button shows; seed(30) overwrites those and fills slot 30, which
        // must hide it.
        seed(29);
        assertEquals(View.VISIBLE, openEditor().findViewById(R.id.addButton).getVisibility());
        seed(30);
        assertEquals(View.GONE, openEditor().findViewById(R.id.addButton).getVisibility());
    }

    @Test
    public void themeTintsTheDeleteIcons() {
        // Themes on with theme 2 gives a dark purple status bar and a colour filter on the last
        // row's delete icon.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("themesenabled", true).putInt("theme", 2).commit();
        Edit editor = openEditor();
        assertEquals(context.getColor(R.color.dark_purple), editor.getWindow().getStatusBarColor());
        assertNotNull(((ImageButton) editor.findViewById(R.id.imageButton30)).getDrawable().getColorFilter());
    }
}

/*
 * Shows and edits a fixed list of up to 30 user activities held in the private "Activities"
 * preferences store, one name under ACTIVITYn and one description under ACTIVITYDESCn for each
 * slot n from 1 to 30. onCreate binds the row and button views, shows a row only when its stored
 * name is non-empty, and hides the add button once all 30 slots hold a name. The public methods
 * taking a View are click handlers: deletelineN blanks a slot, editbuttonN and AddNew open
 * AddNewActivity with a slot number or 0, and ResetActivities writes defaults into slots 1 to 13
 * and then restarts this screen so onCreate redraws from the store. applyTheme tints the action
 * bar, status bar and all 30 row icons from a stored theme number when themes are enabled.
 */
package com.lormelin.lormelin.ReMotivate;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.lormelin.lormelin.MyApplication;

import app.res.ArrayRes;
import app.res.ColorRes;
import app.res.LayoutRes;
import app.res.MenuRes;
import app.res.ResourceIds;
import app.res.ScreenTracker;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class Edit extends AppCompatActivity {

    /**
     * Add button from the layout, bound in onCreate. Its only change here is being set to GONE
     * when countActivities reports all 30 slots filled; nothing in this class makes it visible
     * again during the same instance.
     */
    Button addButton;
    /**
     * activityButton1 to activityButton30 show the stored name for slots 1 to 30. onCreate sets
     * the text of slot n's button only when ACTIVITYn is non-empty; for an empty slot the button
     * keeps the layout's text but sits inside a hidden row. All 30 must exist in the layout, since
     * they are cast to Button and used without a null check.
     */
    Button activityButton1;
    Button activityButton2;
    Button activityButton3;
    Button activityButton4;
    Button activityButton5;
    Button activityButton6;
    Button activityButton7;
    Button activityButton8;
    Button activityButton9;
    Button activityButton10;
    Button activityButton11;
    Button activityButton12;
    Button activityButton13;
    Button activityButton14;
    Button activityButton15;
    Button activityButton16;
    Button activityButton17;
    Button activityButton18;
    Button activityButton19;
    Button activityButton20;
    Button activityButton21;
    Button activityButton22;
    Button activityButton23;
    Button activityButton24;
    Button activityButton25;
    Button activityButton26;
    Button activityButton27;
    Button activityButton28;
    Button activityButton29;
    Button activityButton30;
    /**
     * activityRow1 to activityRow30 are the containers for each slot. Visibility is the only thing
     * changed on them: onCreate hides the row of every empty slot and deletelineN hides row N at
     * once, before its keys are blanked, so the screen updates without a restart.
     */
    LinearLayout activityRow1;
    LinearLayout activityRow2;
    LinearLayout activityRow3;
    LinearLayout activityRow4;
    LinearLayout activityRow5;
    LinearLayout activityRow6;
    LinearLayout activityRow7;
    LinearLayout activityRow8;
    LinearLayout activityRow9;
    LinearLayout activityRow10;
    LinearLayout activityRow11;
    LinearLayout activityRow12;
    LinearLayout activityRow13;
    LinearLayout activityRow14;
    LinearLayout activityRow15;
    LinearLayout activityRow16;
    LinearLayout activityRow17;
    LinearLayout activityRow18;
    LinearLayout activityRow19;
    LinearLayout activityRow20;
    LinearLayout activityRow21;
    LinearLayout activityRow22;
    LinearLayout activityRow23;
    LinearLayout activityRow24;
    LinearLayout activityRow25;
    LinearLayout activityRow26;
    LinearLayout activityRow27;
    LinearLayout activityRow28;
    LinearLayout activityRow29;
    LinearLayout activityRow30;

    /**
     * Name of the MODE_PRIVATE preferences file that holds every slot key. It is public and static
     * so other classes can open the same store; any read or write that uses another name would see
     * a separate, unrelated set of keys.
     */
    public static final String PREFS_NAME = "Activities";

    /**
     * Each call opens its own editor and commits synchronously, so every key is written before the
     * next call starts. ResetActivities makes 26 such commits in a row.
     */
    private void saveActivity(String key, String value) {

        // Opens the same named store on each call; the store and its Editor are local, so nothing
        // about the editor is kept between calls.
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // A new editor collects this one putString; commit then writes it to disk before
        // returning, so a caller that reads the key right after sees the new value.
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, value);

        // Commit the edits!
        editor.commit();
    }

    /**
     * Opens AddNewActivity with ADDNEWEXTRA set to 0. The editbuttonN handlers pass slot numbers 1
     * to 30, so 0 is the one value here that names no slot. This screen stays on the back stack
     * and is not finished, so it is shown again, with the state it had, when the user returns.
     */
    public void AddNew(View view) {
        Intent i = new Intent(Edit.this, AddNewActivity.class);
        i.putExtra("ADDNEWEXTRA", 0);
        startActivity(i);

    }

    /**
     * Writes default names and descriptions into slots 1 to 13 from two string-array resources,
     * then restarts this screen. Only keys ACTIVITY1 to ACTIVITY13 and ACTIVITYDESC1 to
     * ACTIVITYDESC13 are written; slots 14 to 30 keep whatever they held, so a reset on a store
     * with 20 names leaves slots 14 to 20 filled and countActivities then returns 20.
     */
    public void ResetActivities(View view) {
        Resources res = this.getResources();
        // default_activities must hold at least 13 entries, because indices 0 to 12 are read
        // below; a shorter array throws ArrayIndexOutOfBoundsException partway through, after the
        // earlier slots have already been committed one by one.
        String[] activities = res.getStringArray(ArrayRes.default_activities);
        // default_activity_descriptions needs the same 13-entry minimum. Entry k of each array
        // goes to slot k+1, so the two arrays must list their items in the same order for a name
        // and its description to land in the same slot.
        String[] activitydesc = res.getStringArray(ArrayRes.default_activity_descriptions);
        // Names are written first, slot by slot: activities[0] goes to ACTIVITY1 and
        // activities[12] to ACTIVITY13. Each call commits on its own, so a failure midway leaves
        // the earlier slots updated and the later ones unchanged.
        saveActivity("ACTIVITY1", activities[0]);
        saveActivity("ACTIVITY2", activities[1]);
        saveActivity("ACTIVITY3", activities[2]);
        saveActivity("ACTIVITY4", activities[3]);
        saveActivity("ACTIVITY5", activities[4]);
        saveActivity("ACTIVITY6", activities[5]);
        saveActivity("ACTIVITY7", activities[6]);
        saveActivity("ACTIVITY8", activities[7]);
        saveActivity("ACTIVITY9", activities[8]);
        saveActivity("ACTIVITY10", activities[9]);
        saveActivity("ACTIVITY11", activities[10]);
        saveActivity("ACTIVITY12", activities[11]);
        saveActivity("ACTIVITY13", activities[12]);
        // Descriptions follow the same mapping, activitydesc[0] to ACTIVITYDESC1. onCreate never
        // reads these keys, so their values only matter to code outside this class that reads the
        // store.
        saveActivity("ACTIVITYDESC1", activitydesc[0]);
        saveActivity("ACTIVITYDESC2", activitydesc[1]);
        saveActivity("ACTIVITYDESC3", activitydesc[2]);
        saveActivity("ACTIVITYDESC4", activitydesc[3]);
        saveActivity("ACTIVITYDESC5", activitydesc[4]);
        saveActivity("ACTIVITYDESC6", activitydesc[5]);
        saveActivity("ACTIVITYDESC7", activitydesc[6]);
        saveActivity("ACTIVITYDESC8", activitydesc[7]);
        saveActivity("ACTIVITYDESC9", activitydesc[8]);
        saveActivity("ACTIVITYDESC10", activitydesc[9]);
        saveActivity("ACTIVITYDESC11", activitydesc[10]);
        saveActivity("ACTIVITYDESC12", activitydesc[11]);
        // Last write of the reset; all 26 keys are committed before the new Edit is started below,
        // so its onCreate reads the reset values.
        saveActivity("ACTIVITYDESC13", activitydesc[12]);
        // A new Edit is started so that its onCreate rereads the stored values and rebuilds the
        // rows, and this stale one is finished. It hands on whatever result the list waits for.
        Intent i = new Intent(Edit.this, Edit.class);
        i.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(i);
        // Ends this instance so only the freshly started Edit, built from the stored values,
        // remains; without it the user would press back into the old list that still shows the
        // rows as they were before the reset.
        finish();
    }

    /**
     * Clears slot 1. The row is hidden first, then ACTIVITY1 and ACTIVITYDESC1 are set to the
     * empty string in one editor and one commit. Empty is the same value onCreate and
     * countActivities get for a missing key, so a cleared slot is hidden and not counted from then
     * on, though its keys stay in the file.
     */
    public void deleteline1(View view)
    {
        // Hiding the row right away updates the screen without restarting the activity; the view
        // change happens even if the commit below fails.
        activityRow1.setVisibility(View.GONE);
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        // Both keys go through one editor, so the single commit applies the name and description
        // together; there is no state where one is blank and the other is not.
        editor.putString("ACTIVITY1", "");
        editor.putString("ACTIVITYDESC1", "");

        // Synchronous write: the blank values are on disk before the handler returns, so an
        // immediate restart or ResetActivities sees them.
        editor.commit();
    }
    /**
     * Clears slot 2 with the same steps as deleteline1: hides activityRow2, then blanks ACTIVITY2
     * and ACTIVITYDESC2 in one commit. ResetActivities writes slot 2 again, so a later reset
     * brings back its default.
     */
    public void deleteline2(View view)
    {
        activityRow2.setVisibility(View.GONE);
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putString("ACTIVITY2", "");
        editor.putString("ACTIVITYDESC2", "");

        editor.commit();
    }
    /**
     * Clears slot 3: hides activityRow3 and blanks ACTIVITY3 and ACTIVITYDESC3 together. Slot 3 is
     * in the range 1 to 13 that ResetActivities refills from the default arrays.
     */
    public void deleteline3(View view)
    {
        activityRow3.setVisibility(View.GONE);
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putString("ACTIVITY3", "");
        editor.putString("ACTIVITYDESC3", "");

        editor.commit();
    }
    /**
     * Clears slot 4: hides activityRow4, then commits empty ACTIVITY4 and ACTIVITYDESC4.
     * countActivities drops by one after this, for example from 13 to 12 when slots 1 to 13 were
     * filled.
     */
    public void deleteline4(View view)
    {
        activityRow4.setVisibility(View.GONE);
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putString("ACTIVITY4", "");
        editor.putString("ACTIVITYDESC4", "");

        editor.commit();
    }
    /**
     * Clears slot 5: hides activityRow5 and blanks ACTIVITY5 and ACTIVITYDESC5 in one commit. A
     * reset restores slot 5 from entry 4 of each default array.
     */
    public void deleteline5(View view)
    {
        activityRow5.setVisibility(View.GONE);
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putString("ACTIVITY5", "");
        editor.putString("ACTIVITYDESC5", "");

        editor.commit();
    }
    /**
     * Clears slot 6: hides activityRow6, then commits empty ACTIVITY6 and ACTIVITYDESC6. Clearing
     * an already empty slot rewrites the same blanks and changes nothing visible.
     */
    public void deleteline6(View view)
    {
        activityRow6.setVisibility(View.GONE);
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putString("ACTIVITY6", "");
        editor.putString("ACTIVITYDESC6", "");

        editor.commit();
    }
    /**
     * Clears slot 7: hides activityRow7 and blanks ACTIVITY7 and ACTIVITYDESC7 together.
     * ResetActivities refills slot 7 from entry 6 of each default array.
     */
    public void deleteline7(View view)
    {
        activityRow7.setVisibility(View.GONE);
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putString("ACTIVITY7", "");
        editor.putString("ACTIVITYDESC7", "");

        editor.commit();
    }
    /**
     * Clears slot 8: hides activityRow8, then commits empty ACTIVITY8 and ACTIVITYDESC8. The next
     * onCreate hides row 8 as well because ACTIVITY8 reads back as empty.
     */
    public void deleteline8(View view)
    {
        activityRow8.setVisibility(View.GONE);
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putString("ACTIVITY8", "");
        editor.putString("ACTIVITYDESC8", "");

        editor.commit();
    }
    /**
     * Clears slot 9: hides activityRow9 and blanks ACTIVITY9 and ACTIVITYDESC9 in one commit. A
     * reset restores slot 9 from entry 8 of each default array.
     */
    public void deleteline9(View view)
    {
        activityRow9.setVisibility(View.GONE);
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putString("ACTIVITY9", "");
        editor.putString("ACTIVITYDESC9", "");

        editor.commit();
    }
    /**
     * Clears slot 10: hides activityRow10, then commits empty ACTIVITY10 and ACTIVITYDESC10. Slot
     * 10 is refilled by ResetActivities.
     */
    public void deleteline10(View view)
    {
        activityRow10.setVisibility(View.GONE);
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putString("ACTIVITY10", "");
        editor.putString("ACTIVITYDESC10", "");

        editor.commit();
    }
    /**
     * Clears slot 11: hides activityRow11 and blanks ACTIVITY11 and ACTIVITYDESC11 together. A
     * reset restores it from entry 10 of each default array.
     */
    public void deleteline11(View view)
    {
        activityRow11.setVisibility(View.GONE);
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putString("ACTIVITY11", "");
        editor.putString("ACTIVITYDESC11", "");

        editor.commit();
    }
    /**
     * Clears slot 12: hides activityRow12, then commits empty ACTIVITY12 and ACTIVITYDESC12.
     * ResetActivities refills slot 12 from entry 11.
     */
    public void deleteline12(View view)
    {
        activityRow12.setVisibility(View.GONE);
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putString("ACTIVITY12", "");
        editor.putString("ACTIVITYDESC12", "");

        editor.commit();
    }
    /**
     * Clears slot 13, the last slot ResetActivities refills (from entry 12): hides activityRow13
     * and blanks ACTIVITY13 and ACTIVITYDESC13 in one commit.
     */
    public void deleteline13(View view)
    {
        activityRow13.setVisibility(View.GONE);
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putString("ACTIVITY13", "");
        editor.putString("ACTIVITYDESC13", "");

        editor.commit();
    }
    /**
     * Clears slot 14: hides activityRow14 and blanks ACTIVITY14 and ACTIVITYDESC14 together.
     * ResetActivities never writes slot 14, so the slot stays empty through a reset and its row
     * stays hidden until a non-empty ACTIVITY14 is stored.
     */
    public void deleteline14(View view)
    {
        activityRow14.setVisibility(View.GONE);
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putString("ACTIVITY14", "");
        editor.putString("ACTIVITYDESC14", "");

        editor.commit();
    }
    /**
     * Clears slot 15: hides activityRow15, then commits empty ACTIVITY15 and ACTIVITYDESC15. A
     * reset leaves slot 15 blank, since only slots 1 to 13 are rewritten.
     */
    public void deleteline15(View view)
    {
        activityRow15.setVisibility(View.GONE);
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putString("ACTIVITY15", "");
        editor.putString("ACTIVITYDESC15", "");

        editor.commit();
    }
    /**
     * Clears slot 16: hides activityRow16 and blanks ACTIVITY16 and ACTIVITYDESC16 in one commit.
     * Slot 16 lies outside the range a reset restores.
     */
    public void deleteline16(View view)
    {
        activityRow16.setVisibility(View.GONE);
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putString("ACTIVITY16", "");
        editor.putString("ACTIVITYDESC16", "");

        editor.commit();
    }
    /**
     * Clears slot 17: hides activityRow17, then commits empty ACTIVITY17 and ACTIVITYDESC17. After
     * this countActivities counts one fewer; a reset does not bring this slot back.
     */
    public void deleteline17(View view)
    {
        activityRow17.setVisibility(View.GONE);
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putString("ACTIVITY17", "");
        editor.putString("ACTIVITYDESC17", "");

        editor.commit();
    }
    /**
     * Clears slot 18: hides activityRow18 and blanks ACTIVITY18 and ACTIVITYDESC18 together.
     * ResetActivities leaves slot 18 as it is.
     */
    public void deleteline18(View view)
    {
        activityRow18.setVisibility(View.GONE);
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putString("ACTIVITY18", "");
        editor.putString("ACTIVITYDESC18", "");

        editor.commit();
    }
    /**
     * Clears slot 19: hides activityRow19, then commits empty ACTIVITY19 and ACTIVITYDESC19. Like
     * every slot above 13, it stays blank after a reset.
     */
    public void deleteline19(View view)
    {
        activityRow19.setVisibility(View.GONE);
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putString("ACTIVITY19", "");
        editor.putString("ACTIVITYDESC19", "");

        editor.commit();
    }
    /**
     * Clears slot 20: hides activityRow20 and blanks ACTIVITY20 and ACTIVITYDESC20 in one commit.
     * A reset does not write slot 20.
     */
    public void deleteline20(View view)
    {
        activityRow20.setVisibility(View.GONE);
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putString("ACTIVITY20", "");
        editor.putString("ACTIVITYDESC20", "");

        editor.commit();
    }
    /**
     * Clears slot 21: hides activityRow21, then commits empty ACTIVITY21 and ACTIVITYDESC21. The
     * next onCreate keeps row 21 hidden.
     */
    public void deleteline21(View view)
    {
        activityRow21.setVisibility(View.GONE);
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putString("ACTIVITY21", "");
        editor.putString("ACTIVITYDESC21", "");

        editor.commit();
    }
    /**
     * Clears slot 22: hides activityRow22 and blanks ACTIVITY22 and ACTIVITYDESC22 together. Slot
     * 22 is outside the reset range.
     */
    public void deleteline22(View view)
    {
        activityRow22.setVisibility(View.GONE);
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putString("ACTIVITY22", "");
        editor.putString("ACTIVITYDESC22", "");

        editor.commit();
    }
    /**
     * Clears slot 23: hides activityRow23, then commits empty ACTIVITY23 and ACTIVITYDESC23. A
     * reset leaves it blank.
     */
    public void deleteline23(View view)
    {
        activityRow23.setVisibility(View.GONE);
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putString("ACTIVITY23", "");
        editor.putString("ACTIVITYDESC23", "");

        editor.commit();
    }
    /**
     * Clears slot 24: hides activityRow24 and blanks ACTIVITY24 and ACTIVITYDESC24 in one commit.
     * ResetActivities does not restore slot 24.
     */
    public void deleteline24(View view)
    {
        activityRow24.setVisibility(View.GONE);
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putString("ACTIVITY24", "");
        editor.putString("ACTIVITYDESC24", "");

        editor.commit();
    }
    /**
     * Clears slot 25: hides activityRow25, then commits empty ACTIVITY25 and ACTIVITYDESC25. The
     * slot counts as empty in countActivities from then on.
     */
    public void deleteline25(View view)
    {
        activityRow25.setVisibility(View.GONE);
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putString("ACTIVITY25", "");
        editor.putString("ACTIVITYDESC25", "");

        editor.commit();
    }
    /**
     * Clears slot 26: hides activityRow26 and blanks ACTIVITY26 and ACTIVITYDESC26 together. A
     * reset leaves slot 26 untouched.
     */
    public void deleteline26(View view)
    {
        activityRow26.setVisibility(View.GONE);
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putString("ACTIVITY26", "");
        editor.putString("ACTIVITYDESC26", "");

        editor.commit();
    }
    /**
     * Clears slot 27: hides activityRow27, then commits empty ACTIVITY27 and ACTIVITYDESC27. Slot
     * 27 is not in the reset range.
     */
    public void deleteline27(View view)
    {
        activityRow27.setVisibility(View.GONE);
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putString("ACTIVITY27", "");
        editor.putString("ACTIVITYDESC27", "");

        editor.commit();
    }
    /**
     * Clears slot 28: hides activityRow28 and blanks ACTIVITY28 and ACTIVITYDESC28 in one commit.
     * A reset does not refill it.
     */
    public void deleteline28(View view)
    {
        activityRow28.setVisibility(View.GONE);
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putString("ACTIVITY28", "");
        editor.putString("ACTIVITYDESC28", "");

        editor.commit();
    }
    /**
     * Clears slot 29: hides activityRow29, then commits empty ACTIVITY29 and ACTIVITYDESC29. It
     * stays blank through a reset.
     */
    public void deleteline29(View view)
    {
        activityRow29.setVisibility(View.GONE);
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putString("ACTIVITY29", "");
        editor.putString("ACTIVITYDESC29", "");

        editor.commit();
    }
    /**
     * Clears slot 30, the last slot: hides activityRow30 and blanks ACTIVITY30 and ACTIVITYDESC30
     * together. If all 30 slots were full, the add button stays hidden here until onCreate runs
     * again and countActivities returns 29.
     */
    public void deleteline30(View view)
    {
        activityRow30.setVisibility(View.GONE);
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putString("ACTIVITY30", "");
        editor.putString("ACTIVITYDESC30", "");

        editor.commit();
    }

    /**
     * Opens AddNewActivity for slot 1: ADDNEWEXTRA carries 1, the same number used in the keys
     * ACTIVITY1 and ACTIVITYDESC1. The intent carries no text, so anything about the slot has to
     * be read from the Activities store, and this screen stays open on the back stack.
     */
    public void editbutton1(View view) {
        Intent i = new Intent(Edit.this, AddNewActivity.class);
        i.putExtra("ADDNEWEXTRA", 1);
        startActivity(i);

    }

    /**
     * Opens AddNewActivity with ADDNEWEXTRA 2, the slot number of ACTIVITY2 and activityButton2.
     */
    public void editbutton2(View view) {
        Intent i = new Intent(Edit.this, AddNewActivity.class);
        i.putExtra("ADDNEWEXTRA", 2);
        startActivity(i);

    }

    /**
     * Opens AddNewActivity with ADDNEWEXTRA 3, matching ACTIVITY3 and ACTIVITYDESC3.
     */
    public void editbutton3(View view) {
        Intent i = new Intent(Edit.this, AddNewActivity.class);
        i.putExtra("ADDNEWEXTRA", 3);
        startActivity(i);

    }

    /**
     * Opens AddNewActivity with ADDNEWEXTRA 4, matching slot 4's keys and row.
     */
    public void editbutton4(View view) {
        Intent i = new Intent(Edit.this, AddNewActivity.class);
        i.putExtra("ADDNEWEXTRA", 4);
        startActivity(i);

    }

    /**
     * Opens AddNewActivity with ADDNEWEXTRA 5, matching ACTIVITY5 and activityRow5.
     */
    public void editbutton5(View view) {
        Intent i = new Intent(Edit.this, AddNewActivity.class);
        i.putExtra("ADDNEWEXTRA", 5);
        startActivity(i);

    }

    /**
     * Opens AddNewActivity with ADDNEWEXTRA 6, matching slot 6.
     */
    public void editbutton6(View view) {
        Intent i = new Intent(Edit.this, AddNewActivity.class);
        i.putExtra("ADDNEWEXTRA", 6);
        startActivity(i);

    }

    /**
     * Opens AddNewActivity with ADDNEWEXTRA 7, matching ACTIVITY7 and ACTIVITYDESC7.
     */
    public void editbutton7(View view) {
        Intent i = new Intent(Edit.this, AddNewActivity.class);
        i.putExtra("ADDNEWEXTRA", 7);
        startActivity(i);

    }

    /**
     * Opens AddNewActivity with ADDNEWEXTRA 8, matching slot 8's keys and button.
     */
    public void editbutton8(View view) {
        Intent i = new Intent(Edit.this, AddNewActivity.class);
        i.putExtra("ADDNEWEXTRA", 8);
        startActivity(i);

    }

    /**
     * Opens AddNewActivity with ADDNEWEXTRA 9, matching ACTIVITY9.
     */
    public void editbutton9(View view) {
        Intent i = new Intent(Edit.this, AddNewActivity.class);
        i.putExtra("ADDNEWEXTRA", 9);
        startActivity(i);

    }

    /**
     * Opens AddNewActivity with ADDNEWEXTRA 10, matching ACTIVITY10 and activityRow10.
     */
    public void editbutton10(View view) {
        Intent i = new Intent(Edit.this, AddNewActivity.class);
        i.putExtra("ADDNEWEXTRA", 10);
        startActivity(i);

    }

    /**
     * Opens AddNewActivity with ADDNEWEXTRA 11, matching slot 11.
     */
    public void editbutton11(View view) {
        Intent i = new Intent(Edit.this, AddNewActivity.class);
        i.putExtra("ADDNEWEXTRA", 11);
        startActivity(i);

    }

    /**
     * Opens AddNewActivity with ADDNEWEXTRA 12, matching ACTIVITY12 and ACTIVITYDESC12.
     */
    public void editbutton12(View view) {
        Intent i = new Intent(Edit.this, AddNewActivity.class);
        i.putExtra("ADDNEWEXTRA", 12);
        startActivity(i);

    }

    /**
     * Opens AddNewActivity with ADDNEWEXTRA 13, the highest slot a reset fills with a default.
     */
    public void editbutton13(View view) {
        Intent i = new Intent(Edit.this, AddNewActivity.class);
        i.putExtra("ADDNEWEXTRA", 13);
        startActivity(i);

    }

    /**
     * Opens AddNewActivity with ADDNEWEXTRA 14, the first slot ResetActivities leaves alone.
     */
    public void editbutton14(View view) {
        Intent i = new Intent(Edit.this, AddNewActivity.class);
        i.putExtra("ADDNEWEXTRA", 14);
        startActivity(i);

    }

    /**
     * Opens AddNewActivity with ADDNEWEXTRA 15, matching ACTIVITY15.
     */
    public void editbutton15(View view) {
        Intent i = new Intent(Edit.this, AddNewActivity.class);
        i.putExtra("ADDNEWEXTRA", 15);
        startActivity(i);

    }

    /**
     * Opens AddNewActivity with ADDNEWEXTRA 16, matching slot 16's keys and row.
     */
    public void editbutton16(View view) {
        Intent i = new Intent(Edit.this, AddNewActivity.class);
        i.putExtra("ADDNEWEXTRA", 16);
        startActivity(i);

    }

    /**
     * Opens AddNewActivity with ADDNEWEXTRA 17, matching ACTIVITY17 and activityButton17.
     */
    public void editbutton17(View view) {
        Intent i = new Intent(Edit.this, AddNewActivity.class);
        i.putExtra("ADDNEWEXTRA", 17);
        startActivity(i);

    }

    /**
     * Opens AddNewActivity with ADDNEWEXTRA 18, matching slot 18.
     */
    public void editbutton18(View view) {
        Intent i = new Intent(Edit.this, AddNewActivity.class);
        i.putExtra("ADDNEWEXTRA", 18);
        startActivity(i);

    }

    /**
     * Opens AddNewActivity with ADDNEWEXTRA 19, matching ACTIVITY19 and ACTIVITYDESC19.
     */
    public void editbutton19(View view) {
        Intent i = new Intent(Edit.this, AddNewActivity.class);
        i.putExtra("ADDNEWEXTRA", 19);
        startActivity(i);

    }

    /**
     * Opens AddNewActivity with ADDNEWEXTRA 20, matching slot 20.
     */
    public void editbutton20(View view) {
        Intent i = new Intent(Edit.this, AddNewActivity.class);
        i.putExtra("ADDNEWEXTRA", 20);
        startActivity(i);

    }

    /**
     * Opens AddNewActivity with ADDNEWEXTRA 21, matching ACTIVITY21.
     */
    public void editbutton21(View view) {
        Intent i = new Intent(Edit.this, AddNewActivity.class);
        i.putExtra("ADDNEWEXTRA", 21);
        startActivity(i);

    }

    /**
     * Opens AddNewActivity with ADDNEWEXTRA 22, matching slot 22's keys and row.
     */
    public void editbutton22(View view) {
        Intent i = new Intent(Edit.this, AddNewActivity.class);
        i.putExtra("ADDNEWEXTRA", 22);
        startActivity(i);

    }

    /**
     * Opens AddNewActivity with ADDNEWEXTRA 23, matching ACTIVITY23 and activityRow23.
     */
    public void editbutton23(View view) {
        Intent i = new Intent(Edit.this, AddNewActivity.class);
        i.putExtra("ADDNEWEXTRA", 23);
        startActivity(i);

    }

    /**
     * Opens AddNewActivity with ADDNEWEXTRA 24, matching slot 24.
     */
    public void editbutton24(View view) {
        Intent i = new Intent(Edit.this, AddNewActivity.class);
        i.putExtra("ADDNEWEXTRA", 24);
        startActivity(i);

    }

    /**
     * Opens AddNewActivity with ADDNEWEXTRA 25, matching ACTIVITY25 and ACTIVITYDESC25.
     */
    public void editbutton25(View view) {
        Intent i = new Intent(Edit.this, AddNewActivity.class);
        i.putExtra("ADDNEWEXTRA", 25);
        startActivity(i);

    }

    /**
     * Opens AddNewActivity with ADDNEWEXTRA 26, matching slot 26.
     */
    public void editbutton26(View view) {
        Intent i = new Intent(Edit.this, AddNewActivity.class);
        i.putExtra("ADDNEWEXTRA", 26);
        startActivity(i);

    }

    /**
     * Opens AddNewActivity with ADDNEWEXTRA 27, matching ACTIVITY27.
     */
    public void editbutton27(View view) {
        Intent i = new Intent(Edit.this, AddNewActivity.class);
        i.putExtra("ADDNEWEXTRA", 27);
        startActivity(i);

    }

    /**
     * Opens AddNewActivity with ADDNEWEXTRA 28, matching slot 28's keys and button.
     */
    public void editbutton28(View view) {
        Intent i = new Intent(Edit.this, AddNewActivity.class);
        i.putExtra("ADDNEWEXTRA", 28);
        startActivity(i);

    }

    /**
     * Opens AddNewActivity with ADDNEWEXTRA 29, matching ACTIVITY29 and activityRow29.
     */
    public void editbutton29(View view) {
        Intent i = new Intent(Edit.this, AddNewActivity.class);
        i.putExtra("ADDNEWEXTRA", 29);
        startActivity(i);

    }

    /**
     * Opens AddNewActivity with ADDNEWEXTRA 30, the highest slot number, matching ACTIVITY30.
     */
    public void editbutton30(View view) {
        Intent i = new Intent(Edit.this, AddNewActivity.class);
        i.putExtra("ADDNEWEXTRA", 30);
        startActivity(i);

    }

    // Counts the saved activities that are not empty
    public int countActivities()
    {
        // The count is built downward: it starts at 29 or 30 depending on slot 1, then loses one
        // for each empty slot among 2 to 30, so the result is 30 minus the number of empty slots,
        // from 0 to 30. Example after a reset on an empty store: slot 1 is filled, so total is 30;
        // slots 14 to 30 are empty, 17 of them, so 30 - 17 = 13.
        int total = 0;

        // Reads the same store the delete and reset methods write; since every write here commits
        // synchronously, the count reflects all earlier edits made from this class.
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);

        // A missing key and a key holding "" both come back as "", so a slot that was never
        // written and one blanked by deletelineN are counted alike. Only ACTIVITYn names are
        // checked; a description without a name does not count.
        String activity1 = settings.getString("ACTIVITY1", "");
        String activity2 = settings.getString("ACTIVITY2", "");
        String activity3 = settings.getString("ACTIVITY3", "");
        String activity4 = settings.getString("ACTIVITY4", "");
        String activity5 = settings.getString("ACTIVITY5", "");
        String activity6 = settings.getString("ACTIVITY6", "");
        String activity7 = settings.getString("ACTIVITY7", "");
        String activity8 = settings.getString("ACTIVITY8", "");
        String activity9 = settings.getString("ACTIVITY9", "");
        String activity10 = settings.getString("ACTIVITY10", "");
        String activity11 = settings.getString("ACTIVITY11", "");
        String activity12 = settings.getString("ACTIVITY12", "");
        String activity13 = settings.getString("ACTIVITY13", "");
        String activity14 = settings.getString("ACTIVITY14", "");
        String activity15 = settings.getString("ACTIVITY15", "");
        String activity16 = settings.getString("ACTIVITY16", "");
        String activity17 = settings.getString("ACTIVITY17", "");
        String activity18 = settings.getString("ACTIVITY18", "");
        String activity19 = settings.getString("ACTIVITY19", "");
        String activity20 = settings.getString("ACTIVITY20", "");
        String activity21 = settings.getString("ACTIVITY21", "");
        String activity22 = settings.getString("ACTIVITY22", "");
        String activity23 = settings.getString("ACTIVITY23", "");
        String activity24 = settings.getString("ACTIVITY24", "");
        String activity25 = settings.getString("ACTIVITY25", "");
        String activity26 = settings.getString("ACTIVITY26", "");
        String activity27 = settings.getString("ACTIVITY27", "");
        String activity28 = settings.getString("ACTIVITY28", "");
        String activity29 = settings.getString("ACTIVITY29", "");
        String activity30 = settings.getString("ACTIVITY30", "");

        // Slot 1 sets the starting value instead of being subtracted like the others; both ways
        // give the same result, 30 minus one per empty slot.
        if (activity1.equals(""))
        {
            // Slot 1 is empty: start one below the maximum. If every slot is empty, 29 more
            // subtractions follow and the result is 0.
            total = total + 29;
        }
        else
        {
            // Slot 1 holds a name, so start at the full 30; with all 30 filled no subtraction
            // follows and onCreate hides the add button.
            total = total + 30;
        }

        // From here each empty slot removes one from the total; a non-empty slot leaves it
        // unchanged. Any text counts as filled, including a single space, because only an exact ""
        // counts as empty.
        if (activity2.equals(""))
        {
            total = total - 1;
        }

        if (activity3.equals(""))
        {
            total = total - 1;
        }

        if (activity4.equals(""))
        {
            total = total - 1;
        }

        if (activity5.equals(""))
        {
            total = total - 1;
        }

        if (activity6.equals(""))
        {
            total = total - 1;
        }

        if (activity7.equals(""))
        {
            total = total - 1;
        }

        if (activity8.equals(""))
        {
            total = total - 1;
        }

        if (activity9.equals(""))
        {
            total = total - 1;
        }

        if (activity10.equals(""))
        {
            total = total - 1;
        }

        if (activity11.equals(""))
        {
            total = total - 1;
        }

        if (activity12.equals(""))
        {
            total = total - 1;
        }

        if (activity13.equals(""))
        {
            total = total - 1;
        }

        if (activity14.equals(""))
        {
            total = total - 1;
        }

        if (activity15.equals(""))
        {
            total = total - 1;
        }

        if (activity16.equals(""))
        {
            total = total - 1;
        }

        if (activity17.equals(""))
        {
            total = total - 1;
        }

        if (activity18.equals(""))
        {
            total = total - 1;
        }

        if (activity19.equals(""))
        {
            total = total - 1;
        }

        if (activity20.equals(""))
        {
            total = total - 1;
        }

        if (activity21.equals(""))
        {
            total = total - 1;
        }

        if (activity22.equals(""))
        {
            total = total - 1;
        }

        if (activity23.equals(""))
        {
            total = total - 1;
        }

        if (activity24.equals(""))
        {
            total = total - 1;
        }

        if (activity25.equals(""))
        {
            total = total - 1;
        }

        if (activity26.equals(""))
        {
            total = total - 1;
        }

        if (activity27.equals(""))
        {
            total = total - 1;
        }

        if (activity28.equals(""))
        {
            total = total - 1;
        }

        if (activity29.equals(""))
        {
            total = total - 1;
        }

        // Last check. Example: slots 1, 2 and 30 filled, all others empty: 30 at the start, minus
        // 27 for slots 3 to 29, giving 3.
        if (activity30.equals(""))
        {
            total = total - 1;
        }

        // Always between 0 and 30, since at most 29 subtractions follow a start of 29 or 30.
        return total;
    }

    /**
     * Colours the action bar, the status bar and all 30 row icons from the "theme" integer in the
     * default preferences, read with 0 when missing. Only values 1 to 11 match a branch; 0 or any
     * other value changes nothing, though the view lookups still run. Each of the 30 image buttons
     * must be in the current layout and hold a drawable, because getDrawable and setColorFilter
     * are called on each without a null check, and getSupportActionBar must return an action bar.
     */
    public void applyTheme() {
        //Activity theme
        int theme = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getInt("theme", 0);
        //Activity row icon buttons
        int resourceId1 = ResourceIds.imageButton1;
        // Each slot row has its own image button id; icons are tinted for all 30 rows whether or
        // not the row is visible, so a row that becomes visible later already has the theme
        // colour.
        int resourceId2 = ResourceIds.imageButton2;
        int resourceId3 = ResourceIds.imageButton3;
        int resourceId4 = ResourceIds.imageButton4;
        int resourceId5 = ResourceIds.imageButton5;
        int resourceId6 = ResourceIds.imageButton6;
        int resourceId7 = ResourceIds.imageButton7;
        int resourceId8 = ResourceIds.imageButton8;
        int resourceId9 = ResourceIds.imageButton9;
        int resourceId10 = ResourceIds.imageButton10;
        int resourceId11 = ResourceIds.imageButton11;
        int resourceId12 = ResourceIds.imageButton12;
        int resourceId13 = ResourceIds.imageButton13;
        int resourceId14 = ResourceIds.imageButton14;
        int resourceId15 = ResourceIds.imageButton15;
        int resourceId16 = ResourceIds.imageButton16;
        int resourceId17 = ResourceIds.imageButton17;
        int resourceId18 = ResourceIds.imageButton18;
        int resourceId19 = ResourceIds.imageButton19;
        int resourceId20 = ResourceIds.imageButton20;
        int resourceId21 = ResourceIds.imageButton21;
        int resourceId22 = ResourceIds.imageButton22;
        int resourceId23 = ResourceIds.imageButton23;
        int resourceId24 = ResourceIds.imageButton24;
        int resourceId25 = ResourceIds.imageButton25;
        int resourceId26 = ResourceIds.imageButton26;
        int resourceId27 = ResourceIds.imageButton27;
        int resourceId28 = ResourceIds.imageButton28;
        int resourceId29 = ResourceIds.imageButton29;
        int resourceId30 = ResourceIds.imageButton30;



        // The result of findViewById is cast to ImageButton and stored as ImageView, its
        // superclass, which is all that getDrawable needs; a view with one of these ids that is
        // not an ImageButton throws ClassCastException here.
        ImageView imageView1 = ((ImageButton)findViewById(resourceId1));
        ImageView imageView2 = ((ImageButton)findViewById(resourceId2));
        ImageView imageView3 = ((ImageButton)findViewById(resourceId3));
        ImageView imageView4 = ((ImageButton)findViewById(resourceId4));
        ImageView imageView5 = ((ImageButton)findViewById(resourceId5));
        ImageView imageView6 = ((ImageButton)findViewById(resourceId6));
        ImageView imageView7 = ((ImageButton)findViewById(resourceId7));
        ImageView imageView8 = ((ImageButton)findViewById(resourceId8));
        ImageView imageView9 = ((ImageButton)findViewById(resourceId9));
        ImageView imageView10 = ((ImageButton)findViewById(resourceId10));
        ImageView imageView11 = ((ImageButton)findViewById(resourceId11));
        ImageView imageView12 = ((ImageButton)findViewById(resourceId12));
        ImageView imageView13 = ((ImageButton)findViewById(resourceId13));
        ImageView imageView14 = ((ImageButton)findViewById(resourceId14));
        ImageView imageView15 = ((ImageButton)findViewById(resourceId15));
        ImageView imageView16 = ((ImageButton)findViewById(resourceId16));
        ImageView imageView17 = ((ImageButton)findViewById(resourceId17));
        ImageView imageView18 = ((ImageButton)findViewById(resourceId18));
        ImageView imageView19 = ((ImageButton)findViewById(resourceId19));
        ImageView imageView20 = ((ImageButton)findViewById(resourceId20));
        ImageView imageView21 = ((ImageButton)findViewById(resourceId21));
        ImageView imageView22 = ((ImageButton)findViewById(resourceId22));
        ImageView imageView23 = ((ImageButton)findViewById(resourceId23));
        ImageView imageView24 = ((ImageButton)findViewById(resourceId24));
        ImageView imageView25 = ((ImageButton)findViewById(resourceId25));
        ImageView imageView26 = ((ImageButton)findViewById(resourceId26));
        ImageView imageView27 = ((ImageButton)findViewById(resourceId27));
        ImageView imageView28 = ((ImageButton)findViewById(resourceId28));
        ImageView imageView29 = ((ImageButton)findViewById(resourceId29));
        ImageView imageView30 = ((ImageButton)findViewById(resourceId30));

        // The filters below are set on these Drawable objects themselves, so the colour holds for
        // as long as each button keeps the same drawable.
        Drawable drawable1 = imageView1.getDrawable();
        Drawable drawable2 = imageView2.getDrawable();
        Drawable drawable3 = imageView3.getDrawable();
        Drawable drawable4 = imageView4.getDrawable();
        Drawable drawable5 = imageView5.getDrawable();
        Drawable drawable6 = imageView6.getDrawable();
        Drawable drawable7 = imageView7.getDrawable();
        Drawable drawable8 = imageView8.getDrawable();
        Drawable drawable9 = imageView9.getDrawable();
        Drawable drawable10 = imageView10.getDrawable();
        Drawable drawable11 = imageView11.getDrawable();
        Drawable drawable12 = imageView12.getDrawable();
        Drawable drawable13 = imageView13.getDrawable();
        Drawable drawable14 = imageView14.getDrawable();
        Drawable drawable15 = imageView15.getDrawable();
        Drawable drawable16 = imageView16.getDrawable();
        Drawable drawable17 = imageView17.getDrawable();
        Drawable drawable18 = imageView18.getDrawable();
        Drawable drawable19 = imageView19.getDrawable();
        Drawable drawable20 = imageView20.getDrawable();
        Drawable drawable21 = imageView21.getDrawable();
        Drawable drawable22 = imageView22.getDrawable();
        Drawable drawable23 = imageView23.getDrawable();
        Drawable drawable24 = imageView24.getDrawable();
        Drawable drawable25 = imageView25.getDrawable();
        Drawable drawable26 = imageView26.getDrawable();
        Drawable drawable27 = imageView27.getDrawable();
        Drawable drawable28 = imageView28.getDrawable();
        Drawable drawable29 = imageView29.getDrawable();
        Drawable drawable30 = imageView30.getDrawable();

        // One branch per theme number; each sets the action bar to a base colour, the status bar
        // to that colour's _dark variant, and the same base colour on every icon. The branches
        // differ only in which ColorRes pair they use.
        if(theme ==1){
            // The action bar gets a solid ColorDrawable in the theme colour, replacing whatever
            // background it had.
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.action_color1)));
            // The status bar uses the darker companion resource so it stands apart from the action
            // bar below it.
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.action_color1_dark));
            // SRC_ATOP paints the colour only where the icon is opaque, keeping its shape and
            // transparency, so a shape of any colour turns into that shape in the theme colour.
            drawable1.setColorFilter(getResources().getColor(ColorRes.action_color1), PorterDuff.Mode.SRC_ATOP);
            drawable2.setColorFilter(getResources().getColor(ColorRes.action_color1), PorterDuff.Mode.SRC_ATOP);
            drawable3.setColorFilter(getResources().getColor(ColorRes.action_color1), PorterDuff.Mode.SRC_ATOP);
            drawable4.setColorFilter(getResources().getColor(ColorRes.action_color1), PorterDuff.Mode.SRC_ATOP);
            drawable5.setColorFilter(getResources().getColor(ColorRes.action_color1), PorterDuff.Mode.SRC_ATOP);
            drawable6.setColorFilter(getResources().getColor(ColorRes.action_color1), PorterDuff.Mode.SRC_ATOP);
            drawable7.setColorFilter(getResources().getColor(ColorRes.action_color1), PorterDuff.Mode.SRC_ATOP);
            drawable8.setColorFilter(getResources().getColor(ColorRes.action_color1), PorterDuff.Mode.SRC_ATOP);
            drawable9.setColorFilter(getResources().getColor(ColorRes.action_color1), PorterDuff.Mode.SRC_ATOP);
            drawable10.setColorFilter(getResources().getColor(ColorRes.action_color1), PorterDuff.Mode.SRC_ATOP);
            drawable11.setColorFilter(getResources().getColor(ColorRes.action_color1), PorterDuff.Mode.SRC_ATOP);
            drawable12.setColorFilter(getResources().getColor(ColorRes.action_color1), PorterDuff.Mode.SRC_ATOP);
            drawable13.setColorFilter(getResources().getColor(ColorRes.action_color1), PorterDuff.Mode.SRC_ATOP);
            drawable14.setColorFilter(getResources().getColor(ColorRes.action_color1), PorterDuff.Mode.SRC_ATOP);
            drawable15.setColorFilter(getResources().getColor(ColorRes.action_color1), PorterDuff.Mode.SRC_ATOP);
            drawable16.setColorFilter(getResources().getColor(ColorRes.action_color1), PorterDuff.Mode.SRC_ATOP);
            drawable17.setColorFilter(getResources().getColor(ColorRes.action_color1), PorterDuff.Mode.SRC_ATOP);
            drawable18.setColorFilter(getResources().getColor(ColorRes.action_color1), PorterDuff.Mode.SRC_ATOP);
            drawable19.setColorFilter(getResources().getColor(ColorRes.action_color1), PorterDuff.Mode.SRC_ATOP);
            drawable20.setColorFilter(getResources().getColor(ColorRes.action_color1), PorterDuff.Mode.SRC_ATOP);
            drawable21.setColorFilter(getResources().getColor(ColorRes.action_color1), PorterDuff.Mode.SRC_ATOP);
            drawable22.setColorFilter(getResources().getColor(ColorRes.action_color1), PorterDuff.Mode.SRC_ATOP);
            drawable23.setColorFilter(getResources().getColor(ColorRes.action_color1), PorterDuff.Mode.SRC_ATOP);
            drawable24.setColorFilter(getResources().getColor(ColorRes.action_color1), PorterDuff.Mode.SRC_ATOP);
            drawable25.setColorFilter(getResources().getColor(ColorRes.action_color1), PorterDuff.Mode.SRC_ATOP);
            drawable26.setColorFilter(getResources().getColor(ColorRes.action_color1), PorterDuff.Mode.SRC_ATOP);
            drawable27.setColorFilter(getResources().getColor(ColorRes.action_color1), PorterDuff.Mode.SRC_ATOP);
            drawable28.setColorFilter(getResources().getColor(ColorRes.action_color1), PorterDuff.Mode.SRC_ATOP);
            drawable29.setColorFilter(getResources().getColor(ColorRes.action_color1), PorterDuff.Mode.SRC_ATOP);
            drawable30.setColorFilter(getResources().getColor(ColorRes.action_color1), PorterDuff.Mode.SRC_ATOP);

        } else if(theme ==2){
            // Theme 2: action_color2 for the bar and icons, action_color2_dark for the status bar.
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.action_color2)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.action_color2_dark));
            drawable1.setColorFilter(getResources().getColor(ColorRes.action_color2), PorterDuff.Mode.SRC_ATOP);
            drawable2.setColorFilter(getResources().getColor(ColorRes.action_color2), PorterDuff.Mode.SRC_ATOP);
            drawable3.setColorFilter(getResources().getColor(ColorRes.action_color2), PorterDuff.Mode.SRC_ATOP);
            drawable4.setColorFilter(getResources().getColor(ColorRes.action_color2), PorterDuff.Mode.SRC_ATOP);
            drawable5.setColorFilter(getResources().getColor(ColorRes.action_color2), PorterDuff.Mode.SRC_ATOP);
            drawable6.setColorFilter(getResources().getColor(ColorRes.action_color2), PorterDuff.Mode.SRC_ATOP);
            drawable7.setColorFilter(getResources().getColor(ColorRes.action_color2), PorterDuff.Mode.SRC_ATOP);
            drawable8.setColorFilter(getResources().getColor(ColorRes.action_color2), PorterDuff.Mode.SRC_ATOP);
            drawable9.setColorFilter(getResources().getColor(ColorRes.action_color2), PorterDuff.Mode.SRC_ATOP);
            drawable10.setColorFilter(getResources().getColor(ColorRes.action_color2), PorterDuff.Mode.SRC_ATOP);
            drawable11.setColorFilter(getResources().getColor(ColorRes.action_color2), PorterDuff.Mode.SRC_ATOP);
            drawable12.setColorFilter(getResources().getColor(ColorRes.action_color2), PorterDuff.Mode.SRC_ATOP);
            drawable13.setColorFilter(getResources().getColor(ColorRes.action_color2), PorterDuff.Mode.SRC_ATOP);
            drawable14.setColorFilter(getResources().getColor(ColorRes.action_color2), PorterDuff.Mode.SRC_ATOP);
            drawable15.setColorFilter(getResources().getColor(ColorRes.action_color2), PorterDuff.Mode.SRC_ATOP);
            drawable16.setColorFilter(getResources().getColor(ColorRes.action_color2), PorterDuff.Mode.SRC_ATOP);
            drawable17.setColorFilter(getResources().getColor(ColorRes.action_color2), PorterDuff.Mode.SRC_ATOP);
            drawable18.setColorFilter(getResources().getColor(ColorRes.action_color2), PorterDuff.Mode.SRC_ATOP);
            drawable19.setColorFilter(getResources().getColor(ColorRes.action_color2), PorterDuff.Mode.SRC_ATOP);
            drawable20.setColorFilter(getResources().getColor(ColorRes.action_color2), PorterDuff.Mode.SRC_ATOP);
            drawable21.setColorFilter(getResources().getColor(ColorRes.action_color2), PorterDuff.Mode.SRC_ATOP);
            drawable22.setColorFilter(getResources().getColor(ColorRes.action_color2), PorterDuff.Mode.SRC_ATOP);
            drawable23.setColorFilter(getResources().getColor(ColorRes.action_color2), PorterDuff.Mode.SRC_ATOP);
            drawable24.setColorFilter(getResources().getColor(ColorRes.action_color2), PorterDuff.Mode.SRC_ATOP);
            drawable25.setColorFilter(getResources().getColor(ColorRes.action_color2), PorterDuff.Mode.SRC_ATOP);
            drawable26.setColorFilter(getResources().getColor(ColorRes.action_color2), PorterDuff.Mode.SRC_ATOP);
            drawable27.setColorFilter(getResources().getColor(ColorRes.action_color2), PorterDuff.Mode.SRC_ATOP);
            drawable28.setColorFilter(getResources().getColor(ColorRes.action_color2), PorterDuff.Mode.SRC_ATOP);
            drawable29.setColorFilter(getResources().getColor(ColorRes.action_color2), PorterDuff.Mode.SRC_ATOP);
            drawable30.setColorFilter(getResources().getColor(ColorRes.action_color2), PorterDuff.Mode.SRC_ATOP);

        } else if(theme ==3){
            // Theme 3: action_color3 with action_color3_dark for the status bar.
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.action_color3)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.action_color3_dark));
            drawable1.setColorFilter(getResources().getColor(ColorRes.action_color3), PorterDuff.Mode.SRC_ATOP);
            drawable2.setColorFilter(getResources().getColor(ColorRes.action_color3), PorterDuff.Mode.SRC_ATOP);
            drawable3.setColorFilter(getResources().getColor(ColorRes.action_color3), PorterDuff.Mode.SRC_ATOP);
            drawable4.setColorFilter(getResources().getColor(ColorRes.action_color3), PorterDuff.Mode.SRC_ATOP);
            drawable5.setColorFilter(getResources().getColor(ColorRes.action_color3), PorterDuff.Mode.SRC_ATOP);
            drawable6.setColorFilter(getResources().getColor(ColorRes.action_color3), PorterDuff.Mode.SRC_ATOP);
            drawable7.setColorFilter(getResources().getColor(ColorRes.action_color3), PorterDuff.Mode.SRC_ATOP);
            drawable8.setColorFilter(getResources().getColor(ColorRes.action_color3), PorterDuff.Mode.SRC_ATOP);
            drawable9.setColorFilter(getResources().getColor(ColorRes.action_color3), PorterDuff.Mode.SRC_ATOP);
            drawable10.setColorFilter(getResources().getColor(ColorRes.action_color3), PorterDuff.Mode.SRC_ATOP);
            drawable11.setColorFilter(getResources().getColor(ColorRes.action_color3), PorterDuff.Mode.SRC_ATOP);
            drawable12.setColorFilter(getResources().getColor(ColorRes.action_color3), PorterDuff.Mode.SRC_ATOP);
            drawable13.setColorFilter(getResources().getColor(ColorRes.action_color3), PorterDuff.Mode.SRC_ATOP);
            drawable14.setColorFilter(getResources().getColor(ColorRes.action_color3), PorterDuff.Mode.SRC_ATOP);
            drawable15.setColorFilter(getResources().getColor(ColorRes.action_color3), PorterDuff.Mode.SRC_ATOP);
            drawable16.setColorFilter(getResources().getColor(ColorRes.action_color3), PorterDuff.Mode.SRC_ATOP);
            drawable17.setColorFilter(getResources().getColor(ColorRes.action_color3), PorterDuff.Mode.SRC_ATOP);
            drawable18.setColorFilter(getResources().getColor(ColorRes.action_color3), PorterDuff.Mode.SRC_ATOP);
            drawable19.setColorFilter(getResources().getColor(ColorRes.action_color3), PorterDuff.Mode.SRC_ATOP);
            drawable20.setColorFilter(getResources().getColor(ColorRes.action_color3), PorterDuff.Mode.SRC_ATOP);
            drawable21.setColorFilter(getResources().getColor(ColorRes.action_color3), PorterDuff.Mode.SRC_ATOP);
            drawable22.setColorFilter(getResources().getColor(ColorRes.action_color3), PorterDuff.Mode.SRC_ATOP);
            drawable23.setColorFilter(getResources().getColor(ColorRes.action_color3), PorterDuff.Mode.SRC_ATOP);
            drawable24.setColorFilter(getResources().getColor(ColorRes.action_color3), PorterDuff.Mode.SRC_ATOP);
            drawable25.setColorFilter(getResources().getColor(ColorRes.action_color3), PorterDuff.Mode.SRC_ATOP);
            drawable26.setColorFilter(getResources().getColor(ColorRes.action_color3), PorterDuff.Mode.SRC_ATOP);
            drawable27.setColorFilter(getResources().getColor(ColorRes.action_color3), PorterDuff.Mode.SRC_ATOP);
            drawable28.setColorFilter(getResources().getColor(ColorRes.action_color3), PorterDuff.Mode.SRC_ATOP);
            drawable29.setColorFilter(getResources().getColor(ColorRes.action_color3), PorterDuff.Mode.SRC_ATOP);
            drawable30.setColorFilter(getResources().getColor(ColorRes.action_color3), PorterDuff.Mode.SRC_ATOP);

        } else if(theme ==4){
            // Theme 4: action_color4 with action_color4_dark.
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.action_color4)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.action_color4_dark));
            drawable1.setColorFilter(getResources().getColor(ColorRes.action_color4), PorterDuff.Mode.SRC_ATOP);
            drawable2.setColorFilter(getResources().getColor(ColorRes.action_color4), PorterDuff.Mode.SRC_ATOP);
            drawable3.setColorFilter(getResources().getColor(ColorRes.action_color4), PorterDuff.Mode.SRC_ATOP);
            drawable4.setColorFilter(getResources().getColor(ColorRes.action_color4), PorterDuff.Mode.SRC_ATOP);
            drawable5.setColorFilter(getResources().getColor(ColorRes.action_color4), PorterDuff.Mode.SRC_ATOP);
            drawable6.setColorFilter(getResources().getColor(ColorRes.action_color4), PorterDuff.Mode.SRC_ATOP);
            drawable7.setColorFilter(getResources().getColor(ColorRes.action_color4), PorterDuff.Mode.SRC_ATOP);
            drawable8.setColorFilter(getResources().getColor(ColorRes.action_color4), PorterDuff.Mode.SRC_ATOP);
            drawable9.setColorFilter(getResources().getColor(ColorRes.action_color4), PorterDuff.Mode.SRC_ATOP);
            drawable10.setColorFilter(getResources().getColor(ColorRes.action_color4), PorterDuff.Mode.SRC_ATOP);
            drawable11.setColorFilter(getResources().getColor(ColorRes.action_color4), PorterDuff.Mode.SRC_ATOP);
            drawable12.setColorFilter(getResources().getColor(ColorRes.action_color4), PorterDuff.Mode.SRC_ATOP);
            drawable13.setColorFilter(getResources().getColor(ColorRes.action_color4), PorterDuff.Mode.SRC_ATOP);
            drawable14.setColorFilter(getResources().getColor(ColorRes.action_color4), PorterDuff.Mode.SRC_ATOP);
            drawable15.setColorFilter(getResources().getColor(ColorRes.action_color4), PorterDuff.Mode.SRC_ATOP);
            drawable16.setColorFilter(getResources().getColor(ColorRes.action_color4), PorterDuff.Mode.SRC_ATOP);
            drawable17.setColorFilter(getResources().getColor(ColorRes.action_color4), PorterDuff.Mode.SRC_ATOP);
            drawable18.setColorFilter(getResources().getColor(ColorRes.action_color4), PorterDuff.Mode.SRC_ATOP);
            drawable19.setColorFilter(getResources().getColor(ColorRes.action_color4), PorterDuff.Mode.SRC_ATOP);
            drawable20.setColorFilter(getResources().getColor(ColorRes.action_color4), PorterDuff.Mode.SRC_ATOP);
            drawable21.setColorFilter(getResources().getColor(ColorRes.action_color4), PorterDuff.Mode.SRC_ATOP);
            drawable22.setColorFilter(getResources().getColor(ColorRes.action_color4), PorterDuff.Mode.SRC_ATOP);
            drawable23.setColorFilter(getResources().getColor(ColorRes.action_color4), PorterDuff.Mode.SRC_ATOP);
            drawable24.setColorFilter(getResources().getColor(ColorRes.action_color4), PorterDuff.Mode.SRC_ATOP);
            drawable25.setColorFilter(getResources().getColor(ColorRes.action_color4), PorterDuff.Mode.SRC_ATOP);
            drawable26.setColorFilter(getResources().getColor(ColorRes.action_color4), PorterDuff.Mode.SRC_ATOP);
            drawable27.setColorFilter(getResources().getColor(ColorRes.action_color4), PorterDuff.Mode.SRC_ATOP);
            drawable28.setColorFilter(getResources().getColor(ColorRes.action_color4), PorterDuff.Mode.SRC_ATOP);
            drawable29.setColorFilter(getResources().getColor(ColorRes.action_color4), PorterDuff.Mode.SRC_ATOP);
            drawable30.setColorFilter(getResources().getColor(ColorRes.action_color4), PorterDuff.Mode.SRC_ATOP);

        } else if(theme ==5){
            // Theme 5: action_color5 with action_color5_dark.
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.action_color5)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.action_color5_dark));
            drawable1.setColorFilter(getResources().getColor(ColorRes.action_color5), PorterDuff.Mode.SRC_ATOP);
            drawable2.setColorFilter(getResources().getColor(ColorRes.action_color5), PorterDuff.Mode.SRC_ATOP);
            drawable3.setColorFilter(getResources().getColor(ColorRes.action_color5), PorterDuff.Mode.SRC_ATOP);
            drawable4.setColorFilter(getResources().getColor(ColorRes.action_color5), PorterDuff.Mode.SRC_ATOP);
            drawable5.setColorFilter(getResources().getColor(ColorRes.action_color5), PorterDuff.Mode.SRC_ATOP);
            drawable6.setColorFilter(getResources().getColor(ColorRes.action_color5), PorterDuff.Mode.SRC_ATOP);
            drawable7.setColorFilter(getResources().getColor(ColorRes.action_color5), PorterDuff.Mode.SRC_ATOP);
            drawable8.setColorFilter(getResources().getColor(ColorRes.action_color5), PorterDuff.Mode.SRC_ATOP);
            drawable9.setColorFilter(getResources().getColor(ColorRes.action_color5), PorterDuff.Mode.SRC_ATOP);
            drawable10.setColorFilter(getResources().getColor(ColorRes.action_color5), PorterDuff.Mode.SRC_ATOP);
            drawable11.setColorFilter(getResources().getColor(ColorRes.action_color5), PorterDuff.Mode.SRC_ATOP);
            drawable12.setColorFilter(getResources().getColor(ColorRes.action_color5), PorterDuff.Mode.SRC_ATOP);
            drawable13.setColorFilter(getResources().getColor(ColorRes.action_color5), PorterDuff.Mode.SRC_ATOP);
            drawable14.setColorFilter(getResources().getColor(ColorRes.action_color5), PorterDuff.Mode.SRC_ATOP);
            drawable15.setColorFilter(getResources().getColor(ColorRes.action_color5), PorterDuff.Mode.SRC_ATOP);
            drawable16.setColorFilter(getResources().getColor(ColorRes.action_color5), PorterDuff.Mode.SRC_ATOP);
            drawable17.setColorFilter(getResources().getColor(ColorRes.action_color5), PorterDuff.Mode.SRC_ATOP);
            drawable18.setColorFilter(getResources().getColor(ColorRes.action_color5), PorterDuff.Mode.SRC_ATOP);
            drawable19.setColorFilter(getResources().getColor(ColorRes.action_color5), PorterDuff.Mode.SRC_ATOP);
            drawable20.setColorFilter(getResources().getColor(ColorRes.action_color5), PorterDuff.Mode.SRC_ATOP);
            drawable21.setColorFilter(getResources().getColor(ColorRes.action_color5), PorterDuff.Mode.SRC_ATOP);
            drawable22.setColorFilter(getResources().getColor(ColorRes.action_color5), PorterDuff.Mode.SRC_ATOP);
            drawable23.setColorFilter(getResources().getColor(ColorRes.action_color5), PorterDuff.Mode.SRC_ATOP);
            drawable24.setColorFilter(getResources().getColor(ColorRes.action_color5), PorterDuff.Mode.SRC_ATOP);
            drawable25.setColorFilter(getResources().getColor(ColorRes.action_color5), PorterDuff.Mode.SRC_ATOP);
            drawable26.setColorFilter(getResources().getColor(ColorRes.action_color5), PorterDuff.Mode.SRC_ATOP);
            drawable27.setColorFilter(getResources().getColor(ColorRes.action_color5), PorterDuff.Mode.SRC_ATOP);
            drawable28.setColorFilter(getResources().getColor(ColorRes.action_color5), PorterDuff.Mode.SRC_ATOP);
            drawable29.setColorFilter(getResources().getColor(ColorRes.action_color5), PorterDuff.Mode.SRC_ATOP);
            drawable30.setColorFilter(getResources().getColor(ColorRes.action_color5), PorterDuff.Mode.SRC_ATOP);

        } else if(theme ==6){
            // Theme 6: action_color6 with action_color6_dark.
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.action_color6)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.action_color6_dark));
            drawable1.setColorFilter(getResources().getColor(ColorRes.action_color6), PorterDuff.Mode.SRC_ATOP);
            drawable2.setColorFilter(getResources().getColor(ColorRes.action_color6), PorterDuff.Mode.SRC_ATOP);
            drawable3.setColorFilter(getResources().getColor(ColorRes.action_color6), PorterDuff.Mode.SRC_ATOP);
            drawable4.setColorFilter(getResources().getColor(ColorRes.action_color6), PorterDuff.Mode.SRC_ATOP);
            drawable5.setColorFilter(getResources().getColor(ColorRes.action_color6), PorterDuff.Mode.SRC_ATOP);
            drawable6.setColorFilter(getResources().getColor(ColorRes.action_color6), PorterDuff.Mode.SRC_ATOP);
            drawable7.setColorFilter(getResources().getColor(ColorRes.action_color6), PorterDuff.Mode.SRC_ATOP);
            drawable8.setColorFilter(getResources().getColor(ColorRes.action_color6), PorterDuff.Mode.SRC_ATOP);
            drawable9.setColorFilter(getResources().getColor(ColorRes.action_color6), PorterDuff.Mode.SRC_ATOP);
            drawable10.setColorFilter(getResources().getColor(ColorRes.action_color6), PorterDuff.Mode.SRC_ATOP);
            drawable11.setColorFilter(getResources().getColor(ColorRes.action_color6), PorterDuff.Mode.SRC_ATOP);
            drawable12.setColorFilter(getResources().getColor(ColorRes.action_color6), PorterDuff.Mode.SRC_ATOP);
            drawable13.setColorFilter(getResources().getColor(ColorRes.action_color6), PorterDuff.Mode.SRC_ATOP);
            drawable14.setColorFilter(getResources().getColor(ColorRes.action_color6), PorterDuff.Mode.SRC_ATOP);
            drawable15.setColorFilter(getResources().getColor(ColorRes.action_color6), PorterDuff.Mode.SRC_ATOP);
            drawable16.setColorFilter(getResources().getColor(ColorRes.action_color6), PorterDuff.Mode.SRC_ATOP);
            drawable17.setColorFilter(getResources().getColor(ColorRes.action_color6), PorterDuff.Mode.SRC_ATOP);
            drawable18.setColorFilter(getResources().getColor(ColorRes.action_color6), PorterDuff.Mode.SRC_ATOP);
            drawable19.setColorFilter(getResources().getColor(ColorRes.action_color6), PorterDuff.Mode.SRC_ATOP);
            drawable20.setColorFilter(getResources().getColor(ColorRes.action_color6), PorterDuff.Mode.SRC_ATOP);
            drawable21.setColorFilter(getResources().getColor(ColorRes.action_color6), PorterDuff.Mode.SRC_ATOP);
            drawable22.setColorFilter(getResources().getColor(ColorRes.action_color6), PorterDuff.Mode.SRC_ATOP);
            drawable23.setColorFilter(getResources().getColor(ColorRes.action_color6), PorterDuff.Mode.SRC_ATOP);
            drawable24.setColorFilter(getResources().getColor(ColorRes.action_color6), PorterDuff.Mode.SRC_ATOP);
            drawable25.setColorFilter(getResources().getColor(ColorRes.action_color6), PorterDuff.Mode.SRC_ATOP);
            drawable26.setColorFilter(getResources().getColor(ColorRes.action_color6), PorterDuff.Mode.SRC_ATOP);
            drawable27.setColorFilter(getResources().getColor(ColorRes.action_color6), PorterDuff.Mode.SRC_ATOP);
            drawable28.setColorFilter(getResources().getColor(ColorRes.action_color6), PorterDuff.Mode.SRC_ATOP);
            drawable29.setColorFilter(getResources().getColor(ColorRes.action_color6), PorterDuff.Mode.SRC_ATOP);
            drawable30.setColorFilter(getResources().getColor(ColorRes.action_color6), PorterDuff.Mode.SRC_ATOP);

        } else if(theme ==7){
            // Theme 7: action_color7 with action_color7_dark.
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.action_color7)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.action_color7_dark));
            drawable1.setColorFilter(getResources().getColor(ColorRes.action_color7), PorterDuff.Mode.SRC_ATOP);
            drawable2.setColorFilter(getResources().getColor(ColorRes.action_color7), PorterDuff.Mode.SRC_ATOP);
            drawable3.setColorFilter(getResources().getColor(ColorRes.action_color7), PorterDuff.Mode.SRC_ATOP);
            drawable4.setColorFilter(getResources().getColor(ColorRes.action_color7), PorterDuff.Mode.SRC_ATOP);
            drawable5.setColorFilter(getResources().getColor(ColorRes.action_color7), PorterDuff.Mode.SRC_ATOP);
            drawable6.setColorFilter(getResources().getColor(ColorRes.action_color7), PorterDuff.Mode.SRC_ATOP);
            drawable7.setColorFilter(getResources().getColor(ColorRes.action_color7), PorterDuff.Mode.SRC_ATOP);
            drawable8.setColorFilter(getResources().getColor(ColorRes.action_color7), PorterDuff.Mode.SRC_ATOP);
            drawable9.setColorFilter(getResources().getColor(ColorRes.action_color7), PorterDuff.Mode.SRC_ATOP);
            drawable10.setColorFilter(getResources().getColor(ColorRes.action_color7), PorterDuff.Mode.SRC_ATOP);
            drawable11.setColorFilter(getResources().getColor(ColorRes.action_color7), PorterDuff.Mode.SRC_ATOP);
            drawable12.setColorFilter(getResources().getColor(ColorRes.action_color7), PorterDuff.Mode.SRC_ATOP);
            drawable13.setColorFilter(getResources().getColor(ColorRes.action_color7), PorterDuff.Mode.SRC_ATOP);
            drawable14.setColorFilter(getResources().getColor(ColorRes.action_color7), PorterDuff.Mode.SRC_ATOP);
            drawable15.setColorFilter(getResources().getColor(ColorRes.action_color7), PorterDuff.Mode.SRC_ATOP);
            drawable16.setColorFilter(getResources().getColor(ColorRes.action_color7), PorterDuff.Mode.SRC_ATOP);
            drawable17.setColorFilter(getResources().getColor(ColorRes.action_color7), PorterDuff.Mode.SRC_ATOP);
            drawable18.setColorFilter(getResources().getColor(ColorRes.action_color7), PorterDuff.Mode.SRC_ATOP);
            drawable19.setColorFilter(getResources().getColor(ColorRes.action_color7), PorterDuff.Mode.SRC_ATOP);
            drawable20.setColorFilter(getResources().getColor(ColorRes.action_color7), PorterDuff.Mode.SRC_ATOP);
            drawable21.setColorFilter(getResources().getColor(ColorRes.action_color7), PorterDuff.Mode.SRC_ATOP);
            drawable22.setColorFilter(getResources().getColor(ColorRes.action_color7), PorterDuff.Mode.SRC_ATOP);
            drawable23.setColorFilter(getResources().getColor(ColorRes.action_color7), PorterDuff.Mode.SRC_ATOP);
            drawable24.setColorFilter(getResources().getColor(ColorRes.action_color7), PorterDuff.Mode.SRC_ATOP);
            drawable25.setColorFilter(getResources().getColor(ColorRes.action_color7), PorterDuff.Mode.SRC_ATOP);
            drawable26.setColorFilter(getResources().getColor(ColorRes.action_color7), PorterDuff.Mode.SRC_ATOP);
            drawable27.setColorFilter(getResources().getColor(ColorRes.action_color7), PorterDuff.Mode.SRC_ATOP);
            drawable28.setColorFilter(getResources().getColor(ColorRes.action_color7), PorterDuff.Mode.SRC_ATOP);
            drawable29.setColorFilter(getResources().getColor(ColorRes.action_color7), PorterDuff.Mode.SRC_ATOP);
            drawable30.setColorFilter(getResources().getColor(ColorRes.action_color7), PorterDuff.Mode.SRC_ATOP);

        } else if(theme == 8){
            // Theme 8: action_color8 with action_color8_dark.
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.action_color8)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.action_color8_dark));
            drawable1.setColorFilter(getResources().getColor(ColorRes.action_color8), PorterDuff.Mode.SRC_ATOP);
            drawable2.setColorFilter(getResources().getColor(ColorRes.action_color8), PorterDuff.Mode.SRC_ATOP);
            drawable3.setColorFilter(getResources().getColor(ColorRes.action_color8), PorterDuff.Mode.SRC_ATOP);
            drawable4.setColorFilter(getResources().getColor(ColorRes.action_color8), PorterDuff.Mode.SRC_ATOP);
            drawable5.setColorFilter(getResources().getColor(ColorRes.action_color8), PorterDuff.Mode.SRC_ATOP);
            drawable6.setColorFilter(getResources().getColor(ColorRes.action_color8), PorterDuff.Mode.SRC_ATOP);
            drawable7.setColorFilter(getResources().getColor(ColorRes.action_color8), PorterDuff.Mode.SRC_ATOP);
            drawable8.setColorFilter(getResources().getColor(ColorRes.action_color8), PorterDuff.Mode.SRC_ATOP);
            drawable9.setColorFilter(getResources().getColor(ColorRes.action_color8), PorterDuff.Mode.SRC_ATOP);
            drawable10.setColorFilter(getResources().getColor(ColorRes.action_color8), PorterDuff.Mode.SRC_ATOP);
            drawable11.setColorFilter(getResources().getColor(ColorRes.action_color8), PorterDuff.Mode.SRC_ATOP);
            drawable12.setColorFilter(getResources().getColor(ColorRes.action_color8), PorterDuff.Mode.SRC_ATOP);
            drawable13.setColorFilter(getResources().getColor(ColorRes.action_color8), PorterDuff.Mode.SRC_ATOP);
            drawable14.setColorFilter(getResources().getColor(ColorRes.action_color8), PorterDuff.Mode.SRC_ATOP);
            drawable15.setColorFilter(getResources().getColor(ColorRes.action_color8), PorterDuff.Mode.SRC_ATOP);
            drawable16.setColorFilter(getResources().getColor(ColorRes.action_color8), PorterDuff.Mode.SRC_ATOP);
            drawable17.setColorFilter(getResources().getColor(ColorRes.action_color8), PorterDuff.Mode.SRC_ATOP);
            drawable18.setColorFilter(getResources().getColor(ColorRes.action_color8), PorterDuff.Mode.SRC_ATOP);
            drawable19.setColorFilter(getResources().getColor(ColorRes.action_color8), PorterDuff.Mode.SRC_ATOP);
            drawable20.setColorFilter(getResources().getColor(ColorRes.action_color8), PorterDuff.Mode.SRC_ATOP);
            drawable21.setColorFilter(getResources().getColor(ColorRes.action_color8), PorterDuff.Mode.SRC_ATOP);
            drawable22.setColorFilter(getResources().getColor(ColorRes.action_color8), PorterDuff.Mode.SRC_ATOP);
            drawable23.setColorFilter(getResources().getColor(ColorRes.action_color8), PorterDuff.Mode.SRC_ATOP);
            drawable24.setColorFilter(getResources().getColor(ColorRes.action_color8), PorterDuff.Mode.SRC_ATOP);
            drawable25.setColorFilter(getResources().getColor(ColorRes.action_color8), PorterDuff.Mode.SRC_ATOP);
            drawable26.setColorFilter(getResources().getColor(ColorRes.action_color8), PorterDuff.Mode.SRC_ATOP);
            drawable27.setColorFilter(getResources().getColor(ColorRes.action_color8), PorterDuff.Mode.SRC_ATOP);
            drawable28.setColorFilter(getResources().getColor(ColorRes.action_color8), PorterDuff.Mode.SRC_ATOP);
            drawable29.setColorFilter(getResources().getColor(ColorRes.action_color8), PorterDuff.Mode.SRC_ATOP);
            drawable30.setColorFilter(getResources().getColor(ColorRes.action_color8), PorterDuff.Mode.SRC_ATOP);

        } else if(theme == 9){
            // Theme 9: action_color9 with action_color9_dark.
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.action_color9)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.action_color9_dark));
            drawable1.setColorFilter(getResources().getColor(ColorRes.action_color9), PorterDuff.Mode.SRC_ATOP);
            drawable2.setColorFilter(getResources().getColor(ColorRes.action_color9), PorterDuff.Mode.SRC_ATOP);
            drawable3.setColorFilter(getResources().getColor(ColorRes.action_color9), PorterDuff.Mode.SRC_ATOP);
            drawable4.setColorFilter(getResources().getColor(ColorRes.action_color9), PorterDuff.Mode.SRC_ATOP);
            drawable5.setColorFilter(getResources().getColor(ColorRes.action_color9), PorterDuff.Mode.SRC_ATOP);
            drawable6.setColorFilter(getResources().getColor(ColorRes.action_color9), PorterDuff.Mode.SRC_ATOP);
            drawable7.setColorFilter(getResources().getColor(ColorRes.action_color9), PorterDuff.Mode.SRC_ATOP);
            drawable8.setColorFilter(getResources().getColor(ColorRes.action_color9), PorterDuff.Mode.SRC_ATOP);
            drawable9.setColorFilter(getResources().getColor(ColorRes.action_color9), PorterDuff.Mode.SRC_ATOP);
            drawable10.setColorFilter(getResources().getColor(ColorRes.action_color9), PorterDuff.Mode.SRC_ATOP);
            drawable11.setColorFilter(getResources().getColor(ColorRes.action_color9), PorterDuff.Mode.SRC_ATOP);
            drawable12.setColorFilter(getResources().getColor(ColorRes.action_color9), PorterDuff.Mode.SRC_ATOP);
            drawable13.setColorFilter(getResources().getColor(ColorRes.action_color9), PorterDuff.Mode.SRC_ATOP);
            drawable14.setColorFilter(getResources().getColor(ColorRes.action_color9), PorterDuff.Mode.SRC_ATOP);
            drawable15.setColorFilter(getResources().getColor(ColorRes.action_color9), PorterDuff.Mode.SRC_ATOP);
            drawable16.setColorFilter(getResources().getColor(ColorRes.action_color9), PorterDuff.Mode.SRC_ATOP);
            drawable17.setColorFilter(getResources().getColor(ColorRes.action_color9), PorterDuff.Mode.SRC_ATOP);
            drawable18.setColorFilter(getResources().getColor(ColorRes.action_color9), PorterDuff.Mode.SRC_ATOP);
            drawable19.setColorFilter(getResources().getColor(ColorRes.action_color9), PorterDuff.Mode.SRC_ATOP);
            drawable20.setColorFilter(getResources().getColor(ColorRes.action_color9), PorterDuff.Mode.SRC_ATOP);
            drawable21.setColorFilter(getResources().getColor(ColorRes.action_color9), PorterDuff.Mode.SRC_ATOP);
            drawable22.setColorFilter(getResources().getColor(ColorRes.action_color9), PorterDuff.Mode.SRC_ATOP);
            drawable23.setColorFilter(getResources().getColor(ColorRes.action_color9), PorterDuff.Mode.SRC_ATOP);
            drawable24.setColorFilter(getResources().getColor(ColorRes.action_color9), PorterDuff.Mode.SRC_ATOP);
            drawable25.setColorFilter(getResources().getColor(ColorRes.action_color9), PorterDuff.Mode.SRC_ATOP);
            drawable26.setColorFilter(getResources().getColor(ColorRes.action_color9), PorterDuff.Mode.SRC_ATOP);
            drawable27.setColorFilter(getResources().getColor(ColorRes.action_color9), PorterDuff.Mode.SRC_ATOP);
            drawable28.setColorFilter(getResources().getColor(ColorRes.action_color9), PorterDuff.Mode.SRC_ATOP);
            drawable29.setColorFilter(getResources().getColor(ColorRes.action_color9), PorterDuff.Mode.SRC_ATOP);
            drawable30.setColorFilter(getResources().getColor(ColorRes.action_color9), PorterDuff.Mode.SRC_ATOP);

        } else if(theme == 10){
            // Theme 10 uses the action_color_default pair, not a numbered one; a stored 0 matches
            // no branch and does not reach these colours.
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.action_color_default)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.action_color_default_dark));
            drawable1.setColorFilter(getResources().getColor(ColorRes.action_color_default), PorterDuff.Mode.SRC_ATOP);
            drawable2.setColorFilter(getResources().getColor(ColorRes.action_color_default), PorterDuff.Mode.SRC_ATOP);
            drawable3.setColorFilter(getResources().getColor(ColorRes.action_color_default), PorterDuff.Mode.SRC_ATOP);
            drawable4.setColorFilter(getResources().getColor(ColorRes.action_color_default), PorterDuff.Mode.SRC_ATOP);
            drawable5.setColorFilter(getResources().getColor(ColorRes.action_color_default), PorterDuff.Mode.SRC_ATOP);
            drawable6.setColorFilter(getResources().getColor(ColorRes.action_color_default), PorterDuff.Mode.SRC_ATOP);
            drawable7.setColorFilter(getResources().getColor(ColorRes.action_color_default), PorterDuff.Mode.SRC_ATOP);
            drawable8.setColorFilter(getResources().getColor(ColorRes.action_color_default), PorterDuff.Mode.SRC_ATOP);
            drawable9.setColorFilter(getResources().getColor(ColorRes.action_color_default), PorterDuff.Mode.SRC_ATOP);
            drawable10.setColorFilter(getResources().getColor(ColorRes.action_color_default), PorterDuff.Mode.SRC_ATOP);
            drawable11.setColorFilter(getResources().getColor(ColorRes.action_color_default), PorterDuff.Mode.SRC_ATOP);
            drawable12.setColorFilter(getResources().getColor(ColorRes.action_color_default), PorterDuff.Mode.SRC_ATOP);
            drawable13.setColorFilter(getResources().getColor(ColorRes.action_color_default), PorterDuff.Mode.SRC_ATOP);
            drawable14.setColorFilter(getResources().getColor(ColorRes.action_color_default), PorterDuff.Mode.SRC_ATOP);
            drawable15.setColorFilter(getResources().getColor(ColorRes.action_color_default), PorterDuff.Mode.SRC_ATOP);
            drawable16.setColorFilter(getResources().getColor(ColorRes.action_color_default), PorterDuff.Mode.SRC_ATOP);
            drawable17.setColorFilter(getResources().getColor(ColorRes.action_color_default), PorterDuff.Mode.SRC_ATOP);
            drawable18.setColorFilter(getResources().getColor(ColorRes.action_color_default), PorterDuff.Mode.SRC_ATOP);
            drawable19.setColorFilter(getResources().getColor(ColorRes.action_color_default), PorterDuff.Mode.SRC_ATOP);
            drawable20.setColorFilter(getResources().getColor(ColorRes.action_color_default), PorterDuff.Mode.SRC_ATOP);
            drawable21.setColorFilter(getResources().getColor(ColorRes.action_color_default), PorterDuff.Mode.SRC_ATOP);
            drawable22.setColorFilter(getResources().getColor(ColorRes.action_color_default), PorterDuff.Mode.SRC_ATOP);
            drawable23.setColorFilter(getResources().getColor(ColorRes.action_color_default), PorterDuff.Mode.SRC_ATOP);
            drawable24.setColorFilter(getResources().getColor(ColorRes.action_color_default), PorterDuff.Mode.SRC_ATOP);
            drawable25.setColorFilter(getResources().getColor(ColorRes.action_color_default), PorterDuff.Mode.SRC_ATOP);
            drawable26.setColorFilter(getResources().getColor(ColorRes.action_color_default), PorterDuff.Mode.SRC_ATOP);
            drawable27.setColorFilter(getResources().getColor(ColorRes.action_color_default), PorterDuff.Mode.SRC_ATOP);
            drawable28.setColorFilter(getResources().getColor(ColorRes.action_color_default), PorterDuff.Mode.SRC_ATOP);
            drawable29.setColorFilter(getResources().getColor(ColorRes.action_color_default), PorterDuff.Mode.SRC_ATOP);
            drawable30.setColorFilter(getResources().getColor(ColorRes.action_color_default), PorterDuff.Mode.SRC_ATOP);

        } else if(theme == 11){
            // Theme 11, the highest value handled, uses the action_color_aqua pair; 12 or more
            // matches no branch and leaves all colours as they were.
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.action_color_aqua)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.action_color_aqua_dark));
            drawable1.setColorFilter(getResources().getColor(ColorRes.action_color_aqua), PorterDuff.Mode.SRC_ATOP);
            drawable2.setColorFilter(getResources().getColor(ColorRes.action_color_aqua), PorterDuff.Mode.SRC_ATOP);
            drawable3.setColorFilter(getResources().getColor(ColorRes.action_color_aqua), PorterDuff.Mode.SRC_ATOP);
            drawable4.setColorFilter(getResources().getColor(ColorRes.action_color_aqua), PorterDuff.Mode.SRC_ATOP);
            drawable5.setColorFilter(getResources().getColor(ColorRes.action_color_aqua), PorterDuff.Mode.SRC_ATOP);
            drawable6.setColorFilter(getResources().getColor(ColorRes.action_color_aqua), PorterDuff.Mode.SRC_ATOP);
            drawable7.setColorFilter(getResources().getColor(ColorRes.action_color_aqua), PorterDuff.Mode.SRC_ATOP);
            drawable8.setColorFilter(getResources().getColor(ColorRes.action_color_aqua), PorterDuff.Mode.SRC_ATOP);
            drawable9.setColorFilter(getResources().getColor(ColorRes.action_color_aqua), PorterDuff.Mode.SRC_ATOP);
            drawable10.setColorFilter(getResources().getColor(ColorRes.action_color_aqua), PorterDuff.Mode.SRC_ATOP);
            drawable11.setColorFilter(getResources().getColor(ColorRes.action_color_aqua), PorterDuff.Mode.SRC_ATOP);
            drawable12.setColorFilter(getResources().getColor(ColorRes.action_color_aqua), PorterDuff.Mode.SRC_ATOP);
            drawable13.setColorFilter(getResources().getColor(ColorRes.action_color_aqua), PorterDuff.Mode.SRC_ATOP);
            drawable14.setColorFilter(getResources().getColor(ColorRes.action_color_aqua), PorterDuff.Mode.SRC_ATOP);
            drawable15.setColorFilter(getResources().getColor(ColorRes.action_color_aqua), PorterDuff.Mode.SRC_ATOP);
            drawable16.setColorFilter(getResources().getColor(ColorRes.action_color_aqua), PorterDuff.Mode.SRC_ATOP);
            drawable17.setColorFilter(getResources().getColor(ColorRes.action_color_aqua), PorterDuff.Mode.SRC_ATOP);
            drawable18.setColorFilter(getResources().getColor(ColorRes.action_color_aqua), PorterDuff.Mode.SRC_ATOP);
            drawable19.setColorFilter(getResources().getColor(ColorRes.action_color_aqua), PorterDuff.Mode.SRC_ATOP);
            drawable20.setColorFilter(getResources().getColor(ColorRes.action_color_aqua), PorterDuff.Mode.SRC_ATOP);
            drawable21.setColorFilter(getResources().getColor(ColorRes.action_color_aqua), PorterDuff.Mode.SRC_ATOP);
            drawable22.setColorFilter(getResources().getColor(ColorRes.action_color_aqua), PorterDuff.Mode.SRC_ATOP);
            drawable23.setColorFilter(getResources().getColor(ColorRes.action_color_aqua), PorterDuff.Mode.SRC_ATOP);
            drawable24.setColorFilter(getResources().getColor(ColorRes.action_color_aqua), PorterDuff.Mode.SRC_ATOP);
            drawable25.setColorFilter(getResources().getColor(ColorRes.action_color_aqua), PorterDuff.Mode.SRC_ATOP);
            drawable26.setColorFilter(getResources().getColor(ColorRes.action_color_aqua), PorterDuff.Mode.SRC_ATOP);
            drawable27.setColorFilter(getResources().getColor(ColorRes.action_color_aqua), PorterDuff.Mode.SRC_ATOP);
            drawable28.setColorFilter(getResources().getColor(ColorRes.action_color_aqua), PorterDuff.Mode.SRC_ATOP);
            drawable29.setColorFilter(getResources().getColor(ColorRes.action_color_aqua), PorterDuff.Mode.SRC_ATOP);
            drawable30.setColorFilter(getResources().getColor(ColorRes.action_color_aqua), PorterDuff.Mode.SRC_ATOP);

        }
    }

    /**
     * Builds the whole screen from the store each time the activity is created: binds views, shows
     * or hides each row, hides the add button when full, then themes and tracks. ResetActivities
     * relies on this by starting a new Edit to redraw after writing defaults.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first so the AppCompat setup is done before the layout is set and
        // getSupportActionBar is used in applyTheme.
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below and before applyTheme, which
        // all look up views in it. The ScreenTracker call on the next line logs nothing when the
        // "tracking" preference is false.
        setContentView(LayoutRes.activity_edit);
        (new ScreenTracker(this)).trackScreen("ActivitiesEdit");

        // Binds the add button and, below, the 30 buttons and 30 rows used by the visibility loop
        // and the delete handlers. Each cast needs the view with that id to be of the named type;
        // a missing id gives null and fails on first use, not here.
        addButton = ((Button)findViewById(ResourceIds.addButton));
        // Buttons are bound in slot order, so activityButtonN shows the name stored under
        // ACTIVITYN.
        activityButton1 = ((Button)findViewById(ResourceIds.activityButton1));
        activityButton2 = ((Button)findViewById(ResourceIds.activityButton2));
        activityButton3 = ((Button)findViewById(ResourceIds.activityButton3));
        activityButton4 = ((Button)findViewById(ResourceIds.activityButton4));
        activityButton5 = ((Button)findViewById(ResourceIds.activityButton5));
        activityButton6 = ((Button)findViewById(ResourceIds.activityButton6));
        activityButton7 = ((Button)findViewById(ResourceIds.activityButton7));
        activityButton8 = ((Button)findViewById(ResourceIds.activityButton8));
        activityButton9 = ((Button)findViewById(ResourceIds.activityButton9));
        activityButton10 = ((Button)findViewById(ResourceIds.activityButton10));
        activityButton11 = ((Button)findViewById(ResourceIds.activityButton11));
        activityButton12 = ((Button)findViewById(ResourceIds.activityButton12));
        activityButton13 = ((Button)findViewById(ResourceIds.activityButton13));
        activityButton14 = ((Button)findViewById(ResourceIds.activityButton14));
        activityButton15 = ((Button)findViewById(ResourceIds.activityButton15));
        activityButton16 = ((Button)findViewById(ResourceIds.activityButton16));
        activityButton17 = ((Button)findViewById(ResourceIds.activityButton17));
        activityButton18 = ((Button)findViewById(ResourceIds.activityButton18));
        activityButton19 = ((Button)findViewById(ResourceIds.activityButton19));
        activityButton20 = ((Button)findViewById(ResourceIds.activityButton20));
        activityButton21 = ((Button)findViewById(ResourceIds.activityButton21));
        activityButton22 = ((Button)findViewById(ResourceIds.activityButton22));
        activityButton23 = ((Button)findViewById(ResourceIds.activityButton23));
        activityButton24 = ((Button)findViewById(ResourceIds.activityButton24));
        activityButton25 = ((Button)findViewById(ResourceIds.activityButton25));
        activityButton26 = ((Button)findViewById(ResourceIds.activityButton26));
        activityButton27 = ((Button)findViewById(ResourceIds.activityButton27));
        activityButton28 = ((Button)findViewById(ResourceIds.activityButton28));
        activityButton29 = ((Button)findViewById(ResourceIds.activityButton29));
        activityButton30 = ((Button)findViewById(ResourceIds.activityButton30));
        // Rows are bound the same way; deletelineN hides activityRowN, so the row and button
        // numbers must stay paired with the key numbers.
        activityRow1 = ((LinearLayout)findViewById(ResourceIds.activityRow1));
        activityRow2 = ((LinearLayout)findViewById(ResourceIds.activityRow2));
        activityRow3 = ((LinearLayout)findViewById(ResourceIds.activityRow3));
        activityRow4 = ((LinearLayout)findViewById(ResourceIds.activityRow4));
        activityRow5 = ((LinearLayout)findViewById(ResourceIds.activityRow5));
        activityRow6 = ((LinearLayout)findViewById(ResourceIds.activityRow6));
        activityRow7 = ((LinearLayout)findViewById(ResourceIds.activityRow7));
        activityRow8 = ((LinearLayout)findViewById(ResourceIds.activityRow8));
        activityRow9 = ((LinearLayout)findViewById(ResourceIds.activityRow9));
        activityRow10 = ((LinearLayout)findViewById(ResourceIds.activityRow10));
        activityRow11 = ((LinearLayout)findViewById(ResourceIds.activityRow11));
        activityRow12 = ((LinearLayout)findViewById(ResourceIds.activityRow12));
        activityRow13 = ((LinearLayout)findViewById(ResourceIds.activityRow13));
        activityRow14 = ((LinearLayout)findViewById(ResourceIds.activityRow14));
        activityRow15 = ((LinearLayout)findViewById(ResourceIds.activityRow15));
        activityRow16 = ((LinearLayout)findViewById(ResourceIds.activityRow16));
        activityRow17 = ((LinearLayout)findViewById(ResourceIds.activityRow17));
        activityRow18 = ((LinearLayout)findViewById(ResourceIds.activityRow18));
        activityRow19 = ((LinearLayout)findViewById(ResourceIds.activityRow19));
        activityRow20 = ((LinearLayout)findViewById(ResourceIds.activityRow20));
        activityRow21 = ((LinearLayout)findViewById(ResourceIds.activityRow21));
        activityRow22 = ((LinearLayout)findViewById(ResourceIds.activityRow22));
        activityRow23 = ((LinearLayout)findViewById(ResourceIds.activityRow23));
        activityRow24 = ((LinearLayout)findViewById(ResourceIds.activityRow24));
        activityRow25 = ((LinearLayout)findViewById(ResourceIds.activityRow25));
        activityRow26 = ((LinearLayout)findViewById(ResourceIds.activityRow26));
        activityRow27 = ((LinearLayout)findViewById(ResourceIds.activityRow27));
        activityRow28 = ((LinearLayout)findViewById(ResourceIds.activityRow28));
        activityRow29 = ((LinearLayout)findViewById(ResourceIds.activityRow29));
        activityRow30 = ((LinearLayout)findViewById(ResourceIds.activityRow30));

        // Same private store the delete, reset and count methods use.
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);

        // Only the 30 names are read; descriptions are not shown on this screen. A missing key
        // reads as "" and is treated like a blanked slot.
        String activity1 = settings.getString("ACTIVITY1", "");
        String activity2 = settings.getString("ACTIVITY2", "");
        String activity3 = settings.getString("ACTIVITY3", "");
        String activity4 = settings.getString("ACTIVITY4", "");
        String activity5 = settings.getString("ACTIVITY5", "");
        String activity6 = settings.getString("ACTIVITY6", "");
        String activity7 = settings.getString("ACTIVITY7", "");
        String activity8 = settings.getString("ACTIVITY8", "");
        String activity9 = settings.getString("ACTIVITY9", "");
        String activity10 = settings.getString("ACTIVITY10", "");
        String activity11 = settings.getString("ACTIVITY11", "");
        String activity12 = settings.getString("ACTIVITY12", "");
        String activity13 = settings.getString("ACTIVITY13", "");
        String activity14 = settings.getString("ACTIVITY14", "");
        String activity15 = settings.getString("ACTIVITY15", "");
        String activity16 = settings.getString("ACTIVITY16", "");
        String activity17 = settings.getString("ACTIVITY17", "");
        String activity18 = settings.getString("ACTIVITY18", "");
        String activity19 = settings.getString("ACTIVITY19", "");
        String activity20 = settings.getString("ACTIVITY20", "");
        String activity21 = settings.getString("ACTIVITY21", "");
        String activity22 = settings.getString("ACTIVITY22", "");
        String activity23 = settings.getString("ACTIVITY23", "");
        String activity24 = settings.getString("ACTIVITY24", "");
        String activity25 = settings.getString("ACTIVITY25", "");
        String activity26 = settings.getString("ACTIVITY26", "");
        String activity27 = settings.getString("ACTIVITY27", "");
        String activity28 = settings.getString("ACTIVITY28", "");
        String activity29 = settings.getString("ACTIVITY29", "");
        String activity30 = settings.getString("ACTIVITY30", "");

        // For each slot: an empty name hides the whole row, otherwise the button shows the name.
        // Example after a reset on an empty store: rows 1 to 13 show the defaults and rows 14 to
        // 30 are hidden.
        if (activity1.equals(""))
            {
                activityRow1.setVisibility(View.GONE);
            }
            else
            {
                // The stored text is shown as it is; a long name is not shortened here.
                activityButton1.setText(activity1);
            }

        if (activity2.equals(""))
        {
            activityRow2.setVisibility(View.GONE);
        }
        else
        {
            activityButton2.setText(activity2);
        }

        if (activity3.equals(""))
        {
            activityRow3.setVisibility(View.GONE);
        }
        else
        {
            activityButton3.setText(activity3);
        }

        if (activity4.equals(""))
        {
            activityRow4.setVisibility(View.GONE);
        }
        else
        {
            activityButton4.setText(activity4);
        }

        if (activity5.equals(""))
        {
            activityRow5.setVisibility(View.GONE);
        }
        else
        {
            activityButton5.setText(activity5);
        }

        if (activity6.equals(""))
        {
            activityRow6.setVisibility(View.GONE);
        }
        else
        {
            activityButton6.setText(activity6);
        }

        if (activity7.equals(""))
        {
            activityRow7.setVisibility(View.GONE);
        }
        else
        {
            activityButton7.setText(activity7);
        }

        if (activity8.equals(""))
        {
            activityRow8.setVisibility(View.GONE);
        }
        else
        {
            activityButton8.setText(activity8);
        }

        if (activity9.equals(""))
        {
            activityRow9.setVisibility(View.GONE);
        }
        else
        {
            activityButton9.setText(activity9);
        }

        if (activity10.equals(""))
        {
            activityRow10.setVisibility(View.GONE);
        }
        else
        {
            activityButton10.setText(activity10);
        }

        if (activity11.equals(""))
        {
            activityRow11.setVisibility(View.GONE);
        }
        else
        {
            activityButton11.setText(activity11);
        }

        if (activity12.equals(""))
        {
            activityRow12.setVisibility(View.GONE);
        }
        else
        {
            activityButton12.setText(activity12);
        }

        if (activity13.equals(""))
        {
            activityRow13.setVisibility(View.GONE);
        }
        else
        {
            activityButton13.setText(activity13);
        }

        if (activity14.equals(""))
        {
            activityRow14.setVisibility(View.GONE);
        }
        else
        {
            activityButton14.setText(activity14);
        }

        if (activity15.equals(""))
        {
            activityRow15.setVisibility(View.GONE);
        }
        else
        {
            activityButton15.setText(activity15);
        }

        if (activity16.equals(""))
        {
            activityRow16.setVisibility(View.GONE);
        }
        else
        {
            activityButton16.setText(activity16);
        }

        if (activity17.equals(""))
        {
            activityRow17.setVisibility(View.GONE);
        }
        else
        {
            activityButton17.setText(activity17);
        }

        if (activity18.equals(""))
        {
            activityRow18.setVisibility(View.GONE);
        }
        else
        {
            activityButton18.setText(activity18);
        }

        if (activity19.equals(""))
        {
            activityRow19.setVisibility(View.GONE);
        }
        else
        {
            activityButton19.setText(activity19);
        }

        if (activity20.equals(""))
        {
            activityRow20.setVisibility(View.GONE);
        }
        else
        {
            activityButton20.setText(activity20);
        }

        if (activity21.equals(""))
        {
            activityRow21.setVisibility(View.GONE);
        }
        else
        {
            activityButton21.setText(activity21);
        }

        if (activity22.equals(""))
        {
            activityRow22.setVisibility(View.GONE);
        }
        else
        {
            activityButton22.setText(activity22);
        }

        if (activity23.equals(""))
        {
            activityRow23.setVisibility(View.GONE);
        }
        else
        {
            activityButton23.setText(activity23);
        }

        if (activity24.equals(""))
        {
            activityRow24.setVisibility(View.GONE);
        }
        else
        {
            activityButton24.setText(activity24);
        }

        if (activity25.equals(""))
        {
            activityRow25.setVisibility(View.GONE);
        }
        else
        {
            activityButton25.setText(activity25);
        }

        if (activity26.equals(""))
        {
            activityRow26.setVisibility(View.GONE);
        }
        else
        {
            activityButton26.setText(activity26);
        }

        if (activity27.equals(""))
        {
            activityRow27.setVisibility(View.GONE);
        }
        else
        {
            activityButton27.setText(activity27);
        }

        if (activity28.equals(""))
        {
            activityRow28.setVisibility(View.GONE);
        }
        else
        {
            activityButton28.setText(activity28);
        }

        if (activity29.equals(""))
        {
            activityRow29.setVisibility(View.GONE);
        }
        else
        {
            activityButton29.setText(activity29);
        }

        // Last slot; after this every row is either hidden or labelled with its stored name.
        if (activity30.equals(""))
        {
            activityRow30.setVisibility(View.GONE);
        }
        else
        {
            activityButton30.setText(activity30);
        }

        // countActivities reads all 30 keys again, separately from the reads above; it returns 30
        // only when every slot holds a name.
        if (countActivities() == 30)
        {
            // With no empty slot left the add button is hidden; it stays hidden until this
            // activity is created again with at least one empty slot.
            addButton.setVisibility(View.GONE);
        }

        // Theme and tracking switches live in the app's default preferences, a store separate from
        // the "Activities" file.
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(getBaseContext());
        // Themes are off unless "themesenabled" is stored as true; when off the layout's own
        // colours stay.
        boolean themesenabled = prefs.getBoolean("themesenabled", false);
        if (themesenabled) {
            // Runs after setContentView and the view lookups, since applyTheme finds its icons in
            // this layout.
            applyTheme();
        }
        // Tracking defaults to true, so a missing key still sends a screen view.
        boolean tracking = prefs.getBoolean("tracking", true);
        if (tracking) {
            // The application object must be a MyApplication, or this cast throws
            // ClassCastException.
            Tracker t = ((MyApplication) getApplication()).getTracker();
            // getSimpleName gives "Edit" for this class, so the log line and the screen name below
            // both read Edit.
            Log.i("tracking", "Setting screen name: " + getClass().getSimpleName());
            // The screen name is set on the tracker before the hit is built, so the screen view
            // below is sent for Edit.
            t.setScreenName(getClass().getSimpleName());
            // Builds a screen-view hit and passes it to the tracker; this is separate from the
            // ScreenTracker call near the top of onCreate.
            t.send(new HitBuilders.ScreenViewBuilder().build());
        }

    }


    /**
     * Fills the action bar's options menu from the menu_edit resource.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(MenuRes.menu_edit, menu);
        // Returning true lets the menu be shown; false would keep it hidden.
        return true;
    }

    /**
     * Menu selections are not acted on in this class; every item, including the up and home items,
     * goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item id is read into id, but the return below does not depend on it.
        int id = item.getItemId();

        // The superclass returns false for items it does not handle, letting the platform go on
        // with its default handling.
        return super.onOptionsItemSelected(item);
    }
}

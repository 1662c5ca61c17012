/*
 * Shows one saved diary entry read by id from DiaryDatabase, fills a fixed set of text views from
 * that row's columns, then hides each view whose value is empty, or "-1" for the two distress
 * levels. The database is opened in onCreate and closed in onDestroy, and the id from the
 * launching intent stays in entryId so both menu actions work on the same row: Edit passes it to
 * NewDiaryEntry, and Delete removes it after a confirmation dialog and goes to the main screen.
 * Colours follow the saved theme only when themes are enabled, and a screen view goes to the
 * shared Tracker unless tracking is turned off.
 */
package com.lormelin.lormelin.CBTAssistant;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lormelin.lormelin.MyApplication;

import com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder;
import com.google.android.gms.analytics.Tracker;
import app.res.ColorRes;
import app.res.LayoutRes;
import app.res.MenuRes;
import app.res.ResourceIds;
import app.res.ScreenTracker;
import app.selveria.DiaryDatabase;

public class EntryView extends AppCompatActivity {
    /**
     * Opened in onCreate and closed in onDestroy, so the delete handler can use it for as long as
     * the activity lives.
     */
    private DiaryDatabase database;
    /**
     * Row id taken from the "id" extra, or -1 when that extra is missing; it is then passed
     * unchanged to queryById, to editEntry's "EditID" and to delete.
     */
    private long entryId;

    /**
     * Android creates activities through a public no-argument constructor, so all setup happens in
     * onCreate.
     */
    public EntryView(){}

    /**
     * Asks for confirmation before deleting. One listener serves both buttons and tells them apart
     * by the which code, so only Yes touches the database.
     */
    private void showDeleteDialog() {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (which){
                    case DialogInterface.BUTTON_POSITIVE:
                        // The row is deleted before startActivity is even called, so the main
                        // screen started next comes up after the delete has run.
                        database.delete(entryId);
                        // This screen finishes, so Back cannot bring the deleted entry's view
                        // back from under the new main screen.
                        Intent intent = new Intent(EntryView.this, CBTAssistantMainActivity.class);
                        startActivity(intent);
                        finish();
                        break;

                    // No does nothing here, because an AlertDialog dismisses itself after any of
                    // its buttons is pressed.
                    case DialogInterface.BUTTON_NEGATIVE:
                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog is built and shown in one chain and not kept. Tapping outside it or pressing
        // Back cancels it without calling the listener, so the entry stays.
        builder.setMessage("Are you sure?").setPositiveButton("Yes", dialogClickListener)
                .setNegativeButton("No", dialogClickListener).show();
    }

    /**
     * Opens NewDiaryEntry in edit mode for this row, with the "Edit" flag set and the id in
     * "EditID". This activity is not finished, so Back from the editor returns here.
     */
    private void editEntry(){
        // The event goes through ScreenTracker whatever the "tracking" preference says, because
        // that preference is not checked here.
        new ScreenTracker(this).trackEvent("SelveRiaEntry_Edit", -1);
        Intent intent = new Intent(this, NewDiaryEntry.class);
        intent.putExtra("Edit", true);
        intent.putExtra("EditID", entryId);
        startActivity(intent);
    }

    /**
     * Builds the screen once: layout, view lookups, a one-row query, filling the views, and then
     * hiding empty ones. The hiding must come after setText, because it tests the text the views
     * now hold.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.layoutEntryView);

        ScreenTracker screenTracker = new ScreenTracker(this);
        // This call runs whatever the "tracking" preference says; that preference guards only the
        // Tracker block at the end of onCreate.
        screenTracker.trackScreen("SelveRiaReviewEntry");

        entryId = getIntent().getLongExtra("id", -1);

        // Each view found here is paired below with one column name. A new field needs a lookup
        // here, a setText line and, if it may be blank, a hide check.
        TextView dateView = (TextView) findViewById(ResourceIds.entryDate);
        TextView titleView = (TextView) findViewById(ResourceIds.entryTitle);
        TextView emotion1View = (TextView) findViewById(ResourceIds.entryEmotion1);
        TextView emotion2View = (TextView) findViewById(ResourceIds.entryEmotion2);
        TextView emotion3View = (TextView) findViewById(ResourceIds.entryEmotion3);
        TextView emotion4View = (TextView) findViewById(ResourceIds.entryEmotion4);
        TextView emotion5View = (TextView) findViewById(ResourceIds.entryEmotion5);
        TextView emotion6View = (TextView) findViewById(ResourceIds.entryEmotion6);
        TextView emotion7View = (TextView) findViewById(ResourceIds.entryEmotion7);
        TextView emotion8View = (TextView) findViewById(ResourceIds.entryEmotion8);
        TextView emotion9View = (TextView) findViewById(ResourceIds.entryEmotion9);
        TextView emotion10View = (TextView) findViewById(ResourceIds.entryEmotion10);
        TextView emotion11View = (TextView) findViewById(ResourceIds.entryEmotion11);
        TextView distress1View = (TextView) findViewById(ResourceIds.entryDistress1);
        TextView situationView = (TextView) findViewById(ResourceIds.entrySituation);
        TextView negativeThoughtsView = (TextView) findViewById(ResourceIds.entryNegativeThoughts);
        TextView distortion1View = (TextView) findViewById(ResourceIds.entryDistortion1);
        TextView distortion2View = (TextView) findViewById(ResourceIds.entryDistortion2);
        TextView distortion3View = (TextView) findViewById(ResourceIds.entryDistortion3);
        TextView distortion4View = (TextView) findViewById(ResourceIds.entryDistortion4);
        TextView distortion5View = (TextView) findViewById(ResourceIds.entryDistortion5);
        TextView distortion6View = (TextView) findViewById(ResourceIds.entryDistortion6);
        TextView distortion7View = (TextView) findViewById(ResourceIds.entryDistortion7);
        TextView distortion8View = (TextView) findViewById(ResourceIds.entryDistortion8);
        TextView distortion9View = (TextView) findViewById(ResourceIds.entryDistortion9);
        TextView distortion10View = (TextView) findViewById(ResourceIds.entryDistortion10);
        TextView distortion11View = (TextView) findViewById(ResourceIds.entryDistortion11);
        TextView distortion12View = (TextView) findViewById(ResourceIds.entryDistortion12);
        TextView distortion13View = (TextView) findViewById(ResourceIds.entryDistortion13);
        TextView distortion14View = (TextView) findViewById(ResourceIds.entryDistortion14);
        TextView challengesView = (TextView) findViewById(ResourceIds.entryChallenges);
        TextView outcomeView = (TextView) findViewById(ResourceIds.entryOutcome);
        TextView distress2View = (TextView) findViewById(ResourceIds.entryDistress2);

        database = new DiaryDatabase(this);
        // open must come before queryById. The connection then stays open for delete and is closed
        // in onDestroy.
        database.open();
        Cursor cursor = database.queryById(entryId);
        // Handing the cursor to the activity means the activity closes it on destroy, so it is not
        // closed by hand here.
        startManagingCursor(cursor);

        // Values are read at the cursor's current position with no moveToFirst call, so the cursor
        // from queryById must already sit on the entry's row. A NULL column gives a null string,
        // and setText(null) shows empty text, which the checks below then hide.
        dateView.setText(cursor.getString(cursor.getColumnIndex("date")));
        titleView.setText(cursor.getString(cursor.getColumnIndex("title")));
        emotion1View.setText(cursor.getString(cursor.getColumnIndex("emotion1")));
        emotion2View.setText(cursor.getString(cursor.getColumnIndex("emotion2")));
        emotion3View.setText(cursor.getString(cursor.getColumnIndex("emotion3")));
        emotion4View.setText(cursor.getString(cursor.getColumnIndex("emotion4")));
        emotion5View.setText(cursor.getString(cursor.getColumnIndex("emotion5")));
        emotion6View.setText(cursor.getString(cursor.getColumnIndex("emotion6")));
        emotion7View.setText(cursor.getString(cursor.getColumnIndex("emotion7")));
        emotion8View.setText(cursor.getString(cursor.getColumnIndex("emotion8")));
        emotion9View.setText(cursor.getString(cursor.getColumnIndex("emotion9")));
        emotion10View.setText(cursor.getString(cursor.getColumnIndex("emotion10")));
        emotion11View.setText(cursor.getString(cursor.getColumnIndex("emotion11")));
        distress1View.setText(cursor.getString(cursor.getColumnIndex("distress1")));
        situationView.setText(cursor.getString(cursor.getColumnIndex("situation")));
        negativeThoughtsView.setText(cursor.getString(cursor.getColumnIndex("negativethoughts")));
        distortion1View.setText(cursor.getString(cursor.getColumnIndex("distortion1")));
        distortion2View.setText(cursor.getString(cursor.getColumnIndex("distortion2")));
        distortion3View.setText(cursor.getString(cursor.getColumnIndex("distortion3")));
        distortion4View.setText(cursor.getString(cursor.getColumnIndex("distortion4")));
        distortion5View.setText(cursor.getString(cursor.getColumnIndex("distortion5")));
        distortion6View.setText(cursor.getString(cursor.getColumnIndex("distortion6")));
        distortion7View.setText(cursor.getString(cursor.getColumnIndex("distortion7")));
        distortion8View.setText(cursor.getString(cursor.getColumnIndex("distortion8")));
        distortion9View.setText(cursor.getString(cursor.getColumnIndex("distortion9")));
        distortion10View.setText(cursor.getString(cursor.getColumnIndex("distortion10")));
        distortion11View.setText(cursor.getString(cursor.getColumnIndex("distortion11")));
        distortion12View.setText(cursor.getString(cursor.getColumnIndex("distortion12")));
        distortion13View.setText(cursor.getString(cursor.getColumnIndex("distortion13")));
        distortion14View.setText(cursor.getString(cursor.getColumnIndex("distortion14")));
        challengesView.setText(cursor.getString(cursor.getColumnIndex("challenges")));
        outcomeView.setText(cursor.getString(cursor.getColumnIndex("outcome")));
        distress2View.setText(cursor.getString(cursor.getColumnIndex("distress2")));

        //Hide empty fields
        if(titleView.getText().toString().isEmpty()){
            titleView.setVisibility(View.GONE);
        }

        if(emotion1View.getText().toString().isEmpty()){
            emotion1View.setVisibility(View.GONE);
        }

        if(emotion2View.getText().toString().isEmpty()){
            emotion2View.setVisibility(View.GONE);
        }

        if(emotion3View.getText().toString().isEmpty()){
            emotion3View.setVisibility(View.GONE);
        }

        if(emotion4View.getText().toString().isEmpty()){
            emotion4View.setVisibility(View.GONE);
        }

        if(emotion5View.getText().toString().isEmpty()){
            emotion5View.setVisibility(View.GONE);
        }

        if(emotion6View.getText().toString().isEmpty()){
            emotion6View.setVisibility(View.GONE);
        }

        if(emotion7View.getText().toString().isEmpty()){
            emotion7View.setVisibility(View.GONE);
        }

        if(emotion8View.getText().toString().isEmpty()){
            emotion8View.setVisibility(View.GONE);
        }

        if(emotion9View.getText().toString().isEmpty()){
            emotion9View.setVisibility(View.GONE);
        }

        if(emotion10View.getText().toString().isEmpty()){
            emotion10View.setVisibility(View.GONE);
        }

        if(emotion11View.getText().toString().isEmpty()){
            emotion11View.setVisibility(View.GONE);
        }

        // The distress columns mark an unset level with "-1", so the test is equality with "-1"
        // and not emptiness. A stored "0" stays visible.
        if(distress1View.getText().toString().equals("-1")){
            distress1View.setVisibility(View.GONE);
        }

        if(situationView.getText().toString().isEmpty()){
            situationView.setVisibility(View.GONE);
        }

        if(negativeThoughtsView.getText().toString().isEmpty()){
            negativeThoughtsView.setVisibility(View.GONE);
        }

        if(distortion1View.getText().toString().isEmpty()){
            distortion1View.setVisibility(View.GONE);
        }

        if(distortion2View.getText().toString().isEmpty()){
            distortion2View.setVisibility(View.GONE);
        }

        if(distortion3View.getText().toString().isEmpty()){
            distortion3View.setVisibility(View.GONE);
        }

        if(distortion4View.getText().toString().isEmpty()){
            distortion4View.setVisibility(View.GONE);
        }

        if(distortion5View.getText().toString().isEmpty()){
            distortion5View.setVisibility(View.GONE);
        }

        if(distortion6View.getText().toString().isEmpty()){
            distortion6View.setVisibility(View.GONE);
        }

        if(distortion7View.getText().toString().isEmpty()){
            distortion7View.setVisibility(View.GONE);
        }

        if(distortion8View.getText().toString().isEmpty()){
            distortion8View.setVisibility(View.GONE);
        }

        if(distortion9View.getText().toString().isEmpty()){
            distortion9View.setVisibility(View.GONE);
        }

        if(distortion10View.getText().toString().isEmpty()){
            distortion10View.setVisibility(View.GONE);
        }

        if(distortion11View.getText().toString().isEmpty()){
            distortion11View.setVisibility(View.GONE);
        }

        if(distortion12View.getText().toString().isEmpty()){
            distortion12View.setVisibility(View.GONE);
        }

        if(distortion13View.getText().toString().isEmpty()){
            distortion13View.setVisibility(View.GONE);
        }

        if(distortion14View.getText().toString().isEmpty()){
            distortion14View.setVisibility(View.GONE);
        }

        if(challengesView.getText().toString().isEmpty()){
            challengesView.setVisibility(View.GONE);
        }

        if(outcomeView.getText().toString().isEmpty()){
            outcomeView.setVisibility(View.GONE);
        }

        if(distress2View.getText().toString().equals("-1")){
            distress2View.setVisibility(View.GONE);
        }

        // Preferences are read only after setContentView, because applyTheme needs the support
        // action bar that exists by then.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

        // Themes stay off unless "themesenabled" has been saved as true.
        if(sharedPreferences.getBoolean("themesenabled", false)){
            applyTheme();
        }

        // Tracking defaults to on; only a saved false skips the screen view.
        boolean tracking = sharedPreferences.getBoolean("tracking", true);
        if(tracking) {
            // Obtain the shared Tracker instance.
            Tracker trk = ((MyApplication) this.getApplication())
                    .getTracker();
            Log.i("tracking", "Setting screen name: " + getClass().getSimpleName());
            // The screen name is the class's simple name, "EntryView". It is set on the shared
            // Tracker before send so the hit carries it.
            trk.setScreenName(getClass().getSimpleName());
            trk.send(new ScreenViewBuilder().build());
        }


    }

    @Override
    protected void onDestroy() {
        // Closes the connection opened in onCreate. The managed cursor is left for the activity to
        // release.
        super.onDestroy();
        database.close();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(MenuRes.menuEntryView, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == ResourceIds.menuEdit) {
            editEntry();
            return true;
        }

        if(id == ResourceIds.menuDelete){
            showDeleteDialog();
            return true;
        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * Recolours the action bar and the status bar for theme numbers 1 to 11. The default 0, or any
     * other number, matches no branch and leaves the layout's own colours. Example: a stored 4
     * gives the bar colorTheme4Primary and the status bar colorTheme4StatusBar.
     */
    public void applyTheme(){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

        int theme = sharedPreferences.getInt("theme", 0);

        if(theme == 1){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.colorTheme1Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.colorTheme1StatusBar));
        } else if(theme == 2){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.colorTheme2Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.colorTheme2StatusBar));
        } else if(theme == 3){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.colorTheme3Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.colorTheme3StatusBar));
        } else if(theme == 4){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.colorTheme4Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.colorTheme4StatusBar));
        } else if(theme == 5){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.colorTheme5Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.colorTheme5StatusBar));
        } else if(theme == 6){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.colorTheme6Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.colorTheme6StatusBar));
        } else if(theme == 7){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.colorTheme7Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.colorTheme7StatusBar));
        } else if(theme == 8){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.colorTheme8Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.colorTheme8StatusBar));
        } else if(theme == 9){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.colorTheme9Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.colorTheme9StatusBar));
        } else if(theme == 10){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.colorTheme10Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.colorTheme10StatusBar));
        } else if(theme == 11){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.colorTheme11Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.colorTheme11StatusBar));
        }
    }
}

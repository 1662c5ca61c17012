/*
 * Builds a plain-text export of every diary row and hands it to the system share sheet when the
 * export button is tapped. The click handler opens its own DiaryDatabase, walks a queryAll cursor
 * into one StringBuilder, closes the cursor and the database, and sends the text as text/plain
 * through ACTION_SEND and a chooser. Theme colours, including the export button's background, are
 * applied only when themes are enabled, and a screen view goes to the shared Tracker unless
 * tracking is off. The action bar gets an up arrow, and its handling is left to the superclass.
 */
package com.lormelin.lormelin.CBTAssistant;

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
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.lormelin.lormelin.MyApplication;

import com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder;
import com.google.android.gms.analytics.Tracker;
import app.res.ColorRes;
import app.res.DrawableRes;
import app.res.LayoutRes;
import app.res.MenuRes;
import app.res.ResourceIds;
import app.res.ScreenTracker;
import app.selveria.DiaryDatabase;

public class ExportData extends AppCompatActivity {
    /**
     * Assigned on each export tap and closed at the end of that tap; it is null until the first
     * tap.
     */
    private DiaryDatabase database;

    /**
     * Android creates the activity through this constructor, and the setup lives in onCreate.
     */
    public ExportData(){}

    /**
     * Applies theme numbers 1 to 11 to the action bar, the status bar and the export button. Any
     * other value, including the default 0, leaves all three unchanged. It looks the button up
     * itself, so it works only after setContentView, which onCreate runs first.
     */
    public void applyTheme(){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

        int theme = sharedPreferences.getInt("theme", 0);
        // The button is fetched again here because onCreate's btnExport is a local variable that
        // is not shared.
        final Button btnExport = (Button) findViewById(ResourceIds.exportButton);

        if(theme == 1){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.colorTheme1Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.colorTheme1StatusBar));
            btnExport.setBackground(getResources().getDrawable(DrawableRes.drawableTheme1Button));
        } else if(theme == 2){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.colorTheme2Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.colorTheme2StatusBar));
            btnExport.setBackground(getResources().getDrawable(DrawableRes.drawableTheme2Button));
        } else if(theme == 3){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.colorTheme3Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.colorTheme3StatusBar));
            btnExport.setBackground(getResources().getDrawable(DrawableRes.drawableTheme3Button));
        } else if(theme == 4){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.colorTheme4Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.colorTheme4StatusBar));
            btnExport.setBackground(getResources().getDrawable(DrawableRes.drawableTheme4Button));
        } else if(theme == 5){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.colorTheme5Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.colorTheme5StatusBar));
            btnExport.setBackground(getResources().getDrawable(DrawableRes.drawableTheme5Button));
        } else if(theme == 6){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.colorTheme6Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.colorTheme6StatusBar));
            btnExport.setBackground(getResources().getDrawable(DrawableRes.drawableTheme6Button));
        } else if(theme == 7){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.colorTheme7Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.colorTheme7StatusBar));
            btnExport.setBackground(getResources().getDrawable(DrawableRes.drawableTheme7Button));
        } else if(theme == 8){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.colorTheme8Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.colorTheme8StatusBar));
            btnExport.setBackground(getResources().getDrawable(DrawableRes.drawableTheme8Button));
        } else if(theme == 9){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.colorTheme9Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.colorTheme9StatusBar));
            btnExport.setBackground(getResources().getDrawable(DrawableRes.drawableTheme9Button));
        } else if(theme == 10){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.colorTheme10Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.colorTheme10StatusBar));
            btnExport.setBackground(getResources().getDrawable(DrawableRes.drawableTheme10Button));
        } else if(theme == 11){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.colorTheme11Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.colorTheme11StatusBar));
            btnExport.setBackground(getResources().getDrawable(DrawableRes.drawableTheme11Button));
        }
    }
    /**
     * Sets up the layout, wires the export button, then applies theme and tracking. No data is
     * read until the button is tapped, so each export includes every change made since the screen
     * opened.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.layoutExportData);

        ScreenTracker screenTracker = new ScreenTracker(this);
        // This runs whatever the "tracking" preference says; only the Tracker block further down
        // checks it.
        screenTracker.trackScreen("SelveRiaExportData");


        final Button btnExport = (Button) findViewById(ResourceIds.exportButton);
        btnExport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tap creates and opens a new DiaryDatabase, and closes it with the cursor
                // once every row is read.
                database = new DiaryDatabase(ExportData.this);
                database.open();
                StringBuilder message = new StringBuilder();

                // Rows appear in the text in queryAll's order. A new cursor starts before its
                // first row, so moveToNext visits every row. An empty table leaves message empty,
                // and an empty text is shared.
                Cursor cursor = database.queryAll();

                while(cursor.moveToNext()){
                    // Each column is read into a local first; a NULL column gives a null String.
                    String date = cursor.getString(cursor.getColumnIndex("date"));
                    String title = cursor.getString(cursor.getColumnIndex("title"));
                    String distress1 = cursor.getString(cursor.getColumnIndex("distress1"));
                    String situation = cursor.getString(cursor.getColumnIndex("situation"));
                    String negativethoughts = cursor.getString(cursor.getColumnIndex("negativethoughts"));
                    String challenges = cursor.getString(cursor.getColumnIndex("challenges"));
                    String outcomes = cursor.getString(cursor.getColumnIndex("outcome"));
                    String distress2 = cursor.getString(cursor.getColumnIndex("distress2"));
                    String emotion1 = cursor.getString(cursor.getColumnIndex("emotion1"));
                    String emotion2 = cursor.getString(cursor.getColumnIndex("emotion2"));
                    String emotion3 = cursor.getString(cursor.getColumnIndex("emotion3"));
                    String emotion4 = cursor.getString(cursor.getColumnIndex("emotion4"));
                    String emotion5 = cursor.getString(cursor.getColumnIndex("emotion5"));
                    String emotion6 = cursor.getString(cursor.getColumnIndex("emotion6"));
                    String emotion7 = cursor.getString(cursor.getColumnIndex("emotion7"));
                    String emotion8 = cursor.getString(cursor.getColumnIndex("emotion8"));
                    String emotion9 = cursor.getString(cursor.getColumnIndex("emotion9"));
                    String emotion10 = cursor.getString(cursor.getColumnIndex("emotion10"));
                    String emotion11 = cursor.getString(cursor.getColumnIndex("emotion11"));
                    String distortion1 = cursor.getString(cursor.getColumnIndex("distortion1"));
                    String distortion2 = cursor.getString(cursor.getColumnIndex("distortion2"));
                    String distortion3 = cursor.getString(cursor.getColumnIndex("distortion3"));
                    String distortion4 = cursor.getString(cursor.getColumnIndex("distortion4"));
                    String distortion5 = cursor.getString(cursor.getColumnIndex("distortion5"));
                    String distortion6 = cursor.getString(cursor.getColumnIndex("distortion6"));
                    String distortion7 = cursor.getString(cursor.getColumnIndex("distortion7"));
                    String distortion8 = cursor.getString(cursor.getColumnIndex("distortion8"));
                    String distortion9 = cursor.getString(cursor.getColumnIndex("distortion9"));
                    String distortion10 = cursor.getString(cursor.getColumnIndex("distortion10"));
                    String distortion11 = cursor.getString(cursor.getColumnIndex("distortion11"));
                    String distortion12 = cursor.getString(cursor.getColumnIndex("distortion12"));
                    String distortion13 = cursor.getString(cursor.getColumnIndex("distortion13"));
                    String distortion14 = cursor.getString(cursor.getColumnIndex("distortion14"));

                    // Example row with date "D", title "T", distress1 "-1" and only emotion1
                    // "Sad": the text starts "D\n\nTitle: T\n\nInitial Distress Level:
                    // \n\nEmotions: \n- Sad\n\nSituation: ". The distress label stays, with no
                    // number after it.
                    message.append(date).append("\n\n");
                    message.append("Title: ").append(title).append("\n\n");
                    message.append("Initial Distress Level: ");
                    // equals is called on distress1, so that column must not be null. A value of
                    // "-1" prints the label alone.
                    if(!distress1.equals("-1")){
                        message.append(distress1);
                    }
                    message.append("\n\n");
                    message.append("Emotions: ");

                    // Only non-empty emotions are listed, each on its own "- " line in slot order
                    // 1 to 11; slots 5 to 11 are null in rows kept from before the version 2
                    // upgrade. If every slot is empty, "Emotions: " is followed straight by the
                    // blank line.
                    if(!emotion1.isEmpty()) {
                        message.append("\n- " + emotion1);
                    }
                    if(!emotion2.isEmpty()) {
                        message.append("\n- " + emotion2);
                    }
                    if(!emotion3.isEmpty()) {
                        message.append("\n- " + emotion3);
                    }
                    if(!emotion4.isEmpty()) {
                        message.append("\n- " + emotion4);
                    }
                    if(emotion5 != null && !emotion5.isEmpty()) {
                        message.append("\n- " + emotion5);
                    }
                    if(emotion6 != null && !emotion6.isEmpty()) {
                        message.append("\n- " + emotion6);
                    }
                    if(emotion7 != null && !emotion7.isEmpty()) {
                        message.append("\n- " + emotion7);
                    }
                    if(emotion8 != null && !emotion8.isEmpty()) {
                        message.append("\n- " + emotion8);
                    }
                    if(emotion9 != null && !emotion9.isEmpty()) {
                        message.append("\n- " + emotion9);
                    }
                    if(emotion10 != null && !emotion10.isEmpty()) {
                        message.append("\n- " + emotion10);
                    }
                    if(emotion11 != null && !emotion11.isEmpty()) {
                        message.append("\n- " + emotion11);
                    }

                    // Free-text fields are appended as they are. StringBuilder.append writes the
                    // text "null" for a null String, and an empty value leaves only the label.
                    message.append("\n\nSituation: ").append(situation).append("\n\n");
                    message.append("Negative Thoughts: ").append(negativethoughts).append("\n\n");

                    // Distortions use the same one "- " line per non-empty slot format, for slots
                    // 1 to 14. isEmpty is called with no null check, so each distortion column
                    // must hold a non-null string.
                    message.append("Distortions: ");
                    if(!distortion1.isEmpty()) {
                        message.append("\n- " + distortion1);
                    }
                    if(!distortion2.isEmpty()) {
                        message.append("\n- " + distortion2);
                    }
                    if(!distortion3.isEmpty()) {
                        message.append("\n- " + distortion3);
                    }
                    if(!distortion4.isEmpty()) {
                        message.append("\n- " + distortion4);
                    }
                    if(!distortion5.isEmpty()) {
                        message.append("\n- " + distortion5);
                    }
                    if(!distortion6.isEmpty()) {
                        message.append("\n- " + distortion6);
                    }
                    if(!distortion7.isEmpty()) {
                        message.append("\n- " + distortion7);
                    }
                    if(!distortion8.isEmpty()) {
                        message.append("\n- " + distortion8);
                    }
                    if(!distortion9.isEmpty()) {
                        message.append("\n- " + distortion9);
                    }
                    if(!distortion10.isEmpty()) {
                        message.append("\n- " + distortion10);
                    }
                    if(!distortion11.isEmpty()) {
                        message.append("\n- " + distortion11);
                    }
                    if(!distortion12.isEmpty()) {
                        message.append("\n- " + distortion12);
                    }
                    if(!distortion13.isEmpty()) {
                        message.append("\n- " + distortion13);
                    }
                    if(!distortion14.isEmpty()) {
                        message.append("\n- " + distortion14);
                    }

                    // The leading "\n\n" ends the last list line, or the bare "Distortions: "
                    // label when no slot was filled.
                    message.append("\n\nChallenge: ").append(challenges).append("\n\n");
                    message.append("Outcome: ").append(outcomes).append("\n\n");
                    message.append("Final Distress Level: ");

                    if(!distress2.equals("-1")){
                        message.append(distress2);
                    }

                    // Each entry ends with a dashed line and blank lines, which set it apart from
                    // the next entry's date.
                    message.append("\n------------------------ \n\n\n");
                }
                // Closing comes before the chooser opens, so the share step holds nothing open;
                // everything it needs is already in message.
                cursor.close();
                database.close();

                String entries = message.toString();

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The whole export travels as one EXTRA_TEXT string, and the receiving app decides
                // what to do with it.
                sendIntent.putExtra(Intent.EXTRA_TEXT, entries);
                sendIntent.setType("text/plain");
                // A chooser is used, so the receiving app is picked on each export under the
                // "Export thought diary" title.
                startActivity(Intent.createChooser(sendIntent, "Export thought diary"));
            }
        });

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

        // Theme colours apply only when "themesenabled" has been saved as true.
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
            // The screen name sent is the class's simple name, "ExportData".
            trk.setScreenName(getClass().getSimpleName());
            trk.send(new ScreenViewBuilder().build());
        }

        // Shows the up arrow in the action bar. Its click reaches onOptionsItemSelected, which
        // leaves it to the superclass.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(MenuRes.menuExportData, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    /**
     * No item is handled here. The up arrow and any item from menuExportData all go to the
     * superclass's default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Shows every row from MoodDatabase.queryAll in a list, binding each row's date, score and
 * severity columns to a row layout, and lets the user delete an entry through a context menu.
 * onCreate opens the database, fills the list and makes a tap open the same menu as a long press.
 * The delete handler removes the chosen row by its id and rebuilds the list from a fresh query.
 * The database opened in onCreate is shared by every handler and closed in onDestroy. The screen
 * is also reported to analytics, and its bars are recolored when themes are turned on in
 * preferences.
 */
package com.lormelin.lormelin.Test;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import app.res.ColorRes;
import app.res.LayoutRes;
import app.res.MenuRes;
import app.res.ResourceIds;
import app.res.ScreenTracker;
import app.res.StringRes;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import data.MoodDatabase;

import com.lormelin.lormelin.MyApplication;

public class HistoryDB extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Open from onCreate until onDestroy; populateList and the delete handler both need it open.
     */
    private MoodDatabase database;

    /**
     * Each call runs a new query and sets a new adapter, so after a delete the list shows what the
     * database now holds.
     */
    private void populateList() {
        Cursor cursor = database.queryAll();
        // The activity closes this cursor with its own lifecycle, so this method does not close
        // it.
        startManagingCursor(cursor);

        // Columns and view ids pair by position: date goes to historyDate, score to historyScore,
        // severity to historySeverity, so both arrays must keep the same length and order.
        String[] from = new String[] { "date", "score", "severity" };
        int[] to = new int[] { ResourceIds.historyDate, ResourceIds.historyScore, ResourceIds.historySeverity };

        // SimpleCursorAdapter needs an _id column in the cursor; that value is the row id passed
        // to the delete handler.
        SimpleCursorAdapter adapter = new SimpleCursorAdapter(this, LayoutRes.historyRow, cursor, from, to);
        ListView list = findViewById(ResourceIds.historyList);
        list.setAdapter(adapter);
    }

    // Adapt the color scheme
    public void applyTheme(){
        // Theme index defaults to 0; values 1 to 11 set the matching primary color on the action
        // bar and status-bar color on the window, e.g. 3 uses theme3Primary and theme3StatusBar,
        // while 0 or any other value leaves both unchanged.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        int selectedTheme = sp.getInt("theme", 0);
        if (selectedTheme == 1) {
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme1Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme1StatusBar));
        } else if (selectedTheme == 2){
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme2Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme2StatusBar));
        } else if (selectedTheme == 3){
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme3Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme3StatusBar));
        } else if (selectedTheme == 4){
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme4Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme4StatusBar));
        } else if (selectedTheme == 5){
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme5Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme5StatusBar));
        } else if (selectedTheme == 6){
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme6Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme6StatusBar));
        } else if (selectedTheme == 7){
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme7Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme7StatusBar));
        } else if (selectedTheme == 8){
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme8Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme8StatusBar));
        } else if (selectedTheme == 9){
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme9Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme9StatusBar));
        } else if (selectedTheme == 10){
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme10Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme10StatusBar));
        } else if (selectedTheme == 11){
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme11Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme11StatusBar));
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Id 2 is the delete entry added in onCreateContextMenu.
        switch(item.getItemId()) {
            case 2:
                // Because the list is registered for context menus, the menu info carries the
                // adapter row id of the pressed item.
                AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
                database.deleteEntry(info.id);
                // Requeries so the deleted row disappears from the list.
                populateList();
                return true;
        }
        return super.onContextItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes.historyActivity);

        // The database is opened before populateList, which queries it.
        database = new MoodDatabase(this);
        database.open();

        populateList();

        AdapterView<?> list = findViewById(ResourceIds.historyList);
        // Registering the list lets a long press open the delete menu.
        registerForContextMenu(list);
        // The empty view is shown in place of the list while the adapter has no rows.
        list.setEmptyView(findViewById(ResourceIds.historyEmpty));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A plain tap opens the same delete menu as a long press.
                view.showContextMenu();
            }
        });

        ScreenTracker st = new ScreenTracker(this);
        // Runs unless the tracking preference is stored as false.
        st.trackScreen("TestHistory");

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // Themes are off unless the preference was stored as true.
        boolean themesenabled = sp.getBoolean("themesenabled", false);
        if (themesenabled){
            applyTheme();
        }

        // Tracking defaults to on; the screen view is sent under the class's simple name,
        // "HistoryDB".
        boolean trackingenabled = sp.getBoolean("tracking", true);
        if (trackingenabled) {
            // The cast requires the app's Application object to be MyApplication.
            Tracker t = ((MyApplication) getApplication()).getTracker();
            Log.i("tracking", "Setting screen name: " + getClass().getSimpleName());
            t.setScreenName(getClass().getSimpleName());
            t.send(new HitBuilders.ScreenViewBuilder().build());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the connection opened in onCreate.
        database.close();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);

        // Group 0, item id 2, order 0; onContextItemSelected matches on the id 2.
        menu.add(0, 2, 0, StringRes.delete);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuRes.history, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No option item is handled here; each goes to the superclass.
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Shows every saved mood entry as a list, one row per database record with its date, title and
 * before and after ratings. The user can delete a row from a context menu that opens on a tap or a
 * long press. onCreate opens one database connection, which populateHistoryList and the delete
 * handler both use and which onDestroy closes. Each delete rebuilds the cursor and adapter so the
 * list matches the table. Theme colors and screen tracking follow the same preferences as the
 * entry screen.
 */
package com.lormelin.lormelin.ReMotivate;

import android.content.Context;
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

import androidx.appcompat.app.AppCompatActivity;

import com.lormelin.lormelin.MyApplication;

import app.res.ColorRes;
import app.res.LayoutRes;
import app.res.MenuRes;
import app.res.ResourceIds;
import app.res.ScreenTracker;
import app.res.StringRes;

import data.ActivityDatabase;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class History extends AppCompatActivity {
    private int mode = 1;

    /**
     * Open from onCreate until onDestroy and shared by the first fill and every delete.
     */
    private ActivityDatabase database;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuRes.historyMenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    /**
     * Queries all activities and binds them to the list. startManagingCursor ties the cursor's
     * lifecycle to this screen. The i-th column in from fills the i-th view id in to, so the two
     * arrays must stay in the same order.
     */
    private void populateHistoryList()
    {
        Cursor activityCursor = database.getActivities();
        startManagingCursor(activityCursor);

        String[] from = new String[] { "date", "title",
                "moodbefore", "moodafter" };
        int[] to = new int[] { ResourceIds.rowDate, ResourceIds.rowTitle,
                ResourceIds.rowMoodBefore, ResourceIds.rowMoodAfter };

        // SimpleCursorAdapter needs an _id column in the cursor, and that id is what the context
        // menu later passes to delete.
        SimpleCursorAdapter adapter =
                new SimpleCursorAdapter(this, LayoutRes.historyRowLayout,
                        activityCursor, from, to);

        ListView historyList = (ListView) findViewById(ResourceIds.historyList);
        historyList.setAdapter(adapter);
    }

    /**
     * Uses the same theme numbers 1 to 11 as the entry screen but changes only the action bar and
     * status bar colors; any other value leaves both as they are.
     */
    public void applyTheme() {
        Context context = getBaseContext();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        int theme = preferences.getInt("theme", 0);

        if (theme == 1) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme1Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme1Status));
        } else if (theme == 2) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme2Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme2Status));
        } else if (theme == 3) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme3Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme3Status));
        } else if (theme == 4) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme4Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme4Status));
        } else if (theme == 5) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme5Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme5Status));
        } else if (theme == 6) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme6Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme6Status));
        } else if (theme == 7) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme7Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme7Status));
        } else if (theme == 8) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme8Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme8Status));
        } else if (theme == 9) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme9Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme9Status));
        } else if (theme == 10) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme10Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme10Status));
        } else if (theme == 11) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme11Primary)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme11Status));
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        // Only DELETE_ID is handled here; any other item falls through to the base class.
        switch (id)
        {
            case DELETE_ID:
                AdapterView.AdapterContextMenuInfo delete_menuInfo =
                        (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
                // menuInfo.id is the row id the adapter took from the cursor's _id column, so this
                // removes the record behind the pressed row.
                database.delete(delete_menuInfo.id);
                // Queries again and builds a new adapter, so the removed row disappears from the
                // list.
                populateHistoryList();
                return true;
        }
        return super.onContextItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes.historyLayout);

        ScreenTracker screenTracker = new ScreenTracker(this);
        screenTracker.trackScreen("ActivitiesHistory");

        database = new ActivityDatabase(this);
        // The database must be open before populateHistoryList, and it stays open for deletes made
        // from the context menu until onDestroy closes it.
        database.open();

        populateHistoryList();

        ListView historyListView = (ListView) findViewById(ResourceIds.historyList);
        // Registering makes a long press open the context menu, and the click listener below opens
        // the same menu on a plain tap.
        registerForContextMenu(historyListView);
        // Shown in place of the list while the adapter has no rows.
        historyListView.setEmptyView(findViewById(ResourceIds.emptyHistory));

        historyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                view.showContextMenu();
            }
        });

        Context context = getBaseContext();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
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

    /**
     * Menu.FIRST is 1, so this id is 2. It only has to differ from the other item ids in the menu.
     */
    private static final int DELETE_ID = Menu.FIRST + 1;

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
    {
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.add(0, DELETE_ID, 0, StringRes.deleteLabel);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Closes the connection opened in onCreate; no delete can run after this.
        database.close();
    }
}

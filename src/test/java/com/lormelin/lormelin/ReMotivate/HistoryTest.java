/*
 * Checks the History screen against rows written through ActivityDatabase. Two inserted rows must
 * appear newest first, each showing its date, title and both mood values. Picking the first item
 * of the dialog that a row tap opens must remove that row from both the list and the database. The
 * second test relies on Robolectric giving each test a fresh application, so with no rows the
 * empty-text view shows and the list is gone.
 */
package com.lormelin.lormelin.ReMotivate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lormelin.lormelin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import data.ActivityDatabase;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsNewestFirstAndDeletesARow() {
        ActivityDatabase database = new ActivityDatabase(context).open();
        database.insert("Walk", "1/2/25", 2, 6);
        database.insert("Read", "1/3/25", 4, 5);

        History history = Robolectric.buildActivity(History.class).setup().get();
        ListView list = history.findViewById(R.id.historyList);
        // Lays out the adapter's rows so that getChildAt returns real row views.
        shadowOf(list).populateItems();
        assertEquals(2, list.getCount());
        // Read was inserted second, with the later date 1/3/25, so it must sit at position 0.
        View newest = list.getChildAt(0);
        assertEquals("1/3/25", text(newest, R.id.rowDate));
        assertEquals("Read", text(newest, R.id.rowTitle));
        assertEquals("4", text(newest, R.id.rowMoodBefore));
        assertEquals("5", text(newest, R.id.rowMoodAfter));
        assertEquals("Walk", text(list.getChildAt(1), R.id.rowTitle));

        shadowOf(list).performItemClick(0);
        // Item 0 of the dialog that the row tap opened deletes the tapped row, leaving only Walk.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(list).populateItems();
        assertEquals(1, list.getCount());
        assertEquals("Walk", text(list.getChildAt(0), R.id.rowTitle));
        // A freshly opened database confirms the delete reached storage, not only the adapter.
        assertEquals(1, new ActivityDatabase(context).open().getActivities().getCount());
    }

    @Test
    public void emptyHistoryShowsTheEmptyText() {
        History history = Robolectric.buildActivity(History.class).setup().get();
        assertEquals(View.VISIBLE, history.findViewById(R.id.emptyHistory).getVisibility());
        assertEquals(View.GONE, history.findViewById(R.id.historyList).getVisibility());
    }
}

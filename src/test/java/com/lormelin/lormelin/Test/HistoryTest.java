/*
 * Checks the stored-results list. Each Results screen opened through ResultsTest.results is
 * expected to add a row, and HistoryDB lists the rows newest first with score, severity and
 * short-date columns. Picking the first item of a row's dialog deletes that row, and recreating a
 * Results screen must not store its result twice.
 */
package com.lormelin.lormelin.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.ListView;

import com.lormelin.lormelin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.DateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    /**
     * Reads one named column from the Cursor that the list's adapter returns for a position;
     * getColumnIndexOrThrow fails the test if that column does not exist.
     */
    private static String column(ListView list, int position, String name) {
        Cursor row = (Cursor) list.getItemAtPosition(position);
        return row.getString(row.getColumnIndexOrThrow(name));
    }

    @Test
    public void resultsAreStoredListedNewestFirstAndDeleted() {
        ResultsTest.results(3, false, false);
        ResultsTest.results(21, false, false);

        HistoryDB history = Robolectric.buildActivity(HistoryDB.class).setup().get();
        ListView list = history.findViewById(R.id.historyList);
        assertEquals(2, list.getCount());
        assertEquals("21", column(list, 0, "score"));
        assertEquals(history.getString(R.string.test_assessment_20), column(list, 0, "severity"));
        // Today's date in the default locale's short format, computed when the assertion runs
        // rather than when the row was written.
        assertEquals(DateFormat.getDateInstance(DateFormat.SHORT).format(new Date()), column(list, 0, "date"));
        assertEquals("3", column(list, 1, "score"));

        // A click on the newest row (score 21) opens a dialog, and its first item is expected to
        // delete that row, leaving only the score-3 row.
        shadowOf(list).performItemClick(0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        list = history.findViewById(R.id.historyList);
        assertEquals(1, list.getCount());
        assertEquals("3", column(list, 0, "score"));
        assertEquals(View.GONE, history.findViewById(R.id.historyEmpty).getVisibility());
    }

    @Test
    public void aRotatedResultsScreenStoresItsResultOnce() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Results.class).putExtra("SCORE", 7);
        // recreate() destroys and rebuilds the screen as a rotation does; a single history row
        // afterwards shows the score was stored only once.
        Robolectric.buildActivity(Results.class, intent).setup().recreate();
        ListView list = Robolectric.buildActivity(HistoryDB.class).setup().get().findViewById(R.id.historyList);
        assertEquals(1, list.getCount());
    }
}

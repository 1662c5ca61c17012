/*
 * Robolectric tests of EntryView for one stored entry: how its fields are shown, how Edit reopens
 * the entry pages filled from the row and saves to the same row, and how Delete asks before
 * removing it. storeEntry inserts the entry through DiaryTestData and keeps its id for view(),
 * which opens EntryView with that id.
 */
package com.lormelin.lormelin.CBTAssistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.res.ResourceIds;

@RunWith(RobolectricTestRunner.class)
public class EntryViewTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private long id;

	@Before
	public void storeEntry() {
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("CBTpreviouslystarted", true).commit();
		// Distress1 is 6 and distress2 is -1, with one emotion and one distortion, so both shown
		// and hidden fields occur.
		id = DiaryTestData.insert(app, "4 May", "Train late", 6, -1, "Angry", "Blaming");
	}

	private EntryView view() {
		return Robolectric.buildActivity(EntryView.class, new Intent(app, EntryView.class).putExtra("id", id)).setup().get();
	}

	private static String text(android.app.Activity activity, int viewId) {
		return ((TextView) activity.findViewById(viewId)).getText().toString();
	}

	@Test
	public void viewShowsFilledFieldsAndHidesEmptyOnes() {
		EntryView entry = view();
		assertEquals("Train late", text(entry, ResourceIds.entryTitle));
		assertEquals("Angry", text(entry, ResourceIds.entryEmotion1));
		assertEquals("6", text(entry, ResourceIds.entryDistress1));
		assertEquals("Blaming", text(entry, ResourceIds.entryDistortion1));
		assertEquals(View.VISIBLE, entry.findViewById(ResourceIds.entryDistress1).getVisibility());
		assertEquals(View.GONE, entry.findViewById(ResourceIds.entryEmotion2).getVisibility());
		assertEquals(View.GONE, entry.findViewById(ResourceIds.entrySituation).getVisibility());
		// A distress2 of -1 means not set, so it is hidden like the empty texts.
		assertEquals(View.GONE, entry.findViewById(ResourceIds.entryDistress2).getVisibility());
	}

	@Test
	public void editOpensThePagesFilledAndSaveUpdatesTheSameRow() {
		// A draft left from an earlier, discarded edit must not leak into this one
		app.getSharedPreferences("DIARYDATA", 0).edit().putString("EMOTION2", "Anxious").putString("SITUATION", "old").putInt("DISTRESS2", 5).commit();
		// The stale draft just written sets EMOTION2, SITUATION and DISTRESS2; the edit must
		// neither show nor save any of them.
		EntryView entry = view();
		shadowOf(entry).clickMenuItem(ResourceIds.menuEdit);
		Intent edit = shadowOf(entry).getNextStartedActivity();
		assertEquals(NewDiaryEntry.class.getName(), edit.getComponent().getClassName());

		NewDiaryEntry pages = NewEntryTest.open(edit);
		assertEquals("Train late", ((EditText) pages.findViewById(ResourceIds.titleText)).getText().toString());
		// "6" reaches the page because page 1 copies distress1 from the loaded row into the draft.
		assertEquals("6", text(pages, ResourceIds.distress1Text));
		ViewGroup emotions = pages.findViewById(ResourceIds.emotionsList);
		assertTrue(((CheckBox) emotions.getChildAt(0)).isChecked());
		assertEquals(false, ((CheckBox) emotions.getChildAt(1)).isChecked());
		assertEquals("", ((EditText) pages.findViewById(ResourceIds.situationText)).getText().toString());
		// Page 2 lists each chosen distortion as a "- " line, trimmed.
		assertEquals("- Blaming", text(pages, ResourceIds.distortionsText));

		NewEntryTest.type(pages, ResourceIds.titleText, "Train very late");
		pages.findViewById(ResourceIds.saveButton).performClick();
		Cursor rows = DiaryTestData.all(app);
		assertEquals(1, rows.getCount());
		rows.moveToFirst();
		// Same _id and only one row: saving updates the edited entry instead of inserting a new
		// one.
		assertEquals(id, rows.getLong(rows.getColumnIndex("_id")));
		assertEquals("Train very late", rows.getString(rows.getColumnIndex("title")));
		assertEquals("", rows.getString(rows.getColumnIndex("emotion2")));
		assertEquals("Blaming", rows.getString(rows.getColumnIndex("distortion1")));
		assertEquals(6, rows.getInt(rows.getColumnIndex("distress1")));
		// -1 comes from the row, not the stale draft's 5.
		assertEquals(-1, rows.getInt(rows.getColumnIndex("distress2")));
		rows.close();
	}

	@Test
	public void deleteAfterYesRemovesTheEntry() {
		EntryView entry = view();
		shadowOf(entry).clickMenuItem(ResourceIds.menuDelete);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling lets the dialog's click handling finish before the database is read.
		shadowOf(Looper.getMainLooper()).idle();
		// No keeps the entry.
		assertEquals(1, DiaryTestData.all(app).getCount());

		shadowOf(entry).clickMenuItem(ResourceIds.menuDelete);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, DiaryTestData.all(app).getCount());
		// After Yes the row is gone and the list screen is started.
		assertEquals(CBTAssistantMainActivity.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
		// The deleted entry's screen is not left behind for Back to show again
		assertTrue(entry.isFinishing());
	}
}

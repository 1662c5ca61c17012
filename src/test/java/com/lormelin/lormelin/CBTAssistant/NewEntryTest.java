/*
 * Drives the three-page new diary entry screen through its widgets and checks what lands in the
 * draft preferences, the database and the diary list. The @Before flag stops the screen from
 * treating the run as a first start. The static helpers are also used by other tests. Every click
 * that opens or answers a dialog is followed by idling the main looper, so posted work has run
 * before anything is read.
 */
package com.lormelin.lormelin.CBTAssistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.ListView;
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
public class NewEntryTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void introAlreadySeen() {
		// commit writes synchronously, so the flag is in place before any activity reads it.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("CBTpreviouslystarted", true).commit();
	}

	/** Opens the three pages with the intent, with every page built. */
	static NewDiaryEntry open(Intent intent) {
		NewDiaryEntry activity = Robolectric.buildActivity(NewDiaryEntry.class, intent).setup().get();
		// Idling runs work posted during setup, such as building the pages, so findViewById can
		// reach every page's views.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	static void type(NewDiaryEntry activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	static AlertDialog openDialog(NewDiaryEntry activity, int button) {
		activity.findViewById(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The dialog opened by the click is the latest one Robolectric recorded.
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static void pick(NewDiaryEntry activity, int button, int item) {
		// On the distress dialogs, list item n sets level n: item 7 saves 7 and item 0 shows "0".
		shadowOf(openDialog(activity, button)).clickOnItem(item);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private SharedPreferences draft() {
		// Mode 0 is Context.MODE_PRIVATE. This file holds the unsaved draft, with one key per
		// field.
		return app.getSharedPreferences("DIARYDATA", 0);
	}

	@Test
	public void filledPagesAreSavedAsOneRowThatTheListShows() {
		CBTAssistantMainActivity list = Robolectric.buildActivity(CBTAssistantMainActivity.class).setup().get();
		// A leftover draft title must not appear in a fresh entry, as the empty title field
		// checked below proves.
		draft().edit().putString("TITLE", "left over").commit();
		list.findViewById(ResourceIds.newEntryButton).performClick();
		Intent intent = shadowOf(list).getNextStartedActivity();
		assertEquals(NewDiaryEntry.class.getName(), intent.getComponent().getClassName());

		NewDiaryEntry entry = open(intent);
		assertEquals("", ((EditText) entry.findViewById(ResourceIds.titleText)).getText().toString());
		type(entry, ResourceIds.titleText, "Meeting");
		type(entry, ResourceIds.dateText, "3 May");
		pick(entry, ResourceIds.distress1Button, 7);
		android.view.ViewGroup emotions = entry.findViewById(ResourceIds.emotionsList);
		// Child 0 and child 10 of the emotions list become emotion1 "Sad" and emotion11 "Scared".
		// Untouched slots such as emotion2 are stored as empty strings.
		emotions.getChildAt(0).performClick();
		emotions.getChildAt(10).performClick();
		type(entry, ResourceIds.situationText, "Boss frowned");
		type(entry, ResourceIds.negativeThoughtsText, "I will be fired");
		AlertDialog distortions = openDialog(entry, ResourceIds.distortionsButton);
		// Item 5 is the sixth distortion, so it is saved in column distortion6. The positive
		// button applies the choice.
		shadowOf(distortions).clickOnItem(5);
		distortions.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		type(entry, ResourceIds.challengesText, "One frown proves nothing");
		type(entry, ResourceIds.outcomeText, "Calmer");
		pick(entry, ResourceIds.distressDialogButton, 3);
		entry.findViewById(ResourceIds.saveButton).performClick();

		Cursor row = DiaryTestData.all(app);
		assertEquals(1, row.getCount());
		row.moveToFirst();
		// The array holds pairs of column name and expected value, which the loop checks two at a
		// time.
		String[] texts = { "date", "3 May", "title", "Meeting", "situation", "Boss frowned",
				"negativethoughts", "I will be fired", "challenges", "One frown proves nothing", "outcome", "Calmer",
				"emotion1", "Sad", "emotion2", "", "emotion11", "Scared", "distortion6", "Fortune telling", "distortion1", "" };
		for (int i = 0; i < texts.length; i += 2) {
			assertEquals(texts[i], texts[i + 1], row.getString(row.getColumnIndex(texts[i])));
		}
		assertEquals(7, row.getInt(row.getColumnIndex("distress1")));
		assertEquals(3, row.getInt(row.getColumnIndex("distress2")));
		row.close();
		// Saving sets the draft's fields to empty strings rather than removing them, so the title
		// reads "" and not null.
		assertEquals("", draft().getString("TITLE", null));

		Intent back = shadowOf(entry).getNextStartedActivity();
		assertEquals(CBTAssistantMainActivity.class.getName(), back.getComponent().getClassName());
		ListView diary = Robolectric.buildActivity(CBTAssistantMainActivity.class, back).setup().get().findViewById(ResourceIds.diaryList);
		assertEquals(1, diary.getAdapter().getCount());
	}

	@Test
	public void distressDialogReturnsTheChosenLevel() {
		NewDiaryEntry entry = open(new Intent(app, NewDiaryEntry.class));
		TextView level = entry.findViewById(ResourceIds.distress1Text);
		// The level text stays hidden until a level is chosen.
		assertFalse(level.isShown());
		pick(entry, ResourceIds.distress1Button, 0);
		assertEquals("0", level.getText().toString());
		assertTrue(level.isShown());
		assertEquals(0, draft().getInt("DISTRESS1", -1));
		// Page 3's dialog answers page 3 only
		pick(entry, ResourceIds.distressDialogButton, 10);
		assertEquals(0, draft().getInt("DISTRESS1", -1));
		assertEquals(10, draft().getInt("DISTRESS2", -1));
	}

	@Test
	public void distortionsDialogStartsFromTheChosenOnesAndCancelKeepsThem() {
		draft().edit().putString("DISTORTION3", "Mental filter").commit();
		NewDiaryEntry entry = open(new Intent(app, NewDiaryEntry.class));
		// Draft key DISTORTIONn is dialog item n-1, so DISTORTION3 checks item 2 and is listed as
		// a "- " line.
		assertEquals("- Mental filter", ((TextView) entry.findViewById(ResourceIds.distortionsText)).getText().toString());

		AlertDialog dialog = openDialog(entry, ResourceIds.distortionsButton);
		assertTrue(dialog.getListView().isItemChecked(2));
		assertFalse(dialog.getListView().isItemChecked(0));
		shadowOf(dialog).clickOnItem(2);
		shadowOf(dialog).clickOnItem(13);
		// Cancel must leave the draft as it was, even though two items were toggled.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Mental filter", draft().getString("DISTORTION3", ""));

		dialog = openDialog(entry, ResourceIds.distortionsButton);
		shadowOf(dialog).clickOnItem(2);
		shadowOf(dialog).clickOnItem(13);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Applying the same toggles writes "" to the cleared slot and the name to the new one, so
		// item 13 goes into DISTORTION14.
		assertEquals("", draft().getString("DISTORTION3", null));
		assertEquals("Catastrophising", draft().getString("DISTORTION14", ""));
		assertEquals("- Catastrophising", ((TextView) entry.findViewById(ResourceIds.distortionsText)).getText().toString());
	}

	@Test
	public void leavingAsksBeforeDiscarding() {
		NewDiaryEntry entry = open(new Intent(app, NewDiaryEntry.class));
		entry.onBackPressed();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		// The negative button keeps the screen open; the positive button below discards the entry
		// and finishes.
		ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(entry.isFinishing());
		entry.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(entry.isFinishing());
	}
}

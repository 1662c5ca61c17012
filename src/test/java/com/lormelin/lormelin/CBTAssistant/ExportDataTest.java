/*
 * Checks that the diary export screen shares every stored entry as one plain-text block through a
 * share chooser. It also checks that rows written under an older table layout still export after
 * the database upgrade. Rows go straight into the database before the activity is built, the
 * export button is clicked, and the text is read from the send intent wrapped inside the chooser.
 */
package com.lormelin.lormelin.CBTAssistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.res.ResourceIds;

@RunWith(RobolectricTestRunner.class)
public class ExportDataTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void exportSharesTheWholeDiaryAsPlainText() {
		// A distress argument of -1 comes out as a blank level, as the "Initial Distress Level: "
		// line expected for this entry shows below.
		DiaryTestData.insert(app, "1 May", "First", -1, 2, "Sad", "");
		DiaryTestData.insert(app, "2 May", "Second", 8, -1, "", "Labelling");
		ExportData export = Robolectric.buildActivity(ExportData.class).setup().get();
		export.findViewById(ResourceIds.exportButton).performClick();

		Intent chooser = shadowOf(export).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		String text = send.getStringExtra(Intent.EXTRA_TEXT);
		// The entry inserted last comes first. Each entry lists its fields in a fixed order, puts
		// "- " before every chosen emotion or distortion, and ends with a dashed line and three
		// newlines.
		String second = "2 May\n\nTitle: Second\n\nInitial Distress Level: 8\n\nEmotions: \n\nSituation: \n\n"
				+ "Negative Thoughts: \n\nDistortions: \n- Labelling\n\nChallenge: \n\nOutcome: \n\n"
				+ "Final Distress Level: \n------------------------ \n\n\n";
		assertTrue(text, text.startsWith(second));
		// Cutting off exactly the second entry's length leaves the first entry, whose middle
		// fields are not checked.
		String first = text.substring(second.length());
		assertTrue(first, first.startsWith("1 May\n\nTitle: First\n\nInitial Distress Level: \n\nEmotions: \n- Sad\n\n"));
		assertTrue(first, first.endsWith("Final Distress Level: 2\n------------------------ \n\n\n"));
	}

	@Test
	public void exportTakesEntriesKeptBeforeTheDatabaseUpgrade() {
		// Inserting first creates the database at its current version, so its table can then be
		// altered.
		DiaryTestData.insert(app, "1 May", "Old", 4, -1, "Sad", "");
		// Version 1 of the table had no emotion5 to emotion11; the upgrade adds them empty (null)
		SQLiteDatabase old = SQLiteDatabase.openDatabase(app.getDatabasePath("cbtassistantdata").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
		for (int i = 5; i <= 11; i++) old.execSQL("alter table diary drop column emotion" + i);
		// Marking the file as version 1 makes the app's next open of the database run its upgrade.
		old.setVersion(1);
		old.close();
		ExportData export = Robolectric.buildActivity(ExportData.class).setup().get();
		export.findViewById(ResourceIds.exportButton).performClick();

		Intent send = shadowOf(export).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		String text = send.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text, text.startsWith("1 May\n\nTitle: Old\n\nInitial Distress Level: 4\n\nEmotions: \n- Sad\n\nSituation: "));
	}
}

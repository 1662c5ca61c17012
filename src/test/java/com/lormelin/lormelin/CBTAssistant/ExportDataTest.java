package com.lormelin.lormelin.CBTAssistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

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
		String second = "2 May\n\nTitle: Second\n\nInitial Distress Level: 8\n\nEmotions: \n\nSituation: \n\n"
				+ "Negative Thoughts: \n\nDistortions: \n- Labelling\n\nChallenge: \n\nOutcome: \n\n"
				+ "Final Distress Level: \n------------------------ \n\n\n";
		assertTrue(text, text.startsWith(second));
		String first = text.substring(second.length());
		assertTrue(first, first.startsWith("1 May\n\nTitle: First\n\nInitial Distress Level: \n\nEmotions: \n- Sad\n\n"));
		assertTrue(first, first.endsWith("Final Distress Level: 2\n------------------------ \n\n\n"));
	}
}

/*
 * Checks that the new-entry screen opens its two help screens, one from the options menu and one
 * from a button. It also checks that each help screen finishes when the up arrow is chosen. The
 * intents the entry screen starts are captured and then used to build the help activities.
 */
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
import org.robolectric.fakes.RoboMenuItem;

import app.res.ResourceIds;

@RunWith(RobolectricTestRunner.class)
public class InstructionsTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void instructionsAndDistortionsScreensOpenAndGoBack() {
		NewDiaryEntry entry = NewEntryTest.open(new Intent(app, NewDiaryEntry.class));
		shadowOf(entry).clickMenuItem(ResourceIds.instructions);
		Intent instructions = shadowOf(entry).getNextStartedActivity();
		assertEquals(Instructions.class.getName(), instructions.getComponent().getClassName());
		entry.findViewById(ResourceIds.distortionsInfo).performClick();
		Intent distortions = shadowOf(entry).getNextStartedActivity();
		assertEquals(InstructionsCognitiveDistortions.class.getName(), distortions.getComponent().getClassName());

		// android.R.id.home is the up arrow's item id, so a finishing activity shows that up
		// closes the help screen.
		Instructions help = Robolectric.buildActivity(Instructions.class, instructions).setup().get();
		help.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		assertTrue(help.isFinishing());
		InstructionsCognitiveDistortions info = Robolectric.buildActivity(InstructionsCognitiveDistortions.class, distortions).setup().get();
		info.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		assertTrue(info.isFinishing());
	}
}

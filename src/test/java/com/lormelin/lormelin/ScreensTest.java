/*
 * Smoke-tests four simple screens built with Robolectric. About must render its text with tappable
 * links, and Research must unlock its participant-ID field only for an accepted code and record
 * the ID. Donation and Upgrade must show their main views. Most views are looked up through
 * ResourceIds constants.
 */
package com.lormelin.lormelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;

import app.res.ResourceIds;

/** About, Research, Donation and Upgrade. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void aboutShowsTappableLinks() {
        TextView text = Robolectric.buildActivity(About.class).setup().get().findViewById(ResourceIds.aboutText);
        // LinkMovementMethod makes the URLSpans in the text respond to taps; the first span must
        // carry the site address.
        assertTrue(text.getMovementMethod() instanceof LinkMovementMethod);
        URLSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class);
        assertEquals("http://www.sampleapp.example", links[0].getURL());
    }

    @Test
    public void researchUnlocksOnlyForItsCodesAndStoresTheId() {
        Research r = Robolectric.buildActivity(Research.class).setup().get();
        EditText code = r.findViewById(ResourceIds.researchCodeInput);
        View idInput = r.findViewById(ResourceIds.researchIdInput);
        // The first spelling of the code leaves the ID field hidden and the second reveals it, so
        // not every form of the words is accepted.
        code.setText("UrbanLife");
        r.findViewById(ResourceIds.researchCodeButton).performClick();
        assertEquals(View.INVISIBLE, idInput.getVisibility());
        code.setText("urban life");
        r.findViewById(ResourceIds.researchCodeButton).performClick();
        assertEquals(View.VISIBLE, idInput.getVisibility());
        ((EditText) idInput).setText("P42");
        r.findViewById(ResourceIds.researchIdButton).performClick();
        // Submitting an ID reports it at the start of the status text and hides both inputs.
        assertTrue(((TextView) r.findViewById(ResourceIds.researchStatusText)).getText().toString().startsWith("Your Participant ID is P42."));
        assertEquals(View.INVISIBLE, idInput.getVisibility());
        assertEquals(View.INVISIBLE, code.getVisibility());
        // The ID is recorded through analytics logging, which Robolectric captures in ShadowLog.
        // One matching message under that tag is enough.
        boolean stored = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) stored |= item.msg.equals("user P42");
        assertTrue(stored);
    }

    @Test
    public void donationAndUpgradeShowTheirScreens() {
        Donation d = Robolectric.buildActivity(Donation.class).setup().get();
        // Each of the three donation views must be visible once the screen is set up.
        for (int id : new int[]{ResourceIds.donatePredefined, ResourceIds.donateCustomize, ResourceIds.donateDisable}) {
            assertEquals(View.VISIBLE, d.findViewById(id).getVisibility());
        }
        Upgrade u = Robolectric.buildActivity(Upgrade.class).setup().get();
        ArrayList<View> shown = new ArrayList<>();
        // Searches the whole window for views showing the upgrade title; exactly one must match.
        u.getWindow().getDecorView().findViewsWithText(shown, u.getString(R.string.upgrade_title), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
    }
}

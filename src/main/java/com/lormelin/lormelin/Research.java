/*
 * Screen that reveals a participant-ID form when a matching code is entered, then records the ID.
 * onCreate stores a FirebaseAnalytics instance in AnalyticsHolder and hides the ID views. The code
 * button calls unlockResearchFields and the ID button calls saveParticipantId. That method logs a
 * "UserPID" event, saves the ID and the device's UTC offset through ScreenTracker, hides the form
 * and turns analytics collection on.
 */
package com.lormelin.lormelin;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Date;
import java.util.TimeZone;

import app.AnalyticsHolder;
import app.res.LayoutRes;
import app.res.ResourceIds;
import app.res.ScreenTracker;

public final class Research extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Shows the ID fields only when the code equals one of the accepted strings exactly, case
     * included. Any other input does nothing.
     */
    private static final void unlockResearchFields(EditText codeText, TextView idConfirmLabel, EditText idConfirmText, Button idSubmitButton, View view) {
        String code = codeText.getText().toString();
        if (code.equals("UrbanL1FE1021") || code.equals("urbanlife") || code.equals("urban life")) {
            idConfirmLabel.setVisibility(View.VISIBLE);
            idConfirmText.setVisibility(View.VISIBLE);
            idSubmitButton.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Logs the entered ID, shows it back to the user and stores it with the UTC offset. It reads
     * the analytics object from AnalyticsHolder, so onCreate must have set it first. The ID text
     * is used as typed, with no check.
     */
    private static final void saveParticipantId(EditText idConfirmText, TextView statusText, Research research, EditText codeText, Button submissionButton, TextView idConfirmLabel, Button idSubmitButton, View view) {
        String participantId = idConfirmText.getText().toString();
        Bundle params = new Bundle();
        params.putString("ParticipantID", participantId);
        FirebaseAnalytics analytics = AnalyticsHolder.getAnalytics();

        analytics.logEvent("UserPID", params);
        statusText.setText("Your Participant ID is " + participantId + ". If this is incorrect, please delete and reinstall the application to try again.");
        (new ScreenTracker(research)).setParticipantId(participantId);
        TimeZone timeZone = TimeZone.getDefault();
        // getOffset gives milliseconds, including daylight saving at the current time, and
        // dividing by 1000 gives seconds. For example, 7200000 ms for UTC+2 becomes 7200, and
        // zones west of GMT give negative values.
        int tz = timeZone.getOffset((new Date()).getTime()) / 1000;
        (new ScreenTracker(research)).setInt("SecondsFromGMT", tz);
        // INVISIBLE hides the views but keeps their layout space.
        codeText.setVisibility(View.INVISIBLE);
        submissionButton.setVisibility(View.INVISIBLE);
        idConfirmLabel.setVisibility(View.INVISIBLE);
        idConfirmText.setVisibility(View.INVISIBLE);
        idSubmitButton.setVisibility(View.INVISIBLE);
        // Collection is switched on at this point, after the ID event has been logged.
        analytics = AnalyticsHolder.getAnalytics();

        analytics.setAnalyticsCollectionEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.researchLayout);
        // Stored before any button can be pressed, since saveParticipantId reads it back from
        // AnalyticsHolder.
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
        AnalyticsHolder.setAnalytics(analytics);
        (new ScreenTracker(this)).setInt("MenuResearch", -1);
        TextView statusText = (TextView) this.findViewById(ResourceIds.researchStatusText);
        EditText codeText = (EditText) this.findViewById(ResourceIds.researchCodeInput);
        Button submissionButton = (Button) this.findViewById(ResourceIds.researchCodeButton);
        TextView idConfirmLabel = (TextView) this.findViewById(ResourceIds.researchIdLabel);
        EditText idConfirmText = (EditText) this.findViewById(ResourceIds.researchIdInput);
        Button idSubmitButton = (Button) this.findViewById(ResourceIds.researchIdButton);
        // The ID views start hidden and appear only through unlockResearchFields.
        idConfirmLabel.setVisibility(View.INVISIBLE);
        idConfirmText.setVisibility(View.INVISIBLE);
        idSubmitButton.setVisibility(View.INVISIBLE);
        submissionButton.setOnClickListener(new View.OnClickListener() {
            // The local views are captured directly, which Java allows because they are
            // effectively final.
            public final void onClick(View view) {
                unlockResearchFields(codeText, idConfirmLabel, idConfirmText, idSubmitButton, view);
            }
        });
        idSubmitButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                saveParticipantId(idConfirmText, statusText, Research.this, codeText, submissionButton, idConfirmLabel, idSubmitButton, view);
            }
        });
    }
}

/*
 * Runs when Ok is tapped. It records a start event, sends an analytics event if tracking was on
 * when the click listener was built, and starts DirectlyChosen with the typed text as its title.
 * Only the MESSAGE extra is set, so the entry screen receives no description.
 */
package com.lormelin.lormelin.ReMotivate;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.widget.EditText;

import com.lormelin.lormelin.MyApplication;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

class QuickActivityOkListener implements DialogInterface.OnClickListener {
    final QuickActivityClickListener clickListener;
    final EditText input;

    QuickActivityOkListener(QuickActivityClickListener listener, EditText inputText)
    {
        clickListener = listener;
        input = inputText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        clickListener.screenTracker.trackEvent("ActivityEntry_Start", -1);

        if (clickListener.tracking)
        {
            MyApplication application = (MyApplication) clickListener.activity.getApplication();

            Log.i("tracking", "Tracking Action");
            Tracker mTracker = application.getTracker();
            mTracker.send(new HitBuilders.EventBuilder()
                    .setCategory("Remotivateaction")
                    .setAction("Quick Activity")
                    .build());
        }

        // Empty input is not rejected; the entry screen then starts with an empty title.
        String message = input.getText().toString();
        Intent intent = new Intent(clickListener.activity.getApplicationContext(), DirectlyChosen.class);
        intent.putExtra("com.lormelin.activitytracker.MESSAGE", message);
        clickListener.activity.startActivity(intent);
    }
}

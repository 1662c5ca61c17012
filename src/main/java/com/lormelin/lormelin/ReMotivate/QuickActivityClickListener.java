/*
 * Opens a dialog with one text field for naming a quick activity. Ok hands that field to
 * QuickActivityOkListener, which starts the entry screen with the typed text, and Cancel does
 * nothing further. The activity, tracker and tracking flag are kept in fields so the Ok listener
 * can read them through its reference to this object.
 */
package com.lormelin.lormelin.ReMotivate;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.res.ScreenTracker;

class QuickActivityClickListener implements View.OnClickListener {
    final ReMotivateMainActivity activity;
    final ScreenTracker screenTracker;
    final boolean tracking;

    QuickActivityClickListener(ReMotivateMainActivity mainActivity, ScreenTracker tracker, boolean trackingEnabled)
    {
        activity = mainActivity;
        screenTracker = tracker;
        tracking = trackingEnabled;
    }

    @Override
    public void onClick(View v)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Enter Quick Custom Activity");

        final EditText input = new EditText(activity);
        builder.setView(input);

        builder.setPositiveButton("Ok", new QuickActivityOkListener(this, input));
        builder.setNegativeButton("Cancel", new QuickActivityCancelListener(this));

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the soft keyboard up before the dialog shows so the user can type at once.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        builder.show();
    }
}

/*
 * Shows the mood levels as a list and reports the tapped position to the hosting activity as the
 * before rating. The hosting activity must implement MoodBeforeListener or the cast throws
 * ClassCastException. The value is the zero-based index, so the first level is reported as 0.
 */
package com.lormelin.lormelin.ReMotivate;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.res.ArrayRes;

public class MoodBeforeDialog extends DialogFragment {
    public interface MoodBeforeListener {
        void onMoodBeforeSelected(int before);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Rate your mood before starting the activity")
                .setItems(ArrayRes.moodLevels, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MoodBeforeDialog.MoodBeforeListener listener = (MoodBeforeListener) getActivity();
                        listener.onMoodBeforeSelected(which);
                    }
                });
        return builder.create();
    }
}

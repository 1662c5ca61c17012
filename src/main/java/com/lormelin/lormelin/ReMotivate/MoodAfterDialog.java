/*
 * Shows the mood levels as a list and reports the tapped position to the hosting activity as the
 * after rating. The hosting activity must implement MoodAfterListener or the cast throws
 * ClassCastException. The value is the zero-based index, so the third level is reported as 2.
 */
package com.lormelin.lormelin.ReMotivate;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.res.ArrayRes;

public class MoodAfterDialog extends DialogFragment {
    public interface MoodAfterListener {
        void onMoodAfterSelected(int after);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Rate your current mood after completing the activity")
                .setItems(ArrayRes.moodLevels, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MoodAfterDialog.MoodAfterListener listener = (MoodAfterListener) getActivity();
                        listener.onMoodAfterSelected(which);
                    }
                });
        return builder.create();
    }
}

/*
 * Handles the Cancel button of the quick activity dialog. It does nothing itself; the AlertDialog
 * closes on any button press.
 */
package com.lormelin.lormelin.ReMotivate;

import android.content.DialogInterface;

class QuickActivityCancelListener implements DialogInterface.OnClickListener {
    final QuickActivityClickListener clickListener;

    QuickActivityCancelListener(QuickActivityClickListener listener) {
        clickListener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}

package com.lormelin.lormelin.ReMotivate;

import android.content.DialogInterface;

/**
 * Cancel does nothing extra; the dialog dismisses itself.
 */
class QuickActivityCancelListener implements DialogInterface.OnClickListener {
    final QuickActivityClickListener clickListener;

    QuickActivityCancelListener(QuickActivityClickListener all) {
        clickListener = all;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}

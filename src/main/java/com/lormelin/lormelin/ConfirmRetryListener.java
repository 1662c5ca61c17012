/*
 * Retry action for a failed button confirmation: it finishes the passcode activity and relaunches
 * it with its own intent, so onCreate runs again and rebuilds the screen from the stored
 * preferences.
 */
package com.lormelin.lormelin;

import android.view.View;

class ConfirmRetryListener implements android.view.View.OnClickListener {
    final ConfirmButtonListener confirmButtonListener;

    ConfirmRetryListener(ConfirmButtonListener confirmButtonListener) {
        this.confirmButtonListener = confirmButtonListener;
    }

    @Override
    public void onClick(View v) {
        confirmButtonListener.setupListener.passcodeActivity.finish();
        confirmButtonListener.setupListener.passcodeActivity.startActivity(confirmButtonListener.setupListener.passcodeActivity.getIntent());
    }
}

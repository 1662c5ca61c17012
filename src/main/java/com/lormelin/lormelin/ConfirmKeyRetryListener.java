/*
 * Restarts the passcode activity after a failed key confirmation: finish() closes the current
 * instance and getIntent() relaunches it with the same intent, so onCreate rebuilds the screen
 * from the stored preferences.
 */
package com.lormelin.lormelin;

import android.view.View;

class ConfirmKeyRetryListener implements android.view.View.OnClickListener {
    final ConfirmKeyListener confirmKeyListener;

    ConfirmKeyRetryListener(ConfirmKeyListener confirmKeyListener) {
        this.confirmKeyListener = confirmKeyListener;
    }

    @Override
    public void onClick(View v) {
        confirmKeyListener.setupListener.passcodeActivity.finish();
        confirmKeyListener.setupListener.passcodeActivity.startActivity(confirmKeyListener.setupListener.passcodeActivity.getIntent());
    }
}

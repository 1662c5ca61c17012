/*
 * Retry action for a failed Enter-key confirmation: finishing the passcode activity and starting
 * its own intent again makes onCreate rebuild the screen from the stored preferences.
 */
package com.lormelin.lormelin;

import android.view.View;

class EnterKeyConfirmRetryListener implements android.view.View.OnClickListener {
    final EnterKeyConfirmListener enterKeyConfirmListener;

    EnterKeyConfirmRetryListener(EnterKeyConfirmListener enterKeyConfirmListener) {
        this.enterKeyConfirmListener = enterKeyConfirmListener;
    }

    @Override
    public void onClick(View v) {
        enterKeyConfirmListener.enterKeyListener.passcodeActivity.finish();
        enterKeyConfirmListener.enterKeyListener.passcodeActivity.startActivity(enterKeyConfirmListener.enterKeyListener.passcodeActivity.getIntent());
    }
}

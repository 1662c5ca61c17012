/*
 * Retry action for a failed button confirmation in the Enter-key flow: it finishes the passcode
 * activity and starts it again from its own intent, so onCreate rebuilds the screen.
 */
package com.lormelin.lormelin;

import android.view.View;

class EnterButtonRetryListener implements android.view.View.OnClickListener {
    final EnterButtonListener enterButtonListener;

    EnterButtonRetryListener(EnterButtonListener enterButtonListener) {
        this.enterButtonListener = enterButtonListener;
    }

    @Override
    public void onClick(View v) {
        enterButtonListener.enterKeyListener.passcodeActivity.finish();
        enterButtonListener.enterKeyListener.passcodeActivity.startActivity(enterButtonListener.enterKeyListener.passcodeActivity.getIntent());
    }
}

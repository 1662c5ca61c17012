/*
 * Checks the second entry of a new passcode against the first. On a match it saves the value under
 * "password" through the shared editor and opens MainActivity. Otherwise it shows a mismatch
 * message, clears the field and turns the cancel button into a retry button. It reaches every
 * widget through the PasscodeSetupListener that created it.
 */
package com.lormelin.lormelin;

import android.content.Intent;
import android.view.View;

import app.res.StringRes;

class ConfirmButtonListener implements android.view.View.OnClickListener {
    final PasscodeSetupListener setupListener;
    final int expectedPasscode;

    ConfirmButtonListener(PasscodeSetupListener setupListener, int expectedPasscode) {
        this.setupListener = setupListener;
        this.expectedPasscode = expectedPasscode;
    }

    @Override
    public void onClick(View v) {
        // Stays -1 when parsing throws, which is also the value Passcodeprotection treats as "no
        // passcode stored".
        int confirmPass = -1;
        try {
            confirmPass = Integer.parseInt(setupListener.passcodeInput.getText().toString());
        } catch (Exception ignored) {

        }
        if (expectedPasscode == confirmPass) {
            setupListener.editor.putInt("password", expectedPasscode);
            // commit() writes the value to storage before MainActivity starts, so the next read of
            // "password" sees it.
            setupListener.editor.commit();
            Intent i = new Intent(setupListener.passcodeActivity, MainActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            setupListener.passcodeActivity.startActivity(i);
        } else {
            setupListener.titleText.setText(setupListener.passcodeActivity.getResources().getString(StringRes.passcodesDoNotMatch));
            setupListener.passcodeInput.setText("");
            setupListener.cancelButton.setText(StringRes.retryButton);
            setupListener.cancelButton.setOnClickListener(new ConfirmRetryListener(this));
        }
    }
}

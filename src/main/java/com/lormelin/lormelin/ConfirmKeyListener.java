/*
 * Handles the Enter key during the confirm step begun by PasscodeSetupListener, with the same
 * compare-then-save-or-retry logic as ConfirmButtonListener. Input shorter than 4 or longer than 9
 * characters is ignored and shows no message. Every Enter key-down is consumed, so the EditText
 * never acts on it, while other keys and key-ups pass through.
 */
package com.lormelin.lormelin;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import app.res.StringRes;

class ConfirmKeyListener implements android.view.View.OnKeyListener {
    final PasscodeSetupListener setupListener;
    final int expectedPasscode;

    ConfirmKeyListener(PasscodeSetupListener setupListener, int expectedPasscode) {
        this.setupListener = setupListener;
        this.expectedPasscode = expectedPasscode;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
            int textCount = setupListener.passcodeInput.getText().length();
            // Accepts lengths 4 to 9 inclusive. Nine digits at most keeps Integer.parseInt within
            // int range, since 999999999 is below 2147483647.
            if (!(textCount < 4) && !(textCount > 9)) {

                int confirmPass = -1;

                try {
                    confirmPass = Integer.parseInt(setupListener.passcodeInput.getText().toString());
                } catch (Exception ignored) {

                }
                if (expectedPasscode == confirmPass) {
                    setupListener.editor.putInt("password", expectedPasscode);
                    setupListener.editor.commit();
                    Intent i = new Intent(setupListener.passcodeActivity, MainActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    setupListener.passcodeActivity.startActivity(i);

                } else {
                    setupListener.titleText.setText(setupListener.passcodeActivity.getResources().getString(StringRes.passcodesDoNotMatch));
                    setupListener.passcodeInput.setText("");
                    setupListener.cancelButton.setText(StringRes.retryButton);
                    // The retry listener here is ConfirmKeyRetryListener, which restarts the
                    // activity in the same way the button path's retry does.
                    setupListener.cancelButton.setOnClickListener(new ConfirmKeyRetryListener(this));
                }

            }
            return true;
        }

        return false;
    }
}

/*
 * Enter-key confirmation for a passcode whose first entry came through EnterKeyListener. Text of 4
 * to 9 characters is parsed and compared with the first value. A match saves it under "password"
 * and opens MainActivity with CLEAR_TOP. A mismatch shows the mismatch message, empties the field
 * and makes the cancel button a retry button. Any Enter key-down is consumed, even when the length
 * is out of range.
 */
package com.lormelin.lormelin;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import app.res.StringRes;

class EnterKeyConfirmListener implements android.view.View.OnKeyListener {
    final EnterKeyListener enterKeyListener;
    final int expectedPasscode;

    EnterKeyConfirmListener(EnterKeyListener enterKeyListener, int expectedPasscode) {
        this.enterKeyListener = enterKeyListener;
        this.expectedPasscode = expectedPasscode;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
            int textCount = enterKeyListener.passcodeInput.getText().length();
            // Out-of-range lengths skip both branches, so nothing on screen changes and the user
            // can keep typing.
            if (!(textCount < 4) && !(textCount > 9)) {

                int confirmPass = -1;

                try {
                    confirmPass = Integer.parseInt(enterKeyListener.passcodeInput.getText().toString());
                } catch (Exception ignored) {

                }
                if (expectedPasscode == confirmPass) {
                    enterKeyListener.editor.putInt("password", expectedPasscode);
                    // commit() stores the value synchronously, before the next screen starts.
                    enterKeyListener.editor.commit();
                    Intent i = new Intent(enterKeyListener.passcodeActivity, MainActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    enterKeyListener.passcodeActivity.startActivity(i);

                } else {
                    enterKeyListener.titleText.setText(enterKeyListener.passcodeActivity.getResources().getString(StringRes.passcodesDoNotMatch));
                    enterKeyListener.passcodeInput.setText("");
                    enterKeyListener.cancelButton.setText(StringRes.retryButton);
                    enterKeyListener.cancelButton.setOnClickListener(new EnterKeyConfirmRetryListener(this));
                }

            }
            return true;
        }

        return false;
    }
}

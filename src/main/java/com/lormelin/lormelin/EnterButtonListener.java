/*
 * Confirms the second entry when the first was submitted with the Enter key through
 * EnterKeyListener and the confirmation is made with the action button. It compares the parsed
 * text with the first value. On a match it saves it under "password" and opens MainActivity;
 * otherwise it shows the mismatch message, clears the field and wires the cancel button to
 * EnterButtonRetryListener. No length check is made on this path.
 */
package com.lormelin.lormelin;

import android.content.Intent;
import android.view.View;

import app.res.StringRes;

class EnterButtonListener implements android.view.View.OnClickListener {
    final EnterKeyListener enterKeyListener;
    final int expectedPasscode;

    EnterButtonListener(EnterKeyListener enterKeyListener, int expectedPasscode) {
        this.enterKeyListener = enterKeyListener;
        this.expectedPasscode = expectedPasscode;
    }

    @Override
    public void onClick(View v) {
        // Stays -1 when the text is empty or does not parse.
        int confirmPass = -1;
        try {
            confirmPass = Integer.parseInt(enterKeyListener.passcodeInput.getText().toString());
        } catch (Exception ignored) {

        }
        if (expectedPasscode == confirmPass) {
            enterKeyListener.editor.putInt("password", expectedPasscode);
            enterKeyListener.editor.commit();
            Intent i = new Intent(enterKeyListener.passcodeActivity, MainActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            enterKeyListener.passcodeActivity.startActivity(i);
        } else {
            enterKeyListener.titleText.setText(enterKeyListener.passcodeActivity.getResources().getString(StringRes.passcodesDoNotMatch));
            enterKeyListener.passcodeInput.setText("");
            enterKeyListener.cancelButton.setText(StringRes.retryButton);
            enterKeyListener.cancelButton.setOnClickListener(new EnterButtonRetryListener(this));
        }
    }
}

/*
 * Handles the action-button press that ends the first passcode entry in create mode. It reads the
 * typed value, switches the title and button text to the confirmation step, detaches the length
 * watcher and empties the field. It then hands the value to ConfirmButtonListener and
 * ConfirmKeyListener, which replace this listener on the button and the key handler on the field.
 */
package com.lormelin.lormelin;

import android.content.SharedPreferences;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.res.StringRes;

class PasscodeSetupListener implements android.view.View.OnClickListener {
    final Passcodeprotection passcodeActivity;
    final Button actionButton;
    final TextView titleText;
    final EditText passcodeInput;
    final TextWatcher passcodeWatcher;
    final SharedPreferences.Editor editor;
    final Button cancelButton;

    PasscodeSetupListener(Passcodeprotection passcodeActivity, Button actionButton, TextView titleText, EditText passcodeInput, TextWatcher passcodeWatcher, SharedPreferences.Editor editor, Button cancelButton) {
        this.passcodeActivity = passcodeActivity;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.passcodeInput = passcodeInput;
        this.passcodeWatcher = passcodeWatcher;
        this.editor = editor;
        this.cancelButton = cancelButton;
    }

    @Override
    public void onClick(View v) {
        actionButton.setText(passcodeActivity.getResources().getString(StringRes.enterButton));
        titleText.setText(passcodeActivity.getResources().getString(StringRes.confirmPasscodeMessage));
        // There is no try here because the watcher enables the button only for 4 to 9 characters,
        // so a click arrives with text of that length.
        final int passcode = Integer.parseInt(passcodeInput.getText().toString());
        // Detached first so that clearing the field does not re-run the length checks and
        // overwrite the confirm title.
        passcodeInput.removeTextChangedListener(passcodeWatcher);
        passcodeInput.setText("");
        actionButton.setOnClickListener(new ConfirmButtonListener(this, passcode));
        passcodeInput.setOnKeyListener(new ConfirmKeyListener(this, passcode));
    }
}

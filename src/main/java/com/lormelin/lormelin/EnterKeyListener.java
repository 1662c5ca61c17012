/*
 * Moves the create flow from first entry to confirmation when Enter is pressed in the passcode
 * field. It holds the activity's widgets and preference editor so that the confirm listeners it
 * creates can reach them. With 4 to 9 characters it relabels the button and title, keeps the typed
 * value, detaches the length watcher and clears the field. It then installs EnterButtonListener
 * and EnterKeyConfirmListener, both carrying that value.
 */
package com.lormelin.lormelin;

import android.content.SharedPreferences;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.res.StringRes;

class EnterKeyListener implements android.view.View.OnKeyListener {
    final Passcodeprotection passcodeActivity;
    final EditText passcodeInput;
    final Button actionButton;
    final TextView titleText;
    final TextWatcher passcodeWatcher;
    final SharedPreferences.Editor editor;
    final Button cancelButton;

    EnterKeyListener(Passcodeprotection passcodeActivity, EditText passcodeInput, Button actionButton, TextView titleText, TextWatcher passcodeWatcher, SharedPreferences.Editor editor, Button cancelButton) {
        this.passcodeActivity = passcodeActivity;
        this.passcodeInput = passcodeInput;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.passcodeWatcher = passcodeWatcher;
        this.editor = editor;
        this.cancelButton = cancelButton;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
            int textCount = passcodeInput.getText().length();
            if (!(textCount < 4) && !(textCount > 9)) {
                actionButton.setText(passcodeActivity.getResources().getString(StringRes.enterButton));
                titleText.setText(passcodeActivity.getResources().getString(StringRes.confirmPasscodeMessage));
                // The length check above limits the text to nine characters, so the parsed value
                // fits in an int.
                final int passcode = Integer.parseInt(passcodeInput.getText().toString());
                // The watcher is removed before the field is cleared. Otherwise setText("") would
                // trigger the too-short message and disable the button.
                passcodeInput.removeTextChangedListener(passcodeWatcher);
                passcodeInput.setText("");
                actionButton.setOnClickListener(new EnterButtonListener(this, passcode));
                passcodeInput.setOnKeyListener(new EnterKeyConfirmListener(this, passcode));
            }

        }
        // Returning false lets the EditText handle the key as well.
        return false;
    }
}

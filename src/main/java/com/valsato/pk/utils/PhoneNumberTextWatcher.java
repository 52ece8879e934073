/*
 * Forces an EditText's text to begin with "92". After each edit, text lacking that prefix is reset
 * to "92", and text beginning "920" is also reset with an error snackbar. In both cases the cursor
 * moves to the end.
 */
package com.valsato.pk.utils;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.dialogs.DialogManager;

/**
 * Utils Class to validate phone number on text change;
 * startsWith "92" and "920"
 */

public class PhoneNumberTextWatcher implements TextWatcher {
    private EditText editText;
    private Context context;

    public PhoneNumberTextWatcher(EditText editText, Context context) {
        this.editText = editText;
        this.context = context;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {

        // setText re-enters this watcher with "92", which satisfies both checks, so the re-entry
        // stops after one extra call.
        if (!s.toString().startsWith("92")) {
            editText.setText("92");
            Selection.setSelection(editText.getText(), editText.getText().length());
        }

        if (s.toString().startsWith("920")) {
            editText.setText("92");
            Selection.setSelection(editText.getText(), editText.getText().length());
            DialogManager.INSTANCE.showErrorSnackbar(context, editText, context.getString(R.string.number_start_error));
        }
    }
}

/*
 * A Dialog that closes when a finger lifts on any touch that no child view handled; every other
 * touch action falls through to the default Dialog handling.
 */
package com.valsato.pk.screens.helpers.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

class TouchDismissDialog extends Dialog {
    TouchDismissDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            dismiss();
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }
}

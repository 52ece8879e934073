/*
 * On each touch-down it disables booking and clears the strike-through text. It returns false so
 * the touched view still receives and handles the gesture.
 */
package com.valsato.pk.screens.activities;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

class TouchDownListener implements View.OnTouchListener {
    final RideCategoryActivityNew activity;

    TouchDownListener(RideCategoryActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            activity.disableBookingButton();
            activity.strikeThru.setText(null);

            Log.d("Touch", "Down");
        }

        // Not consuming the event keeps later move and up events flowing to the view.
        return false;
    }
}

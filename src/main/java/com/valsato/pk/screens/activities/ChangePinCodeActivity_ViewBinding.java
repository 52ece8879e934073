/*
 * Binds the PIN-change screen: two edit fields for the old and new PIN and a save button whose
 * debounced clicks go to ChangePinCodeActivity.onClick. The constructor fills the activity's
 * fields from the source view, and unbind nulls them and removes the button's listener.
 */
package com.valsato.pk.screens.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontButton;
import com.valsato.pk.screens.helpers.widgets.FontEditText;

public class ChangePinCodeActivity_ViewBinding implements Unbinder {
    private ChangePinCodeActivity target;

    private View viewSaveBtn;

    @UiThread
    public ChangePinCodeActivity_ViewBinding(ChangePinCodeActivity target) {
        // Searches the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePinCodeActivity_ViewBinding(final ChangePinCodeActivity target, View source) {
        this.target = target;

        target.tvOldPin = Utils.findRequiredViewAsType(source, R.id.tvOldPin, "field 'tvOldPin'", FontEditText.class);
        target.tvNewPin = Utils.findRequiredViewAsType(source, R.id.tvNewPin, "field 'tvNewPin'", FontEditText.class);
        // A missing id throws from findRequiredView, and a view of another type fails the cast,
        // both during construction.
        View view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onClick'");
        target.saveBtn = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", FontButton.class);
        // Kept so that unbind can remove the listener, which holds a reference to the activity.
        viewSaveBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangePinCodeActivity target = this.target;
        // Calling unbind twice throws, because target is already null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOldPin = null;
        target.tvNewPin = null;
        target.saveBtn = null;

        viewSaveBtn.setOnClickListener(null);
        viewSaveBtn = null;
    }
}

/*
 * Looks up the report screen's views by id under a root view, stores them in the
 * ReportPostActivity fields and sends submit-button taps to its onClick; unbind reverses all of
 * this. Each lookup is required, so construction fails if the layout lacks one of these ids.
 */
package com.valsato.pk.screens.activities;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class ReportPostActivity_ViewBinding implements Unbinder {
    private ReportPostActivity target;

    private View submitView;

    @UiThread
    public ReportPostActivity_ViewBinding(ReportPostActivity target) {
        // The one-argument form searches the whole window, using the decor view as root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReportPostActivity_ViewBinding(final ReportPostActivity target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onClick'");
        target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", FontTextView.class);
        // The submit view is kept here as well, so unbind can still detach its listener after the
        // activity's field is cleared.
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", FontEditText.class);
        target.etDetails = Utils.findRequiredViewAsType(source, R.id.etDetails, "field 'etDetails'", FontEditText.class);
        target.text_lay = Utils.findRequiredViewAsType(source, R.id.text_lay, "field 'text_lay'", LinearLayout.class);
        target.editText_lay = Utils.findRequiredViewAsType(source, R.id.editText_lay, "field 'editText_lay'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ReportPostActivity target = this.target;
        // Unbinding works once only: clearing target marks the binding as spent, so a second call
        // throws instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.submitBtn = null;
        target.etEmail = null;
        target.etDetails = null;
        target.text_lay = null;
        target.editText_lay = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}

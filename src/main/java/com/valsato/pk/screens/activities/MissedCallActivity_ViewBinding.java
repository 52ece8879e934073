/*
 * Binds MissedCallActivity's status icon, phone number, message, charges text and booking button
 * from a root view into the activity's fields, and routes booking-button clicks, debounced, to the
 * activity's onClick. unbind nulls those five fields, removes the click listener and may run only
 * once.
 */
package com.valsato.pk.screens.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class MissedCallActivity_ViewBinding implements Unbinder {
    private MissedCallActivity target;

    private View viewBookingBtn;

    @UiThread
    public MissedCallActivity_ViewBinding(MissedCallActivity target) {
        // The decor view is searched, so the layout has to be set before this binding is created;
        // in MissedCallActivity, ButterKnife.bind follows setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MissedCallActivity_ViewBinding(final MissedCallActivity target, View source) {
        this.target = target;

        View view;
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", AppCompatImageView.class);
        target.tvPhoneNo = Utils.findRequiredViewAsType(source, R.id.tvPhoneNo, "field 'tvPhoneNo'", FontTextView.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", FontTextView.class);
        target.tvCharges = Utils.findRequiredViewAsType(source, R.id.tvCharges, "field 'tvCharges'", AutoFitFontTextView.class);
        // The booking button is both a field and a click source, so it is looked up once and then
        // cast, and the plain View is kept for unbind.
        view = Utils.findRequiredView(source, R.id.bookingBtn, "field 'bookingBtn' and method 'onClick'");
        target.bookingBtn = Utils.castView(view, R.id.bookingBtn, "field 'bookingBtn'", FontTextView.class);
        viewBookingBtn = view;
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
        MissedCallActivity target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivStatus = null;
        target.tvPhoneNo = null;
        target.tvMsg = null;
        target.tvCharges = null;
        target.bookingBtn = null;

        viewBookingBtn.setOnClickListener(null);
        viewBookingBtn = null;
    }
}

/*
 * Binds HistoryCancelDetailsActivity's annotated fields to views in its layout, which show
 * addresses, names, amounts, cancellation details and order number. Only btnProblem also gets a
 * click listener, forwarding to the activity's onClick. unbind nulls every field, detaches that
 * listener and refuses to run twice.
 */
package com.valsato.pk.screens.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;
import com.valsato.pk.screens.helpers.widgets.DashedLine;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class HistoryCancelDetailsActivity_ViewBinding implements Unbinder {
    private HistoryCancelDetailsActivity target;

    /**
     * Kept only so that unbind can remove the problem button's listener.
     */
    private View btnProblemView;

    @UiThread
    public HistoryCancelDetailsActivity_ViewBinding(HistoryCancelDetailsActivity target) {
        // Lookups start from the window's decor view when no source view is given.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HistoryCancelDetailsActivity_ViewBinding(final HistoryCancelDetailsActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType throws when the id is absent or the view has a different
        // type, naming the field in the message.
        target.startAddressTv = Utils.findRequiredViewAsType(source, R.id.startAddressTv, "field 'startAddressTv'", FontTextView.class);
        target.endAddressTv = Utils.findRequiredViewAsType(source, R.id.endAddressTv, "field 'endAddressTv'", FontTextView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", FontTextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", FontTextView.class);
        target.totalAmountTv = Utils.findRequiredViewAsType(source, R.id.totalAmountTv, "field 'totalAmountTv'", FontTextView.class);
        // btnProblem is found as a plain View first, so the same instance serves both as the cast
        // field and as the listener holder.
        View view = Utils.findRequiredView(source, R.id.btnProblem, "field 'btnProblem' and method 'onClick'");
        target.btnProblem = Utils.castView(view, R.id.btnProblem, "field 'btnProblem'", FontTextView.class);
        btnProblemView = view;
        // The debouncing listener ignores rapid repeat taps before calling the activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.serviceTypeTv = Utils.findRequiredViewAsType(source, R.id.serviceTypeTv, "field 'serviceTypeTv'", AutoFitFontTextView.class);
        target.tvCancelBy = Utils.findRequiredViewAsType(source, R.id.tvCancelBy, "field 'tvCancelBy'", FontTextView.class);
        target.tvCancelFee = Utils.findRequiredViewAsType(source, R.id.tvCancelFee, "field 'tvCancelFee'", FontTextView.class);
        target.dotted_line = Utils.findRequiredViewAsType(source, R.id.dotted_line, "field 'dotted_line'", DashedLine.class);
        target.ic_pin = Utils.findRequiredViewAsType(source, R.id.ic_pin, "field 'ic_pin'", ImageView.class);
        // centerLine and lastLine are bound as plain Views without a cast, so any view type works
        // for them.
        target.centerLine = Utils.findRequiredView(source, R.id.centerLine, "field 'centerLine'");
        target.lastLine = Utils.findRequiredView(source, R.id.lastLine, "field 'lastLine'");
        target.tvCancelFeeLabel = Utils.findRequiredViewAsType(source, R.id.tvCancelFeeLabel, "field 'tvCancelFeeLabel'", FontTextView.class);
        target.tvTotalLabel = Utils.findRequiredViewAsType(source, R.id.tvTotalLabel, "field 'tvTotalLabel'", FontTextView.class);
        target.orderNoTV = Utils.findRequiredViewAsType(source, R.id.orderNoTV, "field 'orderNoTV'", FontTextView.class);
        target.orderNoLL = Utils.findRequiredViewAsType(source, R.id.orderNoLL, "field 'orderNoLL'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryCancelDetailsActivity target = this.target;
        // Calling unbind again throws, because target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.startAddressTv = null;
        target.endAddressTv = null;
        target.nameTv = null;
        target.timeTv = null;
        target.totalAmountTv = null;
        target.btnProblem = null;
        target.serviceTypeTv = null;
        target.tvCancelBy = null;
        target.tvCancelFee = null;
        target.dotted_line = null;
        target.ic_pin = null;
        target.centerLine = null;
        target.lastLine = null;
        target.tvCancelFeeLabel = null;
        target.tvTotalLabel = null;
        target.orderNoTV = null;
        target.orderNoLL = null;

        // Removing the listener drops its captured reference to the activity.
        btnProblemView.setOnClickListener(null);
        btnProblemView = null;
    }
}

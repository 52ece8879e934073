/*
 * Copies three views from the payment request layout into PaymentRequestActivity fields and sends
 * taps on the mobile money and bank text views to the activity's single onClick. The one-argument
 * constructor searches the window's decor view, and the two-argument one does the lookups. unbind
 * clears the fields and listeners and may run only once per binding.
 */
package com.valsato.pk.screens.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.screens.helpers.widgets.NonSwipeableViewPager;

public class PaymentRequestActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value is how a repeated unbind is detected.
     */
    private PaymentRequestActivity target;

    /**
     * Kept apart from the activity fields so unbind can still reach the views to detach their
     * listeners.
     */
    private View tvMobileMoneyView;
    private View tvBankView;

    @UiThread
    public PaymentRequestActivity_ViewBinding(PaymentRequestActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @CallSuper
    @Override
    public void unbind() {
        PaymentRequestActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.tvMobileMoney = null;
        target.tvBank = null;

        tvMobileMoneyView.setOnClickListener(null);
        tvMobileMoneyView = null;
        tvBankView.setOnClickListener(null);
        tvBankView = null;
    }

    @UiThread
    public PaymentRequestActivity_ViewBinding(final PaymentRequestActivity target, View source) {
        this.target = target;

        View view;
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vpFragments, "field 'mViewPager'", NonSwipeableViewPager.class);
        // Looked up once as a plain View so the same instance is cast into the field and also
        // given a listener. A missing id throws, and the quoted text names the field and method in
        // that message.
        view = Utils.findRequiredView(source, R.id.tvMobileMoney, "field 'tvMobileMoney' and method 'onClick'");
        target.tvMobileMoney = Utils.castView(view, R.id.tvMobileMoney, "field 'tvMobileMoney'", FontTextView.class);
        tvMobileMoneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvBank, "field 'tvBank' and method 'onClick'");
        target.tvBank = Utils.castView(view, R.id.tvBank, "field 'tvBank'", FontTextView.class);
        tvBankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }
}

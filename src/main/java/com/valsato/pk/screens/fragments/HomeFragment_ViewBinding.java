/*
 * Binds the views of a HomeFragment layout to its fields and sends clicks on the wallet amount
 * text and the wallet layout to the fragment's onClick. The constructor looks up each view by id
 * in the source hierarchy and fails if one is missing or has the wrong type. unbind later nulls
 * those fields and detaches both listeners. It may run only once.
 */
package com.valsato.pk.screens.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.dotsindicator.DotsIndicator;
import com.valsato.pk.screens.helpers.loopingviewpager.widget.LoopingViewPager;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.wang.avi.AVLoadingIndicatorView;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    /**
     * Kept so unbind can remove the click listener set on this view.
     */
    private View tvWalletAmountView;

    private View rlWalletView;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        // The description string goes into the error raised when the id is not found, naming both
        // the field and the click method that need this view.
        view = Utils.findRequiredView(source, R.id.tvWalletAmount, "field 'tvWalletAmount' and method 'onClick'");
        target.tvWalletAmount = Utils.castView(view, R.id.tvWalletAmount, "field 'tvWalletAmount'", FontTextView.class);
        tvWalletAmountView = view;
        // Clicks go through DebouncingOnClickListener, which drops further taps that arrive right
        // after one it has passed to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.loaderDynamicVehicle = Utils.findRequiredViewAsType(source, R.id.loaderDynamicVehicle, "field 'loaderDynamicVehicle'", AVLoadingIndicatorView.class);

        view = Utils.findRequiredView(source, R.id.rlWallet, "field 'rlWallet' and method 'onClick'");
        target.rlWallet = Utils.castView(view, R.id.rlWallet, "field 'rlWallet'", RelativeLayout.class);
        rlWalletView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.loopingVP = Utils.findRequiredViewAsType(source, R.id.loopingVP, "field 'loopingVP'", LoopingViewPager.class);
        target.dotIndicator = Utils.findRequiredViewAsType(source, R.id.dotsIndicator, "field 'dotIndicator'", DotsIndicator.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvServiceTypes, "field 'mRecyclerView'", RecyclerView.class);
        target.rlServiceTypes = Utils.findRequiredViewAsType(source, R.id.rlServiceTypes, "field 'rlServiceTypes'", RelativeLayout.class);
        target.messageCountBadge = Utils.findRequiredViewAsType(source, R.id.messageCountBadge, "field 'messageCountBadge'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second unbind fails the check above instead of running
        // twice.
        this.target = null;

        target.tvWalletAmount = null;
        target.loaderDynamicVehicle = null;
        target.rlWallet = null;
        target.loopingVP = null;
        target.dotIndicator = null;
        target.mRecyclerView = null;
        target.rlServiceTypes = null;
        target.messageCountBadge = null;

        // Listeners are removed so the detached views no longer hold the fragment through their
        // click callbacks.
        tvWalletAmountView.setOnClickListener(null);
        tvWalletAmountView = null;
        rlWalletView.setOnClickListener(null);
        rlWalletView = null;
    }
}

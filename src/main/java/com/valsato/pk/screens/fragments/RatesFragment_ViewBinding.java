/*
 * Looks up twelve views of a rates screen by id in an inflated layout and assigns them into a
 * RatesFragment's fields, and unbind sets all twelve back to null. No click listeners are
 * attached, so unbind has only fields to clear.
 */
package com.valsato.pk.screens.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class RatesFragment_ViewBinding implements Unbinder {

    /**
     * Non-null only between construction and the first unbind, which uses it as a single-use
     * guard.
     */
    private RatesFragment fragment;

    /**
     * Call this on the UI thread once the layout is inflated. Each lookup throws if the id is
     * missing or the view is not the requested type, and the message names the field from the
     * description string.
     */
    @UiThread
    public RatesFragment_ViewBinding(RatesFragment fragment, View source) {
        this.fragment = fragment;

        fragment.llDescription = Utils.findRequiredViewAsType(source, R.id.llDescription, "field 'llDescription'", LinearLayout.class);
        fragment.tvMinimumPriceRide = Utils.findRequiredViewAsType(source, R.id.tvMinimumPriceRide, "field 'tvMinimumPriceRide'", FontTextView.class);
        fragment.tvStartingPriceRide = Utils.findRequiredViewAsType(source, R.id.tvStartingPriceRide, "field 'tvStartingPriceRide'", FontTextView.class);
        fragment.tvMinimumPriceParcel = Utils.findRequiredViewAsType(source, R.id.tvMinimumPriceParcel, "field 'tvMinimumPriceParcel'", FontTextView.class);
        fragment.tvPricePerKM = Utils.findRequiredViewAsType(source, R.id.tvPricePerKM, "field 'tvPricePerKM'", FontTextView.class);
        fragment.tvPricePerMin = Utils.findRequiredViewAsType(source, R.id.tvPricePerMin, "field 'tvPricePerMin'", FontTextView.class);
        fragment.tvPriceWaitPerMin = Utils.findRequiredViewAsType(source, R.id.tvPriceWaitPerMin, "field 'tvPriceWaitPerMin'", FontTextView.class);
        fragment.rlProcessingFee = Utils.findRequiredViewAsType(source, R.id.rlProcessingFee, "field 'rlProcessingFee'", RelativeLayout.class);
        fragment.tvPriceProcessingFee = Utils.findRequiredViewAsType(source, R.id.tvPriceProcessingFee, "field 'tvPriceProcessingFee'", FontTextView.class);
        fragment.rlPlatformFee = Utils.findRequiredViewAsType(source, R.id.rlPlatformFee, "field 'rlPlatformFee'", RelativeLayout.class);
        fragment.tvPricePlatformFee = Utils.findRequiredViewAsType(source, R.id.tvPricePlatformFee, "field 'tvPricePlatformFee'", FontTextView.class);
        // The spinner is only bound here; this class attaches no adapter or selection listener to
        // it.
        fragment.spinnerRates = Utils.findRequiredViewAsType(source, R.id.spinnerRates, "field 'spinnerRates'", Spinner.class);

    }

    /**
     * Nulls the stored fragment before clearing its fields, so a second call throws
     * IllegalStateException instead of running again.
     */
    @Override
    @CallSuper
    public void unbind() {
        RatesFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;

        // Drops the fragment's references to views of the destroyed layout, so the views are not
        // held while the fragment outlives it.
        fragment.llDescription = null;
        fragment.tvMinimumPriceRide = null;
        fragment.tvStartingPriceRide = null;
        fragment.tvMinimumPriceParcel = null;
        fragment.tvPricePerKM = null;
        fragment.tvPricePerMin = null;
        fragment.tvPriceWaitPerMin = null;
        fragment.rlProcessingFee = null;
        fragment.tvPriceProcessingFee = null;
        fragment.rlPlatformFee = null;
        fragment.tvPricePlatformFee = null;
        fragment.spinnerRates = null;

    }
}

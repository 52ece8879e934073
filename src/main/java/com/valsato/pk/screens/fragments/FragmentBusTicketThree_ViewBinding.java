/*
 * Connects the fragment's annotated fields to views in the inflated layout and sends book-button
 * clicks to the fragment's onClick. The constructor looks up each required id in the source view,
 * checks it against the declared type and assigns it to the target. unbind undoes this by clearing
 * the fields and the click listener. A binding serves one inflated view, and unbind may run only
 * once.
 */
package com.valsato.pk.screens.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;
import com.valsato.pk.screens.helpers.widgets.FontButton;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

import me.grantland.widget.AutofitTextView;

/**
 * The fragment's ButterKnife.bind call creates this binding for the view inflated in onCreateView.
 */
public class FragmentBusTicketThree_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also serves as the guard against a second unbind.
     */
    private FragmentBusTicketThree target;

    /**
     * Kept so unbind can detach the click listener it set.
     */
    private View bookNowView;

    @UiThread
    public FragmentBusTicketThree_ViewBinding(final FragmentBusTicketThree target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", FontTextView.class);
        target.tvDepartureTime = Utils.findRequiredViewAsType(source, R.id.tvDepartureTime, "field 'tvDepartureTime'", FontTextView.class);
        target.tvDepartureCity = Utils.findRequiredViewAsType(source, R.id.tvDepartureCity, "field 'tvDepartureCity'", FontTextView.class);
        target.tvArrivalTime = Utils.findRequiredViewAsType(source, R.id.tvArrivalTime, "field 'tvArrivalTime'", FontTextView.class);
        target.tvArrivalCity = Utils.findRequiredViewAsType(source, R.id.tvArrivalCity, "field 'tvArrivalCity'", FontTextView.class);
        target.tvStopsCount = Utils.findRequiredViewAsType(source, R.id.tvStopsCount, "field 'tvStopsCount'", FontTextView.class);
        target.tvTravelTime = Utils.findRequiredViewAsType(source, R.id.tvTravelTime, "field 'tvTravelTime'", AutofitTextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", FontTextView.class);
        target.tvChildCount = Utils.findRequiredViewAsType(source, R.id.tvChildCount, "field 'tvChildCount'", FontTextView.class);
        target.tvAdultCount = Utils.findRequiredViewAsType(source, R.id.tvAdultCount, "field 'tvAdultCount'", FontTextView.class);
        target.tvFareValue = Utils.findRequiredViewAsType(source, R.id.tvFareValue, "field 'tvFareValue'", FontTextView.class);
        target.tvCollectionCharges = Utils.findRequiredViewAsType(source, R.id.tvCollectionCharges, "field 'tvCollectionCharges'", FontTextView.class);
        target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", FontTextView.class);
        target.et_passengerName = Utils.findRequiredViewAsType(source, R.id.et_passengerName, "field 'et_passengerName'", FontEditText.class);
        target.etCnicNo = Utils.findRequiredViewAsType(source, R.id.etCnicNo, "field 'etCnicNo'", FontEditText.class);
        target.et_whatsAppNumber = Utils.findRequiredViewAsType(source, R.id.et_whatsAppNumber, "field 'et_whatsAppNumber'", FontEditText.class);
        target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", FontEditText.class);

        View view;
        // The button is fetched as a plain View first because the same view also needs the click
        // listener, and it is cast for the field afterwards.
        view = Utils.findRequiredView(source, R.id.btn_book_now, "field 'btn_book_now' and method 'onClick'");
        target.btn_book_now = Utils.castView(view, R.id.btn_book_now, "field 'btn_book_now'", FontButton.class);
        bookNowView = view;
        // DebouncingOnClickListener ignores a click that arrives right after the previous one,
        // which limits repeated booking submissions from quick taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        target.ivSeat = Utils.findRequiredViewAsType(source, R.id.ivSeat, "field 'ivSeat'", ImageView.class);
        target.tvSeatType = Utils.findRequiredViewAsType(source, R.id.tvSeatType, "field 'tvSeatType'", AutoFitFontTextView.class);
        target.busLay = Utils.findRequiredViewAsType(source, R.id.busLay, "field 'busLay'", RelativeLayout.class);
        target.trainLay = Utils.findRequiredViewAsType(source, R.id.trainLay, "field 'trainLay'", LinearLayout.class);
        target.tvAdultCountBus = Utils.findRequiredViewAsType(source, R.id.tvAdultCountBus, "field 'tvAdultCountBus'", FontTextView.class);
        target.tvChildCountBus = Utils.findRequiredViewAsType(source, R.id.tvChildCountBus, "field 'tvChildCountBus'", FontTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // unbind runs once per binding. Clearing target first makes any later call throw instead
        // of clearing fields again.
        FragmentBusTicketThree target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field releases the views of the old layout from the fragment.
        target.tvName = null;
        target.tvDepartureTime = null;
        target.tvDepartureCity = null;
        target.tvArrivalTime = null;
        target.tvArrivalCity = null;
        target.tvStopsCount = null;
        target.tvTravelTime = null;
        target.tvDate = null;
        target.tvChildCount = null;
        target.tvAdultCount = null;
        target.tvFareValue = null;
        target.tvCollectionCharges = null;
        target.tvTotalAmount = null;
        target.et_passengerName = null;
        target.etCnicNo = null;
        target.et_whatsAppNumber = null;
        target.et_email = null;
        target.btn_book_now = null;
        target.ivSeat = null;
        target.tvSeatType = null;
        target.busLay = null;
        target.trainLay = null;
        target.tvAdultCountBus = null;
        target.tvChildCountBus = null;

        // Removing the listener stops the detached button from calling back into the fragment.
        bookNowView.setOnClickListener(null);
        bookNowView = null;
    }
}

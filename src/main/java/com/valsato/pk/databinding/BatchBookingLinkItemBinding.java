/*
 * Declares the typed binding for the batch-booking link item layout: two public views, a bindable
 * BatchBooking that a subclass sets, and static factories that inflate or bind
 * item_batch_bookings_link. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.dal.dataclass.batch.retrieve.BatchBooking;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BatchBookingLinkItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView bblCustomMarkerIV;
    @NonNull
    public final FontTextView bblCustomMarkerLabelTV;

    @Bindable
    protected BatchBooking mBatchBooking;

    protected BatchBookingLinkItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView bblCustomMarkerIV,
        FontTextView bblCustomMarkerLabelTV) {
        // _localFieldCount tells the base class how many observed fields the concrete binding
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.bblCustomMarkerIV = bblCustomMarkerIV;
        this.bblCustomMarkerLabelTV = bblCustomMarkerLabelTV;
    }

    public abstract void setBatchBooking(@Nullable BatchBooking batchBooking);

    @Nullable
    public BatchBooking getBatchBooking() {
        return mBatchBooking;
    }

    @NonNull
    public static BatchBookingLinkItemBinding inflateBatchBookingLink(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateBatchBookingLink(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BatchBookingLinkItemBinding inflateBatchBookingLink(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflateBatchBookingLink(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BatchBookingLinkItemBinding inflateBatchBookingLink(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters for the new view; attachToRoot true also adds it to
        // root.
        return ViewDataBinding.<BatchBookingLinkItemBinding>inflateInternal(inflater, R.layout.item_batch_bookings_link, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BatchBookingLinkItemBinding inflateBatchBookingLink(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same layout without a parent: the view gets no parent layout parameters and is left
        // unattached.
        return ViewDataBinding.<BatchBookingLinkItemBinding>inflateInternal(inflater, R.layout.item_batch_bookings_link, null, false, component);
    }

    public static BatchBookingLinkItemBinding bind(@NonNull View view) {
        // Binds an already inflated view; the cast expects that view to come from
        // item_batch_bookings_link.
        return bindBatchBookingLink(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BatchBookingLinkItemBinding bindBatchBookingLink(@NonNull View view,
        @Nullable Object component) {
        return (BatchBookingLinkItemBinding) ViewDataBinding.bind(component, view, R.layout.item_batch_bookings_link);
    }
}

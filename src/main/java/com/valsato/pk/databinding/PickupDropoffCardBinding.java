/*
 * Declares typed fields for the pickup and drop-off card layout: two images and two address text
 * views, resting on the data binding runtime. The bind and inflate overloads all reach
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with R.layout.pickup_dropoff_card.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). The runtime chooses the
 * concrete subclass, and the result is cast back to this abstract type.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PickupDropoffCardBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivGradientImage;

    @NonNull
    public final AppCompatImageView ivPickUpDropOffCardEdit;

    @NonNull
    public final FontTextView tvDropAddress;

    @NonNull
    public final FontTextView tvPickAddress;

    /**
     * Views arrive in the order ivGradientImage, ivPickUpDropOffCardEdit, tvDropAddress,
     * tvPickAddress; a subclass must pass them in that order or the fields will hold the wrong
     * views.
     */
    protected PickupDropoffCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivGradientImage, AppCompatImageView ivPickUpDropOffCardEdit,
                                       FontTextView tvDropAddress, FontTextView tvPickAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGradientImage = ivGradientImage;
        this.ivPickUpDropOffCardEdit = ivPickUpDropOffCardEdit;
        this.tvDropAddress = tvDropAddress;
        this.tvPickAddress = tvPickAddress;
    }

    public static PickupDropoffCardBinding bind(@NonNull View view) {
        // Same as the component overload, but with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PickupDropoffCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (PickupDropoffCardBinding)ViewDataBinding.bind(component, view, R.layout.pickup_dropoff_card);
    }

    @NonNull
    public static PickupDropoffCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PickupDropoffCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PickupDropoffCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null only when attachToRoot is false; the runtime inflates and binds in one
        // step.
        return (PickupDropoffCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pickup_dropoff_card, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PickupDropoffCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Fixes parent to null and attachToRoot to false, so the card is returned unattached.
        return (PickupDropoffCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pickup_dropoff_card, null, false, component);
    }
}

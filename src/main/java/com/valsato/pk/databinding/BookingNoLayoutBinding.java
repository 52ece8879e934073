/*
 * Declares the data-binding type for the empty-bookings layout: a no-data container plus a
 * book-now text view, both supplied by a subclass constructor. Its static factories go through the
 * library's ViewDataBinding helpers with R.layout.booking_no_layout, which inflate or bind that
 * layout and return the matching concrete binding. The overloads without a component argument fill
 * in DataBindingUtil's default component; those that take one are deprecated.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class BookingNoLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout noDataLayout;
    @NonNull
    public final FontTextView bookNow;

    /**
     * Called by concrete subclasses. _localFieldCount is the number of observable fields the
     * subclass tracks, and it is passed straight through to ViewDataBinding.
     */
    protected BookingNoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llNoData, FontTextView tvBookNow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noDataLayout = llNoData;
        this.bookNow = tvBookNow;
    }

    @NonNull
    public static BookingNoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BookingNoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching only when attachToRoot is true,
        // then binds it and returns this binding type.
        return ViewDataBinding.<BookingNoLayoutBinding>inflateInternal(inflater, R.layout.booking_no_layout, root, attachToRoot, component);
    }

    @NonNull
    public static BookingNoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BookingNoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and no attaching, the layout is inflated standalone.
        return ViewDataBinding.<BookingNoLayoutBinding>inflateInternal(inflater, R.layout.booking_no_layout, null, false, component);
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static BookingNoLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated. Use {@link #bind(View)}
     */
    @Deprecated
    public static BookingNoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID tells the library which binding to create for the view; the cast relies on
        // it producing a subclass of this type.
        return (BookingNoLayoutBinding)bind(component, view, R.layout.booking_no_layout);
    }
}

/*
 * Declares the data-binding contract for the enable GPS dialog layout: references to the
 * ivPositive image and the tvEnableGpsMsg text view, plus a bindable IndexCallback variable whose
 * setter a concrete subclass supplies. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for R.layout.enable_gps_dialog and casts
 * the result to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.IndexCallback;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class EnableGpsDialogBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivPositive;

    @NonNull
    public final FontTextView tvEnableGpsMsg;

    /**
     * Protected so the subclass implementing setListener can store into it; getListener returns it
     * as is, with no default substituted.
     */
    @Bindable
    protected IndexCallback mListener;

    protected EnableGpsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivPositive, FontTextView tvEnableGpsMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPositive = ivPositive;
        this.tvEnableGpsMsg = tvEnableGpsMsg;
    }

    public abstract void setListener(@Nullable IndexCallback listener);

    @Nullable
    public IndexCallback getListener() {
        return mListener;
    }

    @NonNull
    public static EnableGpsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // getDefaultComponent returns whatever component was set process-wide with
        // DataBindingUtil.setDefaultComponent, or null if none was.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EnableGpsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EnableGpsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // Inflates with no parent and no attaching; the cast relies on the framework creating a
        // binding of this type for this layout.
        return (EnableGpsDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.enable_gps_dialog, null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static EnableGpsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (EnableGpsDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.enable_gps_dialog, root, attachToRoot, _bindingComponent);
    }

    public static EnableGpsDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnableGpsDialogBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Binds a view already inflated from this layout rather than inflating a new one.
        return (EnableGpsDialogBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.enable_gps_dialog);
    }
}

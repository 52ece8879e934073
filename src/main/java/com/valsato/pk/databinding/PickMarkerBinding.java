/*
 * Exposes four views of a marker layout, a drop-off frame, a loader image, a RelativeLayout and a
 * time text, as public fields of an abstract data binding. Every inflate and bind overload ends in
 * the ViewDataBinding helpers for R.layout.pick_marker. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class PickMarkerBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout chooseDropoffLayout;

    @NonNull
    public final AppCompatImageView loaderImage;

    @NonNull
    public final RelativeLayout fromLayout;

    @NonNull
    public final FontTextView timeText;

    /**
     * Subclasses pass in the views already found in the layout and the number of observed local
     * fields, which goes straight to ViewDataBinding.
     */
    protected PickMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout chooseDropoff, AppCompatImageView loaderIv,
            RelativeLayout rlFrom, FontTextView timeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseDropoffLayout = chooseDropoff;
        this.loaderImage = loaderIv;
        this.fromLayout = rlFrom;
        this.timeText = timeTv;
    }

    @NonNull
    public static PickMarkerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PickMarkerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates the layout and attaches it to root only when attachToRoot is true.
     * It returns the binding for that layout, cast to this type.
     */
    @NonNull
    @Deprecated
    public static PickMarkerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PickMarkerBinding>inflateInternal(inflater, R.layout.pick_marker, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PickMarkerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<PickMarkerBinding>inflateInternal(inflater, R.layout.pick_marker, null, false, component);
    }

    public static PickMarkerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The static bind(component, view, layoutId) from ViewDataBinding returns a ViewDataBinding,
     * hence the cast. The view is expected to be the root of a pick_marker layout.
     */
    @Deprecated
    public static PickMarkerBinding bind(@NonNull View view, @Nullable Object component) {
        return (PickMarkerBinding)bind(component, view, R.layout.pick_marker);
    }
}

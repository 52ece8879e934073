/*
 * An abstract binding for layout_collect_your_cash that exposes two image views, a text view, a
 * divider view and the binding of an included custom toolbar. It declares no bindable variables.
 * The static inflate and bind helpers resolve to ViewDataBinding with that layout id, using the
 * default DataBindingComponent unless one is passed in.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class LayoutCollectYourCashBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImageView;
    @NonNull
    public final ImageView positiveImageView;
    @NonNull
    public final FontTextView textView;
    /**
     * This holds the included layout's binding, not a view; its own views are reached through it,
     * and its root view through toolbar.getRoot().
     */
    @NonNull
    public final CustomToolbarBinding toolbar;
    @NonNull
    public final View toolbarLine;

    /**
     * Subclasses pass the mapped views in exactly this order. _localFieldCount tells the base
     * class how many observable fields to track.
     */
    protected LayoutCollectYourCashBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImageView, ImageView positiveImageView, FontTextView textView, CustomToolbarBinding toolbar, View toolbarLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImageView = iconImageView;
        this.positiveImageView = positiveImageView;
        this.textView = textView;
        this.toolbar = toolbar;
        this.toolbarLine = toolbarLine;
    }

    @NonNull
    public static LayoutCollectYourCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The short overloads all forward to the component-taking versions with the default
        // component, so every path yields the same binding type.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCollectYourCashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutCollectYourCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is inflated and attached to root only when attachToRoot is true. The cast
        // assumes the registered binding for this layout extends this class.
        return (LayoutCollectYourCashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_collect_your_cash, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutCollectYourCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned view is detached, and its layout params are not derived
        // from a container.
        return (LayoutCollectYourCashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_collect_your_cash, null, false, component);
    }

    public static LayoutCollectYourCashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCollectYourCashBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated. It must be the root of layout_collect_your_cash.
        return (LayoutCollectYourCashBinding) ViewDataBinding.bind(component, view, R.layout.layout_collect_your_cash);
    }
}

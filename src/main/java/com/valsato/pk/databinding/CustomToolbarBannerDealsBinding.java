/*
 * Gives typed access to the views of custom_toolbar_banner_deals: two image views and one title
 * text view, held in final fields. Inflating builds the views and the binding in one step. Binding
 * wraps a view that was already inflated from this layout. Every overload resolves to the same
 * layout id, and the shorter ones add DataBindingUtil's default component.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class CustomToolbarBannerDealsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBackBtn;

  @NonNull
  public final AppCompatImageView topLogoIM;

  @NonNull
  public final FontTextView tvTitle;

  protected CustomToolbarBannerDealsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBackBtn, AppCompatImageView topLogoIM,
      FontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackBtn = ivBackBtn;
    this.topLogoIM = topLogoIM;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CustomToolbarBannerDealsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomToolbarBannerDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomToolbarBannerDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomToolbarBannerDealsBinding>inflateInternal(inflater, R.layout.custom_toolbar_banner_deals, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CustomToolbarBannerDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomToolbarBannerDealsBinding>inflateInternal(inflater, R.layout.custom_toolbar_banner_deals, null, false, component);
  }

  @Deprecated
  public static CustomToolbarBannerDealsBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // The cast narrows ViewDataBinding.bind's result to this class. The view must come from
    // custom_toolbar_banner_deals for that result to fit.
    return (CustomToolbarBannerDealsBinding)bind(component, view, R.layout.custom_toolbar_banner_deals);
  }

  public static CustomToolbarBannerDealsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Holds the back button, the toolbar and the top logo view of toolbar_valsato_with_back. The
 * static inflate overloads forward to ViewDataBinding.inflateInternal with that layout id, and the
 * bind overloads forward to ViewDataBinding's bind for an existing view. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for R.layout.toolbar_valsato_with_back. It has no variables, so callers set up the views
 * directly.
 */
public abstract class ToolbarValsatoWithBackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView topLogo;

  /**
   * The views are assigned by position: ivBackBtn to backButton, toolbar to toolbar and topLogoIM
   * to topLogo.
   */
  protected ToolbarValsatoWithBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBackBtn, Toolbar toolbar, ImageView topLogoIM) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = ivBackBtn;
    this.toolbar = toolbar;
    this.topLogo = topLogoIM;
  }

  @NonNull
  public static ToolbarValsatoWithBackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the toolbar root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarValsatoWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated toolbar is added to parent; otherwise parent only
    // supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarValsatoWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast inside inflateInternal relies on this layout id being mapped to this binding class.
    return ViewDataBinding.<ToolbarValsatoWithBackBinding>inflateInternal(inflater, R.layout.toolbar_valsato_with_back, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarValsatoWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToParent false.
    return ViewDataBinding.<ToolbarValsatoWithBackBinding>inflateInternal(inflater, R.layout.toolbar_valsato_with_back, null, false, component);
  }

  public static ToolbarValsatoWithBackBinding bind(@NonNull View view) {
    // Binds an already inflated toolbar view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarValsatoWithBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.toolbar_valsato_with_back for the cast to succeed.
    return (ToolbarValsatoWithBackBinding)bind(component, view, R.layout.toolbar_valsato_with_back);
  }
}

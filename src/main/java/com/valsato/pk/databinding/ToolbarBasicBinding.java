/*
 * Abstract typed binding for the toolbar_basic layout, holding a back button, a toolbar frame and
 * a title text view. Its static factories either inflate the layout or bind an existing view. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads that take one, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.toolbar_basic. The concrete subclass returned by those calls supplies the views through
 * the protected constructor.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class ToolbarBasicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final FontTextView titleText;

  /**
   * The parameter names differ from the fields: back fills backButton and tvTitle fills titleText.
   */
  protected ToolbarBasicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, FrameLayout toolbar, FontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = back;
    this.toolbar = toolbar;
    this.titleText = tvTitle;
  }

  @NonNull
  public static ToolbarBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Unlike the inflate overloads, this one is not marked NonNull.
   */
  public static ToolbarBasicBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the return type, so the result needs no cast at the call site.
    return ViewDataBinding.<ToolbarBasicBinding>inflateInternal(inflater, R.layout.toolbar_basic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolbarBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ToolbarBasicBinding>inflateInternal(inflater, R.layout.toolbar_basic, null, false, component);
  }

  @Deprecated
  public static ToolbarBasicBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind returns a general ViewDataBinding for the layout id, so the result is cast to this
    // type.
    return (ToolbarBasicBinding)bind(component, view, R.layout.toolbar_basic);
  }
}

/*
 * Abstract binding for a tab layout with an icon image view and a title text view, plus static
 * factories to inflate that layout or bind an existing view. Overloads without a component fetch
 * the default one and delegate to the deprecated forms, which call into the library with the
 * layout id.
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

public abstract class TabCashLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final FontTextView tabTitle;

  /**
   * Both views are stored by reference exactly as passed, so the binding and the view hierarchy
   * share them.
   */
  protected TabCashLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tabIcon, FontTextView tabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabIcon = tabIcon;
    this.tabTitle = tabTitle;
  }

  @NonNull
  public static TabCashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabCashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Returns a detached view. The root element's layout parameters are ignored because no parent
    // is given.
    return (TabCashLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tab_cash_layout, null, false, bindingComponent);
  }

  @NonNull
  public static TabCashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabCashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (TabCashLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tab_cash_layout, root, attachToRoot, bindingComponent);
  }

  public static TabCashLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the one-argument form, which supplies the default component.
   */
  @Deprecated
  public static TabCashLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (TabCashLayoutBinding)bind(bindingComponent, view, R.layout.tab_cash_layout);
  }
}

/*
 * Gives typed access to the views of R.layout.activity_shops_with_bottom through the data-binding
 * library: a FrameLayout container and a TabLayout with two TabItems. The inflate and bind
 * overloads that take no component fetch DataBindingUtil's default component and pass it to the
 * deprecated overloads. Those deprecated overloads do the actual work through ViewDataBinding. The
 * class is abstract, so every factory returns the instance the library creates for this layout,
 * typed as this class.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityShopsWithBottomBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TabItem tabClassified;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabItem tabShop;

  /**
   * Only the library's instance creation calls this. The base constructor receives the binding
   * component, the root view and the count of observed fields, and the four views are stored as
   * given.
   */
  protected ActivityShopsWithBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, TabItem tabClassified, TabLayout tabLayout,
      TabItem tabShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tabClassified = tabClassified;
    this.tabLayout = tabLayout;
    this.tabShop = tabShop;
  }

  @NonNull
  public static ActivityShopsWithBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   * <p>
   * Prefer using {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ActivityShopsWithBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // There is no parent and attachToRoot is false, so the inflated root comes back detached and
    // the caller adds it wherever it belongs.
    return ViewDataBinding.<ActivityShopsWithBottomBinding>inflateInternal(inflater, R.layout.activity_shops_with_bottom, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityShopsWithBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   * <p>
   * Prefer using {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ActivityShopsWithBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityShopsWithBottomBinding>inflateInternal(inflater, R.layout.activity_shops_with_bottom, root, attachToRoot, bindingComponent);
  }

  public static ActivityShopsWithBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   * <p>
   * Prefer using {@link #bind(View)}.
   */
  @Deprecated
  public static ActivityShopsWithBottomBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view was inflated from activity_shops_with_bottom; the layout id is passed
    // so the library knows which binding to create for view.
    return (ActivityShopsWithBottomBinding)bind(bindingComponent, view, R.layout.activity_shops_with_bottom);
  }
}

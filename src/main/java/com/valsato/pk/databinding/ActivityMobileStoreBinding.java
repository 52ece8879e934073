/*
 * Binds the activity_mobile_store layout, whose only exposed view is a WebView, through the data
 * binding library. The inflate and bind methods without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which hand the layout id to
 * ViewDataBinding to build the instance.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;

public abstract class ActivityMobileStoreBinding extends ViewDataBinding {
  @NonNull
  public final WebView mobileStoreWebView;

  /**
   * The layout's wvMobileStore view is stored as mobileStoreWebView and, being final, is assigned
   * only once.
   */
  protected ActivityMobileStoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView wvMobileStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mobileStoreWebView = wvMobileStore;
  }

  @NonNull
  public static ActivityMobileStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMobileStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMobileStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMobileStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMobileStoreBinding>inflateInternal(inflater, R.layout.activity_mobile_store, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @Deprecated
  @NonNull
  public static ActivityMobileStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMobileStoreBinding>inflateInternal(inflater, R.layout.activity_mobile_store, null, false, component);
  }

  /**
   * The cast is needed because ViewDataBinding.bind returns the base type for the given layout id.
   */
  @Deprecated
  public static ActivityMobileStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMobileStoreBinding)bind(component, view, R.layout.activity_mobile_store);
  }
}

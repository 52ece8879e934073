/*
 * Serves as the abstract binding type for the activity_supermarket_category layout and exposes a
 * single WebView. Every inflate and bind overload eventually calls ViewDataBinding, passing this
 * layout's ID. Overloads without a component pass DataBindingUtil's default component. The
 * concrete subclass is supplied by the data binding library, so callers work only with this type.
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

public abstract class SupermarketCategoryBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  protected SupermarketCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webviewSupermarket) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor parameter is named webviewSupermarket, but the public field that exposes it
    // is webView.
    this.webView = webviewSupermarket;
  }

  @NonNull
  public static SupermarketCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SupermarketCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupermarketCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal pairs the layout ID with the binding class; the root and attach flag behave
    // as in LayoutInflater.
    return ViewDataBinding.<SupermarketCategoryBinding>inflateInternal(inflater, R.layout.activity_supermarket_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SupermarketCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the binding's root is the layout's own
    // root.
    return ViewDataBinding.<SupermarketCategoryBinding>inflateInternal(inflater, R.layout.activity_supermarket_category, null, false, component);
  }

  public static SupermarketCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupermarketCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the protected three-argument bind from ViewDataBinding, tied to this layout's ID. The
    // cast narrows the result to this type.
    return (SupermarketCategoryBinding)bind(component, view, R.layout.activity_supermarket_category);
  }
}

/*
 * Gives typed access to the transaction-failure layout: two image views, a title text and an
 * included toolbar binding. Its static factories either bind an already inflated view or inflate
 * R.layout.layout_transaction_failure. All of them go through ViewDataBinding, using the default
 * binding component unless a deprecated overload is given one. Subclasses pass the views into the
 * protected constructor, which stores each in a final field.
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

public abstract class TransactionFailureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView positiveIcon;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final CustomToolbarBinding toolbar;

  protected TransactionFailureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImageView, ImageView positiveImageView, FontTextView textView,
      CustomToolbarBinding toolbar) {
    // The parent records the component, root and observed-field count before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = iconImageView;
    this.positiveIcon = positiveImageView;
    this.title = textView;
    this.toolbar = toolbar;
  }

  public static TransactionFailureBinding bind(@NonNull View view) {
    // Binds an existing view with the default component; the view should come from
    // layout_transaction_failure.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransactionFailureBinding bind(@NonNull View view,
      @Nullable Object component) {
    return ((TransactionFailureBinding)bind(component, view, R.layout.layout_transaction_failure));
  }

  @NonNull
  public static TransactionFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransactionFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransactionFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ((TransactionFailureBinding)inflateInternal(inflater, R.layout.layout_transaction_failure, parent, attachToParent, component));
  }

  @Deprecated
  @NonNull
  public static TransactionFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToParent false.
    return ((TransactionFailureBinding)inflateInternal(inflater, R.layout.layout_transaction_failure, null, false, component));
  }
}

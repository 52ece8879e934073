/*
 * Holds typed references to a layout's edit field, two image views and a progress bar. It also
 * holds a bindable IndexCallback that a concrete subclass applies through setPromo. All inflate
 * and bind entry points delegate to ViewDataBinding with R.layout.delivery_promo_dialog. They fall
 * back to DataBindingUtil's default component when the caller supplies none.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.IndexCallback;
import com.valsato.pk.screens.helpers.widgets.FontEditText;

public abstract class DeliveryPromoDialogBinding extends ViewDataBinding {
  @NonNull
  public final FontEditText etPromo;

  @NonNull
  public final AppCompatImageView ivNegative;

  @NonNull
  public final AppCompatImageView ivPositive;

  @NonNull
  public final ProgressBar progressBarPromo;

  /**
   * Returned by getPromo, and null until a callback is stored.
   */
  @Bindable
  protected IndexCallback promo;

  /**
   * Passes the binding component, root and observable-field count to the base. The four views are
   * kept as given.
   */
  protected DeliveryPromoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontEditText etPromo, AppCompatImageView ivNegative, AppCompatImageView ivPositive,
      ProgressBar progressBarPromo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPromo = etPromo;
    this.ivNegative = ivNegative;
    this.ivPositive = ivPositive;
    this.progressBarPromo = progressBarPromo;
  }

  /**
   * Abstract, so the concrete binding defines how a callback, possibly null, is stored and
   * applied.
   */
  public abstract void setPromo(@Nullable IndexCallback promo);

  @Nullable
  public IndexCallback getPromo() {
    return promo;
  }

  @NonNull
  public static DeliveryPromoDialogBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewDefaultRoot(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryPromoDialogBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the deprecated overload below, using the default component. root and
    // attachToRoot are handled by inflateInternal.
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryPromoDialogBinding inflateViewDefaultRoot(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<DeliveryPromoDialogBinding>inflateInternal(inflater, R.layout.delivery_promo_dialog, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DeliveryPromoDialogBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliveryPromoDialogBinding>inflateInternal(inflater, R.layout.delivery_promo_dialog, root, attachToRoot, component);
  }

  public static DeliveryPromoDialogBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryPromoDialogBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // bind returns the binding for this view and layout id. The cast holds only for views inflated
    // from delivery_promo_dialog.
    return (DeliveryPromoDialogBinding)bind(component, view, R.layout.delivery_promo_dialog);
  }
}

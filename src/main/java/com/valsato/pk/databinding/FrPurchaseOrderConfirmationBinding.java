/*
 * Binds fr_purchase_order_confirmation to five typed views and a bindable
 * PurchaseConfirmationFragment reference. The factories route through ViewDataBinding, which
 * produces the concrete subclass. That subclass fills the view fields and implements
 * setPurchaseOrder, and getPurchaseOrder reads back the stored reference.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsato.pk.R;
import com.valsato.pk.screens.fragments.purchase.PurchaseConfirmationFragment;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class FrPurchaseOrderConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView successTickIcon;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final CardView detailCard;

  @NonNull
  public final CardView shareCard;

  @NonNull
  public final FontTextView orderDetailsText;

  /**
   * The bound variable is a fragment instance rather than a plain data object; it is null until
   * assigned.
   */
  @Bindable
  protected PurchaseConfirmationFragment mPurchaseOrder;

  /**
   * Parameter names differ from the fields: loaderSuccessTickIV becomes successTickIcon,
   * orderConfirmLoadingBar becomes loadingBar, pocDetailCV becomes detailCard, pocShareCV becomes
   * shareCard and tvOrderDetails becomes orderDetailsText.
   */
  protected FrPurchaseOrderConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView loaderSuccessTickIV, ProgressBar orderConfirmLoadingBar,
      CardView pocDetailCV, CardView pocShareCV, FontTextView tvOrderDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.successTickIcon = loaderSuccessTickIV;
    this.loadingBar = orderConfirmLoadingBar;
    this.detailCard = pocDetailCV;
    this.shareCard = pocShareCV;
    this.orderDetailsText = tvOrderDetails;
  }

  /**
   * Implemented by the concrete subclass; null is permitted.
   */
  public abstract void setPurchaseOrder(@Nullable PurchaseConfirmationFragment purchaseOrder);

  @Nullable
  public PurchaseConfirmationFragment getPurchaseOrder() {
    // Returns the stored field as is, null until a fragment has been assigned.
    return mPurchaseOrder;
  }

  @NonNull
  public static FrPurchaseOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends up inflating with no parent, no attaching and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrPurchaseOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrPurchaseOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call with the fr_purchase_order_confirmation layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fr_purchase_order_confirmation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FrPurchaseOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrPurchaseOrderConfirmationBinding>inflateInternal(inflater, R.layout.fr_purchase_order_confirmation, null, false, component);
  }

  public static FrPurchaseOrderConfirmationBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrPurchaseOrderConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts ViewDataBinding's result, so the view must have been inflated from this layout.
    return (FrPurchaseOrderConfirmationBinding)bind(component, view, R.layout.fr_purchase_order_confirmation);
  }
}

/*
 * Abstract data binding for the purchase drop-off address layout. It exposes its child views as
 * public fields, covering the fare loader, contact and edit icons, hint texts, the number picker,
 * the promo views, the fare amount texts and the street address field. Its bindable variable is a
 * DropAddressFragment rather than a view model. A concrete subclass implements setDropAddress.
 * Static inflate and bind overloads resolve a binding component, using DataBindingUtil's default
 * when none is passed. They then call inflateInternal or bind with the fr_purchase_address_dropoff
 * layout id, casting the result to this type.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.fragments.purchase.dropaddress.DropAddressFragment;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class PurchaseAddressDropoffBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar fareLoader;

  @NonNull
  public final AppCompatImageView ivContact;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AutoFitFontTextView nameHintTV;

  @NonNull
  public final FontTextView numberHintTV;

  @NonNull
  public final CardView pasDropOffDetailCV;

  @NonNull
  public final FrameLayout pasNextBtnFL;

  @NonNull
  public final RelativeLayout pasNumberPickLL;

  @NonNull
  public final FontTextView pasNumberPickTitleTV;

  @NonNull
  public final LinearLayout promoLL;

  @NonNull
  public final CardView promoLayout;

  @NonNull
  public final AppCompatImageView promoStatusIV;

  @NonNull
  public final LinearLayout purchaseFareLL;

  @NonNull
  public final FontTextView selectedAmountTV;

  @NonNull
  public final FontTextView selectedAmountUrduTV;

  @NonNull
  public final FontEditText streetAddressET;

  /**
   * Holds the fragment instance as the layout's variable. getDropAddress returns it unchanged, and
   * it stays null until assigned.
   */
  @Bindable
  protected DropAddressFragment mDropAddress;

  /**
   * Parameters follow the same order as the field declarations and are assigned one-to-one. A
   * subclass must pass views in exactly this order, or views of the same type could end up in the
   * wrong field.
   */
  protected PurchaseAddressDropoffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar fareLoader, AppCompatImageView ivContact, AppCompatImageView ivEdit,
      AutoFitFontTextView nameHintTV, FontTextView numberHintTV, CardView pasDropOffDetailCV,
      FrameLayout pasNextBtnFL, RelativeLayout pasNumberPickLL, FontTextView pasNumberPickTitleTV,
      LinearLayout promoLL, CardView promoLayout, AppCompatImageView promoStatusIV,
      LinearLayout purchaseFareLL, FontTextView selectedAmountTV, FontTextView selectedAmountUrduTV,
      FontEditText streetAddressET) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fareLoader = fareLoader;
    this.ivContact = ivContact;
    this.ivEdit = ivEdit;
    this.nameHintTV = nameHintTV;
    this.numberHintTV = numberHintTV;
    this.pasDropOffDetailCV = pasDropOffDetailCV;
    this.pasNextBtnFL = pasNextBtnFL;
    this.pasNumberPickLL = pasNumberPickLL;
    this.pasNumberPickTitleTV = pasNumberPickTitleTV;
    this.promoLL = promoLL;
    this.promoLayout = promoLayout;
    this.promoStatusIV = promoStatusIV;
    this.purchaseFareLL = purchaseFareLL;
    this.selectedAmountTV = selectedAmountTV;
    this.selectedAmountUrduTV = selectedAmountUrduTV;
    this.streetAddressET = streetAddressET;
  }

  /**
   * The concrete subclass implements this; the annotation allows null.
   */
  public abstract void setDropAddress(@Nullable DropAddressFragment dropAddress);

  @Nullable
  public DropAddressFragment getDropAddress() {
    return mDropAddress;
  }

  @NonNull
  public static PurchaseAddressDropoffBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurchaseAddressDropoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null root with false means the returned root is detached until the caller adds it somewhere.
    return (PurchaseAddressDropoffBinding)inflateInternal(inflater, R.layout.fr_purchase_address_dropoff, null, false, bindingComponent);
  }

  @NonNull
  public static PurchaseAddressDropoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PurchaseAddressDropoffBinding bind(@NonNull View view) {
    // Binding an existing view requires it to be inflated from fr_purchase_address_dropoff, or the
    // cast in the next overload will not hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PurchaseAddressDropoffBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind is given the same layout id used when inflating, so both paths produce
    // the same binding class.
    return (PurchaseAddressDropoffBinding)bind(bindingComponent, view, R.layout.fr_purchase_address_dropoff);
  }

  @Deprecated
  @NonNull
  public static PurchaseAddressDropoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // This overload is the one the non-deprecated three-argument inflate ends up calling.
    return (PurchaseAddressDropoffBinding)inflateInternal(inflater, R.layout.fr_purchase_address_dropoff, root, attachToRoot, bindingComponent);
  }
}

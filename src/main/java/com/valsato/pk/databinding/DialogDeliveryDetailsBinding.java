/*
 * Wraps the dialog_delivery_details layout, rooted in a RelativeLayout, and exposes 27 of its
 * descendant views as final fields. These are edit fields for address, amount, mobile number,
 * order number, receiver name and cash, along with icons, text labels, and the linear layouts and
 * scroll view that group them. inflate creates the view tree and always passes it to bind. bind
 * finds each view by id in a fixed order and builds the binding only when all are present;
 * otherwise it throws, naming the first missing id.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class DialogDeliveryDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as RelativeLayout because bind casts the
   * inflated root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The five FontEditText fields from address to receiverName hold editable inputs; cashKiWasooli
   * further down is a FontEditText as well.
   */
  @NonNull
  public final FontEditText address;

  @NonNull
  public final FontEditText amountValue;

  @NonNull
  public final FontEditText mobileNumber;

  @NonNull
  public final FontEditText orderNo;

  @NonNull
  public final FontEditText receiverName;

  /**
   * Although listed among the icons, this field holds a FontTextView, so it takes text methods
   * rather than image methods.
   */
  @NonNull
  public final FontTextView amountIcon;

  @NonNull
  public final ImageView negativeIcon;

  @NonNull
  public final ImageView pickContactIcon;

  @NonNull
  public final ImageView positiveIcon;

  @NonNull
  public final ImageView returnRunIcon;

  @NonNull
  public final ImageView walletDepositIcon;

  /**
   * These LinearLayout fields are containers; returnRunLayout further down is also a LinearLayout,
   * found under the id tvReturnRun.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout codLayout;

  @NonNull
  public final LinearLayout completeAddressLayout;

  @NonNull
  public final LinearLayout orderNoLayout;

  @NonNull
  public final LinearLayout parcelAmountLayout;

  @NonNull
  public final LinearLayout receiverNameLayout;

  @NonNull
  public final LinearLayout returnRunAndWalletLayout;

  @NonNull
  public final LinearLayout walletDepositLayout;

  @NonNull
  public final RelativeLayout dropOffLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FontTextView addLabel;

  @NonNull
  public final FontEditText cashKiWasooli;

  @NonNull
  public final FontTextView dropOff;

  @NonNull
  public final FontTextView gps;

  @NonNull
  public final FontTextView mobileNoTitle;

  @NonNull
  public final LinearLayout returnRunLayout;

  /**
   * Parameters arrive in the same order bind looks them up. Each is stored under a field name that
   * differs from its id, for example etRecName in receiverName and tvAddLable in addLabel.
   */
  private DialogDeliveryDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull FontEditText etAddress, @NonNull FontEditText etAmountValue,
      @NonNull FontEditText etMobileNumber, @NonNull FontEditText etOrderNo,
      @NonNull FontEditText etRecName, @NonNull FontTextView ivAmount,
      @NonNull ImageView ivNegative, @NonNull ImageView ivPickContact,
      @NonNull ImageView ivPositive, @NonNull ImageView ivReturnRun,
      @NonNull ImageView ivWalletDeposit, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCod, @NonNull LinearLayout llCompleteAddress,
      @NonNull LinearLayout llOrderNo, @NonNull LinearLayout llParcelAmount,
      @NonNull LinearLayout llReceiverName, @NonNull LinearLayout llReturnRunAndWallet,
      @NonNull LinearLayout llWalletDeposit, @NonNull RelativeLayout rlDropOff,
      @NonNull ScrollView scrollView, @NonNull FontTextView tvAddLable,
      @NonNull FontEditText tvCashKiWasooli, @NonNull FontTextView tvDropOff,
      @NonNull FontTextView tvGps, @NonNull FontTextView tvMobileNoTitle,
      @NonNull LinearLayout tvReturnRun) {
    this.rootView = rootView;
    this.address = etAddress;
    this.amountValue = etAmountValue;
    this.mobileNumber = etMobileNumber;
    this.orderNo = etOrderNo;
    this.receiverName = etRecName;
    this.amountIcon = ivAmount;
    this.negativeIcon = ivNegative;
    this.pickContactIcon = ivPickContact;
    this.positiveIcon = ivPositive;
    this.returnRunIcon = ivReturnRun;
    this.walletDepositIcon = ivWalletDeposit;
    this.bottomLayout = llBottom;
    this.codLayout = llCod;
    this.completeAddressLayout = llCompleteAddress;
    this.orderNoLayout = llOrderNo;
    this.parcelAmountLayout = llParcelAmount;
    this.receiverNameLayout = llReceiverName;
    this.returnRunAndWalletLayout = llReturnRunAndWallet;
    this.walletDepositLayout = llWalletDeposit;
    this.dropOffLayout = rlDropOff;
    this.scrollView = scrollView;
    this.addLabel = tvAddLable;
    this.cashKiWasooli = tvCashKiWasooli;
    this.dropOff = tvDropOff;
    this.gps = tvGps;
    this.mobileNoTitle = tvMobileNoTitle;
    this.returnRunLayout = tvReturnRun;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and gets no container layout
   * parameters.
   */
  @NonNull
  public static DialogDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout parameters. Attaching happens
    // explicitly below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_delivery_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout lacking any of the 27 required views makes this call throw instead of returning a
    // binding.
    return bind(root);
  }

  @NonNull
  public static DialogDeliveryDetailsBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the id being searched for.
    missingId: {
      id = R.id.etAddress;
      // findChildViewById searches the views below rootView, so views nested inside the scroll
      // view and linear layouts are found as well.
      FontEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etAmountValue;
      FontEditText etAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (etAmountValue == null) {
        break missingId;
      }

      id = R.id.et_mobile_number;
      FontEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etOrderNo;
      FontEditText etOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (etOrderNo == null) {
        break missingId;
      }

      id = R.id.etRecName;
      FontEditText etRecName = ViewBindings.findChildViewById(rootView, id);
      if (etRecName == null) {
        break missingId;
      }

      id = R.id.ivAmount;
      FontTextView ivAmount = ViewBindings.findChildViewById(rootView, id);
      // The variable is typed FontTextView, so the ivAmount view must be a FontTextView in the
      // layout, or the assignment fails with a ClassCastException.
      if (ivAmount == null) {
        break missingId;
      }

      id = R.id.ivNegative;
      ImageView ivNegative = ViewBindings.findChildViewById(rootView, id);
      if (ivNegative == null) {
        break missingId;
      }

      id = R.id.ivPickContact;
      ImageView ivPickContact = ViewBindings.findChildViewById(rootView, id);
      if (ivPickContact == null) {
        break missingId;
      }

      id = R.id.ivPositive;
      ImageView ivPositive = ViewBindings.findChildViewById(rootView, id);
      if (ivPositive == null) {
        break missingId;
      }

      id = R.id.ivReturnRun;
      ImageView ivReturnRun = ViewBindings.findChildViewById(rootView, id);
      if (ivReturnRun == null) {
        break missingId;
      }

      id = R.id.ivWalletDeposit;
      ImageView ivWalletDeposit = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletDeposit == null) {
        break missingId;
      }

      // Lookup order decides the error. If both llBottom and tvGps were missing, only llBottom
      // would be reported, because the block exits at the first failure.
      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCod;
      LinearLayout llCod = ViewBindings.findChildViewById(rootView, id);
      if (llCod == null) {
        break missingId;
      }

      id = R.id.llCompleteAddress;
      LinearLayout llCompleteAddress = ViewBindings.findChildViewById(rootView, id);
      if (llCompleteAddress == null) {
        break missingId;
      }

      id = R.id.llOrderNo;
      LinearLayout llOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNo == null) {
        break missingId;
      }

      id = R.id.llParcelAmount;
      LinearLayout llParcelAmount = ViewBindings.findChildViewById(rootView, id);
      if (llParcelAmount == null) {
        break missingId;
      }

      id = R.id.llReceiverName;
      LinearLayout llReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (llReceiverName == null) {
        break missingId;
      }

      id = R.id.llReturnRunAndWallet;
      LinearLayout llReturnRunAndWallet = ViewBindings.findChildViewById(rootView, id);
      if (llReturnRunAndWallet == null) {
        break missingId;
      }

      id = R.id.llWalletDeposit;
      LinearLayout llWalletDeposit = ViewBindings.findChildViewById(rootView, id);
      if (llWalletDeposit == null) {
        break missingId;
      }

      id = R.id.rlDropOff;
      RelativeLayout rlDropOff = ViewBindings.findChildViewById(rootView, id);
      if (rlDropOff == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAddLable;
      FontTextView tvAddLable = ViewBindings.findChildViewById(rootView, id);
      if (tvAddLable == null) {
        break missingId;
      }

      id = R.id.tvCashKiWasooli;
      // Looked up as a FontEditText, so the layout must define this id as an editable field.
      FontEditText tvCashKiWasooli = ViewBindings.findChildViewById(rootView, id);
      if (tvCashKiWasooli == null) {
        break missingId;
      }

      id = R.id.tvDropOff;
      FontTextView tvDropOff = ViewBindings.findChildViewById(rootView, id);
      if (tvDropOff == null) {
        break missingId;
      }

      id = R.id.tvGps;
      FontTextView tvGps = ViewBindings.findChildViewById(rootView, id);
      if (tvGps == null) {
        break missingId;
      }

      id = R.id.tvMobileNoTitle;
      FontTextView tvMobileNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNoTitle == null) {
        break missingId;
      }

      id = R.id.tvReturnRun;
      // The final lookup: tvReturnRun must be a LinearLayout, and it becomes the returnRunLayout
      // field.
      LinearLayout tvReturnRun = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnRun == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeed; the cast also requires the layout's root view to
      // be a RelativeLayout.
      return new DialogDeliveryDetailsBinding((RelativeLayout) rootView, etAddress, etAmountValue,
          etMobileNumber, etOrderNo, etRecName, ivAmount, ivNegative, ivPickContact, ivPositive,
          ivReturnRun, ivWalletDeposit, llBottom, llCod, llCompleteAddress, llOrderNo,
          llParcelAmount, llReceiverName, llReturnRunAndWallet, llWalletDeposit, rlDropOff,
          scrollView, tvAddLable, tvCashKiWasooli, tvDropOff, tvGps, tvMobileNoTitle, tvReturnRun);
    }
    // getResourceName turns the stored numeric id into its full resource name for the message. The
    // NullPointerException reports a layout that lacks a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

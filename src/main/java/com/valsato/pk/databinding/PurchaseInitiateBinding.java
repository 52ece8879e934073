/*
 * Collects typed references to the 48 views of activity_purchase_initiate. They range from plain
 * text and image views to a FloatingActionButton, a seek bar, two progress bars, a CustomMapView
 * with a CurvedPolylineOverlayView, a MyRangeBar and a FontEditText. Callers get an instance
 * through the static inflate or bind methods, which all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout. The constructor stores each view in a public final field,
 * so a field keeps pointing at the same view for the life of the binding.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.CustomMapView;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.screens.helpers.widgets.MyRangeBar;
import com.valsato.pk.screens.helpers.widgets.curvedPath.CurvedPolylineOverlayView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class PurchaseInitiateBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView amountWarningHintTV;

  /**
   * The five audio fields mix three types: AppCompatImageView, RelativeLayout and
   * AppCompatSeekBar. The seek bar's progress range is whatever the layout or the caller sets,
   * since nothing here sets it.
   */
  @NonNull
  public final AppCompatImageView audioDeleteIV;

  @NonNull
  public final AppCompatImageView audioPlayPauseIV;

  @NonNull
  public final RelativeLayout audioPlayRL;

  @NonNull
  public final FontTextView audioSeekTimeTV;

  @NonNull
  public final AppCompatSeekBar audioSeekbar;

  /**
   * cardHolderAreaView is typed as a bare View, as is precessFeeView, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View cardHolderAreaView;

  @NonNull
  public final CardView currentLocationCV;

  @NonNull
  public final FontTextView deliverNowActionTextView;

  @NonNull
  public final FrameLayout fLRecording;

  /**
   * fabBack is the only field whose type comes from the Material components library rather than
   * the framework, AppCompat or the project's own widgets.
   */
  @NonNull
  public final FloatingActionButton fabBack;

  /**
   * fareLoader and loader are separate ProgressBar instances, so showing or hiding one leaves the
   * other as it was.
   */
  @NonNull
  public final ProgressBar fareLoader;

  @NonNull
  public final FontTextView fareStickerTextView;

  @NonNull
  public final LinearLayout fareValuesContainerLinearLayout;

  @NonNull
  public final AppCompatImageView ivOrderDetails;

  @NonNull
  public final AppCompatImageView ivSummaryDone;

  @NonNull
  public final AppCompatImageView ivSummaryDoneSmall;

  @NonNull
  public final LinearLayout linLayoutOrderDetails;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final ProgressBar loader;

  /**
   * mapOverlayView and pasMapView come from the project's own widget package. This binding only
   * holds the references and sets nothing on them.
   */
  @NonNull
  public final CurvedPolylineOverlayView mapOverlayView;

  /**
   * The binding exposes MyRangeBar without setting a range or a listener; all such setup happens
   * wherever the field is used.
   */
  @NonNull
  public final MyRangeBar myRangeBar;

  /**
   * orderDetails is the only FontEditText among the fields.
   */
  @NonNull
  public final FontEditText orderDetails;

  @NonNull
  public final CustomMapView pasMapView;

  @NonNull
  public final LinearLayout precessFeeLayout;

  @NonNull
  public final View precessFeeView;

  @NonNull
  public final LinearLayout promoLL;

  @NonNull
  public final AppCompatImageView promoStatusIV;

  @NonNull
  public final LinearLayout purchaseActionsLinearLayout;

  @NonNull
  public final LinearLayout purchaseFareLL;

  @NonNull
  public final CardView purchaseSummaryDetailCV;

  /**
   * purchaseSummaryDoneBtn is typed as a ConstraintLayout, not a button class, so only ViewGroup
   * and View methods apply to it.
   */
  @NonNull
  public final ConstraintLayout purchaseSummaryDoneBtn;

  @NonNull
  public final RelativeLayout purchaseSummaryRootRL;

  @NonNull
  public final ConstraintLayout scheduleActionConstraintLayout;

  /**
   * scheduleActionImageView and scheduleActionTitleTextView use the framework ImageView and
   * TextView, unlike the AppCompat or Font types of most other fields.
   */
  @NonNull
  public final ImageView scheduleActionImageView;

  @NonNull
  public final TextView scheduleActionTitleTextView;

  @NonNull
  public final FontTextView selectedAmountTV;

  /**
   * selectedAmountTV and selectedAmountUrduTV are distinct views, so setting text on one leaves
   * the other unchanged.
   */
  @NonNull
  public final FontTextView selectedAmountUrduTV;

  @NonNull
  public final FontTextView tvCalculatedProcessingFee;

  /**
   * tvCihIndex1 to tvCihIndex5 are five separate fields rather than an array, so code that handles
   * all of them must name each one.
   */
  @NonNull
  public final FontTextView tvCihIndex1;

  @NonNull
  public final FontTextView tvCihIndex2;

  @NonNull
  public final FontTextView tvCihIndex3;

  @NonNull
  public final FontTextView tvCihIndex4;

  @NonNull
  public final FontTextView tvCihIndex5;

  @NonNull
  public final FontTextView tvFenceError;

  @NonNull
  public final FontTextView tvPlaceOrderOnWhatsApp;

  @NonNull
  public final ConstraintLayout whatsappButtonConstraintLayout;

  @NonNull
  public final AppCompatImageView whatsappIconImageView;

  /**
   * Parameters are sorted by name, with uppercase letters before lowercase, so fLRecording comes
   * before fabBack. Many neighbours share a type (tvCihIndex1 to tvCihIndex5, for example), so
   * swapping two arguments still compiles but binds the wrong view.
   */
  protected PurchaseInitiateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView amountWarningHintTV, AppCompatImageView audioDeleteIV,
      AppCompatImageView audioPlayPauseIV, RelativeLayout audioPlayRL, FontTextView audioSeekTimeTV,
      AppCompatSeekBar audioSeekbar, View cardHolderAreaView, CardView currentLocationCV,
      FontTextView deliverNowActionTextView, FrameLayout fLRecording, FloatingActionButton fabBack,
      ProgressBar fareLoader, FontTextView fareStickerTextView,
      LinearLayout fareValuesContainerLinearLayout, AppCompatImageView ivOrderDetails,
      AppCompatImageView ivSummaryDone, AppCompatImageView ivSummaryDoneSmall,
      LinearLayout linLayoutOrderDetails, LinearLayout llPrice, ProgressBar loader,
      CurvedPolylineOverlayView mapOverlayView, MyRangeBar myRangeBar, FontEditText orderDetails,
      CustomMapView pasMapView, LinearLayout precessFeeLayout, View precessFeeView,
      LinearLayout promoLL, AppCompatImageView promoStatusIV,
      LinearLayout purchaseActionsLinearLayout, LinearLayout purchaseFareLL,
      CardView purchaseSummaryDetailCV, ConstraintLayout purchaseSummaryDoneBtn,
      RelativeLayout purchaseSummaryRootRL, ConstraintLayout scheduleActionConstraintLayout,
      ImageView scheduleActionImageView, TextView scheduleActionTitleTextView,
      FontTextView selectedAmountTV, FontTextView selectedAmountUrduTV,
      FontTextView tvCalculatedProcessingFee, FontTextView tvCihIndex1, FontTextView tvCihIndex2,
      FontTextView tvCihIndex3, FontTextView tvCihIndex4, FontTextView tvCihIndex5,
      FontTextView tvFenceError, FontTextView tvPlaceOrderOnWhatsApp,
      ConstraintLayout whatsappButtonConstraintLayout, AppCompatImageView whatsappIconImageView) {
    // The superclass call comes first, as Java requires, and records the root view and the count
    // of observed local fields before the 48 fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountWarningHintTV = amountWarningHintTV;
    this.audioDeleteIV = audioDeleteIV;
    this.audioPlayPauseIV = audioPlayPauseIV;
    this.audioPlayRL = audioPlayRL;
    this.audioSeekTimeTV = audioSeekTimeTV;
    this.audioSeekbar = audioSeekbar;
    this.cardHolderAreaView = cardHolderAreaView;
    this.currentLocationCV = currentLocationCV;
    this.deliverNowActionTextView = deliverNowActionTextView;
    this.fLRecording = fLRecording;
    this.fabBack = fabBack;
    this.fareLoader = fareLoader;
    this.fareStickerTextView = fareStickerTextView;
    this.fareValuesContainerLinearLayout = fareValuesContainerLinearLayout;
    this.ivOrderDetails = ivOrderDetails;
    this.ivSummaryDone = ivSummaryDone;
    this.ivSummaryDoneSmall = ivSummaryDoneSmall;
    this.linLayoutOrderDetails = linLayoutOrderDetails;
    this.llPrice = llPrice;
    this.loader = loader;
    this.mapOverlayView = mapOverlayView;
    this.myRangeBar = myRangeBar;
    this.orderDetails = orderDetails;
    this.pasMapView = pasMapView;
    this.precessFeeLayout = precessFeeLayout;
    this.precessFeeView = precessFeeView;
    this.promoLL = promoLL;
    this.promoStatusIV = promoStatusIV;
    this.purchaseActionsLinearLayout = purchaseActionsLinearLayout;
    this.purchaseFareLL = purchaseFareLL;
    this.purchaseSummaryDetailCV = purchaseSummaryDetailCV;
    this.purchaseSummaryDoneBtn = purchaseSummaryDoneBtn;
    this.purchaseSummaryRootRL = purchaseSummaryRootRL;
    this.scheduleActionConstraintLayout = scheduleActionConstraintLayout;
    this.scheduleActionImageView = scheduleActionImageView;
    this.scheduleActionTitleTextView = scheduleActionTitleTextView;
    this.selectedAmountTV = selectedAmountTV;
    this.selectedAmountUrduTV = selectedAmountUrduTV;
    this.tvCalculatedProcessingFee = tvCalculatedProcessingFee;
    this.tvCihIndex1 = tvCihIndex1;
    this.tvCihIndex2 = tvCihIndex2;
    this.tvCihIndex3 = tvCihIndex3;
    this.tvCihIndex4 = tvCihIndex4;
    this.tvCihIndex5 = tvCihIndex5;
    this.tvFenceError = tvFenceError;
    this.tvPlaceOrderOnWhatsApp = tvPlaceOrderOnWhatsApp;
    this.whatsappButtonConstraintLayout = whatsappButtonConstraintLayout;
    this.whatsappIconImageView = whatsappIconImageView;
  }

  @NonNull
  public static PurchaseInitiateBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest form: no parent, no attaching and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PurchaseInitiateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurchaseInitiateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root, as
    // LayoutInflater does. With false, root only lends layout parameters.
    return ViewDataBinding.<PurchaseInitiateBinding>inflateInternal(inflater, R.layout.activity_purchase_initiate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PurchaseInitiateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PurchaseInitiateBinding>inflateInternal(inflater, R.layout.activity_purchase_initiate, null, false, component);
  }

  @Deprecated
  public static PurchaseInitiateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the result to this class, which relies on the view having been inflated
    // from activity_purchase_initiate.
    return (PurchaseInitiateBinding)bind(component, view, R.layout.activity_purchase_initiate);
  }

  public static PurchaseInitiateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}

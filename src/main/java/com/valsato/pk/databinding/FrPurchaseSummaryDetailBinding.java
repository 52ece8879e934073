/*
 * Exposes the views of the fr_purchase_summary_detail layout: record and seek-bar controls for
 * audio, a range bar, several text views, a loader and a done button. It also holds one bindable
 * variable typed as PurchaseSummaryDetailFragment. The static factories pass the layout id and a
 * component to ViewDataBinding and cast the result to this type. The constructor stores each view
 * in a final field once, and the variable changes only through the abstract setter, starting out
 * null.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.fragments.purchase.summary.PurchaseSummaryDetailFragment;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.screens.helpers.widgets.MyRangeBar;
import com.valsato.pk.screens.helpers.widgets.record_view.RecordButton;
import com.valsato.pk.screens.helpers.widgets.record_view.RecordView;

public abstract class FrPurchaseSummaryDetailBinding extends ViewDataBinding {
  /**
   * Field names differ from the constructor parameter names: amountWarningText receives
   * amountWarningHintTV, and rangeBar receives myRangeBar. To trace which view a field holds,
   * follow its position in the constructor.
   */
  @NonNull
  public final FontTextView amountWarningText;

  @NonNull
  public final AppCompatImageView audioDeleteIcon;

  @NonNull
  public final View audioNotRecordedWarning;

  @NonNull
  public final AppCompatImageView audioPlayPauseIcon;

  @NonNull
  public final RelativeLayout audioPlayLayout;

  @NonNull
  public final RecordButton audioRecordButton;

  @NonNull
  public final RecordView audioRecordView;

  @NonNull
  public final RelativeLayout audioRecordingLayout;

  @NonNull
  public final FontTextView audioSeekTime;

  @NonNull
  public final AppCompatSeekBar audioSeekBar;

  @NonNull
  public final FontTextView audioSendVoiceMsgHint;

  @NonNull
  public final ProgressBar fareLoader;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final MyRangeBar rangeBar;

  @NonNull
  public final LinearLayout promoLayout;

  @NonNull
  public final AppCompatImageView promoStatusIcon;

  @NonNull
  public final LinearLayout purchaseFareLayout;

  @NonNull
  public final CardView purchaseSummaryCard;

  @NonNull
  public final FrameLayout purchaseSummaryDoneButton;

  @NonNull
  public final RelativeLayout purchaseSummaryLayout;

  @NonNull
  public final FontTextView selectedAmountText;

  @NonNull
  public final FontTextView selectedAmountUrduText;

  @NonNull
  public final FontTextView processingFeeText;

  /**
   * The five cih text views are separate fields with no array over them, so each has to be read or
   * updated on its own.
   */
  @NonNull
  public final FontTextView cihIndex1Text;

  @NonNull
  public final FontTextView cihIndex2Text;

  @NonNull
  public final FontTextView cihIndex3Text;

  @NonNull
  public final FontTextView cihIndex4Text;

  @NonNull
  public final FontTextView cihIndex5Text;

  @Bindable
  protected PurchaseSummaryDetailFragment viewModel;

  /**
   * All 28 view arguments are positional, and many share the FontTextView type. A caller passing
   * them in a different order still compiles but would fill the fields with the wrong views, so
   * the order must match this signature.
   */
  protected FrPurchaseSummaryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView amountWarningHintTV, AppCompatImageView audioDeleteIV,
      View audioNotRecordedWarning, AppCompatImageView audioPlayPauseIV,
      RelativeLayout audioPlayRL, RecordButton audioRecordButton, RecordView audioRecordView,
      RelativeLayout audioRecordingRL, FontTextView audioSeekTimeTV,
      AppCompatSeekBar audioSeekbar, FontTextView audioSendVoiceMsgHintTV,
      ProgressBar fareLoader, LinearLayout llPrice, MyRangeBar myRangeBar, LinearLayout promoLL,
      AppCompatImageView promoStatusIV, LinearLayout purchaseFareLL, CardView purchaseSummaryDetailCV,
      FrameLayout purchaseSummaryDoneBtn, RelativeLayout purchaseSummaryRootRL,
      FontTextView selectedAmountTV, FontTextView selectedAmountUrduTV,
      FontTextView tvCalculatedProcessingFee, FontTextView tvCihIndex1, FontTextView tvCihIndex2,
      FontTextView tvCihIndex3, FontTextView tvCihIndex4, FontTextView tvCihIndex5) {
    // Java requires this call first, and _localFieldCount must match the number of observable
    // fields the concrete subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountWarningText = amountWarningHintTV;
    this.audioDeleteIcon = audioDeleteIV;
    this.audioNotRecordedWarning = audioNotRecordedWarning;
    this.audioPlayPauseIcon = audioPlayPauseIV;
    this.audioPlayLayout = audioPlayRL;
    this.audioRecordButton = audioRecordButton;
    this.audioRecordView = audioRecordView;
    this.audioRecordingLayout = audioRecordingRL;
    this.audioSeekTime = audioSeekTimeTV;
    this.audioSeekBar = audioSeekbar;
    this.audioSendVoiceMsgHint = audioSendVoiceMsgHintTV;
    this.fareLoader = fareLoader;
    this.priceLayout = llPrice;
    this.rangeBar = myRangeBar;
    this.promoLayout = promoLL;
    this.promoStatusIcon = promoStatusIV;
    this.purchaseFareLayout = purchaseFareLL;
    this.purchaseSummaryCard = purchaseSummaryDetailCV;
    this.purchaseSummaryDoneButton = purchaseSummaryDoneBtn;
    this.purchaseSummaryLayout = purchaseSummaryRootRL;
    this.selectedAmountText = selectedAmountTV;
    this.selectedAmountUrduText = selectedAmountUrduTV;
    this.processingFeeText = tvCalculatedProcessingFee;
    this.cihIndex1Text = tvCihIndex1;
    this.cihIndex2Text = tvCihIndex2;
    this.cihIndex3Text = tvCihIndex3;
    this.cihIndex4Text = tvCihIndex4;
    this.cihIndex5Text = tvCihIndex5;
  }

  /**
   * A concrete subclass supplies the body. Until it is called, getViewModel returns null.
   */
  public abstract void setViewModel(@Nullable PurchaseSummaryDetailFragment viewModel);

  @Nullable
  public PurchaseSummaryDetailFragment getViewModel() {
    return viewModel;
  }

  /**
   * Uses DataBindingUtil's default component, with no parent and no attaching.
   */
  @NonNull
  public static FrPurchaseSummaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the new view is added to root. Otherwise root is used only for
   * layout parameters, as LayoutInflater does.
   */
  @NonNull
  public static FrPurchaseSummaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes an explicit component; the others pass the default component here.
   * inflateInternal inflates R.layout.fr_purchase_summary_detail.
   */
  @Deprecated
  @NonNull
  public static FrPurchaseSummaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fr_purchase_summary_detail, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument overload with root set to null and attachToRoot set to false.
   */
  @Deprecated
  @NonNull
  public static FrPurchaseSummaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fr_purchase_summary_detail, null, false, component);
  }

  /**
   * view should be the root of an inflated fr_purchase_summary_detail layout. This overload fills
   * in the default component.
   */
  public static FrPurchaseSummaryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrPurchaseSummaryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind is called with the layout id, and its result is cast to this
    // type.
    return (FrPurchaseSummaryDetailBinding)bind(component, view, R.layout.fr_purchase_summary_detail);
  }
}

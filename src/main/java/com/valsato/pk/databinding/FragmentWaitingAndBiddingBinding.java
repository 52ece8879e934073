/*
 * Holds typed references to the views of the fragment_waiting_and_bidding layout, together with
 * one bindable String variable, waitingText. The views include two card views, several image
 * views, the order-placed texts, a RecyclerView for bidding rates and two plain views. The views
 * are fixed at construction. waitingText changes through setWaitingText, whose body lives in the
 * concrete subclass, and is read back through getWaitingText. As in the other bindings, the static
 * factories inflate the layout or bind an inflated view, then cast the ViewDataBinding result to
 * this type.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class FragmentWaitingAndBiddingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBiddingConfirm;

  @NonNull
  public final ConstraintLayout clOrderFood;

  @NonNull
  public final ConstraintLayout clOrderPlaced;

  @NonNull
  public final CardView cvBidding;

  @NonNull
  public final CardView cvPartnerWaiting;

  @NonNull
  public final Group groupPartnerWaiting;

  @NonNull
  public final AppCompatImageView ivDriver;

  @NonNull
  public final AppCompatImageView ivDriverSecond;

  @NonNull
  public final AppCompatImageView ivPartnerWaiting;

  @NonNull
  public final AppCompatImageView ivPartnerWaitingLoader;

  @NonNull
  public final RecyclerView rvBiddingRates;

  @NonNull
  public final FontTextView tvEstimatedFee;

  @NonNull
  public final FontTextView tvOrderPlaced;

  @NonNull
  public final FontTextView tvOrderPlacedSecond;

  @NonNull
  public final FontTextView tvOrderPlacedDetail;

  @NonNull
  public final FontTextView tvOrderPlacedDetailSecond;

  @NonNull
  public final FontTextView tvPartnerWaiting;

  @NonNull
  public final FontTextView tvResName;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View waitingLoaderView;

  @Bindable
  protected String waitingText;

  /**
   * The parameters ivDriver1, tvOrderPlaced1 and tvOrderPlacedDetail1 land in the fields whose
   * names end in Second. Since many parameters share a type, swapping two in the subclass's call
   * would still compile and attach the wrong view.
   */
  protected FragmentWaitingAndBiddingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnBiddingConfirm,
      ConstraintLayout clOrderFood, ConstraintLayout clOrderPlaced, CardView cvBidding,
      CardView cvPartnerWaiting, Group groupPartnerWaiting, AppCompatImageView ivDriver,
      AppCompatImageView ivDriver1, AppCompatImageView ivPartnerWaiting,
      AppCompatImageView ivPartnerWaitingLoader, RecyclerView rvBiddingRates,
      FontTextView tvEstimatedFee, FontTextView tvOrderPlaced, FontTextView tvOrderPlaced1,
      FontTextView tvOrderPlacedDetail, FontTextView tvOrderPlacedDetail1,
      FontTextView tvPartnerWaiting, FontTextView tvResName, View viewTop, View waitingLoaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBiddingConfirm = btnBiddingConfirm;
    this.clOrderFood = clOrderFood;
    this.clOrderPlaced = clOrderPlaced;
    this.cvBidding = cvBidding;
    this.cvPartnerWaiting = cvPartnerWaiting;
    this.groupPartnerWaiting = groupPartnerWaiting;
    this.ivDriver = ivDriver;
    this.ivDriverSecond = ivDriver1;
    this.ivPartnerWaiting = ivPartnerWaiting;
    this.ivPartnerWaitingLoader = ivPartnerWaitingLoader;
    this.rvBiddingRates = rvBiddingRates;
    this.tvEstimatedFee = tvEstimatedFee;
    this.tvOrderPlaced = tvOrderPlaced;
    this.tvOrderPlacedSecond = tvOrderPlaced1;
    this.tvOrderPlacedDetail = tvOrderPlacedDetail;
    this.tvOrderPlacedDetailSecond = tvOrderPlacedDetail1;
    this.tvPartnerWaiting = tvPartnerWaiting;
    this.tvResName = tvResName;
    this.viewTop = viewTop;
    this.waitingLoaderView = waitingLoaderView;
  }

  /**
   * Abstract: the concrete subclass provides the body, including how a new text reaches the
   * layout.
   */
  public abstract void setWaitingText(@Nullable String waitingText);

  @Nullable
  public String getWaitingText() {
    return waitingText;
  }

  public static FragmentWaitingAndBiddingBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaitingAndBiddingBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for this view; the cast assumes
    // that binding extends this class.
    return (FragmentWaitingAndBiddingBinding)ViewDataBinding.bind(component, view, R.layout.fragment_waiting_and_bidding);
  }

  @NonNull
  public static FragmentWaitingAndBiddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWaitingAndBiddingBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice but fills in the default component.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWaitingAndBiddingBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentWaitingAndBiddingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_waiting_and_bidding, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWaitingAndBiddingBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the root's layout parameters are not resolved against a
    // container.
    return (FragmentWaitingAndBiddingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_waiting_and_bidding, null, false, component);
  }
}

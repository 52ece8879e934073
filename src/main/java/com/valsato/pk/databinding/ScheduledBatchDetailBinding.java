/*
 * Abstract data binding for the scheduled batch detail activity layout, exposing its map, cancel
 * and share controls, three Compose hosts, a frame for waiting and bidding content, a guideline
 * and an included pickup and drop-off card. Besides views it carries two bindable variables, a
 * BatchInfo and a BatchViewModel. Their setters are abstract, so a concrete subclass decides how a
 * new value reaches the views. Every static inflate and bind overload resolves to
 * R.layout.activity_scheduled_batch_detail and adds the default binding component when the caller
 * passes none.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.dal.dataclass.batch.retrieve.BatchInfo;
import com.valsato.pk.screens.helpers.widgets.CustomMapView;
import com.valsato.pk.viewmodel.BatchViewModel;

public abstract class ScheduledBatchDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bdCancelIV;

  @NonNull
  public final CustomMapView bdMapView;

  @NonNull
  public final CardView bdShareCV;

  @NonNull
  public final ComposeView composeTabLayout;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ComposeView cvWaitingScreen;

  @NonNull
  public final FrameLayout flWaitingAndBidding;

  @NonNull
  public final Guideline guideline1;

  /**
   * This is the included layout's own binding rather than a plain view, so its children are
   * reached through this field.
   */
  @NonNull
  public final PickupDropoffCardBinding layoutPickUpDropOff;

  @NonNull
  public final AppCompatImageView shareIv;

  /**
   * Written only through the abstract setter; getBatchInfo returns whatever was last set and is
   * null until then.
   */
  @Bindable
  protected BatchInfo batchInfo;

  /**
   * Same pattern as batchInfo: the subclass setter assigns it and getViewModel reads it back.
   */
  @Bindable
  protected BatchViewModel viewModel;

  /**
   * The int passed as _localFieldCount goes straight to ViewDataBinding and is not stored here.
   */
  protected ScheduledBatchDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bdCancelIV, CustomMapView bdMapView, CardView bdShareCV,
      ComposeView composeTabLayout, ComposeView composeView, ComposeView cvWaitingScreen,
      FrameLayout flWaitingAndBidding, Guideline guideline1,
      PickupDropoffCardBinding layoutPickUpDropOff, AppCompatImageView shareIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bdCancelIV = bdCancelIV;
    this.bdMapView = bdMapView;
    this.bdShareCV = bdShareCV;
    this.composeTabLayout = composeTabLayout;
    this.composeView = composeView;
    this.cvWaitingScreen = cvWaitingScreen;
    this.flWaitingAndBidding = flWaitingAndBidding;
    this.guideline1 = guideline1;
    this.layoutPickUpDropOff = layoutPickUpDropOff;
    this.shareIv = shareIv;
  }

  /**
   * The concrete subclass implements this; the parameter may be null.
   */
  public abstract void setBatchInfo(@Nullable BatchInfo batchInfo);

  @Nullable
  public BatchInfo getBatchInfo() {
    return batchInfo;
  }

  /**
   * Also implemented by the concrete subclass, and null is allowed.
   */
  public abstract void setViewModel(@Nullable BatchViewModel viewModel);

  @Nullable
  public BatchViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ScheduledBatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScheduledBatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduledBatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component explicitly, while the others pass
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<ScheduledBatchDetailBinding>inflateInternal(inflater, R.layout.activity_scheduled_batch_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScheduledBatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScheduledBatchDetailBinding>inflateInternal(inflater, R.layout.activity_scheduled_batch_detail, null, false, component);
  }

  public static ScheduledBatchDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduledBatchDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for the view, and the cast narrows the result to this
    // abstract type.
    return (ScheduledBatchDetailBinding)bind(component, view, R.layout.activity_scheduled_batch_detail);
  }
}

/*
 * Gives typed access to the four views of the cancellation_penalty_dialog layout through the data
 * binding framework. Each inflate overload picks a binding component and ends in
 * ViewDataBinding.inflateInternal with that layout id, while bind wraps a view that is already
 * inflated. Subclasses find the views and pass them to the constructor; this class only stores
 * them.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class CancellationPenaltyDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final ImageView ivNegative;

  @NonNull
  public final ImageView ivPositive;

  @NonNull
  public final FontTextView tvPenaltyMsg;

  /**
   * The views arrive already found by the subclass, and the fields are final, so they stay tied to
   * the views of this one inflated tree.
   */
  protected CancellationPenaltyDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivCross, ImageView ivNegative,
      ImageView ivPositive, FontTextView tvPenaltyMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCross = ivCross;
    this.ivNegative = ivNegative;
    this.ivPositive = ivPositive;
    this.tvPenaltyMsg = tvPenaltyMsg;
  }

  @NonNull
  public static CancellationPenaltyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CancellationPenaltyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
  This method receives DataBindingComponent instance as type Object instead of
  type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CancellationPenaltyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cancellation_penalty_dialog, root, attachToRoot, component);
  }

  /**
  This method receives DataBindingComponent instance as type Object instead of
  type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CancellationPenaltyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and gets no
    // layout params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cancellation_penalty_dialog, null, false, component);
  }

  public static CancellationPenaltyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
  This method receives DataBindingComponent instance as type Object instead of
  type DataBindingComponent.
   */
  @Deprecated
  public static CancellationPenaltyDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from cancellation_penalty_dialog, because the
    // framework picks the binding class by that layout id.
    return (CancellationPenaltyDialogBinding)bind(component, view, R.layout.cancellation_penalty_dialog);
  }
}

/*
 * Declares the data-binding contract for the missed-call dialog layout. It keeps direct references
 * to a Barrier, a verified icon and a progress bar, plus three bindable values: a phone number and
 * two nullable counts. The getters return the protected fields, and the setters are abstract and
 * left to a subclass. The inflate and bind overloads route through ViewDataBinding with the
 * missed_call_dialog layout id, using DataBindingUtil's default component when none is given.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;

public abstract class MissedCallDialogBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView verifiedIcon;

  @NonNull
  public final ProgressBar missedCallProgress;

  @Bindable
  protected String mPhoneNumber;

  /**
   * Boxed so the value can be null before it is set. A caller that unboxes getMissedCallCount into
   * an int then gets a NullPointerException.
   */
  @Bindable
  protected Integer mMissedCallCount;

  /**
   * Follows the same null rule as the missed-call count.
   */
  @Bindable
  protected Integer mVerifiedCount;

  /**
   * Parameter names differ from the field names: ivVerified becomes verifiedIcon and pbMissedCall
   * becomes missedCallProgress. A subclass must pass the views in the order barrier, icon,
   * progress bar.
   */
  protected MissedCallDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, AppCompatImageView ivVerified, ProgressBar pbMissedCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.verifiedIcon = ivVerified;
    this.missedCallProgress = pbMissedCall;
  }

  public abstract void setPhoneNumber(@Nullable String phoneNumber);

  @Nullable
  public String getPhoneNumber() {
    return mPhoneNumber;
  }

  public abstract void setMissedCallCount(@Nullable Integer missedCallCount);

  @Nullable
  public Integer getMissedCallCount() {
    return mMissedCallCount;
  }

  public abstract void setVerifiedCount(@Nullable Integer verifiedCount);

  @Nullable
  public Integer getVerifiedCount() {
    return mVerifiedCount;
  }

  @NonNull
  public static MissedCallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MissedCallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MissedCallDialogBinding>inflateInternal(inflater, R.layout.missed_call_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MissedCallDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MissedCallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attach set to false, so the dialog view is created without a parent.
    return ViewDataBinding.<MissedCallDialogBinding>inflateInternal(inflater, R.layout.missed_call_dialog, null, false, component);
  }

  public static MissedCallDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MissedCallDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for this view is not a
    // MissedCallDialogBinding.
    return (MissedCallDialogBinding)bind(component, view, R.layout.missed_call_dialog);
  }
}

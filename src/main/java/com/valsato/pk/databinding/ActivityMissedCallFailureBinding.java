/*
 * Exposes the views of the missed-call failure screen: four buttons and controls, an image, a
 * toolbar card and two labels, plus one bindable flag, retryEnabled. Instances come from the
 * static inflate and bind methods. These all route to the library with
 * R.layout.activity_missed_call_failure and a binding component, which is the default one unless
 * another is passed. The flag is read here, but this class only declares its setter, so the
 * subclass that implements setRetryEnabled owns both storing the value and updating any views tied
 * to it.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontButton;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class ActivityMissedCallFailureBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final FontButton btnCall;

  @NonNull
  public final FontButton btnRetry;

  @NonNull
  public final FontButton btnSms;

  @NonNull
  public final AppCompatImageView ivMissedCall;

  @NonNull
  public final CardView toolbar;

  @NonNull
  public final FontTextView tvMissedCallFailed;

  @NonNull
  public final FontTextView tvToolbarTitle;

  @Bindable
  protected boolean retryEnabled;

  protected ActivityMissedCallFailureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnBack, FontButton btnCall, FontButton btnRetry,
      FontButton btnSms, AppCompatImageView ivMissedCall, CardView toolbar,
      FontTextView tvMissedCallFailed, FontTextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCall = btnCall;
    this.btnRetry = btnRetry;
    this.btnSms = btnSms;
    this.ivMissedCall = ivMissedCall;
    this.toolbar = toolbar;
    this.tvMissedCallFailed = tvMissedCallFailed;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Implemented by the subclass, which writes retryEnabled and refreshes whatever views depend on
   * it. Until it runs, getRetryEnabled returns false.
   */
  public abstract void setRetryEnabled(boolean retryEnabled);

  public boolean getRetryEnabled() {
    return retryEnabled;
  }

  @NonNull
  public static ActivityMissedCallFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMissedCallFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has nothing to attach to. With a non-null root and false, the
    // root only supplies layout parameters to the inflated view.
    return ViewDataBinding.<ActivityMissedCallFailureBinding>inflateInternal(inflater, R.layout.activity_missed_call_failure, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMissedCallFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMissedCallFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMissedCallFailureBinding>inflateInternal(inflater, R.layout.activity_missed_call_failure, null, false, component);
  }

  public static ActivityMissedCallFailureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMissedCallFailureBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMissedCallFailureBinding)bind(component, view, R.layout.activity_missed_call_failure);
  }
}

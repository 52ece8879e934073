/*
 * Holds typed references to the views of a code-verification layout and offers static factories
 * that inflate or bind that layout through the data binding library. Each inflate overload fills
 * in the default binding component and ends in inflateInternal with the same layout id. Each bind
 * overload ends in the base bind call with that id, so every entry point yields an instance of
 * this type for one layout.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.DonutProgress;
import com.valsato.pk.screens.helpers.widgets.FontButton;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.screens.helpers.widgets.otp_view.OtpView;

public abstract class CodeVerificationRevampBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView counterTv;

  @NonNull
  public final DonutProgress donutProgress;

  @NonNull
  public final View llEnterCode;

  @NonNull
  public final FontButton resendTv;

  @NonNull
  public final FontTextView tvEnterCode;

  @NonNull
  public final FontTextView tvInvalidCode;

  @NonNull
  public final FontTextView tvPhoneNo;

  @NonNull
  public final OtpView verificationCodeEt1;

  /**
   * Each view argument is assigned once to a final field; _localFieldCount tells the base class
   * how many observable fields it must track for this binding.
   */
  protected CodeVerificationRevampBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView counterTv, DonutProgress donutProgress, View llEnterCode, FontButton resendTv,
      FontTextView tvEnterCode, FontTextView tvInvalidCode, FontTextView tvPhoneNo,
      OtpView verificationCodeEt1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counterTv = counterTv;
    this.donutProgress = donutProgress;
    this.llEnterCode = llEnterCode;
    this.resendTv = resendTv;
    this.tvEnterCode = tvEnterCode;
    this.tvInvalidCode = tvInvalidCode;
    this.tvPhoneNo = tvPhoneNo;
    this.verificationCodeEt1 = verificationCodeEt1;
  }

  @NonNull
  public static CodeVerificationRevampBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the global default component, and the inflated view is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CodeVerificationRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CodeVerificationRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.inflate.
    return ViewDataBinding.<CodeVerificationRevampBinding>inflateInternal(inflater, R.layout.fragment_code_verification_revamp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CodeVerificationRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root's layout attributes are not resolved against a
    // container, so the caller places the root view itself.
    return ViewDataBinding.<CodeVerificationRevampBinding>inflateInternal(inflater, R.layout.fragment_code_verification_revamp, null, false, component);
  }

  public static CodeVerificationRevampBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CodeVerificationRevampBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type; view is
    // expected to be the root of a view inflated from this layout.
    return (CodeVerificationRevampBinding)bind(component, view, R.layout.fragment_code_verification_revamp);
  }
}

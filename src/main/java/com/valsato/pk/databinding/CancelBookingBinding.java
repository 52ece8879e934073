/*
 * Declares the abstract data binding type for the cancel booking layout, exposing two image
 * buttons and two font text views as final fields. Every static factory funnels into
 * ViewDataBinding. The non-deprecated overloads fill in DataBindingUtil's default component, so
 * callers need not pass one.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class CancelBookingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton cancelNo;

  @NonNull
  public final AppCompatImageButton cancelYes;

  @NonNull
  public final FontTextView tvSubTitle;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
   * observed fields. The view arguments are stored as given.
   */
  protected CancelBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton cancelNo, AppCompatImageButton cancelYes, FontTextView tvSubTitle,
      FontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelNo = cancelNo;
    this.cancelYes = cancelYes;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CancelBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancelBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the inflated root has no parent layout params and is not
    // added anywhere.
    return ViewDataBinding.<CancelBookingBinding>inflateInternal(inflater, R.layout.cancel_booking, null, false, component);
  }

  @NonNull
  public static CancelBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancelBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.cancel_booking into root, attaching it when attachToRoot
    // is true, and returns the binding for the inflated layout.
    return ViewDataBinding.<CancelBookingBinding>inflateInternal(inflater, R.layout.cancel_booking, root, attachToRoot, component);
  }

  public static CancelBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CancelBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.cancel_booking, the same
    // layout id passed to ViewDataBinding.bind.
    return (CancelBookingBinding)ViewDataBinding.bind(component, view, R.layout.cancel_booking);
  }
}

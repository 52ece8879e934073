/*
 * Abstract data-binding holder for R.layout.booking_conversion_bottomsheet, exposing a title, a
 * subtitle and two buttons named btnYes and btnNo. Callers either pick an inflate overload or bind
 * an existing view. The shorter overloads fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones, which hand the layout id to ViewDataBinding.inflateInternal or
 * bind.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;

public abstract class BookingConversionBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNo;

  @NonNull
  public final AppCompatButton btnYes;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected BookingConversionBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNo, AppCompatButton btnYes,
      AppCompatTextView tvSubtitle, AppCompatTextView tvTitle) {
    // The four views are assigned after ViewDataBinding is initialised and are final, so a binding
    // keeps referring to the views it was created with.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BookingConversionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookingConversionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingConversionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookingConversionBottomSheetBinding>inflateInternal(inflater, R.layout.booking_conversion_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BookingConversionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is detached and carries no parent layout
    // params.
    return ViewDataBinding.<BookingConversionBottomSheetBinding>inflateInternal(inflater, R.layout.booking_conversion_bottomsheet, null, false, component);
  }

  public static BookingConversionBottomSheetBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingConversionBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from booking_conversion_bottomsheet. The layout id is
    // passed so the library can look up the matching binding class.
    return (BookingConversionBottomSheetBinding)bind(component, view, R.layout.booking_conversion_bottomsheet);
  }
}

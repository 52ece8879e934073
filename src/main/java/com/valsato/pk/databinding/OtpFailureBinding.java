/*
 * Abstract data-binding holder for the layout_otp_failure layout, exposing an icon, two text
 * views, an included toolbar layout and a line view. The static factories either bind an already
 * inflated tree or inflate the layout through ViewDataBinding. They use the default component
 * unless the caller supplies one.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class OtpFailureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final FontTextView requestOtp;

  @NonNull
  public final FontTextView text;

  /**
   * The included layout appears as its own binding object rather than a plain view, so its child
   * views are reached through toolbar's fields.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final View toolbarLine;

  /**
   * A subclass calls this with the views already resolved; after initialising ViewDataBinding it
   * only stores them.
   */
  protected OtpFailureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, FontTextView requestOtp, FontTextView text, CustomToolbarBinding toolbar,
      View toolbarLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.requestOtp = requestOtp;
    this.text = text;
    this.toolbar = toolbar;
    this.toolbarLine = toolbarLine;
  }

  /**
   * Binds an already inflated layout_otp_failure tree with the default component through bindView,
   * whose cast assumes that layout.
   */
  public static OtpFailureBinding fromView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtpFailureBinding bindView(@NonNull View view, @Nullable Object component) {
    return (OtpFailureBinding)bind(component, view, R.layout.layout_otp_failure);
  }

  @NonNull
  public static OtpFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateDefaultRoot(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OtpFailureBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return inflateComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtpFailureBinding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OtpFailureBinding)inflateInternal(inflater, R.layout.layout_otp_failure, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OtpFailureBinding inflateDefaultRoot(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the result is a detached tree for the caller to place.
    return (OtpFailureBinding)inflateInternal(inflater, R.layout.layout_otp_failure, null, false, component);
  }
}

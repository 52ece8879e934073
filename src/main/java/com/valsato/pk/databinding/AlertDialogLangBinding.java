/*
 * Holds typed references to the four views of the alert_dialog_lang layout (two FontTextView and
 * two AppCompatImageView fields), so code can reach them without searching the view tree. The
 * static inflate overloads build the view tree and the binding together. The bind overloads wrap a
 * view tree that already exists. Each short overload forwards to a longer one with
 * DataBindingUtil's default component, so every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.alert_dialog_lang.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class AlertDialogLangBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView cancelTitle;

  @NonNull
  public final AppCompatImageView ivNegative;

  @NonNull
  public final AppCompatImageView ivPositive;

  @NonNull
  public final FontTextView tvErrorMessage;

  protected AlertDialogLangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView cancelTitle, AppCompatImageView ivNegative, AppCompatImageView ivPositive,
      FontTextView tvErrorMessage) {
    // The superclass gets the root view and the count of observed local fields before any view
    // field is set. Because the four view fields are final, they cannot be pointed at other views
    // later.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTitle = cancelTitle;
    this.ivNegative = ivNegative;
    this.ivPositive = ivPositive;
    this.tvErrorMessage = tvErrorMessage;
  }

  @NonNull
  public static AlertDialogLangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertDialogLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertDialogLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters, and the
    // new views are not added to it.
    return ViewDataBinding.<AlertDialogLangBinding>inflateInternal(inflater, R.layout.alert_dialog_lang, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlertDialogLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertDialogLangBinding>inflateInternal(inflater, R.layout.alert_dialog_lang, null, false, component);
  }

  @Deprecated
  public static AlertDialogLangBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlertDialogLangBinding)bind(component, view, R.layout.alert_dialog_lang);
  }

  public static AlertDialogLangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Typed binding for the no-internet screen layout. It exposes the phone number row, the phone
 * number text and the no-internet label, and holds one bindable string, message. The constructor
 * stores its parameters under different field names: llPhoneNumberText becomes phoneNumberText and
 * txtviewLblNoInternet becomes noInternetText. Every inflate and bind overload goes through
 * ViewDataBinding with activity_no_internet, and setMessage is left to the concrete binding.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

/**
 * The generated binding for the layout/activity_no_internet.xml root view.
 */
public abstract class NoInternetBinding extends ViewDataBinding {
@NonNull
public final LinearLayout llPhoneNumber;

@NonNull
public final FontTextView phoneNumberText;

@NonNull
public final FontTextView noInternetText;

/**
 * Nullable; getMessage returns it as stored.
 */
@Bindable
protected String mMessage;

/**
 * Views arrive in the order row, phone text, label text. Swapping the two FontTextView arguments
 * still compiles but wires each field to the wrong view.
 */
protected NoInternetBinding(Object _bindingComponent, View _root, int _localFieldCount,
    LinearLayout llPhoneNumber, FontTextView llPhoneNumberText,
    FontTextView txtviewLblNoInternet) {
  super(_bindingComponent, _root, _localFieldCount);
  this.llPhoneNumber = llPhoneNumber;
  this.phoneNumberText = llPhoneNumberText;
  this.noInternetText = txtviewLblNoInternet;
}

@NonNull
public static NoInternetBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

@NonNull
public static NoInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
    boolean attachToRoot) {
  // Without an explicit component, the default registered in DataBindingUtil is used, which may be
  // null.
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static NoInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
    boolean attachToRoot, @Nullable Object component) {
  // When attachToRoot is true, the inflated view is added to root, so root must then be non-null.
  return ViewDataBinding.<NoInternetBinding>inflateInternal(inflater, R.layout.activity_no_internet, root, attachToRoot, component);
}

@NonNull
@Deprecated
public static NoInternetBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object component) {
  // This passes no parent, so the view comes back detached.
  return ViewDataBinding.<NoInternetBinding>inflateInternal(inflater, R.layout.activity_no_internet, null, false, component);
}

public static NoInternetBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
}

@Deprecated
public static NoInternetBinding bind(@NonNull View view, @Nullable Object component) {
  return (NoInternetBinding)bind(component, view, R.layout.activity_no_internet);
}

@Nullable
public String getMessage() {
  return mMessage;
}

public abstract void setMessage(@Nullable String message);
}

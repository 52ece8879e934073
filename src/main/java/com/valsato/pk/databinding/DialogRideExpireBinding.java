/*
 * Looks up the ride-expiry dialog's done button and booking number text inside a FrameLayout root
 * by plain view lookup, with no data binding variables. Every inflation goes through bind, which
 * fails fast if either child view is missing.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;

public final class DialogRideExpireBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView doneBtn;

  @NonNull
  public final AutoFitFontTextView tvBookingNumber;

  private DialogRideExpireBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView doneBtn,
      @NonNull AutoFitFontTextView tvBookingNumber) {
    this.rootView = rootView;
    this.doneBtn = doneBtn;
    this.tvBookingNumber = tvBookingNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRideExpireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRideExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so parent must not be null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.dialog_ride_expire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRideExpireBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block breaks out at the first view that is not found, leaving id holding that
    // view's id; for example, a found doneBtn with an absent tvBookingNumber gives a message
    // naming tvBookingNumber.
    missingId: {
      id = R.id.doneBtn;
      AppCompatImageView doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.tvBookingNumber;
      AutoFitFontTextView tvBookingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingNumber == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogRideExpireBinding((FrameLayout) rootView, doneBtn, tvBookingNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the address_box_courier layout: a card, pickup and
 * drop-off containers, edit and loader icons, and three text views. Callers either inflate the
 * layout or pass an already inflated root to bind. bind looks up each child by id and builds the
 * instance, and screen code then reads the public fields directly. The root layout is both
 * getRoot() and rlFrom.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class AddressBoxCourierBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView bg;

  @NonNull
  public final FrameLayout chooseDropoff;

  @NonNull
  public final RelativeLayout flPickup;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView loaderIv;

  @NonNull
  public final FontTextView pickUpTv;

  @NonNull
  public final FontTextView pickUpTv2;

  @NonNull
  public final RelativeLayout rlFrom;

  @NonNull
  public final FontTextView timeTv;

  private AddressBoxCourierBinding(@NonNull RelativeLayout rootView, @NonNull CardView bg,
      @NonNull FrameLayout chooseDropoff, @NonNull RelativeLayout flPickup,
      @NonNull ImageView ivEdit, @NonNull ImageView loaderIv, @NonNull FontTextView pickUpTv,
      @NonNull FontTextView pickUpTv2, @NonNull RelativeLayout rlFrom,
      @NonNull FontTextView timeTv) {
    this.rootView = rootView;
    this.bg = bg;
    this.chooseDropoff = chooseDropoff;
    this.flPickup = flPickup;
    this.ivEdit = ivEdit;
    this.loaderIv = loaderIv;
    this.pickUpTv = pickUpTv;
    this.pickUpTv2 = pickUpTv2;
    this.rlFrom = rlFrom;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressBoxCourierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressBoxCourierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so the root picks up the parent's layout parameters. Attaching
    // is done separately below, so bind always receives the layout's own root and not the parent.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.address_box_courier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressBoxCourierBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the error message.
    int id;
    // Each lookup assigns id before it searches, so a break out of this labeled block leaves id
    // holding exactly the view that was not found. For example, if ivEdit is absent, the first
    // three lookups succeed, id becomes R.id.ivEdit, and the exception below names that id.
    missingId: {
      id = R.id.bg;
      CardView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.chooseDropoff;
      FrameLayout chooseDropoff = ViewBindings.findChildViewById(rootView, id);
      if (chooseDropoff == null) {
        break missingId;
      }

      id = R.id.flPickup;
      RelativeLayout flPickup = ViewBindings.findChildViewById(rootView, id);
      if (flPickup == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.loaderIv;
      ImageView loaderIv = ViewBindings.findChildViewById(rootView, id);
      if (loaderIv == null) {
        break missingId;
      }

      id = R.id.pickUpTv;
      FontTextView pickUpTv = ViewBindings.findChildViewById(rootView, id);
      if (pickUpTv == null) {
        break missingId;
      }

      id = R.id.pickUpTv2;
      FontTextView pickUpTv2 = ViewBindings.findChildViewById(rootView, id);
      if (pickUpTv2 == null) {
        break missingId;
      }

      // rlFrom is the root itself rather than a child lookup, so it has no null check. A root that
      // is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlFrom = (RelativeLayout) rootView;

      id = R.id.timeTv;
      FontTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new AddressBoxCourierBinding((RelativeLayout) rootView, bg, chooseDropoff, flPickup,
          ivEdit, loaderIv, pickUpTv, pickUpTv2, rlFrom, timeTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the record layout: a RelativeLayout containing arrow, basket and mic images,
 * a Chronometer counter, and a slide-to-cancel text with a LinearLayout. inflate builds the layout
 * without attaching it, optionally adds it to parent, then calls bind. bind looks up each child by
 * id in a fixed order and constructs the binding only when all six are found.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvotro.tellotalksdk.R;

public final class RecordViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView basketImg;

  /**
   * bind assigns the found view to a Chronometer, so a different widget under counter_tv throws
   * ClassCastException.
   */
  @NonNull
  public final Chronometer counterTv;

  @NonNull
  public final ImageView glowingMic;

  @NonNull
  public final TextView slideToCancel;

  @NonNull
  public final LinearLayout slideToCancelLayout;

  private RecordViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView basketImg, @NonNull Chronometer counterTv, @NonNull ImageView glowingMic,
      @NonNull TextView slideToCancel, @NonNull LinearLayout slideToCancelLayout) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.basketImg = basketImg;
    this.counterTv = counterTv;
    this.glowingMic = glowingMic;
    this.slideToCancel = slideToCancel;
    this.slideToCancelLayout = slideToCancelLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.record_view, parent, false);
    // parent must be non-null when attachToParent is true. The view is added after inflation, so
    // root is the inflated layout and not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Lookups run in field order and stop at the first miss, so only one id is ever reported. For
    // example, with arrow found but basket_img absent, id still holds basket_img when the block
    // exits, and the message names it.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.basket_img;
      ImageView basketImg = ViewBindings.findChildViewById(rootView, id);
      if (basketImg == null) {
        break missingId;
      }

      id = R.id.counter_tv;
      Chronometer counterTv = ViewBindings.findChildViewById(rootView, id);
      if (counterTv == null) {
        break missingId;
      }

      id = R.id.glowing_mic;
      ImageView glowingMic = ViewBindings.findChildViewById(rootView, id);
      if (glowingMic == null) {
        break missingId;
      }

      id = R.id.slide_to_cancel;
      TextView slideToCancel = ViewBindings.findChildViewById(rootView, id);
      if (slideToCancel == null) {
        break missingId;
      }

      id = R.id.slide_to_cancel_layout;
      LinearLayout slideToCancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (slideToCancelLayout == null) {
        break missingId;
      }

      // The record layout's root must be a RelativeLayout; any other root throws
      // ClassCastException here.
      return new RecordViewBinding((RelativeLayout) rootView, arrow, basketImg, counterTv,
          glowingMic, slideToCancel, slideToCancelLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

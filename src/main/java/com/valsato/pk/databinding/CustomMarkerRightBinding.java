/*
 * Gives direct references to the views of the custom_marker_right layout, a FrameLayout root
 * holding pickup and drop-off frames, images and text views, so callers never look them up again.
 * Both inflate variants build the tree without attaching it, then pass the root to bind. bind
 * resolves each required child by id in a fixed order and either constructs the object or throws,
 * naming the first id it could not find. Nothing is observed or rebound: the fields are final
 * references fixed at construction.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class CustomMarkerRightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout chooseDropoff;

  /**
   * Not looked up by id. bind assigns the root itself here, so this field and getRoot() return the
   * same FrameLayout.
   */
  @NonNull
  public final FrameLayout customMarkerView;

  @NonNull
  public final FrameLayout flBox;

  @NonNull
  public final RelativeLayout flPickup;

  @NonNull
  public final ImageView ivDropOffPin;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView loaderIv;

  @NonNull
  public final FontTextView pickUpTv;

  @NonNull
  public final FontTextView pickUpTv2;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final LinearLayout rlFrom;

  @NonNull
  public final FontTextView timeTv;

  @NonNull
  public final AutoFitFontTextView tvNoValsato;

  private CustomMarkerRightBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout chooseDropoff, @NonNull FrameLayout customMarkerView,
      @NonNull FrameLayout flBox, @NonNull RelativeLayout flPickup, @NonNull ImageView ivDropOffPin,
      @NonNull ImageView ivEdit, @NonNull ImageView loaderIv, @NonNull FontTextView pickUpTv,
      @NonNull FontTextView pickUpTv2, @NonNull RelativeLayout rlAddress,
      @NonNull LinearLayout rlFrom, @NonNull FontTextView timeTv,
      @NonNull AutoFitFontTextView tvNoValsato) {
    this.rootView = rootView;
    this.chooseDropoff = chooseDropoff;
    this.customMarkerView = customMarkerView;
    this.flBox = flBox;
    this.flPickup = flPickup;
    this.ivDropOffPin = ivDropOffPin;
    this.ivEdit = ivEdit;
    this.loaderIv = loaderIv;
    this.pickUpTv = pickUpTv;
    this.pickUpTv2 = pickUpTv2;
    this.rlAddress = rlAddress;
    this.rlFrom = rlFrom;
    this.timeTv = timeTv;
    this.tvNoValsato = tvNoValsato;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMarkerRightBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes produce no layout params and the tree stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkerRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated with attach false and added by hand afterwards. This way root
    // stays the layout's top view rather than the parent that LayoutInflater would return.
    // attachToParent true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.custom_marker_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerRightBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after any break the message below names exactly the view that
    // was missing.
    int id;
    // Each break skips the return and falls through to the throw. Reaching the return means all
    // twelve children looked up below were found.
    missingId: {
      id = R.id.chooseDropoff;
      // The generic result is cast on assignment, so a view with this id but a different class
      // throws ClassCastException instead of returning null.
      FrameLayout chooseDropoff = ViewBindings.findChildViewById(rootView, id);
      if (chooseDropoff == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Otherwise this cast fails once chooseDropoff has already
      // been found.
      FrameLayout customMarkerView = (FrameLayout) rootView;

      id = R.id.flBox;
      FrameLayout flBox = ViewBindings.findChildViewById(rootView, id);
      if (flBox == null) {
        break missingId;
      }

      id = R.id.flPickup;
      RelativeLayout flPickup = ViewBindings.findChildViewById(rootView, id);
      if (flPickup == null) {
        break missingId;
      }

      id = R.id.ivDropOffPin;
      ImageView ivDropOffPin = ViewBindings.findChildViewById(rootView, id);
      if (ivDropOffPin == null) {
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

      id = R.id.rlAddress;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rlFrom;
      LinearLayout rlFrom = ViewBindings.findChildViewById(rootView, id);
      if (rlFrom == null) {
        break missingId;
      }

      id = R.id.timeTv;
      FontTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tvNoValsato;
      AutoFitFontTextView tvNoValsato = ViewBindings.findChildViewById(rootView, id);
      if (tvNoValsato == null) {
        break missingId;
      }

      return new CustomMarkerRightBinding((FrameLayout) rootView, chooseDropoff, customMarkerView,
          flBox, flPickup, ivDropOffPin, ivEdit, loaderIv, pickUpTv, pickUpTv2, rlAddress, rlFrom,
          timeTv, tvNoValsato);
    }
    // Example: if loaderIv is absent, id still equals R.id.loaderIv and getResourceName gives its
    // full "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // It throws instead of returning null, so a binding with an unset field is never handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

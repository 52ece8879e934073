/*
 * Binds the custom_toolbar_green layout, whose FrameLayout root serves as the toolbar, along with
 * its back button, vehicle-name container and five text views. inflate builds the tree and hands
 * the root to bind. bind looks up each child in a fixed order and exits at the first missing ID
 * with an exception naming it. Because the toolbar is the root, it is obtained by a cast instead
 * of a lookup, and the same object is stored in both rootView and toolbar.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class CustomToolbarGreenBinding implements ViewBinding {
  /**
   * The same FrameLayout instance as the public toolbar field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final RelativeLayout rlVehicleName;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final FontTextView tvRight;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvTitleUrdu;

  @NonNull
  public final FontTextView tvVehicleUrduText;

  @NonNull
  public final FontTextView tvVehicleUrduText1;

  private CustomToolbarGreenBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBackBtn,
      @NonNull RelativeLayout rlVehicleName, @NonNull FrameLayout toolbar,
      @NonNull FontTextView tvRight, @NonNull FontTextView tvTitle,
      @NonNull FontTextView tvTitleUrdu, @NonNull FontTextView tvVehicleUrduText,
      @NonNull FontTextView tvVehicleUrduText1) {
    this.rootView = rootView;
    this.ivBackBtn = ivBackBtn;
    this.rlVehicleName = rlVehicleName;
    this.toolbar = toolbar;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvTitleUrdu = tvTitleUrdu;
    this.tvVehicleUrduText = tvVehicleUrduText;
    this.tvVehicleUrduText1 = tvVehicleUrduText1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarGreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root; attaching, when requested,
    // happens in the next step.
    View root = inflater.inflate(R.layout.custom_toolbar_green, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarGreenBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so the code after the block can name the view that was
    // missing.
    missingId: {
      id = R.id.ivBackBtn;
      ImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.rlVehicleName;
      RelativeLayout rlVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (rlVehicleName == null) {
        break missingId;
      }

      // The root view itself is the toolbar.
      FrameLayout toolbar = (FrameLayout) rootView;

      // The toolbar step above has no null check because findChildViewById never returns the root.
      // A root that is not a FrameLayout fails there with ClassCastException instead of the
      // missing-view exception.
      id = R.id.tvRight;
      FontTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleUrdu;
      FontTextView tvTitleUrdu = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUrdu == null) {
        break missingId;
      }

      id = R.id.tvVehicleUrduText;
      FontTextView tvVehicleUrduText = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleUrduText == null) {
        break missingId;
      }

      // The resource ID has an underscore (tvVehicleUrduText_1), but the field drops it:
      // tvVehicleUrduText1.
      id = R.id.tvVehicleUrduText_1;
      FontTextView tvVehicleUrduText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleUrduText1 == null) {
        break missingId;
      }

      // rootView is passed twice: as the binding root and as the toolbar.
      return new CustomToolbarGreenBinding((FrameLayout) rootView, ivBackBtn, rlVehicleName,
          toolbar, tvRight, tvTitle, tvTitleUrdu, tvVehicleUrduText, tvVehicleUrduText1);
    }
    // For example, if only tvTitleUrdu is absent, the message ends with that ID's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

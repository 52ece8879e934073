/*
 * Binds the activity_save_place layout with plain view binding. bind looks up each of eleven
 * required child views by id, stops at the first one missing and throws with that id's resource
 * name; otherwise it wraps them together with the LinearLayout root. The inflate overloads always
 * inflate detached and attach by hand, so bind receives the layout's own root rather than a
 * parent. Fields are final and set once, giving the map, confirm button, name, address and mobile
 * edit fields, labels, a loader and a scroll view.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.CustomMapView;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class ActivitySavePlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView confirmButton;

  @NonNull
  public final CustomMapView confirmMapView;

  @NonNull
  public final FontEditText editedAddressField;

  @NonNull
  public final FontEditText editedNameField;

  @NonNull
  public final FontEditText mobileNumberField;

  @NonNull
  public final AppCompatImageView starIcon;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final NestedScrollView detailsScrollView;

  @NonNull
  public final FontTextView fenceErrorText;

  @NonNull
  public final FontTextView placeAddressText;

  @NonNull
  public final FontTextView placeNameText;

  /**
   * Arguments are matched by position to fields with different names, so bind must pass them in
   * exactly this order. For example, confirmMapFragment becomes confirmMapView and nsvDetails
   * becomes detailsScrollView.
   */
  private ActivitySavePlaceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView confirmBtn, @NonNull CustomMapView confirmMapFragment,
      @NonNull FontEditText etEditedAddress, @NonNull FontEditText etEditedName,
      @NonNull FontEditText etMobileNumber, @NonNull AppCompatImageView ivStar,
      @NonNull ProgressBar loader, @NonNull NestedScrollView nsvDetails,
      @NonNull FontTextView tvFenceError, @NonNull FontTextView tvPlaceAddress,
      @NonNull FontTextView tvPlaceName) {
    this.rootView = rootView;
    this.confirmButton = confirmBtn;
    this.confirmMapView = confirmMapFragment;
    this.editedAddressField = etEditedAddress;
    this.editedNameField = etEditedName;
    this.mobileNumberField = etMobileNumber;
    this.starIcon = ivStar;
    this.loader = loader;
    this.detailsScrollView = nsvDetails;
    this.fenceErrorText = tvFenceError;
    this.placeAddressText = tvPlaceAddress;
    this.placeNameText = tvPlaceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavePlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's root instead of parent,
    // which bind needs; any attaching happens afterwards. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.activity_save_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavePlaceBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by its resource name.
    int id;
    // Lookups run in a fixed order and the first null ends the block, so later views are not
    // searched. For example, if both ivStar and loader are missing, only ivStar is reported.
    missingId: {
      id = R.id.confirmBtn;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself. A
      // root that is not a ViewGroup therefore finds nothing and fails on confirmBtn.
      AppCompatImageView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.confirmMapFragment;
      CustomMapView confirmMapFragment = ViewBindings.findChildViewById(rootView, id);
      if (confirmMapFragment == null) {
        break missingId;
      }

      id = R.id.etEditedAddress;
      FontEditText etEditedAddress = ViewBindings.findChildViewById(rootView, id);
      if (etEditedAddress == null) {
        break missingId;
      }

      id = R.id.etEditedName;
      FontEditText etEditedName = ViewBindings.findChildViewById(rootView, id);
      if (etEditedName == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      FontEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.ivStar;
      AppCompatImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.nsvDetails;
      NestedScrollView nsvDetails = ViewBindings.findChildViewById(rootView, id);
      if (nsvDetails == null) {
        break missingId;
      }

      id = R.id.tvFenceError;
      FontTextView tvFenceError = ViewBindings.findChildViewById(rootView, id);
      if (tvFenceError == null) {
        break missingId;
      }

      id = R.id.tvPlaceAddress;
      FontTextView tvPlaceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceAddress == null) {
        break missingId;
      }

      id = R.id.tvPlaceName;
      FontTextView tvPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind also requires the root to be a LinearLayout and
      // throws ClassCastException otherwise.
      return new ActivitySavePlaceBinding((LinearLayout) rootView, confirmBtn, confirmMapFragment,
          etEditedAddress, etEditedName, etMobileNumber, ivStar, loader, nsvDetails, tvFenceError,
          tvPlaceAddress, tvPlaceName);
    }
    // getResourceName returns a package:type/entry string, so a missing tvPlaceName yields a
    // message ending in id/tvPlaceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the places-search layout with view binding, without data binding. inflate always inflates
 * with attachment off, adds the root to the parent itself when asked, and then hands the view to
 * bind. bind looks up each required child by id, in a fixed order, inside a labeled block. The
 * first lookup that returns null jumps out of the block to an exception naming that id. The
 * included address box is found as a plain View and wrapped by AddressBoxBinding.bind, so its own
 * children are checked there. Every public field is guaranteed non-null once construction
 * succeeds.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.CustomMapView;
import com.valsato.pk.screens.helpers.widgets.DownOnlyAutoCompleteTextView;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPlacesSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout activityConfirmDestination;

  @NonNull
  public final DownOnlyAutoCompleteTextView autocompletePlaces;

  @NonNull
  public final FrameLayout confirmBtn;

  @NonNull
  public final CustomMapView confirmMapFragment;

  @NonNull
  public final CardView currentLocationIv;

  @NonNull
  public final AppCompatImageView ivMicIcon;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivStar1;

  /**
   * Holds the nested binding for an included layout, not a view, so its children are reached
   * through this object.
   */
  @NonNull
  public final AddressBoxBinding llAddressBox;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RelativeLayout rlDropDown;

  @NonNull
  public final RelativeLayout rlSavePlace;

  @NonNull
  public final FontTextView tvFenceError;

  @NonNull
  public final FontTextView tvPlaceAddress;

  @NonNull
  public final FontTextView tvPlaceName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentPlacesSearchBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout activityConfirmDestination,
      @NonNull DownOnlyAutoCompleteTextView autocompletePlaces, @NonNull FrameLayout confirmBtn,
      @NonNull CustomMapView confirmMapFragment, @NonNull CardView currentLocationIv,
      @NonNull AppCompatImageView ivMicIcon, @NonNull ImageView ivSearchIcon,
      @NonNull ImageView ivStar, @NonNull ImageView ivStar1, @NonNull AddressBoxBinding llAddressBox,
      @NonNull ProgressBar loader, @NonNull RelativeLayout rlDropDown,
      @NonNull RelativeLayout rlSavePlace, @NonNull FontTextView tvFenceError,
      @NonNull FontTextView tvPlaceAddress, @NonNull FontTextView tvPlaceName) {
    this.rootView = rootView;
    this.activityConfirmDestination = activityConfirmDestination;
    this.autocompletePlaces = autocompletePlaces;
    this.confirmBtn = confirmBtn;
    this.confirmMapFragment = confirmMapFragment;
    this.currentLocationIv = currentLocationIv;
    this.ivMicIcon = ivMicIcon;
    this.ivSearchIcon = ivSearchIcon;
    this.ivStar = ivStar;
    this.ivStar1 = ivStar1;
    this.llAddressBox = llAddressBox;
    this.loader = loader;
    this.rlDropDown = rlDropDown;
    this.rlSavePlace = rlSavePlace;
    this.tvFenceError = tvFenceError;
    this.tvPlaceAddress = tvPlaceAddress;
    this.tvPlaceName = tvPlaceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlacesSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlacesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent for layout params only. The explicit
    // addView below does the attaching, and it needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_places_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws even though the root was already
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPlacesSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each break skips the constructor call at the end, so control reaches the exception with id
    // still holding the last id tried.
    missingId: {
      id = R.id.activity_confirm_destination;
      FrameLayout activityConfirmDestination = ViewBindings.findChildViewById(rootView, id);
      // Lookups happen in declaration order. If several views are missing, only the first one in
      // this sequence is reported.
      if (activityConfirmDestination == null) {
        break missingId;
      }

      id = R.id.autocomplete_places;
      DownOnlyAutoCompleteTextView autocompletePlaces = ViewBindings.findChildViewById(rootView, id);
      if (autocompletePlaces == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      FrameLayout confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.confirmMapFragment;
      CustomMapView confirmMapFragment = ViewBindings.findChildViewById(rootView, id);
      if (confirmMapFragment == null) {
        break missingId;
      }

      id = R.id.currentLocationIv;
      CardView currentLocationIv = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationIv == null) {
        break missingId;
      }

      id = R.id.ivMicIcon;
      AppCompatImageView ivMicIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMicIcon == null) {
        break missingId;
      }

      id = R.id.ivSearchIcon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.ivStar1;
      ImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.llAddressBox;
      // Found as a generic View because the include's root type is left to AddressBoxBinding.
      View llAddressBox = ViewBindings.findChildViewById(rootView, id);
      if (llAddressBox == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so a missing child inside the address box throws
      // from AddressBoxBinding before later ids here are checked.
      AddressBoxBinding binding_llAddressBox = AddressBoxBinding.bind(llAddressBox);

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rlDropDown;
      RelativeLayout rlDropDown = ViewBindings.findChildViewById(rootView, id);
      if (rlDropDown == null) {
        break missingId;
      }

      id = R.id.rlSavePlace;
      RelativeLayout rlSavePlace = ViewBindings.findChildViewById(rootView, id);
      if (rlSavePlace == null) {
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

      // The root cast fails with a ClassCastException if the layout's top-level element is not a
      // LinearLayout.
      return new FragmentPlacesSearchBinding((LinearLayout) rootView, activityConfirmDestination,
          autocompletePlaces, confirmBtn, confirmMapFragment, currentLocationIv, ivMicIcon,
          ivSearchIcon, ivStar, ivStar1, binding_llAddressBox, loader, rlDropDown, rlSavePlace,
          tvFenceError, tvPlaceAddress, tvPlaceName);
    }
    // getResourceName turns the numeric id into its full resource name, in the package:type/entry
    // form, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException, the same type a caller would see from using a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Typed references to the fragment_delivery_map layout under a ConstraintLayout root. The views
 * are a map view, marker and pole views, an address card, a location-type label, a save-address
 * container and a progress bar. inflate creates the tree and forwards it to bind, which looks up
 * the seven children in order. bind either constructs the binding or throws a NullPointerException
 * naming the first missing ID. Two fields are named differently from their resource IDs, so layout
 * changes must follow the IDs used in bind, not the field names.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.CustomMapView;

public final class FragmentDeliveryMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View addressPole;

  /**
   * Resolved from R.id.addressSelectionMapFragmentCardView, not from an ID matching this field's
   * name.
   */
  @NonNull
  public final CardView addressSelectionCard;

  @NonNull
  public final ProgressBar homeScreenProgressBar;

  /**
   * Resolved from R.id.layoutNewAddressTextViewLocationType, not from an ID matching this field's
   * name.
   */
  @NonNull
  public final TextView layoutNewAddressLocationType;

  @NonNull
  public final RelativeLayout layoutSaveAddress;

  @NonNull
  public final CustomMapView mapView;

  @NonNull
  public final LinearLayout markerLayout;

  /**
   * The constructor is private and each field is assigned once, so a binding exists only after
   * every lookup in bind has succeeded.
   */
  private FragmentDeliveryMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull View addressPole, @NonNull CardView addressSelectionMapFragmentCardView,
      @NonNull ProgressBar homeScreenProgressBar, @NonNull TextView layoutNewAddressTextViewLocationType,
      @NonNull RelativeLayout layoutSaveAddress, @NonNull CustomMapView mapView,
      @NonNull LinearLayout markerLayout) {
    this.rootView = rootView;
    this.addressPole = addressPole;
    this.addressSelectionCard = addressSelectionMapFragmentCardView;
    this.homeScreenProgressBar = homeScreenProgressBar;
    this.layoutNewAddressLocationType = layoutNewAddressTextViewLocationType;
    this.layoutSaveAddress = layoutSaveAddress;
    this.mapView = mapView;
    this.markerLayout = markerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, and attachment is decided separately. If
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_delivery_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryMapBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. For example, if only layoutSaveAddress is absent, the
    // first four lookups succeed, id holds R.id.layoutSaveAddress at the break, and the message
    // names that ID.
    int id;
    missingId: {
      id = R.id.address_pole;
      View addressPole = ViewBindings.findChildViewById(rootView, R.id.address_pole);
      if (addressPole == null) {
        break missingId;
      }

      id = R.id.addressSelectionMapFragmentCardView;
      CardView addressSelectionCard = ViewBindings.findChildViewById(rootView, R.id.addressSelectionMapFragmentCardView);
      if (addressSelectionCard == null) {
        break missingId;
      }

      id = R.id.homeScreenProgressBar;
      ProgressBar homeScreenProgressBar = ViewBindings.findChildViewById(rootView, R.id.homeScreenProgressBar);
      if (homeScreenProgressBar == null) {
        break missingId;
      }

      id = R.id.layoutNewAddressTextViewLocationType;
      TextView layoutNewAddressLocationType = ViewBindings.findChildViewById(rootView, R.id.layoutNewAddressTextViewLocationType);
      if (layoutNewAddressLocationType == null) {
        break missingId;
      }

      id = R.id.layoutSaveAddress;
      RelativeLayout layoutSaveAddress = ViewBindings.findChildViewById(rootView, R.id.layoutSaveAddress);
      if (layoutSaveAddress == null) {
        break missingId;
      }

      id = R.id.mapView;
      CustomMapView mapView = ViewBindings.findChildViewById(rootView, R.id.mapView);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.markerLayout;
      LinearLayout markerLayout = ViewBindings.findChildViewById(rootView, R.id.markerLayout);
      if (markerLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; otherwise it throws
      // a ClassCastException.
      return new FragmentDeliveryMapBinding((ConstraintLayout) rootView, addressPole,
          addressSelectionCard, homeScreenProgressBar, layoutNewAddressLocationType,
          layoutSaveAddress, mapView, markerLayout);
    }
    // Reached only through a break; getResourceName converts the numeric ID into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

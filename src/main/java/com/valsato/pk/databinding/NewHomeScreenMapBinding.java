/*
 * Holds typed references to the nine child views of the new_home_screen_map layout and to its
 * ConstraintLayout root. Both inflate overloads build the view tree and pass it to bindView.
 * bindView looks up each child by id in a fixed order and either hands them all to the private
 * constructor or throws, naming the first id it could not find. All fields are final and set once,
 * so a binding always points at the tree it was created from.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class NewHomeScreenMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View addressPole;

  @NonNull
  public final CardView addressSelectionMapFragmentCardView;

  @NonNull
  public final ImageView homeScreenMarker;

  @NonNull
  public final ProgressBar homeScreenProgressBar;

  @NonNull
  public final TextView layoutNewAddressTextViewLocation;

  @NonNull
  public final TextView layoutNewAddressTextViewLocationType;

  @NonNull
  public final RelativeLayout layoutSaveAddress;

  @NonNull
  public final CustomMapView mapView;

  @NonNull
  public final LinearLayout markerLayout;

  private NewHomeScreenMapBinding(@NonNull ConstraintLayout rootView, @NonNull View addressPole,
      @NonNull CardView addressSelectionMapFragmentCardView, @NonNull ImageView homeScreenMarker,
      @NonNull ProgressBar homeScreenProgressBar,
      @NonNull TextView layoutNewAddressTextViewLocation,
      @NonNull TextView layoutNewAddressTextViewLocationType,
      @NonNull RelativeLayout layoutSaveAddress, @NonNull CustomMapView mapView,
      @NonNull LinearLayout markerLayout) {
    this.rootView = rootView;
    this.addressPole = addressPole;
    this.addressSelectionMapFragmentCardView = addressSelectionMapFragmentCardView;
    this.homeScreenMarker = homeScreenMarker;
    this.homeScreenProgressBar = homeScreenProgressBar;
    this.layoutNewAddressTextViewLocation = layoutNewAddressTextViewLocation;
    this.layoutNewAddressTextViewLocationType = layoutNewAddressTextViewLocationType;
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
  public static NewHomeScreenMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params built from its layout attributes, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHomeScreenMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which bindView needs for its ConstraintLayout cast; the parent is still passed so
    // the root gets matching layout params, and attaching is done on the next lines instead.
    View root = inflater.inflate(R.layout.new_home_screen_map, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static NewHomeScreenMapBinding bindView(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is assigned before every lookup so that a break leaves it holding the id that failed;
      // for example if address_pole is found but homeScreenMarker is not, id is
      // R.id.homeScreenMarker when the block is left.
      id = R.id.address_pole;
      View addressPole = ViewBindings.findChildViewById(rootView, id);
      if (addressPole == null) {
        break missingId;
      }

      id = R.id.addressSelectionMapFragmentCardView;
      CardView addressSelectionMapFragmentCardView = ViewBindings.findChildViewById(rootView, id);
      if (addressSelectionMapFragmentCardView == null) {
        break missingId;
      }

      id = R.id.homeScreenMarker;
      ImageView homeScreenMarker = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenMarker == null) {
        break missingId;
      }

      id = R.id.homeScreenProgressBar;
      ProgressBar homeScreenProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenProgressBar == null) {
        break missingId;
      }

      id = R.id.layoutNewAddressTextViewLocation;
      TextView layoutNewAddressTextViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewAddressTextViewLocation == null) {
        break missingId;
      }

      id = R.id.layoutNewAddressTextViewLocationType;
      TextView layoutNewAddressTextViewLocationType = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewAddressTextViewLocationType == null) {
        break missingId;
      }

      id = R.id.layoutSaveAddress;
      RelativeLayout layoutSaveAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutSaveAddress == null) {
        break missingId;
      }

      id = R.id.mapView;
      CustomMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.markerLayout;
      LinearLayout markerLayout = ViewBindings.findChildViewById(rootView, id);
      if (markerLayout == null) {
        break missingId;
      }

      // This is reached only when all nine lookups found a view; the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new NewHomeScreenMapBinding((ConstraintLayout) rootView, addressPole,
          addressSelectionMapFragmentCardView, homeScreenMarker, homeScreenProgressBar,
          layoutNewAddressTextViewLocation, layoutNewAddressTextViewLocationType,
          layoutSaveAddress, mapView, markerLayout);
    }
    // getResourceName gives the qualified name, for example "com.valsato.pk:id/address_pole", rather
    // than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without one of the required ids always ends here, never with a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

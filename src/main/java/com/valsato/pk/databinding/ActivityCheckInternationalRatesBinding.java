/*
 * Holds typed references to the views of the international-rates screen layout, so callers can
 * reach them without doing their own lookups. Callers get an instance through inflate, which
 * builds the layout detached and hands its root to bind, or by calling bind directly on a root
 * that is already inflated. bind looks up each required child by ID in a fixed order and stops at
 * the first one that is absent, reporting that ID's resource name in a NullPointerException. The
 * constructor runs only once all ten lookups succeed, so each public field is set when an instance
 * exists.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.ExpandableHightGridView;

public final class ActivityCheckInternationalRatesBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the given view to LinearLayout,
   * so a root of any other type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button checkRatesButton;

  @NonNull
  public final ExpandableHightGridView vendorGridView;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final Spinner dropOffCitySpinner;

  @NonNull
  public final Spinner pickUpCitySpinner;

  @NonNull
  public final Spinner serviceTypeSpinner;

  @NonNull
  public final Spinner volumetricSpinner;

  @NonNull
  public final View toolbarLine;

  @NonNull
  public final FrameLayout vendorLayout;

  @NonNull
  public final FrameLayout volumetricLayout;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The parameters
   * carry the layout ID names and are stored under the public field names; for example,
   * spDropOffCity becomes dropOffCitySpinner.
   */
  private ActivityCheckInternationalRatesBinding(@NonNull LinearLayout root,
      @NonNull Button checkRatesBtn, @NonNull ExpandableHightGridView gridviewVendor,
      @NonNull ScrollView mainScrollView, @NonNull Spinner spDropOffCity,
      @NonNull Spinner spPickUpCity, @NonNull Spinner spServiceType,
      @NonNull Spinner spVolumetric, @NonNull View toolbarLine,
      @NonNull FrameLayout vendorLayout, @NonNull FrameLayout volumetricLayout) {
    this.root = root;
    this.checkRatesButton = checkRatesBtn;
    this.vendorGridView = gridviewVendor;
    this.mainScrollView = mainScrollView;
    this.dropOffCitySpinner = spDropOffCity;
    this.pickUpCitySpinner = spPickUpCity;
    this.serviceTypeSpinner = spServiceType;
    this.volumetricSpinner = spVolumetric;
    this.toolbarLine = toolbarLine;
    this.vendorLayout = vendorLayout;
    this.volumetricLayout = volumetricLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCheckInternationalRatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params by a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckInternationalRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. This makes the
    // inflater return the layout root rather than the parent, and bind needs that root; attaching
    // is then done by hand below.
    View root = inflater.inflate(R.layout.activity_check_international_rates, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckInternationalRatesBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the missing view.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path after it, which skips
    // the constructor call.
    missingId: {
      id = R.id.checkRatesBtn;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // ID.
      Button checkRatesBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkRatesBtn == null) {
        break missingId;
      }

      id = R.id.gridview_vendor;
      ExpandableHightGridView gridviewVendor = ViewBindings.findChildViewById(rootView, id);
      if (gridviewVendor == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      ScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.spDropOffCity;
      Spinner spDropOffCity = ViewBindings.findChildViewById(rootView, id);
      if (spDropOffCity == null) {
        break missingId;
      }

      id = R.id.spPickUpCity;
      Spinner spPickUpCity = ViewBindings.findChildViewById(rootView, id);
      if (spPickUpCity == null) {
        break missingId;
      }

      id = R.id.spServiceType;
      Spinner spServiceType = ViewBindings.findChildViewById(rootView, id);
      if (spServiceType == null) {
        break missingId;
      }

      id = R.id.spVolumetric;
      Spinner spVolumetric = ViewBindings.findChildViewById(rootView, id);
      if (spVolumetric == null) {
        break missingId;
      }

      id = R.id.toolbarLine;
      // Typed as a plain View, so any kind of view with this ID satisfies the lookup.
      View toolbarLine = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLine == null) {
        break missingId;
      }

      id = R.id.vendorLayout;
      FrameLayout vendorLayout = ViewBindings.findChildViewById(rootView, id);
      if (vendorLayout == null) {
        break missingId;
      }

      id = R.id.volumetricLayout;
      FrameLayout volumetricLayout = ViewBindings.findChildViewById(rootView, id);
      if (volumetricLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The cast assumes the layout's top element
      // is a LinearLayout.
      return new ActivityCheckInternationalRatesBinding((LinearLayout) rootView, checkRatesBtn,
          gridviewVendor, mainScrollView, spDropOffCity, spPickUpCity, spServiceType, spVolumetric,
          toolbarLine, vendorLayout, volumetricLayout);
    }
    // getResourceName turns the numeric ID into its resource name for the message; for example, a
    // missing spVolumetric is reported under that ID's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

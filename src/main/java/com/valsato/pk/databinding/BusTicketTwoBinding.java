/*
 * Holds typed references to the views of the fragment_bus_ticket_two layout. inflate builds the
 * view tree, and bind looks up each required child by id, returning a binding only when every one
 * is found. The root LinearLayout also serves as the layout field. A missing child stops the
 * lookups and throws a NullPointerException that names the resource id not found.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class BusTicketTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView rvSeat;

  @NonNull
  public final FontTextView tvArrivalCity;

  @NonNull
  public final FontTextView tvArrivalTime;

  @NonNull
  public final FontTextView tvDepartureCity;

  @NonNull
  public final FontTextView tvDepartureTime;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvStopsCount;

  @NonNull
  public final AutoFitFontTextView tvTravelTime;

  /**
   * The llMain argument is stored as layout, and bind passes the root view itself for it.
   */
  private BusTicketTwoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
                              @NonNull RecyclerView rvSeat, @NonNull FontTextView tvArrivalCity,
                              @NonNull FontTextView tvArrivalTime,
      @NonNull FontTextView tvDepartureCity, @NonNull FontTextView tvDepartureTime,
      @NonNull FontTextView tvName, @NonNull FontTextView tvStopsCount,
      @NonNull AutoFitFontTextView tvTravelTime) {
    this.rootView = rootView;
    this.layout = llMain;
    this.rvSeat = rvSeat;
    this.tvArrivalCity = tvArrivalCity;
    this.tvArrivalTime = tvArrivalTime;
    this.tvDepartureCity = tvDepartureCity;
    this.tvDepartureTime = tvDepartureTime;
    this.tvName = tvName;
    this.tvStopsCount = tvStopsCount;
    this.tvTravelTime = tvTravelTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusTicketTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusTicketTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still uses parent for layout params and returns the inflated
    // root rather than the parent. When attachToParent is true, parent must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.fragment_bus_ticket_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusTicketTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is cast, not looked up, so the layout's top element must be a LinearLayout or
      // this throws ClassCastException.
      LinearLayout layout = (LinearLayout) rootView;

      // Lookups run in a fixed order. The first null result breaks out with id still holding that
      // view's resource id.
      id = R.id.rvSeat;
      RecyclerView rvSeat = ViewBindings.findChildViewById(rootView, id);
      if (rvSeat == null) {
        break missingId;
      }

      id = R.id.tvArrivalCity;
      FontTextView tvArrivalCity = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalCity == null) {
        break missingId;
      }

      id = R.id.tvArrivalTime;
      FontTextView tvArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTime == null) {
        break missingId;
      }

      id = R.id.tvDepartureCity;
      FontTextView tvDepartureCity = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureCity == null) {
        break missingId;
      }

      id = R.id.tvDepartureTime;
      FontTextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTime == null) {
        break missingId;
      }

      id = R.id.tvName;
      FontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStopsCount;
      FontTextView tvStopsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStopsCount == null) {
        break missingId;
      }

      id = R.id.tvTravelTime;
      AutoFitFontTextView tvTravelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelTime == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their views.
      return new BusTicketTwoBinding((LinearLayout) rootView, layout, rvSeat, tvArrivalCity,
          tvArrivalTime, tvDepartureCity, tvDepartureTime, tvName, tvStopsCount, tvTravelTime);
    }
    // getResourceName turns the integer id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

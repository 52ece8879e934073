/*
 * Binds a ticket item layout whose root is a LinearLayout. It holds both a RelativeLayout busLay
 * and a LinearLayout trainLay, plus paired count texts such as tvAdultCount and tvAdultCountBus.
 * All sixteen child views are required: bind looks them up one after another and stops at the
 * first absent id, so one layout must contain the views for both groups. Both inflate overloads
 * reach bind, and the constructor only stores the results, so the fields are fixed for the life of
 * the binding.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TrainBusTicketItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout busLay;

  @NonNull
  public final ImageView ivSeat;

  @NonNull
  public final LinearLayout trainLay;

  @NonNull
  public final FontTextView tvAdultCount;

  @NonNull
  public final FontTextView tvAdultCountBus;

  @NonNull
  public final FontTextView tvArrivalCity;

  @NonNull
  public final FontTextView tvArrivalTime;

  @NonNull
  public final FontTextView tvChildCount;

  @NonNull
  public final FontTextView tvChildCountBus;

  @NonNull
  public final FontTextView tvDate;

  @NonNull
  public final FontTextView tvDepartureCity;

  @NonNull
  public final FontTextView tvDepartureTime;

  @NonNull
  public final FontTextView tvName;

  /**
   * tvSeatType and tvTravelTime are AutoFitFontTextView rather than FontTextView. A view of
   * another type under that id fails with a ClassCastException at the assignment in bind, not as a
   * missing view.
   */
  @NonNull
  public final AutoFitFontTextView tvSeatType;

  @NonNull
  public final FontTextView tvStopsCount;

  @NonNull
  public final AutoFitFontTextView tvTravelTime;

  private TrainBusTicketItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout busLay, @NonNull ImageView ivSeat, @NonNull LinearLayout trainLay,
      @NonNull FontTextView tvAdultCount, @NonNull FontTextView tvAdultCountBus,
      @NonNull FontTextView tvArrivalCity, @NonNull FontTextView tvArrivalTime,
      @NonNull FontTextView tvChildCount, @NonNull FontTextView tvChildCountBus,
      @NonNull FontTextView tvDate, @NonNull FontTextView tvDepartureCity,
      @NonNull FontTextView tvDepartureTime, @NonNull FontTextView tvName,
      @NonNull AutoFitFontTextView tvSeatType, @NonNull FontTextView tvStopsCount,
      @NonNull AutoFitFontTextView tvTravelTime) {
    this.rootView = rootView;
    this.busLay = busLay;
    this.ivSeat = ivSeat;
    this.trainLay = trainLay;
    this.tvAdultCount = tvAdultCount;
    this.tvAdultCountBus = tvAdultCountBus;
    this.tvArrivalCity = tvArrivalCity;
    this.tvArrivalTime = tvArrivalTime;
    this.tvChildCount = tvChildCount;
    this.tvChildCountBus = tvChildCountBus;
    this.tvDate = tvDate;
    this.tvDepartureCity = tvDepartureCity;
    this.tvDepartureTime = tvDepartureTime;
    this.tvName = tvName;
    this.tvSeatType = tvSeatType;
    this.tvStopsCount = tvStopsCount;
    this.tvTravelTime = tvTravelTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast from its argument, not the result of a lookup.
    return rootView;
  }

  @NonNull
  public static TrainBusTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainBusTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing and leaves attaching to addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.train_bus_ticket_item_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainBusTicketItemBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so at the throw id identifies the one view that was
    // absent. Once one lookup fails, the later views are never searched.
    int id;
    missingId: {
      id = R.id.busLay;
      RelativeLayout busLay = ViewBindings.findChildViewById(rootView, id);
      if (busLay == null) {
        break missingId;
      }

      id = R.id.ivSeat;
      ImageView ivSeat = ViewBindings.findChildViewById(rootView, id);
      if (ivSeat == null) {
        break missingId;
      }

      id = R.id.trainLay;
      LinearLayout trainLay = ViewBindings.findChildViewById(rootView, id);
      if (trainLay == null) {
        break missingId;
      }

      // The adult and child counts come in pairs, one plain and one with a Bus suffix. Each member
      // of a pair is a separate required id.
      id = R.id.tvAdultCount;
      FontTextView tvAdultCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAdultCount == null) {
        break missingId;
      }

      id = R.id.tvAdultCountBus;
      FontTextView tvAdultCountBus = ViewBindings.findChildViewById(rootView, id);
      if (tvAdultCountBus == null) {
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

      id = R.id.tvChildCount;
      FontTextView tvChildCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChildCount == null) {
        break missingId;
      }

      id = R.id.tvChildCountBus;
      FontTextView tvChildCountBus = ViewBindings.findChildViewById(rootView, id);
      if (tvChildCountBus == null) {
        break missingId;
      }

      id = R.id.tvDate;
      FontTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      id = R.id.tvSeatType;
      AutoFitFontTextView tvSeatType = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatType == null) {
        break missingId;
      }

      id = R.id.tvStopsCount;
      FontTextView tvStopsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStopsCount == null) {
        break missingId;
      }

      // This is the last lookup. If it succeeds, control falls through to the constructor call and
      // never reaches the throw.
      id = R.id.tvTravelTime;
      AutoFitFontTextView tvTravelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelTime == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which after the root is
      // alphabetical by field name. Adding a view means keeping the same position in the fields,
      // the constructor and this call.
      return new TrainBusTicketItemBinding((LinearLayout) rootView, busLay, ivSeat, trainLay,
          tvAdultCount, tvAdultCountBus, tvArrivalCity, tvArrivalTime, tvChildCount,
          tvChildCountBus, tvDate, tvDepartureCity, tvDepartureTime, tvName, tvSeatType,
          tvStopsCount, tvTravelTime);
    }
    // A missing id surfaces as a NullPointerException carrying that id's full resource name. For
    // example, a layout without tvStopsCount fails with the name for R.id.tvStopsCount, after the
    // fourteen lookups before it have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

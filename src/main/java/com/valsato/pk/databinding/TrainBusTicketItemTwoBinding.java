/*
 * Wraps the ticket item layout, whose root LinearLayout is also exposed as llMain, plus a seat
 * image and two text views. inflate loads R.layout.train_bus_ticket_item_two and passes the root
 * to bind. bind looks up ivSeat, tvClass and tvPrice by id in that order, and throws a
 * NullPointerException naming the first one missing. Because llMain is the root itself, getRoot()
 * and llMain return the same object.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class TrainBusTicketItemTwoBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSeat;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final FontTextView tvClass;

  @NonNull
  public final FontTextView tvPrice;

  private TrainBusTicketItemTwoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSeat,
      @NonNull LinearLayout llMain, @NonNull FontTextView tvClass, @NonNull FontTextView tvPrice) {
    this.rootView = rootView;
    this.ivSeat = ivSeat;
    this.llMain = llMain;
    this.tvClass = tvClass;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainBusTicketItemTwoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out to the shared error path, where id still holds the id that
    // failed. If tvClass and tvPrice are both absent, only tvClass is reported.
    missingId: {
      id = R.id.ivSeat;
      ImageView ivSeat = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivSeat == null) {
        break missingId;
      }

      // The root layout doubles as llMain
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tvClass;
      FontTextView tvClass = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      FontTextView tvPrice = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // rootView is cast twice, once for llMain and once here, so both fields point at one
      // LinearLayout; a root of another type throws at the first cast.
      return new TrainBusTicketItemTwoBinding((LinearLayout) rootView, ivSeat, llMain, tvClass,
          tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TrainBusTicketItemTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainBusTicketItemTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added through addView below, and a null parent then
    // throws.
    View root = inflater.inflate(R.layout.train_bus_ticket_item_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

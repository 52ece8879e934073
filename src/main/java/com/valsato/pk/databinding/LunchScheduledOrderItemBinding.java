/*
 * Binds the lunch_scheduled_order_vertical_item layout with view binding, exposing a top line
 * view, a horizontal RecyclerView, the rvSubTotal RelativeLayout, and date and subtotal texts.
 * inflate always inflates detached, optionally adds the result to parent, then calls bind. bind
 * resolves the five ids in order and fails on the first one it cannot find.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class LunchScheduledOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineViewTop;

  @NonNull
  public final RecyclerView rvItemsHorizontal;

  @NonNull
  public final RelativeLayout rvSubTotal;

  @NonNull
  public final FontTextView tvDate;

  @NonNull
  public final FontTextView tvSubTotal;

  private LunchScheduledOrderItemBinding(@NonNull LinearLayout rootView, @NonNull View lineViewTop,
      @NonNull RecyclerView rvItemsHorizontal, @NonNull RelativeLayout rvSubTotal,
      @NonNull FontTextView tvDate, @NonNull FontTextView tvSubTotal) {
    this.rootView = rootView;
    this.lineViewTop = lineViewTop;
    this.rvItemsHorizontal = rvItemsHorizontal;
    this.rvSubTotal = rvSubTotal;
    this.tvDate = tvDate;
    this.tvSubTotal = tvSubTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LunchScheduledOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LunchScheduledOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout's own LinearLayout root, which bind
    // expects; both inflate overloads go through this call.
    View root = inflater.inflate(R.layout.lunch_scheduled_order_vertical_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed must be the layout's root, not a container holding it. Lookups search only its
   * descendants, and the cast below needs a LinearLayout.
   */
  @NonNull
  public static LunchScheduledOrderItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.lineViewTop;
      View lineViewTop = ViewBindings.findChildViewById(rootView, id);
      if (lineViewTop == null) {
        break missingId;
      }

      id = R.id.rvItemsHorizontal;
      RecyclerView rvItemsHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (rvItemsHorizontal == null) {
        break missingId;
      }

      id = R.id.rvSubTotal;
      RelativeLayout rvSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (rvSubTotal == null) {
        break missingId;
      }

      id = R.id.tvDate;
      FontTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvSubTotal;
      FontTextView tvSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotal == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; here field and parameter names match the layout
      // ids one for one.
      return new LunchScheduledOrderItemBinding((LinearLayout) rootView, lineViewTop,
          rvItemsHorizontal, rvSubTotal, tvDate, tvSubTotal);
    }
    // Reached only after a break, with id set to the first missing view. For example, it is
    // R.id.rvSubTotal if the RecyclerView was found but the RelativeLayout was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

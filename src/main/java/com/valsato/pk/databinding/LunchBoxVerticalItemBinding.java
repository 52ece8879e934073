/*
 * Binds a list item layout made of a date label and a nested horizontal RecyclerView under a
 * LinearLayout root. inflate loads R.layout.lunch_box_vertical_item and hands the root to bind.
 * bind looks up rvItemsHorizontal and then tvDate by id, and throws a NullPointerException naming
 * the first one missing. An instance therefore always carries both views, ready for an adapter to
 * fill the list and set the date text.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class LunchBoxVerticalItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItemsHorizontal;

  @NonNull
  public final FontTextView tvDate;

  private LunchBoxVerticalItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItemsHorizontal, @NonNull FontTextView tvDate) {
    this.rootView = rootView;
    this.rvItemsHorizontal = rvItemsHorizontal;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LunchBoxVerticalItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id keeps the failing one. If both views are absent, the
    // message names rvItemsHorizontal, because tvDate is never tried.
    missingId: {
      id = R.id.rvItemsHorizontal;
      RecyclerView rvItemsHorizontal = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvItemsHorizontal == null) {
        break missingId;
      }

      id = R.id.tvDate;
      FontTextView tvDate = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new LunchBoxVerticalItemBinding((LinearLayout) rootView, rvItemsHorizontal, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LunchBoxVerticalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LunchBoxVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the item root, not the parent;
    // attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.lunch_box_vertical_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

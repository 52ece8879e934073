/*
 * Holds the two views of a list item whose root is a LinearLayout: a RecyclerView and a date text
 * view. Both inflate overloads load R.layout.lunch_order_vertical_item and pass the root to bind.
 * bind requires both children by id and throws a NullPointerException naming the first one that is
 * missing; otherwise it builds the instance.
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
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class LunchOrderVerticalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItemsHorizontal;

  @NonNull
  public final FontTextView tvDate;

  private LunchOrderVerticalItemBinding(@NonNull LinearLayout rootView,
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
  public static LunchOrderVerticalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LunchOrderVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the item root that bind casts. The parent
    // only informs the layout params, and attaching happens below when it is asked for.
    View root = inflater.inflate(R.layout.lunch_order_vertical_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LunchOrderVerticalItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // rvItemsHorizontal is checked before tvDate, so if both are absent the error names
    // rvItemsHorizontal.
    missingId: {
      id = R.id.rvItemsHorizontal;
      RecyclerView rvItemsHorizontal = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvItemsHorizontal == null) {
        break missingId;
      }

      id = R.id.tvDate;
      FontTextView tvDate = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException, and only after
      // both lookups have succeeded.
      return new LunchOrderVerticalItemBinding((LinearLayout) rootView, rvItemsHorizontal, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the scheduled_order_item layout: a LinearLayout row showing an item's image in
 * a card, its name, count and price, and two inner info containers. inflate creates the row and
 * passes it to bind. bind finds all seven required children by id before it builds the binding.
 * The first missing child stops the lookup with an exception naming that id, so the layout and
 * this class must use the same ids.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class ScheduledOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvImg;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llInfo1;

  @NonNull
  public final FontTextView tvItemCount;

  @NonNull
  public final FontTextView tvItemName;

  @NonNull
  public final FontTextView tvPrice;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private ScheduledOrderItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cvImg,
      @NonNull ImageView ivItem, @NonNull LinearLayout llInfo, @NonNull LinearLayout llInfo1,
      @NonNull FontTextView tvItemCount, @NonNull FontTextView tvItemName,
      @NonNull FontTextView tvPrice) {
    this.rootView = rootView;
    this.cvImg = cvImg;
    this.ivItem = ivItem;
    this.llInfo = llInfo;
    this.llInfo1 = llInfo1;
    this.tvItemCount = tvItemCount;
    this.tvItemName = tvItemName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduledOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduledOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the row itself, while passing parent still gives the
    // root layout params from that container; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.scheduled_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduledOrderItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is updated before each one, so a break reports the first
    // absent child: a row missing both tvItemName and tvPrice reports tvItemName.
    missingId: {
      id = R.id.cvImg;
      CardView cvImg = ViewBindings.findChildViewById(rootView, id);
      if (cvImg == null) {
        break missingId;
      }

      id = R.id.ivItem;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llInfo1;
      LinearLayout llInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (llInfo1 == null) {
        break missingId;
      }

      id = R.id.tvItemCount;
      FontTextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      FontTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ScheduledOrderItemBinding((LinearLayout) rootView, cvImg, ivItem, llInfo, llInfo1,
          tvItemCount, tvItemName, tvPrice);
    }
    // The id is turned into its resource name so the exception shows a readable name rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of a layout with a LinearLayout root that holds an image and four text views.
 * inflateView inflates the layout and passes the root to bindView. bindView looks up each child by
 * id. It either returns a fully populated binding or throws, naming the first id it could not
 * find.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class BusTicketItemOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final LinearLayout llMainLay;

  @NonNull
  public final FontTextView tvArrivalTime;

  @NonNull
  public final FontTextView tvDepartTime;

  @NonNull
  public final AutoFitFontTextView tvSeatType;

  @NonNull
  public final FontTextView tvTotalPrice;

  private BusTicketItemOneBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCompanyLogo,
      @NonNull LinearLayout llMainLay, @NonNull FontTextView tvArrivalTime,
      @NonNull FontTextView tvDepartTime, @NonNull AutoFitFontTextView tvSeatType,
      @NonNull FontTextView tvTotalPrice) {
    this.rootView = rootView;
    this.ivCompanyLogo = ivCompanyLogo;
    this.llMainLay = llMainLay;
    this.tvArrivalTime = tvArrivalTime;
    this.tvDepartTime = tvDepartTime;
    this.tvSeatType = tvSeatType;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusTicketItemOneBinding inflateView(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, and the root is not attached.
    return inflateView(inflater, null, false);
  }

  @NonNull
  public static BusTicketItemOneBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens in the addView below when
    // requested, so the root is added at most once.
    View root = inflater.inflate(R.layout.bus_ticket_item_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static BusTicketItemOneBinding bindView(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break the error message can name it.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the exception. Control never
    // falls off the block's end, because the block ends in a return.
    missingId: {
      id = R.id.ivCompanyLogo;
      // Lookups run in a fixed order. If both ivCompanyLogo and tvSeatType are absent, the message
      // names ivCompanyLogo.
      ImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      // The root layout doubles as the main layout
      LinearLayout llMainLay = (LinearLayout) rootView;

      id = R.id.tvArrivalTime;
      FontTextView tvArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTime == null) {
        break missingId;
      }

      id = R.id.tvDepartTime;
      FontTextView tvDepartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartTime == null) {
        break missingId;
      }

      id = R.id.tvSeatType;
      AutoFitFontTextView tvSeatType = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatType == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      FontTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when all five child lookups succeeded.
      return new BusTicketItemOneBinding((LinearLayout) rootView, ivCompanyLogo, llMainLay,
          tvArrivalTime, tvDepartTime, tvSeatType, tvTotalPrice);
    }
    // getResourceName gives the full name, e.g. "com.valsato.pk:id/tvSeatType".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure type for a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

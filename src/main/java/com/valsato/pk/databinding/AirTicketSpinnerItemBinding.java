/*
 * Wraps one inflated spinner row layout. At bind time it checks that the three required children
 * exist and exposes them as typed fields. inflate always inflates without attaching and adds the
 * root itself when asked, so bind receives the row's own root view in either case.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;

public final class AirTicketSpinnerItemBinding implements ViewBinding {
  /**
   * Kept private, so getRoot is the only way to reach the top-level view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final AutoFitFontTextView itemText;

  private AirTicketSpinnerItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTop, @NonNull View singleViewLine,
      @NonNull AutoFitFontTextView tvItem) {
    this.rootView = rootView;
    this.topLayout = llTop;
    this.separatorLine = singleViewLine;
    this.itemText = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AirTicketSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AirTicketSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated row rather than the parent; if
    // attachToParent is true and parent is null, addView fails.
    View root = inflater.inflate(R.layout.air_ticket_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AirTicketSpinnerItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still names the child that was missing.
      id = R.id.llTop;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.singleViewLine;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.tv_item;
      AutoFitFontTextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new AirTicketSpinnerItemBinding((LinearLayout) rootView, topLayout, separatorLine,
          itemText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

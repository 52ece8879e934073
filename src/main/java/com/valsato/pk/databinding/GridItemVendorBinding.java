/*
 * Wraps the grid_item_vendor layout so callers reach its price and title text views through fields
 * instead of repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated view to bind. Bind finds both children and throws if
 * either is absent.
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
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class GridItemVendorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView priceTv;

  @NonNull
  public final FontTextView tvTitle;

  private GridItemVendorBinding(@NonNull LinearLayout rootView, @NonNull FontTextView priceTv,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.priceTv = priceTv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is returned detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static GridItemVendorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Adding the view
    // is done by hand, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.grid_item_vendor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemVendorBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so a break reports exactly the missing child. For
    // example, if priceTv was found but tvTitle was not, the message names tvTitle.
    missingId: {
      id = R.id.priceTv;
      FontTextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new GridItemVendorBinding((LinearLayout) rootView, priceTv, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

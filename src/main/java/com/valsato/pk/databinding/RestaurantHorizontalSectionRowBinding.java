/*
 * Binds a section row layout whose root is a RelativeLayout holding one text view, tvSection.
 * inflate loads R.layout.restaurant_horizontal_section_row and passes the root to bind. bind finds
 * tvSection by id or throws a NullPointerException carrying its resource name. getRoot returns the
 * RelativeLayout so callers can add the row to a list or a parent.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class RestaurantHorizontalSectionRowBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView tvSection;

  private RestaurantHorizontalSectionRowBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView tvSection) {
    this.rootView = rootView;
    this.tvSection = tvSection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantHorizontalSectionRowBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a failure always reports tvSection.
    missingId: {
      id = R.id.tvSection;
      FontTextView tvSection = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another root type throws ClassCastException here.
      return new RestaurantHorizontalSectionRowBinding((RelativeLayout) rootView, tvSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RestaurantHorizontalSectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantHorizontalSectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true, the row is added by
    // addView below, and a null parent then throws.
    View root = inflater.inflate(R.layout.restaurant_horizontal_section_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

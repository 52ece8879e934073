/*
 * Wraps a section row of the restaurant categories list in an object with two typed fields. The
 * row is a RelativeLayout holding a separator line and a section title. inflate builds the row and
 * passes it to bind, which finds both children by id and throws, naming the first one missing.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class RestaurantCategoriesSectionRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View sepratorLine;

  @NonNull
  public final FontTextView tvSection;

  private RestaurantCategoriesSectionRowBinding(@NonNull RelativeLayout rootView,
      @NonNull View sepratorLine, @NonNull FontTextView tvSection) {
    this.rootView = rootView;
    this.sepratorLine = sepratorLine;
    this.tvSection = tvSection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantCategoriesSectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantCategoriesSectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that a parent, if given, supplies layout params; attaching then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.restaurant_categories_section_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantCategoriesSectionRowBinding bind(@NonNull View rootView) {
    // Set before each lookup, sepratorLine first and then tvSection, so after a break it holds the
    // missing id.
    int id;
    missingId: {
      id = R.id.sepratorLine;
      View sepratorLine = ViewBindings.findChildViewById(rootView, id);
      if (sepratorLine == null) {
        break missingId;
      }

      id = R.id.tvSection;
      FontTextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      return new RestaurantCategoriesSectionRowBinding((RelativeLayout) rootView, sepratorLine,
          tvSection);
    }
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.valsato.pk:id/tvSection".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the food_filters_item layout, a LinearLayout root holding an image view and a text view,
 * using plain view binding with no variables or observers. inflate creates the root view and hands
 * it to bind. bind looks up both children by id and fails with a message naming the first id it
 * cannot find.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class FoodFiltersItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView checkBox;

  @NonNull
  public final FontTextView itemName;

  private FoodFiltersItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView checkBox,
      @NonNull FontTextView itemName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodFiltersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodFiltersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true, the root is added
    // afterward by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.food_filters_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodFiltersItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found. getResourceName then turns that id into a readable name for the exception.
    missingId: {
      id = R.id.ivCheckBox;
      AppCompatImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      FontTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws.
      return new FoodFiltersItemBinding((LinearLayout) rootView, checkBox, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

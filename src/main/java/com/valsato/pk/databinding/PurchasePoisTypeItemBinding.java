/*
 * Finds the views of the purchase_pois_type_item layout by id and holds them in one object whose
 * root is a RelativeLayout. inflate builds the view tree and hands it to bind. bind looks up the
 * four child views in a fixed order and fails at once, giving the resource name of the first view
 * it cannot find.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class PurchasePoisTypeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppCompatImageView itemImageView;

  @NonNull
  public final FontTextView categoryTextView;

  @NonNull
  public final FontTextView categoryEnTextView;

  private PurchasePoisTypeItemBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull AppCompatImageView itemImageView, @NonNull FontTextView categoryTextView,
      @NonNull FontTextView categoryEnTextView) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.itemImageView = itemImageView;
    this.categoryTextView = categoryTextView;
    this.categoryEnTextView = categoryEnTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchasePoisTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchasePoisTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the parent's layout params still apply, then
    // attaches by hand. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.purchase_pois_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchasePoisTypeItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when a required view is missing
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id naming the
    // missing view. For example, if tvCategory is absent, bottomLine and ivItem pass, the third
    // break fires and the message names tvCategory.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.ivItem;
      AppCompatImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      FontTextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextView == null) {
        break missingId;
      }

      id = R.id.tvCategoryEn;
      FontTextView categoryEnTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryEnTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new PurchasePoisTypeItemBinding((RelativeLayout) rootView, bottomLine, itemImageView,
          categoryTextView, categoryEnTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the purchase_category_item_for_save_poi layout: a LinearLayout holding a line
 * view, an icon and two category text views. inflate delegates to bind, which resolves all four
 * children by id. bind either builds the holder or throws an exception naming the missing id.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class PurchaseCategoryItemBinding2 implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final FontTextView category;

  @NonNull
  public final FontTextView categoryEn;

  /**
   * The field names differ from the ids: ivItem becomes itemIcon, tvCategory becomes category and
   * tvCategoryEn becomes categoryEn, while bottomLine keeps its id name.
   */
  private PurchaseCategoryItemBinding2(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull AppCompatImageView ivItem, @NonNull FontTextView tvCategory,
      @NonNull FontTextView tvCategoryEn) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.itemIcon = ivItem;
    this.category = tvCategory;
    this.categoryEn = tvCategoryEn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseCategoryItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseCategoryItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here. addView attaches separately, so attachToParent set
    // to true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.purchase_category_item_for_save_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseCategoryItemBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomLine;
      // bottomLine is typed as a plain View, so unlike the other lookups it needs no cast and
      // accepts a view of any class with that id.
      View bottomLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.ivItem;
      AppCompatImageView ivItem = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      FontTextView tvCategory = (FontTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvCategoryEn;
      FontTextView tvCategoryEn = (FontTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryEn == null) {
        break missingId;
      }

      return new PurchaseCategoryItemBinding2((LinearLayout) rootView, bottomLine, ivItem,
          tvCategory, tvCategoryEn);
    }
    // This is reached only through a break. getResourceName turns the numeric id into
    // package:type/entry form, so a missing tvCategoryEn gives a message ending in
    // id/tvCategoryEn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the purchase_category_item layout, whose RelativeLayout root holds a divider view, an
 * image and two category text views. The inflate overloads build the view and pass it to bind.
 * Bind looks up each child in turn and either builds the holder or throws an exception naming the
 * first absent ID. The root itself doubles as mainLayout.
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

public final class PurchaseCategoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppCompatImageView ivItem;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final FontTextView tvCategory;

  @NonNull
  public final FontTextView tvCategoryEn;

  private PurchaseCategoryItemBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull AppCompatImageView ivItem, @NonNull RelativeLayout mainLayout,
      @NonNull FontTextView tvCategory, @NonNull FontTextView tvCategoryEn) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.ivItem = ivItem;
    this.mainLayout = mainLayout;
    this.tvCategory = tvCategory;
    this.tvCategoryEn = tvCategoryEn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. With attachToParent true the parent must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.purchase_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the child that was missing. For
    // example, if bottomLine and ivItem resolve but tvCategory does not, the message reports
    // tvCategory.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.ivItem;
      AppCompatImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      // mainLayout is the root view itself, not a child, so it needs no lookup and can never be
      // missing. A root of any other type fails this cast.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.tvCategory;
      FontTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvCategoryEn;
      FontTextView tvCategoryEn = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryEn == null) {
        break missingId;
      }

      return new PurchaseCategoryItemBinding((RelativeLayout) rootView, bottomLine, ivItem,
          mainLayout, tvCategory, tvCategoryEn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

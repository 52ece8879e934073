/*
 * View binding for a lunch order row whose root is a LinearLayout, with fourteen child views and
 * no data variables or rebinding. inflate inflates lunch_order_item and never lets the inflater
 * attach it: it adds the view to the parent itself when asked, then hands the view to bind. bind
 * looks up each child by id in a fixed order. The first id it cannot find stops the lookup with a
 * NullPointerException naming that resource; otherwise it returns a binding that holds every view.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class LunchOrderItemBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the exact type of the layout's root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final ImageView itemMinusIcon;

  @NonNull
  public final ImageView itemPlusIcon;

  @NonNull
  public final View lineTop;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RelativeLayout subDeliveryLayout;

  @NonNull
  public final RelativeLayout subTotalLayout;

  @NonNull
  public final FontTextView itemCountText;

  @NonNull
  public final FontTextView itemNameText;

  @NonNull
  public final FontTextView priceText;

  @NonNull
  public final FontTextView subDeliveryText;

  @NonNull
  public final FontTextView subTotalText;

  /**
   * Only bind calls this constructor, and only after every lookup succeeded, so no field is ever
   * null.
   */
  private LunchOrderItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cvImg,
      @NonNull AppCompatImageView ivItem, @NonNull ImageView ivItemMinus,
      @NonNull ImageView ivItemPlus, @NonNull View lineViewTop, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llInfo, @NonNull RelativeLayout rvSubDelivery,
      @NonNull RelativeLayout rvSubTotal, @NonNull FontTextView tvItemCount,
      @NonNull FontTextView tvItemName, @NonNull FontTextView tvPrice,
      @NonNull FontTextView tvSubDelivery, @NonNull FontTextView tvSubTotal) {
    this.rootView = rootView;
    this.cardImage = cvImg;
    this.itemImage = ivItem;
    this.itemMinusIcon = ivItemMinus;
    this.itemPlusIcon = ivItemPlus;
    this.lineTop = lineViewTop;
    this.bottomLayout = llBottom;
    this.infoLayout = llInfo;
    this.subDeliveryLayout = rvSubDelivery;
    this.subTotalLayout = rvSubTotal;
    this.itemCountText = tvItemCount;
    this.itemNameText = tvItemName;
    this.priceText = tvPrice;
    this.subDeliveryText = tvSubDelivery;
    this.subTotalText = tvSubTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LunchOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps layout params that are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LunchOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root. With true, the inflater returns
    // the parent instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.lunch_order_item, parent, false);
    if (attachToParent) {
      // parent is marked nullable, but calling with attachToParent true and a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LunchOrderItemBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup, so the error after the block names the view that was not
    // found.
    int id;
    // Labeled block: every failed lookup breaks out to the error path, and the return at its end
    // is the only normal exit.
    missingId: {
      id = R.id.cvImg;
      // findChildViewById searches rootView's children and their subtrees and returns null when no
      // view has that id.
      CardView cvImg = ViewBindings.findChildViewById(rootView, id);
      if (cvImg == null) {
        break missingId;
      }

      id = R.id.ivItem;
      AppCompatImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.ivItemMinus;
      ImageView ivItemMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMinus == null) {
        break missingId;
      }

      id = R.id.ivItemPlus;
      ImageView ivItemPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPlus == null) {
        break missingId;
      }

      id = R.id.lineViewTop;
      // Typed as plain View, so a view of any class with this id satisfies the lookup.
      View lineViewTop = ViewBindings.findChildViewById(rootView, id);
      if (lineViewTop == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.rvSubDelivery;
      RelativeLayout rvSubDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rvSubDelivery == null) {
        break missingId;
      }

      id = R.id.rvSubTotal;
      RelativeLayout rvSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (rvSubTotal == null) {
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

      id = R.id.tvSubDelivery;
      FontTextView tvSubDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvSubDelivery == null) {
        break missingId;
      }

      id = R.id.tvSubTotal;
      FontTextView tvSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotal == null) {
        break missingId;
      }

      // All children were found, but the cast still throws ClassCastException if rootView is not a
      // LinearLayout.
      return new LunchOrderItemBinding((LinearLayout) rootView, cvImg, ivItem, ivItemMinus,
          ivItemPlus, lineViewTop, llBottom, llInfo, rvSubDelivery, rvSubTotal, tvItemCount,
          tvItemName, tvPrice, tvSubDelivery, tvSubTotal);
    }
    // getResourceName returns the full package:type/entry form of the id, for example ending in
    // id/tvPrice when the price text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

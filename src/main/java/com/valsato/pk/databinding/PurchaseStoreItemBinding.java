/*
 * Wraps the purchase_store_item layout, a LinearLayout root holding an AppCompatImageView and a
 * FontTextView. inflate inflates without attaching, adds the view to the parent only when asked,
 * and then calls bind. bind looks up the ids ivItem and tvName in that order and throws naming the
 * first one missing.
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

public final class PurchaseStoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final FontTextView nameText;

  /**
   * Parameters carry the layout ids ivItem and tvName but are stored as itemImage and nameText.
   */
  private PurchaseStoreItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivItem, @NonNull FontTextView tvName) {
    this.rootView = rootView;
    this.itemImage = ivItem;
    this.nameText = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives layout params from parent;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.purchase_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseStoreItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id holds the last id tried, so a break names the missing view; if ivItem is found but tvName
    // is not, the message names tvName.
    missingId: {
      id = R.id.ivItem;
      AppCompatImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.tvName;
      FontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's LinearLayout root; another root type throws
      // ClassCastException.
      return new PurchaseStoreItemBinding((LinearLayout) rootView, ivItem, tvName);
    }
    // getResourceName gives the id's package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

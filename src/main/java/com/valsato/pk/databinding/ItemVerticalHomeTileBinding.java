/*
 * Wraps an inflated home-tile layout whose root is a CardView and exposes eight views as public
 * fields, one of which, llMain, is the root itself. Both inflate overloads load
 * R.layout.item_vertical_home_tile and pass the root to bind. bind looks up each required child by
 * id in a fixed order and stops at the first one it cannot find, throwing a NullPointerException
 * that names that view's resource. When every lookup succeeds, bind builds the instance through
 * the private constructor, so every field of a built instance is non-null.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class ItemVerticalHomeTileBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivCarServiceTypeIcon;

  @NonNull
  public final AppCompatImageView ivServiceTypeIcon;

  @NonNull
  public final RelativeLayout ivServiceTypeIconRL;

  @NonNull
  public final AppCompatImageView ivSubServiceTypeIcon;

  /**
   * Holds the same CardView object as rootView; it is not a child found by id.
   */
  @NonNull
  public final CardView llMain;

  @NonNull
  public final ConstraintLayout rlServiceIcon;

  @NonNull
  public final TextView stickerTextView;

  @NonNull
  public final FontTextView tvName;

  private ItemVerticalHomeTileBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivCarServiceTypeIcon,
      @NonNull AppCompatImageView ivServiceTypeIcon, @NonNull RelativeLayout ivServiceTypeIconRL,
      @NonNull AppCompatImageView ivSubServiceTypeIcon, @NonNull CardView llMain,
      @NonNull ConstraintLayout rlServiceIcon, @NonNull TextView stickerTextView,
      @NonNull FontTextView tvName) {
    this.rootView = rootView;
    this.ivCarServiceTypeIcon = ivCarServiceTypeIcon;
    this.ivServiceTypeIcon = ivServiceTypeIcon;
    this.ivServiceTypeIconRL = ivServiceTypeIconRL;
    this.ivSubServiceTypeIcon = ivSubServiceTypeIcon;
    this.llMain = llMain;
    this.rlServiceIcon = rlServiceIcon;
    this.stickerTextView = stickerTextView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerticalHomeTileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerticalHomeTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because inflating with true would return the parent
    // instead of the tile root that bind needs. The parent, if given, still lets the inflater
    // build layout params, and the attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_vertical_home_tile, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null despite @Nullable, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerticalHomeTileBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A labelled block: any failed lookup breaks out to the code after it, where id still holds
    // the id that was not found.
    missingId: {
      id = R.id.ivCarServiceTypeIcon;
      AppCompatImageView ivCarServiceTypeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCarServiceTypeIcon == null) {
        break missingId;
      }

      id = R.id.ivServiceTypeIcon;
      AppCompatImageView ivServiceTypeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivServiceTypeIcon == null) {
        break missingId;
      }

      id = R.id.ivServiceTypeIconRL;
      RelativeLayout ivServiceTypeIconRL = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (ivServiceTypeIconRL == null) {
        break missingId;
      }

      id = R.id.ivSubServiceTypeIcon;
      AppCompatImageView ivSubServiceTypeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSubServiceTypeIcon == null) {
        break missingId;
      }

      // The root itself serves as llMain, so there is no lookup and no null check. A root that is
      // not a CardView throws ClassCastException here, after only four children have been checked.
      CardView llMain = (CardView) rootView;

      id = R.id.rlServiceIcon;
      ConstraintLayout rlServiceIcon = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlServiceIcon == null) {
        break missingId;
      }

      id = R.id.stickerTextView;
      TextView stickerTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stickerTextView == null) {
        break missingId;
      }

      id = R.id.tvName;
      FontTextView tvName = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The same rootView goes in both as the root and as llMain, so getRoot() and llMain return
      // one object.
      return new ItemVerticalHomeTileBinding((CardView) rootView, ivCarServiceTypeIcon,
          ivServiceTypeIcon, ivServiceTypeIconRL, ivSubServiceTypeIcon, llMain, rlServiceIcon,
          stickerTextView, tvName);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, a missing tvName is reported by the name of R.id.tvName, not by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

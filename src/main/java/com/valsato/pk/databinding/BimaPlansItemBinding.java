/*
 * Wraps one inflated plan-item row as typed fields so callers reach its views without repeated
 * lookups. Both inflate overloads end in bind, which looks up each child by id in a fixed order,
 * stops at the first one not found and throws with that id's resource name. On success every field
 * is non-null. The root RelativeLayout is stored twice, as rootView for getRoot and as
 * layBimaPlans, so the two always refer to the same view.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class BimaPlansItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBimaPlans;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final RelativeLayout layBimaPlans;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final RadioButton radBimaPlans;

  @NonNull
  public final RadioButton rbTemp;

  @NonNull
  public final RelativeLayout rlTickMark;

  @NonNull
  public final FontTextView tvPrice;

  /**
   * Only bind calls this, after every view has been found, so no argument is null here.
   */
  private BimaPlansItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBimaPlans,
      @NonNull ImageView ivTick, @NonNull RelativeLayout layBimaPlans, @NonNull RelativeLayout llTop,
      @NonNull RadioButton radBimaPlans, @NonNull RadioButton rbTemp,
      @NonNull RelativeLayout rlTickMark, @NonNull FontTextView tvPrice) {
    this.rootView = rootView;
    this.imgBimaPlans = imgBimaPlans;
    this.ivTick = ivTick;
    this.layBimaPlans = layBimaPlans;
    this.llTop = llTop;
    this.radBimaPlans = radBimaPlans;
    this.rbTemp = rbTemp;
    this.rlTickMark = rlTickMark;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BimaPlansItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BimaPlansItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and attaching is
    // then done by hand, so bind always receives the row itself rather than the parent. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.bima_plans_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BimaPlansItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view it was
    // looking for, so the code after the block reports exactly that view.
    missingId: {
      id = R.id.imgBimaPlans;
      ImageView imgBimaPlans = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgBimaPlans == null) {
        break missingId;
      }

      id = R.id.ivTick;
      ImageView ivTick = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      // The root view itself is the layBimaPlans layout
      RelativeLayout layBimaPlans = (RelativeLayout) rootView;

      // layBimaPlans needs no lookup, so it can never be the id reported as missing.
      id = R.id.llTop;
      RelativeLayout llTop = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.radBimaPlans;
      RadioButton radBimaPlans = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (radBimaPlans == null) {
        break missingId;
      }

      id = R.id.rbTemp;
      RadioButton rbTemp = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rbTemp == null) {
        break missingId;
      }

      id = R.id.rlTickMark;
      RelativeLayout rlTickMark = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlTickMark == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      FontTextView tvPrice = (FontTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new BimaPlansItemBinding((RelativeLayout) rootView, imgBimaPlans, ivTick, layBimaPlans,
          llTop, radBimaPlans, rbTemp, rlTickMark, tvPrice);
    }
    // For example, if ivTick is absent, id is still R.id.ivTick here and the message names that
    // resource; the views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

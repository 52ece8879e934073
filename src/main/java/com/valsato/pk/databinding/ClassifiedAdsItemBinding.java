/*
 * Wraps the classified_ads_item layout: a FrameLayout root holding two AppCompatImageViews, four
 * FontTextViews, three RelativeLayouts and two LinearLayouts, all found by id. inflate builds the
 * view tree detached and passes its root to bind. bind resolves the eleven child views in a fixed
 * order and fails on the first one that is missing. The private constructor only stores what bind
 * found, and getRoot hands back the FrameLayout.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ClassifiedAdsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivAd;

  /**
   * A FontTextView despite its iv prefix, so it takes text rather than a drawable.
   */
  @NonNull
  public final FontTextView ivAdNoImg;

  @NonNull
  public final AppCompatImageView ivAdPlaceHolder;

  /**
   * ivChalo, ivDetails and ivRabta are RelativeLayouts, not image views, so treat them as
   * containers when adding listeners or children.
   */
  @NonNull
  public final RelativeLayout ivChalo;

  @NonNull
  public final RelativeLayout ivDetails;

  @NonNull
  public final RelativeLayout ivRabta;

  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final FontTextView tvCategoryName;

  @NonNull
  public final FontTextView tvDetails;

  @NonNull
  public final FontTextView tvPrice;

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null.
   */
  private ClassifiedAdsItemBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivAd,
      @NonNull FontTextView ivAdNoImg, @NonNull AppCompatImageView ivAdPlaceHolder,
      @NonNull RelativeLayout ivChalo, @NonNull RelativeLayout ivDetails,
      @NonNull RelativeLayout ivRabta, @NonNull LinearLayout llBtns, @NonNull LinearLayout llMain,
      @NonNull FontTextView tvCategoryName, @NonNull FontTextView tvDetails,
      @NonNull FontTextView tvPrice) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.ivAdNoImg = ivAdNoImg;
    this.ivAdPlaceHolder = ivAdPlaceHolder;
    this.ivChalo = ivChalo;
    this.ivDetails = ivDetails;
    this.ivRabta = ivRabta;
    this.llBtns = llBtns;
    this.llMain = llMain;
    this.tvCategoryName = tvCategoryName;
    this.tvDetails = tvDetails;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifiedAdsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifiedAdsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attaching is done by addView below. That way the inflated item
    // root, not the parent, is what reaches bind. parent must therefore be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.classified_ads_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifiedAdsItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field declaration order, and the first null breaks out with id still set. A
    // layout missing both llBtns and tvPrice would report llBtns.
    missingId: {
      id = R.id.ivAd;
      // findChildViewById searches the root's descendants for the id. If a view with that id has
      // another class, this assignment throws ClassCastException.
      AppCompatImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.ivAdNoImg;
      FontTextView ivAdNoImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAdNoImg == null) {
        break missingId;
      }

      id = R.id.ivAdPlaceHolder;
      AppCompatImageView ivAdPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivAdPlaceHolder == null) {
        break missingId;
      }

      id = R.id.ivChalo;
      RelativeLayout ivChalo = ViewBindings.findChildViewById(rootView, id);
      if (ivChalo == null) {
        break missingId;
      }

      id = R.id.ivDetails;
      RelativeLayout ivDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivDetails == null) {
        break missingId;
      }

      id = R.id.ivRabta;
      RelativeLayout ivRabta = ViewBindings.findChildViewById(rootView, id);
      if (ivRabta == null) {
        break missingId;
      }

      id = R.id.llBtns;
      LinearLayout llBtns = ViewBindings.findChildViewById(rootView, id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      FontTextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      FontTextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root must be a FrameLayout. The eleven views found above are passed in the
      // constructor's parameter order.
      return new ClassifiedAdsItemBinding((FrameLayout) rootView, ivAd, ivAdNoImg, ivAdPlaceHolder,
          ivChalo, ivDetails, ivRabta, llBtns, llMain, tvCategoryName, tvDetails, tvPrice);
    }
    // Reached only after a break. getResourceName gives the id's resource name instead of the raw
    // integer, so the NullPointerException message points at the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the classified ad details layout to typed fields, so screen code can reach
 * them without doing its own lookups. Both inflate overloads create the view tree from the layout
 * and pass its root to bind. bind looks up each of the twelve child views by id and builds the
 * instance only when it finds all of them. A missing view makes bind throw a NullPointerException
 * naming that id, and the fields never change after construction.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once
 * an object exists.
 */
public final class ActivityClassifiedAdsDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it stays private and is exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvBackBtn;

  @NonNull
  public final AppCompatImageView ivBackBtn;

  @NonNull
  public final AppCompatImageView ivItem;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final FontTextView tvCall;

  @NonNull
  public final FontTextView tvChalo;

  @NonNull
  public final FontTextView tvDate;

  @NonNull
  public final FontTextView tvItemDetails;

  @NonNull
  public final FontTextView tvItemName;

  @NonNull
  public final FontTextView tvPrice;

  /**
   * Only stores the views that bind has already found and checked.
   */
  private ActivityClassifiedAdsDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvBackBtn, @NonNull AppCompatImageView ivBackBtn,
      @NonNull AppCompatImageView ivItem, @NonNull AppCompatImageView ivShare,
      @NonNull LinearLayout llBottom, @NonNull FrameLayout toolbar, @NonNull FontTextView tvCall,
      @NonNull FontTextView tvChalo, @NonNull FontTextView tvDate,
      @NonNull FontTextView tvItemDetails, @NonNull FontTextView tvItemName,
      @NonNull FontTextView tvPrice) {
    this.rootView = rootView;
    this.cvBackBtn = cvBackBtn;
    this.ivBackBtn = ivBackBtn;
    this.ivItem = ivItem;
    this.ivShare = ivShare;
    this.llBottom = llBottom;
    this.toolbar = toolbar;
    this.tvCall = tvCall;
    this.tvChalo = tvChalo;
    this.tvDate = tvDate;
    this.tvItemDetails = tvItemDetails;
    this.tvItemName = tvItemName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root stays detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityClassifiedAdsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityClassifiedAdsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so bind always gets the
    // layout root and not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_classified_ads_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as that view is this layout's root.
   */
  @NonNull
  public static ActivityClassifiedAdsDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that failed; for
    // example, if ivShare is absent, the checks for cvBackBtn, ivBackBtn and ivItem pass and the
    // error reports ivShare.
    missingId: {
      id = R.id.cvBackBtn;
      // Searches the children of rootView for the id; if the view with that id has another class,
      // the assignment throws ClassCastException before the null check is reached.
      CardView cvBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (cvBackBtn == null) {
        break missingId;
      }

      id = R.id.ivBackBtn;
      AppCompatImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.ivItem;
      AppCompatImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCall;
      FontTextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvChalo;
      FontTextView tvChalo = ViewBindings.findChildViewById(rootView, id);
      if (tvChalo == null) {
        break missingId;
      }

      id = R.id.tvDate;
      FontTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvItemDetails;
      FontTextView tvItemDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDetails == null) {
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

      // The cast requires the root itself to be a RelativeLayout; any other root class throws
      // ClassCastException here.
      return new ActivityClassifiedAdsDetailsBinding((RelativeLayout) rootView, cvBackBtn,
          ivBackBtn, ivItem, ivShare, llBottom, toolbar, tvCall, tvChalo, tvDate, tvItemDetails,
          tvItemName, tvPrice);
    }
    // Turns the numeric id into its resource name, such as "com.valsato.pk:id/tvPrice", so the error
    // names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, because the block above ends in a return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the classified-ads layout (resource fragmnet_resturants_ads) and holds direct
 * references to fifteen of its child views plus the LinearLayout root. The inflate overloads build
 * the view tree and hand it to bind, the only place instances are created. bind searches for each
 * required id in a fixed order. It either constructs the binding with every view found or throws,
 * naming the first id that was absent.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class ClassifiedAdsBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot. bind casts the passed view to LinearLayout, so
   * a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvPostAd;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final FontEditText etSearch;

  @NonNull
  public final AppCompatImageView ivBackBtn;

  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RelativeLayout rlCategories;

  @NonNull
  public final LinearLayout rlClassified;

  @NonNull
  public final RecyclerView rvClassifiedItems;

  @NonNull
  public final RecyclerView rvClassifiedTypes;

  @NonNull
  public final CardView toolbar;

  @NonNull
  public final FontTextView tvErrorMessageFence;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvTypes;

  /**
   * Private, so a binding exists only after bind has found every view. The constructor just stores
   * the references and makes no checks of its own.
   */
  private ClassifiedAdsBinding(@NonNull LinearLayout rootView, @NonNull CardView cvPostAd,
      @NonNull CardView cvSearch, @NonNull FontEditText etSearch,
      @NonNull AppCompatImageView ivBackBtn, @NonNull AppCompatImageView ivCross,
      @NonNull AppCompatImageView ivSearch, @NonNull ProgressBar loader,
      @NonNull RelativeLayout rlCategories, @NonNull LinearLayout rlClassified,
      @NonNull RecyclerView rvClassifiedItems, @NonNull RecyclerView rvClassifiedTypes,
      @NonNull CardView toolbar, @NonNull FontTextView tvErrorMessageFence,
      @NonNull FontTextView tvTitle, @NonNull FontTextView tvTypes) {
    this.rootView = rootView;
    this.cvPostAd = cvPostAd;
    this.cvSearch = cvSearch;
    this.etSearch = etSearch;
    this.ivBackBtn = ivBackBtn;
    this.ivCross = ivCross;
    this.ivSearch = ivSearch;
    this.loader = loader;
    this.rlCategories = rlCategories;
    this.rlClassified = rlClassified;
    this.rvClassifiedItems = rvClassifiedItems;
    this.rvClassifiedTypes = rvClassifiedTypes;
    this.toolbar = toolbar;
    this.tvErrorMessageFence = tvErrorMessageFence;
    this.tvTitle = tvTitle;
    this.tvTypes = tvTypes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root gets no parent-generated layout params and is
   * attached nowhere. The caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ClassifiedAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifiedAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, so when attaching is
    // not requested the parent only supplies layout params. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragmnet_resturants_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id in turn under rootView, and the labeled block lets any failed lookup jump
   * straight to the error path. For example, if cvPostAd is found but cvSearch is not, the break
   * leaves id as R.id.cvSearch and the exception names that resource.
   */
  @NonNull
  public static ClassifiedAdsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and can be reported.
    int id;
    missingId: {
      id = R.id.cvPostAd;
      CardView cvPostAd = ViewBindings.findChildViewById(rootView, id);
      if (cvPostAd == null) {
        break missingId;
      }

      id = R.id.cvSearch;
      CardView cvSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      FontEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBackBtn;
      AppCompatImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.ivCross;
      AppCompatImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rlCategories;
      RelativeLayout rlCategories = ViewBindings.findChildViewById(rootView, id);
      if (rlCategories == null) {
        break missingId;
      }

      id = R.id.rlClassified;
      LinearLayout rlClassified = ViewBindings.findChildViewById(rootView, id);
      if (rlClassified == null) {
        break missingId;
      }

      id = R.id.rvClassifiedItems;
      RecyclerView rvClassifiedItems = ViewBindings.findChildViewById(rootView, id);
      if (rvClassifiedItems == null) {
        break missingId;
      }

      id = R.id.rvClassifiedTypes;
      RecyclerView rvClassifiedTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvClassifiedTypes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CardView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvErrorMessageFence;
      FontTextView tvErrorMessageFence = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessageFence == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTypes;
      FontTextView tvTypes = ViewBindings.findChildViewById(rootView, id);
      if (tvTypes == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views.
      return new ClassifiedAdsBinding((LinearLayout) rootView, cvPostAd, cvSearch, etSearch,
          ivBackBtn, ivCross, ivSearch, loader, rlCategories, rlClassified, rvClassifiedItems,
          rvClassifiedTypes, toolbar, tvErrorMessageFence, tvTitle, tvTypes);
    }
    // Converts the numeric id into its full resource name, in the form package:type/entry, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

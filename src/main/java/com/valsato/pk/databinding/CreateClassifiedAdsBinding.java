/*
 * Binds the create_classifiedads_fragment layout to final typed fields. The layout is a
 * LinearLayout root holding text inputs for title, details, price and phone, two spinners, photo
 * image views, a location row, a scroll view and a shimmer container. inflate creates the view
 * tree and passes its root to bind. bind searches for each child by id in a fixed order and either
 * returns a complete instance or throws naming the first required id it could not find. Three
 * views, ivDropDown, ivTop31 and tvDaysLabel, are optional and may be null in a finished binding.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class CreateClassifiedAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView bookingBtn;

  /**
   * This is the same LinearLayout object as rootView, not a separate child, because bind assigns
   * it by casting the root.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FontEditText etClassifiedDetails;

  @NonNull
  public final FontEditText etClassifiedPhNo;

  @NonNull
  public final FontEditText etClassifiedPrice;

  /**
   * This is a FontTextView, unlike the other et fields, which are FontEditText. Code that treats
   * it as an editable input needs a different type.
   */
  @NonNull
  public final FontTextView etClassifiedProdLoc;

  @NonNull
  public final FontEditText etClassifiedTitle;

  @NonNull
  public final AppCompatImageView imgPhoto;

  @NonNull
  public final AppCompatImageView imgPhotoCross;

  /**
   * May be null, because bind does not require this view, so every use needs a null check.
   */
  @Nullable
  public final ImageView ivDropDown;

  @NonNull
  public final ImageView ivRight;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivRight5;

  /**
   * May be null, because bind looks it up without checking the result.
   */
  @Nullable
  public final AppCompatImageView ivTop31;

  @NonNull
  public final ConstraintLayout llHeader;

  @NonNull
  public final LinearLayout rlLocation;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final Spinner spClassifiedCategory;

  @NonNull
  public final Spinner spExpiry;

  @NonNull
  public final FontTextView textViewChoosePhoto;

  /**
   * May be null like ivDropDown, because its lookup in bind has no null check.
   */
  @Nullable
  public final FontTextView tvDaysLabel;

  @NonNull
  public final FontTextView tvTerms;

  /**
   * Private, so within this class instances come only from bind. By the time the constructor runs,
   * bind has already checked every required reference for null.
   */
  private CreateClassifiedAdsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView bookingBtn, @NonNull LinearLayout container,
      @NonNull FontEditText etClassifiedDetails, @NonNull FontEditText etClassifiedPhNo,
      @NonNull FontEditText etClassifiedPrice, @NonNull FontTextView etClassifiedProdLoc,
      @NonNull FontEditText etClassifiedTitle, @NonNull AppCompatImageView imgPhoto,
      @NonNull AppCompatImageView imgPhotoCross, @Nullable ImageView ivDropDown,
      @NonNull ImageView ivRight, @NonNull View ivRight5, @Nullable AppCompatImageView ivTop31,
      @NonNull ConstraintLayout llHeader, @NonNull LinearLayout rlLocation,
      @NonNull ScrollView scrollView, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull Spinner spClassifiedCategory, @NonNull Spinner spExpiry,
      @NonNull FontTextView textViewChoosePhoto, @Nullable FontTextView tvDaysLabel,
      @NonNull FontTextView tvTerms) {
    this.rootView = rootView;
    this.bookingBtn = bookingBtn;
    this.container = container;
    this.etClassifiedDetails = etClassifiedDetails;
    this.etClassifiedPhNo = etClassifiedPhNo;
    this.etClassifiedPrice = etClassifiedPrice;
    this.etClassifiedProdLoc = etClassifiedProdLoc;
    this.etClassifiedTitle = etClassifiedTitle;
    this.imgPhoto = imgPhoto;
    this.imgPhotoCross = imgPhotoCross;
    this.ivDropDown = ivDropDown;
    this.ivRight = ivRight;
    this.ivRight5 = ivRight5;
    this.ivTop31 = ivTop31;
    this.llHeader = llHeader;
    this.rlLocation = rlLocation;
    this.scrollView = scrollView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.spClassifiedCategory = spClassifiedCategory;
    this.spExpiry = spExpiry;
    this.textViewChoosePhoto = textViewChoosePhoto;
    this.tvDaysLabel = tvDaysLabel;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateClassifiedAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateClassifiedAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.create_classifiedads_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateClassifiedAdsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bookingBtn;
      AppCompatImageView bookingBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookingBtn == null) {
        break missingId;
      }

      // The root itself serves as container, so no lookup is needed. A root that is not a
      // LinearLayout fails here with a ClassCastException before any later view is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.etClassifiedDetails;
      FontEditText etClassifiedDetails = ViewBindings.findChildViewById(rootView, id);
      if (etClassifiedDetails == null) {
        break missingId;
      }

      id = R.id.etClassifiedPhNo;
      FontEditText etClassifiedPhNo = ViewBindings.findChildViewById(rootView, id);
      if (etClassifiedPhNo == null) {
        break missingId;
      }

      id = R.id.etClassifiedPrice;
      FontEditText etClassifiedPrice = ViewBindings.findChildViewById(rootView, id);
      if (etClassifiedPrice == null) {
        break missingId;
      }

      id = R.id.etClassifiedProdLoc;
      FontTextView etClassifiedProdLoc = ViewBindings.findChildViewById(rootView, id);
      if (etClassifiedProdLoc == null) {
        break missingId;
      }

      id = R.id.etClassifiedTitle;
      FontEditText etClassifiedTitle = ViewBindings.findChildViewById(rootView, id);
      if (etClassifiedTitle == null) {
        break missingId;
      }

      id = R.id.img_photo;
      AppCompatImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.img_photo_cross;
      AppCompatImageView imgPhotoCross = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoCross == null) {
        break missingId;
      }

      // There is no break for this view, so a tree without it still binds. Because id is
      // overwritten by the next lookup, an optional view never appears in the error message.
      id = R.id.ivDropDown;
      ImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivRight5;
      View ivRight5 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight5 == null) {
        break missingId;
      }

      // The resource id is ivTop3_1 while the field is ivTop31. As with ivDropDown, a null result
      // is accepted.
      id = R.id.ivTop3_1;
      AppCompatImageView ivTop31 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llHeader;
      ConstraintLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rlLocation;
      LinearLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.spClassifiedCategory;
      Spinner spClassifiedCategory = ViewBindings.findChildViewById(rootView, id);
      if (spClassifiedCategory == null) {
        break missingId;
      }

      id = R.id.spExpiry;
      Spinner spExpiry = ViewBindings.findChildViewById(rootView, id);
      if (spExpiry == null) {
        break missingId;
      }

      id = R.id.textView_choose_photo;
      FontTextView textViewChoosePhoto = ViewBindings.findChildViewById(rootView, id);
      if (textViewChoosePhoto == null) {
        break missingId;
      }

      // tvDaysLabel is the third optional lookup. A null result is stored as is, and the error
      // path never reports it.
      id = R.id.tvDaysLabel;
      FontTextView tvDaysLabel = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvTerms;
      FontTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is alphabetical by field name.
      // rootView and container receive the same object.
      return new CreateClassifiedAdsBinding((LinearLayout) rootView, bookingBtn, container,
          etClassifiedDetails, etClassifiedPhNo, etClassifiedPrice, etClassifiedProdLoc,
          etClassifiedTitle, imgPhoto, imgPhotoCross, ivDropDown, ivRight, ivRight5, ivTop31,
          llHeader, rlLocation, scrollView, shimmerViewContainer, spClassifiedCategory, spExpiry,
          textViewChoosePhoto, tvDaysLabel, tvTerms);
    }
    // Reached only through a break, so id holds the required view whose lookup returned null.
    // getResourceName turns that numeric id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

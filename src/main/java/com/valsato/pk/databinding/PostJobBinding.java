/*
 * Holds typed references to the 24 child views of the activity_post_job layout under its
 * LinearLayout root. Callers either inflate through an inflate overload or pass an existing root
 * to bind. bind looks up each required id in a fixed order and returns a binding only when every
 * view is found. Otherwise it throws, naming the first id it could not find. After construction
 * the binding does no work of its own.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontButton;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class PostJobBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed root to LinearLayout when it builds the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontButton bookingBtn;

  @NonNull
  public final FontEditText etMobileNumber;

  @NonNull
  public final ImageView ivRight2;

  /**
   * Fields whose ids contain an underscore drop it: id ivRight2_1 becomes ivRight21, ivTop2_1
   * becomes ivTop21, and ivTop3_1 becomes ivTop31.
   */
  @NonNull
  public final ImageView ivRight21;

  @NonNull
  public final ImageView ivRight3;

  @NonNull
  public final ImageView ivRight4;

  @NonNull
  public final ImageView ivRight5;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivTop2;

  @NonNull
  public final ImageView ivTop21;

  @NonNull
  public final ImageView ivTop3;

  @NonNull
  public final ImageView ivTop31;

  @NonNull
  public final ImageView ivTop4;

  @NonNull
  public final ImageView ivTop5;

  @NonNull
  public final RelativeLayout rlLocation;

  /**
   * spExpiry and tvTitleJob are both Spinner; despite its tv prefix, tvTitleJob is not a text
   * view.
   */
  @NonNull
  public final Spinner spExpiry;

  @NonNull
  public final ScrollView svTicket;

  @NonNull
  public final View toolbarLine;

  /**
   * tvAddress, tvDetails and tvOfficeName are typed FontEditText, while tvLocation and tvTerms are
   * FontTextView; the tv prefix alone does not tell them apart.
   */
  @NonNull
  public final FontEditText tvAddress;

  @NonNull
  public final FontEditText tvDetails;

  @NonNull
  public final FontTextView tvLocation;

  @NonNull
  public final FontEditText tvOfficeName;

  @NonNull
  public final FontTextView tvTerms;

  @NonNull
  public final Spinner tvTitleJob;

  /**
   * Private, so instances come only from bind, which checks every argument first; the arguments
   * must follow this parameter order.
   */
  private PostJobBinding(@NonNull LinearLayout rootView, @NonNull FontButton bookingBtn,
      @NonNull FontEditText etMobileNumber, @NonNull ImageView ivRight2,
      @NonNull ImageView ivRight21, @NonNull ImageView ivRight3, @NonNull ImageView ivRight4,
      @NonNull ImageView ivRight5, @NonNull ImageView ivTop, @NonNull ImageView ivTop2,
      @NonNull ImageView ivTop21, @NonNull ImageView ivTop3, @NonNull ImageView ivTop31,
      @NonNull ImageView ivTop4, @NonNull ImageView ivTop5, @NonNull RelativeLayout rlLocation,
      @NonNull Spinner spExpiry, @NonNull ScrollView svTicket, @NonNull View toolbarLine,
      @NonNull FontEditText tvAddress, @NonNull FontEditText tvDetails,
      @NonNull FontTextView tvLocation, @NonNull FontEditText tvOfficeName,
      @NonNull FontTextView tvTerms, @NonNull Spinner tvTitleJob) {
    this.rootView = rootView;
    this.bookingBtn = bookingBtn;
    this.etMobileNumber = etMobileNumber;
    this.ivRight2 = ivRight2;
    this.ivRight21 = ivRight21;
    this.ivRight3 = ivRight3;
    this.ivRight4 = ivRight4;
    this.ivRight5 = ivRight5;
    this.ivTop = ivTop;
    this.ivTop2 = ivTop2;
    this.ivTop21 = ivTop21;
    this.ivTop3 = ivTop3;
    this.ivTop31 = ivTop31;
    this.ivTop4 = ivTop4;
    this.ivTop5 = ivTop5;
    this.rlLocation = rlLocation;
    this.spExpiry = spExpiry;
    this.svTicket = svTicket;
    this.toolbarLine = toolbarLine;
    this.tvAddress = tvAddress;
    this.tvDetails = tvDetails;
    this.tvLocation = tvLocation;
    this.tvOfficeName = tvOfficeName;
    this.tvTerms = tvTerms;
    this.tvTitleJob = tvTitleJob;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so LayoutInflater returns the layout's own root, not the parent; the
    // parent only supplies layout params. With attachToParent true the parent must be non-null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_post_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so when an id is missing the exception comes with the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static PostJobBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order. When several views are missing only the first is reported; for
      // example, with both ivTop and tvTerms absent the message names ivTop.
      id = R.id.bookingBtn;
      // findChildViewById searches all descendants of the root, so a view need not be a direct
      // child of the LinearLayout.
      FontButton bookingBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookingBtn == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      FontEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.ivRight2;
      ImageView ivRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight2 == null) {
        break missingId;
      }

      // The resource id keeps its underscore, while the local variable and the field drop it.
      id = R.id.ivRight2_1;
      ImageView ivRight21 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight21 == null) {
        break missingId;
      }

      id = R.id.ivRight3;
      ImageView ivRight3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight3 == null) {
        break missingId;
      }

      id = R.id.ivRight4;
      ImageView ivRight4 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight4 == null) {
        break missingId;
      }

      id = R.id.ivRight5;
      ImageView ivRight5 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight5 == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ivTop2;
      ImageView ivTop2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTop2 == null) {
        break missingId;
      }

      id = R.id.ivTop2_1;
      ImageView ivTop21 = ViewBindings.findChildViewById(rootView, id);
      if (ivTop21 == null) {
        break missingId;
      }

      id = R.id.ivTop3;
      ImageView ivTop3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTop3 == null) {
        break missingId;
      }

      id = R.id.ivTop3_1;
      ImageView ivTop31 = ViewBindings.findChildViewById(rootView, id);
      if (ivTop31 == null) {
        break missingId;
      }

      id = R.id.ivTop4;
      ImageView ivTop4 = ViewBindings.findChildViewById(rootView, id);
      if (ivTop4 == null) {
        break missingId;
      }

      id = R.id.ivTop5;
      ImageView ivTop5 = ViewBindings.findChildViewById(rootView, id);
      if (ivTop5 == null) {
        break missingId;
      }

      id = R.id.rlLocation;
      // Typed lookups assign through a generic return, so a view with the right id but a different
      // class throws ClassCastException here rather than the missing-view exception.
      RelativeLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.spExpiry;
      Spinner spExpiry = ViewBindings.findChildViewById(rootView, id);
      if (spExpiry == null) {
        break missingId;
      }

      id = R.id.svTicket;
      ScrollView svTicket = ViewBindings.findChildViewById(rootView, id);
      if (svTicket == null) {
        break missingId;
      }

      id = R.id.toolbarLine;
      // toolbarLine is typed as plain View, so a view of any class with this id passes the lookup.
      View toolbarLine = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLine == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      FontEditText tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      FontEditText tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      FontTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvOfficeName;
      FontEditText tvOfficeName = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeName == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      FontTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // Last check; reaching the return means all 24 lookups found a view.
      id = R.id.tvTitleJob;
      Spinner tvTitleJob = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleJob == null) {
        break missingId;
      }

      // Passes the 24 views in constructor order; swapping two arguments of the same type, such as
      // ivTop2 and ivTop21, would still compile but bind the wrong views.
      return new PostJobBinding((LinearLayout) rootView, bookingBtn, etMobileNumber, ivRight2,
          ivRight21, ivRight3, ivRight4, ivRight5, ivTop, ivTop2, ivTop21, ivTop3, ivTop31, ivTop4,
          ivTop5, rlLocation, spExpiry, svTicket, toolbarLine, tvAddress, tvDetails, tvLocation,
          tvOfficeName, tvTerms, tvTitleJob);
    }
    // Reached only through a break; id still holds the id of the failed lookup, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

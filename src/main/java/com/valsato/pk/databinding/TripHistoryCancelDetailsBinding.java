/*
 * Wraps the cancelled-trip detail layout in an object that exposes nineteen child views plus its
 * LinearLayout root. The children are text labels, two inner layouts, three plain divider views, a
 * dashed line and an image. inflate creates the view tree and hands it to bind, which fetches each
 * child by id in a fixed order and builds the binding only when all nineteen exist. The first
 * child that cannot be found stops the search and raises NullPointerException naming that id. As a
 * result, any id removed from or renamed in the layout shows up when bind runs. The class holds no
 * state beyond these references.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;
import com.valsato.pk.screens.helpers.widgets.DashedLine;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TripHistoryCancelDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout activityHistoryDetail;

  @NonNull
  public final FontTextView btnProblem;

  /**
   * Typed as a plain View, like lastLine and toolbarLine, so only general View operations such as
   * visibility or background apply without a cast.
   */
  @NonNull
  public final View centerLine;

  @NonNull
  public final DashedLine dottedLine;

  @NonNull
  public final FontTextView endAddressTv;

  @NonNull
  public final ImageView icPin;

  @NonNull
  public final View lastLine;

  @NonNull
  public final FontTextView nameTv;

  @NonNull
  public final LinearLayout orderNoLL;

  /**
   * The field is orderNoTv, but the layout id is orderNoTV; the case differs, so any lookup by id
   * must use orderNoTV.
   */
  @NonNull
  public final FontTextView orderNoTv;

  @NonNull
  public final AutoFitFontTextView serviceTypeTv;

  @NonNull
  public final FontTextView startAddressTv;

  @NonNull
  public final FontTextView timeTv;

  @NonNull
  public final View toolbarLine;

  @NonNull
  public final FontTextView totalAmountTv;

  @NonNull
  public final FontTextView tvCancelBy;

  @NonNull
  public final FontTextView tvCancelFee;

  @NonNull
  public final FontTextView tvCancelFeeLabel;

  @NonNull
  public final FontTextView tvTotalLabel;

  /**
   * Arguments are taken strictly by position. orderNoTV goes into orderNoTv, and swapping two
   * FontTextView arguments would still compile but would swap the labels.
   */
  private TripHistoryCancelDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityHistoryDetail, @NonNull FontTextView btnProblem,
      @NonNull View centerLine, @NonNull DashedLine dottedLine, @NonNull FontTextView endAddressTv,
      @NonNull ImageView icPin, @NonNull View lastLine, @NonNull FontTextView nameTv,
      @NonNull LinearLayout orderNoLL, @NonNull FontTextView orderNoTV,
      @NonNull AutoFitFontTextView serviceTypeTv, @NonNull FontTextView startAddressTv,
      @NonNull FontTextView timeTv, @NonNull View toolbarLine, @NonNull FontTextView totalAmountTv,
      @NonNull FontTextView tvCancelBy, @NonNull FontTextView tvCancelFee,
      @NonNull FontTextView tvCancelFeeLabel, @NonNull FontTextView tvTotalLabel) {
    this.root = rootView;
    this.activityHistoryDetail = activityHistoryDetail;
    this.btnProblem = btnProblem;
    this.centerLine = centerLine;
    this.dottedLine = dottedLine;
    this.endAddressTv = endAddressTv;
    this.icPin = icPin;
    this.lastLine = lastLine;
    this.nameTv = nameTv;
    this.orderNoLL = orderNoLL;
    this.orderNoTv = orderNoTV;
    this.serviceTypeTv = serviceTypeTv;
    this.startAddressTv = startAddressTv;
    this.timeTv = timeTv;
    this.toolbarLine = toolbarLine;
    this.totalAmountTv = totalAmountTv;
    this.tvCancelBy = tvCancelBy;
    this.tvCancelFee = tvCancelFee;
    this.tvCancelFeeLabel = tvCancelFeeLabel;
    this.tvTotalLabel = tvTotalLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received as rootView; this is the view a caller sets as
    // content or adds to a parent.
    return root;
  }

  @NonNull
  public static TripHistoryCancelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach gives a detached tree whose root gets no layout parameters from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripHistoryCancelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attach is false so the returned view is the
    // layout's own root, and adding it to the parent happens below.
    View root = inflater.inflate(R.layout.trip_history_cancel_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripHistoryCancelDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order. For example, if btnProblem and timeTv were both absent, id would
    // still hold R.id.btnProblem when the block breaks, so only that one is reported.
    missingId: {
      id = R.id.activity_history_detail;
      // findChildViewById searches the root's children and their descendants, so the root view
      // itself never matches an id here.
      LinearLayout activityHistoryDetail = ViewBindings.findChildViewById(rootView, R.id.activity_history_detail);
      if (activityHistoryDetail == null) {
        break missingId;
      }

      id = R.id.btnProblem;
      FontTextView btnProblem = ViewBindings.findChildViewById(rootView, R.id.btnProblem);
      if (btnProblem == null) {
        break missingId;
      }

      id = R.id.centerLine;
      View centerLine = ViewBindings.findChildViewById(rootView, R.id.centerLine);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.dotted_line;
      DashedLine dottedLine = ViewBindings.findChildViewById(rootView, R.id.dotted_line);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.endAddressTv;
      FontTextView endAddressTv = ViewBindings.findChildViewById(rootView, R.id.endAddressTv);
      if (endAddressTv == null) {
        break missingId;
      }

      id = R.id.ic_pin;
      ImageView icPin = ViewBindings.findChildViewById(rootView, R.id.ic_pin);
      if (icPin == null) {
        break missingId;
      }

      id = R.id.lastLine;
      View lastLine = ViewBindings.findChildViewById(rootView, R.id.lastLine);
      if (lastLine == null) {
        break missingId;
      }

      id = R.id.nameTv;
      FontTextView nameTv = ViewBindings.findChildViewById(rootView, R.id.nameTv);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.orderNoLL;
      LinearLayout orderNoLL = ViewBindings.findChildViewById(rootView, R.id.orderNoLL);
      if (orderNoLL == null) {
        break missingId;
      }

      id = R.id.orderNoTV;
      FontTextView orderNoTv = ViewBindings.findChildViewById(rootView, R.id.orderNoTV);
      if (orderNoTv == null) {
        break missingId;
      }

      id = R.id.serviceTypeTv;
      AutoFitFontTextView serviceTypeTv = ViewBindings.findChildViewById(rootView, R.id.serviceTypeTv);
      if (serviceTypeTv == null) {
        break missingId;
      }

      id = R.id.startAddressTv;
      FontTextView startAddressTv = ViewBindings.findChildViewById(rootView, R.id.startAddressTv);
      if (startAddressTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      FontTextView timeTv = ViewBindings.findChildViewById(rootView, R.id.timeTv);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.toolbarLine;
      View toolbarLine = ViewBindings.findChildViewById(rootView, R.id.toolbarLine);
      if (toolbarLine == null) {
        break missingId;
      }

      id = R.id.totalAmountTv;
      FontTextView totalAmountTv = ViewBindings.findChildViewById(rootView, R.id.totalAmountTv);
      if (totalAmountTv == null) {
        break missingId;
      }

      id = R.id.tvCancelBy;
      FontTextView tvCancelBy = ViewBindings.findChildViewById(rootView, R.id.tvCancelBy);
      if (tvCancelBy == null) {
        break missingId;
      }

      id = R.id.tvCancelFee;
      FontTextView tvCancelFee = ViewBindings.findChildViewById(rootView, R.id.tvCancelFee);
      if (tvCancelFee == null) {
        break missingId;
      }

      id = R.id.tvCancelFeeLabel;
      FontTextView tvCancelFeeLabel = ViewBindings.findChildViewById(rootView, R.id.tvCancelFeeLabel);
      if (tvCancelFeeLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalLabel;
      FontTextView tvTotalLabel = ViewBindings.findChildViewById(rootView, R.id.tvTotalLabel);
      if (tvTotalLabel == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The cast throws ClassCastException if the
      // root view is not a LinearLayout.
      return new TripHistoryCancelDetailsBinding((LinearLayout) rootView, activityHistoryDetail,
          btnProblem, centerLine, dottedLine, endAddressTv, icPin, lastLine, nameTv, orderNoLL,
          orderNoTv, serviceTypeTv, startAddressTv, timeTv, toolbarLine, totalAmountTv, tvCancelBy,
          tvCancelFee, tvCancelFeeLabel, tvTotalLabel);
    }
    // getResourceName returns the full "package:type/entry" form, such as
    // "com.valsato.pk:id/tvCancelFee", so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the failure is a NullPointerException, callers that catch only other exception types
    // will not intercept a layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

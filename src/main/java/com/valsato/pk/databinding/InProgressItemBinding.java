/*
 * A view binding for the inprogress_item layout. inflate builds the view tree and hands it to
 * bind, which looks up each required child by ID and stores it in a final field. The root
 * LinearLayout is kept both as rootView and as mainLayout. bind throws NullPointerException naming
 * the first child ID it cannot find.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.DashedLine;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class InProgressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DashedLine dottedLine;

  @NonNull
  public final ImageView icPin;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final FontTextView tvDateTime;

  @NonNull
  public final FontTextView tvDropOffAddress;

  @NonNull
  public final FontTextView tvOrderNo;

  @NonNull
  public final FontTextView tvPickupTitle;

  @NonNull
  public final View verticalLine;

  private InProgressItemBinding(@NonNull LinearLayout rootView, @NonNull DashedLine dottedLine,
      @NonNull ImageView icPin, @NonNull ImageView ivRight, @NonNull LinearLayout mainLayout,
      @NonNull FontTextView tvDateTime, @NonNull FontTextView tvDropOffAddress,
      @NonNull FontTextView tvOrderNo, @NonNull FontTextView tvPickupTitle,
      @NonNull View verticalLine) {
    this.rootView = rootView;
    this.dottedLine = dottedLine;
    this.icPin = icPin;
    this.ivRight = ivRight;
    this.mainLayout = mainLayout;
    this.tvDateTime = tvDateTime;
    this.tvDropOffAddress = tvDropOffAddress;
    this.tvOrderNo = tvOrderNo;
    this.tvPickupTitle = tvPickupTitle;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent, if given, only supplies layout params. When
    // attachToParent is true, the view is added explicitly below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.inprogress_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InProgressItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. After a break, id therefore still holds
    // the ID of the view that was missing.
    missingId: {
      id = R.id.dotted_line;
      DashedLine dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.ic_pin;
      ImageView icPin = ViewBindings.findChildViewById(rootView, id);
      if (icPin == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // mainLayout is the root itself rather than a looked-up child, so the root must be a
      // LinearLayout or this cast throws ClassCastException.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.tvDateTime;
      FontTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDropOffAddress;
      FontTextView tvDropOffAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDropOffAddress == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      FontTextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvPickupTitle;
      FontTextView tvPickupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupTitle == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new InProgressItemBinding((LinearLayout) rootView, dottedLine, icPin, ivRight,
          mainLayout, tvDateTime, tvDropOffAddress, tvOrderNo, tvPickupTitle, verticalLine);
    }
    // getResourceName turns the numeric ID into its resource name so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

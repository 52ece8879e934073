/*
 * Wraps the missed-call screen layout so callers reach its six child views through typed final
 * fields instead of repeated lookups. Both inflate overloads load R.layout.activity_missed_call,
 * optionally attach it to a parent, and pass the root to bind. bind looks up each child by id and
 * builds the instance through the private constructor. It throws a NullPointerException naming the
 * first id it cannot find, so a constructed binding always holds non-null references to all six
 * views.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class ActivityMissedCallBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView bookingBtn;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final View toolbarLine;

  @NonNull
  public final AutoFitFontTextView tvCharges;

  @NonNull
  public final FontTextView tvMsg;

  @NonNull
  public final FontTextView tvPhoneNo;

  private ActivityMissedCallBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView bookingBtn, @NonNull AppCompatImageView ivStatus,
      @NonNull View toolbarLine, @NonNull AutoFitFontTextView tvCharges,
      @NonNull FontTextView tvMsg, @NonNull FontTextView tvPhoneNo) {
    this.rootView = rootView;
    this.bookingBtn = bookingBtn;
    this.ivStatus = ivStatus;
    this.toolbarLine = toolbarLine;
    this.tvCharges = tvCharges;
    this.tvMsg = tvMsg;
    this.tvPhoneNo = tvPhoneNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMissedCallBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path. id always holds the
    // last id tried, so the message names the view that was missing. Lookups run in field order,
    // so if both ivStatus and tvMsg are absent, the message names ivStatus.
    missingId: {
      id = R.id.bookingBtn;
      FontTextView bookingBtn = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bookingBtn == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      AppCompatImageView ivStatus = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.toolbarLine;
      View toolbarLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbarLine == null) {
        break missingId;
      }

      id = R.id.tvCharges;
      AutoFitFontTextView tvCharges = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCharges == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      FontTextView tvMsg = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvPhoneNo;
      FontTextView tvPhoneNo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNo == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException, even
      // though all six lookups succeeded.
      return new ActivityMissedCallBinding((LinearLayout) rootView, bookingBtn, ivStatus,
          toolbarLine, tvCharges, tvMsg, tvPhoneNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityMissedCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMissedCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false even when attaching, so the parent still
    // supplies layout params but the inflater returns the layout root. The addView below then
    // attaches it, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_missed_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

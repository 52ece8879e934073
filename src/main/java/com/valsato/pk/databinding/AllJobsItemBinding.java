/*
 * Wraps the all_jobs_item layout so callers reach its eight named child views through final fields
 * instead of repeated lookups. inflate builds the view tree and hands its root to bind. bind looks
 * up each child by ID in a fixed order and stops at the first one that is absent, throwing an
 * exception that names that ID. The root must be a FrameLayout because bind casts it without a
 * check, and getRoot returns it with that type.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class AllJobsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivChalo;

  @NonNull
  public final RelativeLayout ivRabta;

  @NonNull
  public final FontTextView ivUrduText;

  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final FontTextView tvDetails;

  @NonNull
  public final FontTextView tvLocation;

  @NonNull
  public final FontTextView tvName;

  private AllJobsItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivChalo,
      @NonNull RelativeLayout ivRabta, @NonNull FontTextView ivUrduText,
      @NonNull RelativeLayout layMain, @NonNull LinearLayout llBtns,
      @NonNull FontTextView tvDetails, @NonNull FontTextView tvLocation,
      @NonNull FontTextView tvName) {
    this.rootView = rootView;
    this.ivChalo = ivChalo;
    this.ivRabta = ivRabta;
    this.ivUrduText = ivUrduText;
    this.layMain = layMain;
    this.llBtns = llBtns;
    this.tvDetails = tvDetails;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllJobsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllJobsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given: LayoutInflater would return
    // the parent when attaching, and bind needs the item's own root. The parent is still passed so
    // the root gets its layout params.
    View root = inflater.inflate(R.layout.all_jobs_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here; the one-argument overload passes null
      // and false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllJobsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id holding the ID that was just tried and breaks out of the block.
    // For example, if ivChalo is found but ivRabta is not, id is R.id.ivRabta when control reaches
    // the throw below.
    missingId: {
      id = R.id.ivChalo;
      ImageView ivChalo = ViewBindings.findChildViewById(rootView, id);
      if (ivChalo == null) {
        break missingId;
      }

      id = R.id.ivRabta;
      RelativeLayout ivRabta = ViewBindings.findChildViewById(rootView, id);
      if (ivRabta == null) {
        break missingId;
      }

      id = R.id.ivUrduText;
      FontTextView ivUrduText = ViewBindings.findChildViewById(rootView, id);
      if (ivUrduText == null) {
        break missingId;
      }

      id = R.id.layMain;
      RelativeLayout layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.llBtns;
      LinearLayout llBtns = ViewBindings.findChildViewById(rootView, id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      FontTextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      FontTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvName;
      FontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view exception, if the layout root is
      // not a FrameLayout.
      return new AllJobsItemBinding((FrameLayout) rootView, ivChalo, ivRabta, ivUrduText, layMain,
          llBtns, tvDetails, tvLocation, tvName);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the layout_shops_bottom layout that holds its FrameLayout root, an icon, a
 * LinearLayout and two text views. inflateView always inflates without attaching, adds the root to
 * the parent only when asked, and then hands it to bindView. bindView looks up each child by id in
 * a fixed order and fails on the first one that is absent.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class LayoutShopsBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout llTopCategory;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvTitleUrdu;

  private LayoutShopsBottomBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull LinearLayout llTopCategory,
      @NonNull FontTextView tvTitle, @NonNull FontTextView tvTitleUrdu) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llTopCategory = llTopCategory;
    this.tvTitle = tvTitle;
    this.tvTitleUrdu = tvTitleUrdu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopsBottomBinding inflateView(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a parent.
    return inflateView(inflater, null, false);
  }

  @NonNull
  public static LayoutShopsBottomBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view separately keeps the parent's layout params on the
    // root. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_shops_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static LayoutShopsBottomBinding bindView(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup first stores its id in id, so a break leaves the id of the
    // missing view for the error below.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llTopCategory;
      LinearLayout llTopCategory = ViewBindings.findChildViewById(rootView, id);
      if (llTopCategory == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleUrdu;
      FontTextView tvTitleUrdu = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUrdu == null) {
        break missingId;
      }

      // Reached only when all four children were found. The root must itself be a FrameLayout or
      // the cast throws ClassCastException.
      return new LayoutShopsBottomBinding((FrameLayout) rootView, ivIcon, llTopCategory, tvTitle,
          tvTitleUrdu);
    }
    // Turns the numeric id into its resource name for the message. For example, a missing tvTitle
    // reports the name of R.id.tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

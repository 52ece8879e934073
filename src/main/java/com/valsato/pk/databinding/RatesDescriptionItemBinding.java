/*
 * View binding for the rates_description_single_item layout, whose RelativeLayout root doubles as
 * rlCallCenter, with two text views beneath it. inflateView inflates detached, optionally adds the
 * root to the parent, and then calls bindView. bindView resolves the two children by id and throws
 * with the resource name of the first one missing.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class RatesDescriptionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, since bindView takes it from the root rather than from
   * a child lookup.
   */
  @NonNull
  public final RelativeLayout rlCallCenter;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvDot;

  private RatesDescriptionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCallCenter, @NonNull FontTextView tvDescription,
      @NonNull FontTextView tvDot) {
    this.rootView = rootView;
    this.rlCallCenter = rlCallCenter;
    this.tvDescription = tvDescription;
    this.tvDot = tvDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatesDescriptionItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, null, false);
  }

  @NonNull
  public static RatesDescriptionItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params without adding the view.
    // The explicit addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rates_description_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static RatesDescriptionItemBinding bindView(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed, because the root itself is this view. A root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout rlCallCenter = (RelativeLayout) rootView;

      // id is set before each lookup so that a break out of the block reports the right missing
      // view.
      id = R.id.tvDescription;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDot;
      FontTextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      return new RatesDescriptionItemBinding((RelativeLayout) rootView, rlCallCenter, tvDescription,
          tvDot);
    }
    // Used only after a break. getResourceName turns the id into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the cancel_reason_single_item layout, a LinearLayout root holding a plain View and one
 * FontTextView; bind looks both up once and keeps them as final fields.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class CancelReasonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View singleViewLine;

  @NonNull
  public final FontTextView tvItem;

  private CancelReasonItemBinding(@NonNull LinearLayout rootView, @NonNull View singleViewLine,
      @NonNull FontTextView tvItem) {
    this.rootView = rootView;
    this.singleViewLine = singleViewLine;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root and not the parent, which is what
    // bind expects; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.cancel_reason_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelReasonItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.singleViewLine;
      View singleViewLine = ViewBindings.findChildViewById(rootView, id);
      if (singleViewLine == null) {
        break missingId;
      }

      // The resource id tv_item maps to the field tvItem; if singleViewLine was found but tv_item
      // is absent, the exception names tv_item.
      id = R.id.tv_item;
      FontTextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type fails here with ClassCastException,
      // after both lookups have succeeded.
      return new CancelReasonItemBinding((LinearLayout) rootView, singleViewLine, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

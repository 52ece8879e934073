/*
 * Holds typed references to the inactive-account dialog layout: a title text and a LinearLayout
 * used as the positive control. inflate creates the layout detached and attaches it only on
 * request before calling bind. bind looks up both IDs and throws a NullPointerException naming the
 * first one missing, so a returned instance has both fields set.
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

public final class DialogInactiveAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout positiveButton;

  @NonNull
  public final FontTextView titleText;

  /**
   * The parameters positiveBtn and titleTv are stored as positiveButton and titleText.
   */
  private DialogInactiveAccountBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout positiveBtn, @NonNull FontTextView titleTv) {
    this.root = root;
    this.positiveButton = positiveBtn;
    this.titleText = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogInactiveAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInactiveAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root comes back. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_inactive_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInactiveAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.positiveBtn;
      LinearLayout positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      FontTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when both views were found. The cast assumes the root is a LinearLayout.
      return new DialogInactiveAccountBinding((LinearLayout) rootView, positiveBtn, titleTv);
    }
    // Names the missing view by the resource name of the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

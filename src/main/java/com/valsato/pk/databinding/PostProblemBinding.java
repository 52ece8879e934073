/*
 * Wraps the activity_post_problem layout: two edit fields, a submit button and a toolbar line, all
 * required under a LinearLayout root. inflate builds the tree and passes it to bind. bind fails
 * fast with a NullPointerException that names the first absent view, rather than returning a
 * binding with gaps.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontButton;
import com.valsato.pk.screens.helpers.widgets.FontEditText;

public final class PostProblemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontEditText etDetails;

  @NonNull
  public final FontEditText etEmail;

  @NonNull
  public final FontButton submitBtn;

  @NonNull
  public final View toolbarLine;

  private PostProblemBinding(@NonNull LinearLayout rootView, @NonNull FontEditText etDetails,
      @NonNull FontEditText etEmail, @NonNull FontButton submitBtn, @NonNull View toolbarLine) {
    this.rootView = rootView;
    this.etDetails = etDetails;
    this.etEmail = etEmail;
    this.submitBtn = submitBtn;
    this.toolbarLine = toolbarLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the returned view is the layout root. The addView below handles
    // attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_post_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostProblemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the id of the first missing one is reported.
    int id;
    // The order of the checks decides which id is named when several views are missing: etDetails
    // is checked first and toolbarLine last.
    missingId: {
      id = R.id.etDetails;
      FontEditText etDetails = (FontEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etDetails == null) {
        break missingId;
      }

      id = R.id.etEmail;
      FontEditText etEmail = (FontEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      FontButton submitBtn = (FontButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.toolbarLine;
      // toolbarLine is kept as a plain View, so no cast is made and a view of any type with this
      // id is accepted.
      View toolbarLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbarLine == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root throws ClassCastException here, even after
      // every child was found.
      return new PostProblemBinding((LinearLayout) rootView, etDetails, etEmail, submitBtn,
          toolbarLine);
    }
    // Example: if only submitBtn is absent, id holds R.id.submitBtn and the message ends with
    // package:id/submitBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

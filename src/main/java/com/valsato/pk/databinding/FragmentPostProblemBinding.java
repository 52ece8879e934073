/*
 * Holds typed references to the post-problem form: two text inputs for details and email, a submit
 * button and two containers, all inside a FrameLayout root. bind resolves each view in a fixed
 * order and stops at the first one absent, reporting its resource name in a NullPointerException.
 * Both inflate methods end by calling bind.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontButton;
import com.valsato.pk.screens.helpers.widgets.FontEditText;

public final class FragmentPostProblemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout editTextLay;

  @NonNull
  public final FontEditText etDetails;

  @NonNull
  public final FontEditText etEmail;

  @NonNull
  public final FontButton submitBtn;

  @NonNull
  public final LinearLayout textLay;

  private FragmentPostProblemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout editTextLay, @NonNull FontEditText etDetails,
      @NonNull FontEditText etEmail, @NonNull FontButton submitBtn,
      @NonNull LinearLayout textLay) {
    this.rootView = rootView;
    this.editTextLay = editTextLay;
    this.etDetails = etDetails;
    this.etEmail = etEmail;
    this.submitBtn = submitBtn;
    this.textLay = textLay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a real parent but without attaching gives the root the layout params of that
    // parent; adding it to the parent happens next, and only when requested.
    View root = inflater.inflate(R.layout.fragment_post_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostProblemBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which id is reported when several are absent: editText_lay
    // is checked first and text_lay last.
    missingId: {
      id = R.id.editText_lay;
      LinearLayout editTextLay = ViewBindings.findChildViewById(rootView, id);
      if (editTextLay == null) {
        break missingId;
      }

      id = R.id.etDetails;
      FontEditText etDetails = ViewBindings.findChildViewById(rootView, id);
      if (etDetails == null) {
        break missingId;
      }

      id = R.id.etEmail;
      FontEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      FontButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.text_lay;
      LinearLayout textLay = ViewBindings.findChildViewById(rootView, id);
      if (textLay == null) {
        break missingId;
      }

      // All five lookups succeeded to reach this point, but the FrameLayout cast can still fail if
      // the layout root has another type.
      return new FragmentPostProblemBinding((FrameLayout) rootView, editTextLay, etDetails, etEmail,
          submitBtn, textLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

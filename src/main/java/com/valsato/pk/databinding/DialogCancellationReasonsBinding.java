/*
 * Binds the dialog_cancellation_reasons layout to typed fields: inflate builds the view tree from
 * a RelativeLayout root, bind finds the two image buttons, the bottom row, the radio group and the
 * title by id, and getRoot hands back the root. Field names are not the layout ids; negativeButton
 * is found by R.id.ivNegative and cancelGroup by R.id.radioGroupCancel. If any of the five
 * children is absent, bind throws rather than returning a binding.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class DialogCancellationReasonsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView negativeButton;

  @NonNull
  public final ImageView positiveButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RadioGroup cancelGroup;

  @NonNull
  public final FontTextView title;

  private DialogCancellationReasonsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNegative, @NonNull ImageView ivPositive,
      @NonNull LinearLayout llBottom, @NonNull RadioGroup radioGroupCancel,
      @NonNull FontTextView tvTitle) {
    this.root = rootView;
    this.negativeButton = ivNegative;
    this.positiveButton = ivPositive;
    this.bottomLayout = llBottom;
    this.cancelGroup = radioGroupCancel;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogCancellationReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the parent only shapes layout parameters; with attachToParent
   * true the parent must be non-null, otherwise addView throws a NullPointerException.
   */
  @NonNull
  public static DialogCancellationReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cancellation_reasons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancellationReasonsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The five lookups run in order and stop at the first null, and id keeps that view's resource
    // id. So if llBottom and tvTitle are both absent, only llBottom is reported.
    missingId: {
      id = R.id.ivNegative;
      ImageView ivNegative = ViewBindings.findChildViewById(rootView, id);
      if (ivNegative == null) {
        break missingId;
      }

      id = R.id.ivPositive;
      ImageView ivPositive = ViewBindings.findChildViewById(rootView, id);
      if (ivPositive == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.radioGroupCancel;
      RadioGroup radioGroupCancel = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupCancel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root is the last check; a root other than a RelativeLayout throws
      // ClassCastException here.
      return new DialogCancellationReasonsBinding((RelativeLayout) rootView, ivNegative, ivPositive,
          llBottom, radioGroupCancel, tvTitle);
    }
    // Turns the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

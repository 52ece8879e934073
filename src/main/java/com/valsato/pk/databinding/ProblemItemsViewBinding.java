/*
 * Gives typed access to a problem item row, a LinearLayout root with an image and two text views
 * found by id. inflate builds the layout and then calls bind. bind checks the ids in the order
 * ivRight, tvItemNumber, tv_problem_item and stops at the first one it cannot find.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class ProblemItemsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final FontTextView tvItemNumber;

  @NonNull
  public final FontTextView tvProblemItem;

  private ProblemItemsViewBinding(@NonNull LinearLayout root, @NonNull AppCompatImageView ivRight,
      @NonNull FontTextView tvItemNumber, @NonNull FontTextView tvProblemItem) {
    this.root = root;
    this.ivRight = ivRight;
    this.tvItemNumber = tvItemNumber;
    this.tvProblemItem = tvProblemItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProblemItemsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProblemItemsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned, then attaches it by hand; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.problem_items_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProblemItemsViewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks out here, with id still set to that view's id.
    missingId: {
      id = R.id.ivRight;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tvItemNumber;
      FontTextView tvItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNumber == null) {
        break missingId;
      }

      // The resource id is tv_problem_item while the field is tvProblemItem; the lookup has to use
      // the id as written in the layout.
      id = R.id.tv_problem_item;
      FontTextView tvProblemItem = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemItem == null) {
        break missingId;
      }

      // The cast requires rootView to be the LinearLayout root of problem_items_view.
      return new ProblemItemsViewBinding((LinearLayout) rootView, ivRight, tvItemNumber,
          tvProblemItem);
    }
    // For example, if only tvItemNumber is absent, the ivRight lookup passes and the message names
    // the full resource name of R.id.tvItemNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

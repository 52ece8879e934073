/*
 * View binding for a feedback comment list item. inflate inflates without attaching, optionally
 * adds the root to the parent, then calls bind. bind treats the root itself as llMain and looks up
 * only the comment text view, throwing with the resource name when it is absent.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFeedbackCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final FontTextView commentView;

  /**
   * llMain and rootView are both passed from bind as the same object.
   */
  private ItemFeedbackCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMain, @NonNull FontTextView tvComment) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.commentView = tvComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feedback_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackCommentsBinding bind(@NonNull View rootView) {
    // The root view doubles as llMain, so this cast, like the later one, needs a LinearLayout
    // root; no lookup is done for it.
    LinearLayout llMain = (LinearLayout) rootView;

    int id;
    // Only the tvComment lookup can fail; when it does, the break leads to the exception below
    // with that id.
    missingId: {
      id = R.id.tvComment;
      FontTextView commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      return new ItemFeedbackCommentsBinding((LinearLayout) rootView, llMain, commentView);
    }
    // Converts the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

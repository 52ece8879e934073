/*
 * Holds typed references to the three views of a message dialog layout: a title, a message text
 * and an image used as the OK control. inflate creates the layout detached, attaches it when asked
 * and calls bind. bind finds each child by ID and, at the first one missing, throws a
 * NullPointerException naming that ID, so the constructor runs only when all three are present.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class CounterMsgFormsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * The field types follow the layout, not the prefixes: ivCounterMsg is a text view and tvOk is
   * an image view.
   */
  @NonNull
  public final FontTextView ivCounterMsg;

  @NonNull
  public final AppCompatImageView tvOk;

  @NonNull
  public final FontTextView tvTitle;

  private CounterMsgFormsDialogBinding(@NonNull RelativeLayout root,
      @NonNull FontTextView ivCounterMsg, @NonNull AppCompatImageView tvOk,
      @NonNull FontTextView tvTitle) {
    this.root = root;
    this.ivCounterMsg = ivCounterMsg;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CounterMsgFormsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CounterMsgFormsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root itself. Attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.counter_msg_forms_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CounterMsgFormsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so if several views are missing, only the first is reported.
      id = R.id.ivCounterMsg;
      FontTextView ivCounterMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivCounterMsg == null) {
        break missingId;
      }

      id = R.id.tvOk;
      AppCompatImageView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast assumes the layout root is a
      // RelativeLayout.
      return new CounterMsgFormsDialogBinding((RelativeLayout) rootView, ivCounterMsg, tvOk,
          tvTitle);
    }
    // Converts the last attempted ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

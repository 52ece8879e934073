/*
 * Binds a layout whose LinearLayout root contains an image view, two edit fields and a title text.
 * inflateView inflates the layout and hands the root to bindView. bindView finds each required
 * child by id and builds the binding only when all four exist. Otherwise it throws with the
 * resource name of the first absent one.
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
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class DialogInsertContactManualBinding implements ViewBinding {
  /**
   * Named rootLayout here, but filled from the rootView constructor argument and exposed through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final AppCompatImageView contactDetailBtn;

  @NonNull
  public final FontEditText contactDetailNameET;

  @NonNull
  public final FontEditText contactDetailNumberET;

  @NonNull
  public final FontTextView contactDetailTitleTV;

  private DialogInsertContactManualBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView contactDetailBtn, @NonNull FontEditText contactDetailNameET,
      @NonNull FontEditText contactDetailNumberET, @NonNull FontTextView contactDetailTitleTV) {
    this.rootLayout = rootView;
    this.contactDetailBtn = contactDetailBtn;
    this.contactDetailNameET = contactDetailNameET;
    this.contactDetailNumberET = contactDetailNumberET;
    this.contactDetailTitleTV = contactDetailTitleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogInsertContactManualBinding inflateView(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflateView(inflater, null, false);
  }

  @NonNull
  public static DialogInsertContactManualBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately means the returned view is always the
    // layout's own root, never the parent.
    View root = inflater.inflate(R.layout.dialog_insert_contact_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static DialogInsertContactManualBinding bindView(@NonNull View rootView) {
    // Updated before each lookup, so it names the view being searched whenever a break occurs.
    int id;
    missingId: {
      id = R.id.contactDetailBtn;
      // A null result means the layout lacks this id. Control then leaves the block and reaches
      // the exception.
      AppCompatImageView contactDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailBtn == null) {
        break missingId;
      }

      id = R.id.contactDetailNameET;
      FontEditText contactDetailNameET = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailNameET == null) {
        break missingId;
      }

      id = R.id.contactDetailNumberET;
      FontEditText contactDetailNumberET = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailNumberET == null) {
        break missingId;
      }

      id = R.id.contactDetailTitleTV;
      FontTextView contactDetailTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailTitleTV == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; otherwise it throws a
      // ClassCastException.
      return new DialogInsertContactManualBinding((LinearLayout) rootView, contactDetailBtn,
          contactDetailNameET, contactDetailNumberET, contactDetailTitleTV);
    }
    // Example message: "Missing required view with ID: com.valsato.pk:id/contactDetailNameET".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the single-string spinner item layout through view binding, with no data-binding
 * machinery. bind looks up a divider view and an auto-fitting text view by id under the given root
 * and stores them with the root, which must be a LinearLayout. inflate builds the layout,
 * optionally adds it to a parent and then calls bind.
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
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;

/**
 * A view binding class for the layout {@code R.layout.single_string_spinner_item}.
 */
public final class SingleStringSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View singleViewLine;

  @NonNull
  public final AutoFitFontTextView tvItem;

  private SingleStringSpinnerItemBinding(@NonNull LinearLayout rootView,
      @NonNull View singleViewLine, @NonNull AutoFitFontTextView tvItem) {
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
  public static SingleStringSpinnerItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found.
    missingId: {
      id = R.id.singleViewLine;
      View singleViewLine = ViewBindings.findChildViewById(rootView, id);
      if (singleViewLine == null) {
        break missingId;
      }

      id = R.id.tv_item;
      AutoFitFontTextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // The cast assumes the root of single_string_spinner_item is a LinearLayout.
      return new SingleStringSpinnerItemBinding((LinearLayout) rootView, singleViewLine, tvItem);
    }
    // Turns the missing id into its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SingleStringSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleStringSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so root is the item view itself; attaching here would make
    // inflate return the parent.
    View root = inflater.inflate(R.layout.single_string_spinner_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}

/*
 * Wraps the popup_single_item layout, a LinearLayout root holding one text view, through plain
 * view lookup. inflate builds the tree and passes it to bind. bind returns a binding when the
 * tvPopUpItem child exists and otherwise throws a NullPointerException carrying that id's resource
 * name.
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

public final class PopupSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final FontTextView popUpItemText;

  private PopupSingleItemBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView tvPopUpItem) {
    this.rootLayout = rootView;
    this.popUpItemText = tvPopUpItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PopupSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if any, only supplies layout parameters here; the explicit addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSingleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvPopUpItem;
      FontTextView popUpItemText = ViewBindings.findChildViewById(rootView, id);
      if (popUpItemText == null) {
        break missingId;
      }

      return new PopupSingleItemBinding((LinearLayout) rootView, popUpItemText);
    }
    // Reached only through the break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

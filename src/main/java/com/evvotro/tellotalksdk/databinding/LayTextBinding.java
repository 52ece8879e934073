/*
 * Binds the two-text layout, a title and a value shown as custom text views under a LinearLayout
 * root, to typed fields. Inflation always goes through bind. bind finds both children by ID and
 * fails with the missing view's resource name if either is absent.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.ui.customviews.bolditalictextview.WhatsAppTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WhatsAppTextView editValue;

  @NonNull
  public final WhatsAppTextView edtTitle;

  private LayTextBinding(@NonNull LinearLayout rootView, @NonNull WhatsAppTextView editValue,
      @NonNull WhatsAppTextView edtTitle) {
    this.rootView = rootView;
    this.editValue = editValue;
    this.edtTitle = edtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and attaches by hand, so the layout's own root is what gets bound. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTextBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to the view not found, so the single throw below
    // reports it. If edit_value is missing, edt_title is never looked up.
    missingId: {
      id = R.id.edit_value;
      WhatsAppTextView editValue = ViewBindings.findChildViewById(rootView, id);
      if (editValue == null) {
        break missingId;
      }

      id = R.id.edt_title;
      WhatsAppTextView edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayTextBinding((LinearLayout) rootView, editValue, edtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

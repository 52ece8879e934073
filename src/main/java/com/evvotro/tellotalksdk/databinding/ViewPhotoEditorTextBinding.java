/*
 * Gives typed access to the border frame and text view of the view_photo_editor_text layout, which
 * has a FrameLayout as its root. Inflation always ends in bind, which resolves frmBorder and then
 * tvPhotoEditorText under the root. The binding is built only when both are found; otherwise a
 * NullPointerException names the id that failed.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotro.tellotalksdk.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewPhotoEditorTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frmBorder;

  @NonNull
  public final TextView tvPhotoEditorText;

  private ViewPhotoEditorTextBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frmBorder, @NonNull TextView tvPhotoEditorText) {
    this.rootView = rootView;
    this.frmBorder = frmBorder;
    this.tvPhotoEditorText = tvPhotoEditorText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhotoEditorTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhotoEditorTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added to parent afterwards only
    // when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_photo_editor_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhotoEditorTextBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // id is reassigned before each lookup, so on break it names exactly the child whose search
    // returned null.
    missingId: {
      id = R.id.frmBorder;
      FrameLayout frmBorder = ViewBindings.findChildViewById(rootView, id);
      if (frmBorder == null) {
        break missingId;
      }

      id = R.id.tvPhotoEditorText;
      // Reached only once frmBorder exists; if frmBorder was missing, tvPhotoEditorText is never
      // looked up.
      TextView tvPhotoEditorText = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoEditorText == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a FrameLayout; a root of any other type
      // fails with ClassCastException.
      return new ViewPhotoEditorTextBinding((FrameLayout) rootView, frmBorder, tvPhotoEditorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with frmBorder absent, id is R.id.frmBorder, and the message ends with the resource
    // name of that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

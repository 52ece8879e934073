/*
 * Wraps the permission dialog layout: it inflates the layout or takes an already inflated view,
 * looks up the image list and the text view by id, and keeps them as final fields next to the
 * root. Every factory ends in bind. bind either returns a binding with both views found or throws,
 * so callers never receive a binding holding a null view.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvotro.tellotalksdk.R;

public final class PermissionDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView permissionImages;

  @NonNull
  public final AppCompatTextView permissionText;

  private PermissionDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView permissionImages, @NonNull AppCompatTextView permissionText) {
    this.rootView = rootView;
    this.permissionImages = permissionImages;
    this.permissionText = permissionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, with parent only supplying layout params, so the returned view
    // is the layout's own root and not parent. Attaching is then done by hand. When attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.permission_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.permission_images;
      RecyclerView permissionImages = ViewBindings.findChildViewById(rootView, id);
      if (permissionImages == null) {
        break missingId;
      }

      id = R.id.permission_text;
      AppCompatTextView permissionText = ViewBindings.findChildViewById(rootView, id);
      if (permissionText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root makes this cast throw
      // ClassCastException.
      return new PermissionDialogLayoutBinding((ConstraintLayout) rootView, permissionImages,
          permissionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

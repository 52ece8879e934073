/*
 * Gives typed access to the two option views of the add-photo layout, one labelled for the camera
 * and one for the gallery. inflate builds the layout without attaching it, attaches it by hand if
 * asked, and passes the root to bind. bind looks up both views by ID and throws a
 * NullPointerException naming the first missing ID, so a returned instance always has both fields
 * set.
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

public final class AddPhotoGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FontTextView selectCamera;

  @NonNull
  public final FontTextView selectGallery;

  private AddPhotoGalleryBinding(@NonNull LinearLayout root, @NonNull FontTextView selectCamera,
      @NonNull FontTextView selectGallery) {
    this.root = root;
    this.selectCamera = selectCamera;
    this.selectGallery = selectGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AddPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root, which is what bind
    // needs. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.add_photo_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPhotoGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.select_camera;
      FontTextView selectCamera = ViewBindings.findChildViewById(rootView, id);
      if (selectCamera == null) {
        break missingId;
      }

      id = R.id.select_gallery;
      FontTextView selectGallery = ViewBindings.findChildViewById(rootView, id);
      if (selectGallery == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new AddPhotoGalleryBinding((LinearLayout) rootView, selectCamera, selectGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

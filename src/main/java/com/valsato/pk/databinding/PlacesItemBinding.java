/*
 * View binding for the places list item, holding its LinearLayout root, an image, a divider line
 * and the place name and address texts. The inflate overloads always inflate list_item_places
 * without attaching and then call bind. bind looks up each required child by id in turn; if all
 * are found it builds the binding, otherwise it throws naming the first missing id.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

/**
 * View binding for the places list item layout.
 */
public final class PlacesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View lineViewPlaces;

  @NonNull
  public final FontTextView placeAddressTv;

  @NonNull
  public final FontTextView placeNameTv;

  private PlacesItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull View lineViewPlaces, @NonNull FontTextView placeAddressTv,
      @NonNull FontTextView placeNameTv) {
    // Every view is looked up once in bind and kept here, so later access needs no further
    // searches.
    this.rootView = rootView;
    this.imageView = imageView;
    this.lineViewPlaces = lineViewPlaces;
    this.placeAddressTv = placeAddressTv;
    this.placeNameTv = placeNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlacesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlacesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that parent supplies only layout params; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.list_item_places, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlacesItemBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the view that was missing,
    // and only a complete set of views reaches the return inside it.
    missingId: {
      // For example, if imageView is found but lineViewPlaces is not, id holds R.id.lineViewPlaces
      // when the block is left, and the exception names that view.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lineViewPlaces;
      View lineViewPlaces = ViewBindings.findChildViewById(rootView, id);
      if (lineViewPlaces == null) {
        break missingId;
      }

      id = R.id.placeAddressTv;
      FontTextView placeAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (placeAddressTv == null) {
        break missingId;
      }

      id = R.id.placeNameTv;
      FontTextView placeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (placeNameTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new PlacesItemBinding((LinearLayout) rootView, imageView, lineViewPlaces,
          placeAddressTv, placeNameTv);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

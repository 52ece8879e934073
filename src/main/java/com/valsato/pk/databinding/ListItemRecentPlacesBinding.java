/*
 * Binds the list_item_recent_places layout: a LinearLayout root holding an ImageView, a plain
 * View, a RelativeLayout and two FontTextViews. inflate builds the views with the inflater and
 * hands them to bind. bind looks up the five children by id in order, then either returns a filled
 * instance or throws, naming the first missing id.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

/**
 * All five view fields are final and non-null on an instance, because bind, the only caller of the
 * private constructor, checks each one first.
 */
public final class ListItemRecentPlacesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final View lineViewPlaces;

  @NonNull
  public final RelativeLayout rlSavePlace;

  @NonNull
  public final FontTextView tvPlaceAddress;

  @NonNull
  public final FontTextView tvPlaceName;

  private ListItemRecentPlacesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStar,
      @NonNull View lineViewPlaces, @NonNull RelativeLayout rlSavePlace,
      @NonNull FontTextView tvPlaceAddress, @NonNull FontTextView tvPlaceName) {
    this.rootView = rootView;
    this.ivStar = ivStar;
    this.lineViewPlaces = lineViewPlaces;
    this.rlSavePlace = rlSavePlace;
    this.tvPlaceAddress = tvPlaceAddress;
    this.tvPlaceName = tvPlaceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecentPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, because addView is called on it. The
   * inflater itself never attaches, so the returned root is the layout's own LinearLayout and can
   * be cast in bind.
   */
  @NonNull
  public static ListItemRecentPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_recent_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRecentPlacesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // For example, if rlSavePlace and tvPlaceName are both absent, ivStar and lineViewPlaces pass,
    // and the break happens with id set to rlSavePlace. Only that name then appears in the
    // message.
    missingId: {
      id = com.valsato.pk.R.id.ivStar;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = com.valsato.pk.R.id.lineViewPlaces;
      View lineViewPlaces = ViewBindings.findChildViewById(rootView, id);
      if (lineViewPlaces == null) {
        break missingId;
      }

      id = com.valsato.pk.R.id.rlSavePlace;
      RelativeLayout rlSavePlace = ViewBindings.findChildViewById(rootView, id);
      if (rlSavePlace == null) {
        break missingId;
      }

      id = com.valsato.pk.R.id.tvPlaceAddress;
      FontTextView tvPlaceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceAddress == null) {
        break missingId;
      }

      id = com.valsato.pk.R.id.tvPlaceName;
      FontTextView tvPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceName == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all five lookups, so a wrong root type shows up as a
      // ClassCastException rather than a missing-view error.
      return new ListItemRecentPlacesBinding((LinearLayout) rootView, ivStar, lineViewPlaces,
          rlSavePlace, tvPlaceAddress, tvPlaceName);
    }
    // The reported name has the package:type/name form, for example com.valsato.pk:id/ivStar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

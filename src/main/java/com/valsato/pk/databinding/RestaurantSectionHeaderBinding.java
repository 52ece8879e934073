/*
 * Gives typed access to a restaurant section header row: a title text view and a plain view beside
 * it. bind finds tvTitle and view under the root and stores them as title and sectionView. inflate
 * always builds the layout detached and attaches it by hand when asked, so bind receives the
 * layout root.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

/**
 * The generated binding for the layout/resturant_section_header.xml root view.
 */
public final class RestaurantSectionHeaderBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final FontTextView title;

@NonNull
public final View sectionView;

/**
 * The parameter names follow the layout ids; the fields are named title and sectionView.
 */
private RestaurantSectionHeaderBinding(@NonNull RelativeLayout rootView,
    @NonNull FontTextView tvTitle, @NonNull View view) {
  this.rootView = rootView;
  this.title = tvTitle;
  this.sectionView = view;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static RestaurantSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
  // With no parent, the root is returned detached and without parent layout params.
  return inflate(inflater, null, false);
}

@NonNull
public static RestaurantSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.resturant_section_header, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static RestaurantSectionHeaderBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    id = R.id.tvTitle;
    FontTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
    if (tvTitle == null) {
      break missingId;
    }

    // This is looked up after tvTitle, so if both are missing the error names tvTitle.
    id = R.id.view;
    View view = ViewBindings.findChildViewById(rootView, R.id.view);
    if (view == null) {
      break missingId;
    }

    // The root must be a RelativeLayout, or the cast throws ClassCastException.
    return new RestaurantSectionHeaderBinding((RelativeLayout) rootView, tvTitle, view);
  }
  // The resource name for whichever id failed is added to the exception message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}

/*
 * A view binding for the POI types dialog layout. inflate builds the view tree, and bind finds the
 * card and the recycler view by id and wraps them together with the root FrameLayout, throwing an
 * exception if either view is absent.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;

public final class PoiTypesDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final RecyclerView rvItems;

  /**
   * Reached only from bind after both lookups succeeded, so neither field is ever null.
   */
  private PoiTypesDialogBinding(@NonNull FrameLayout rootView, @NonNull CardView cvItem,
      @NonNull RecyclerView rvItems) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.rvItems = rvItems;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiTypesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout parameters until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiTypesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the new root rather than parent. Attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.poi_types_dialog, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoiTypesDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing
    int id;
    // On the first missing view the block exits with id still holding that view's id. For example,
    // if cvItem is found but rvItems is not, the message names rvItems.
    missingId: {
      id = R.id.cvItem;
      CardView cvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItem == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new PoiTypesDialogBinding((FrameLayout) rootView, cvItem, rvItems);
    }
    // The resource name, in package:type/entry form, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the restaurant categories layout for view binding. bind uses the root LinearLayout itself
 * as the main container and looks up two lists and two spacer views by ID. The first lookup that
 * fails raises a NullPointerException that names the missing resource.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;

public final class ContentRestaurantCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final RecyclerView categoriesList;

  @NonNull
  public final RecyclerView sectionsList;

  @NonNull
  public final View bottomView;

  @NonNull
  public final View topView;

  private ContentRestaurantCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMainContainer, @NonNull RecyclerView rlCategories,
      @NonNull RecyclerView rvSections, @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.mainContainer = llMainContainer;
    this.categoriesList = rlCategories;
    this.sectionsList = rvSections;
    this.bottomView = viewBottom;
    this.topView = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRestaurantCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRestaurantCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false. When attachToParent is true, the parent is added to below and
    // must then be non-null.
    View root = inflater.inflate(R.layout.content_restaurant_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRestaurantCategoriesBinding bind(@NonNull View rootView) {
    // Records the last ID looked up, so the error after the block can report which view was
    // absent.
    int id;
    missingId: {
      // Taken from the root itself, so it can never be missing. A root that is not a LinearLayout
      // throws ClassCastException here instead.
      LinearLayout llMainContainer = (LinearLayout) rootView;

      id = R.id.rlCategories;
      RecyclerView rlCategories = ViewBindings.findChildViewById(rootView, id);
      if (rlCategories == null) {
        break missingId;
      }

      id = R.id.rvSections;
      RecyclerView rvSections = ViewBindings.findChildViewById(rootView, id);
      if (rvSections == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. Any failure leaves the labeled block and
      // falls through to the throw below.
      return new ContentRestaurantCategoriesBinding((LinearLayout) rootView, llMainContainer,
          rlCategories, rvSections, viewBottom, viewTop);
    }
    // Converts the failing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

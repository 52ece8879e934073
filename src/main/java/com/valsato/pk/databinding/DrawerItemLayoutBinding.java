/*
 * Holds typed references to the two title texts of a navigation drawer row layout, tvNavTitle and
 * tvNavTitleUr. inflate builds the row detached, attaches it only when asked, and passes the root
 * to bind. bind finds both by ID and throws a NullPointerException naming the first one absent, so
 * each instance has both titles set.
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

public final class DrawerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FontTextView tvNavTitle;

  @NonNull
  public final FontTextView tvNavTitleUr;

  /**
   * Private, so rows are created only through bind after both lookups succeed.
   */
  private DrawerItemLayoutBinding(@NonNull RelativeLayout root, @NonNull FontTextView tvNavTitle,
      @NonNull FontTextView tvNavTitleUr) {
    this.root = root;
    this.tvNavTitle = tvNavTitle;
    this.tvNavTitleUr = tvNavTitleUr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DrawerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row's own root is returned. Attaching is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.drawer_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvNavTitle;
      FontTextView tvNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNavTitle == null) {
        break missingId;
      }

      id = R.id.tvNavTitleUr;
      FontTextView tvNavTitleUr = ViewBindings.findChildViewById(rootView, id);
      if (tvNavTitleUr == null) {
        break missingId;
      }

      // The cast assumes the row layout's root is a RelativeLayout.
      return new DrawerItemLayoutBinding((RelativeLayout) rootView, tvNavTitle, tvNavTitleUr);
    }
    // The exception message gives the resource name of the ID that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the bottom menu layout, a FrameLayout root holding the llTopCategory
 * LinearLayout. inflate builds the layout and passes it to bind. bind finds the child by id and
 * throws a NullPointerException that names the id if the child is absent.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;

public final class LayoutMenuBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final LinearLayout llTopCategory;

  private LayoutMenuBottomBinding(@NonNull FrameLayout root,
      @NonNull LinearLayout llTopCategory) {
    this.root = root;
    this.llTopCategory = llTopCategory;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutMenuBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned, then attaches it by hand when asked;
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_menu_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id keeps the looked-up value so the exception below can name it.
      id = R.id.llTopCategory;
      LinearLayout llTopCategory = ViewBindings.findChildViewById(rootView, id);
      if (llTopCategory == null) {
        break missingId;
      }

      // The cast requires rootView to be the FrameLayout root of layout_menu_bottom.
      return new LayoutMenuBottomBinding((FrameLayout) rootView, llTopCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

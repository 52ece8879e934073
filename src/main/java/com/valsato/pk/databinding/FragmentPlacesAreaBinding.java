/*
 * Wraps the fragment_places_area layout, a LinearLayout root with one FrameLayout named container.
 * bind resolves that child by id and throws a NullPointerException naming it when it is absent.
 * The inflate variants build the tree without attaching and then call bind.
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

public final class FragmentPlacesAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Private, so instances come only from bind, which guarantees both references are non-null.
   */
  private FragmentPlacesAreaBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlacesAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlacesAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attach false and added by hand, so root stays the LinearLayout.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_places_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlacesAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      // A view with this id that is not a FrameLayout throws ClassCastException on assignment.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new FragmentPlacesAreaBinding((LinearLayout) rootView, container);
    }
    // Reached only when container is missing. The message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

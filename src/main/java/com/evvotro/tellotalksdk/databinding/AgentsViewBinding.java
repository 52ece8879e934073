/*
 * Binds the agents_view layout. Its root is a ConstraintLayout holding one image view with id
 * im_agent. Both inflate overloads end in bind, which looks the image up under the root. bind
 * returns a binding holding the root and the image, or throws if the image is absent.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evvotro.tellotalksdk.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AgentsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView imAgent;

  private AgentsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView imAgent) {
    this.rootView = rootView;
    this.imAgent = imAgent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, and bind
    // needs that root; attaching is then done by hand, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.agents_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.im_agent;
      SimpleDraweeView imAgent = ViewBindings.findChildViewById(rootView, id);
      if (imAgent == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout, or this cast fails with ClassCastException.
      return new AgentsViewBinding((ConstraintLayout) rootView, imAgent);
    }
    // Reached only when a lookup fails, so the thrown message names the missing view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

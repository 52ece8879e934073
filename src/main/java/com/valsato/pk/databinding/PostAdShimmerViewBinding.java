/*
 * Gives typed access to the root of the shimmer placeholder layout and to its one looked-up child,
 * viewRight. inflate builds the layout and passes it to bind, which throws with the resource name
 * if viewRight is absent.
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

/**
 * The generated binding for the layout/post_ad_shimmer_view.xml root view.
 */
public final class PostAdShimmerViewBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final View viewRight;

private PostAdShimmerViewBinding(@NonNull RelativeLayout rootView, @NonNull View viewRight) {
  this.rootView = rootView;
  this.viewRight = viewRight;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static PostAdShimmerViewBinding inflate(@NonNull LayoutInflater inflater) {
  // With no parent, the root is returned detached and without parent layout params.
  return inflate(inflater, null, false);
}

@NonNull
public static PostAdShimmerViewBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // parent only supplies layout params here; attaching happens next so that bind still gets the
  // layout's own root.
  View root = inflater.inflate(R.layout.post_ad_shimmer_view, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static PostAdShimmerViewBinding bind(@NonNull View rootView) {
  int id;
  // id records the view being searched for, so the error after the block can name it.
  missingId: {
    id = R.id.viewRight;
    View viewRight = ViewBindings.findChildViewById(rootView, R.id.viewRight);
    if (viewRight == null) {
      break missingId;
    }

    // The root must be a RelativeLayout, or the cast throws ClassCastException.
    return new PostAdShimmerViewBinding((RelativeLayout) rootView, viewRight);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}

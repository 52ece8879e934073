/*
 * Wraps an inflated layout whose root is a FrameLayout in a typed reference. inflateView inflates
 * the layout and hands the new view to bindView, which performs the cast.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valsato.pk.R;

public final class ActivityClassifiedViewAdsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivityClassifiedViewAdsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassifiedViewAdsBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, null, false);
  }

  @NonNull
  public static ActivityClassifiedViewAdsBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but passing false lets the root take layout params from that
    // parent. The addView below then attaches the root only when asked.
    View root = inflater.inflate(R.layout.activity_classified_view_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static ActivityClassifiedViewAdsBinding bindView(@NonNull View rootView) {
    // A null view fails here with the message "rootView". A root that is not a FrameLayout fails
    // at the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root layout is itself the container
    FrameLayout container = (FrameLayout) rootView;
    // rootView and container end up holding the same view object.
    return new ActivityClassifiedViewAdsBinding((FrameLayout) rootView, container);
  }
}

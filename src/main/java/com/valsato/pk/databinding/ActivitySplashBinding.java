package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;

/**
 * A view binding class for the layout {@code activity_splash.xml}.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout activitySplash;

  @NonNull
  public final ImageView splashFrame;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout activitySplash,
      @NonNull ImageView splashFrame) {
    this.rootView = rootView;
    this.activitySplash = activitySplash;
    this.splashFrame = splashFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates an {@code ActivitySplashBinding} from an {@code inflater}.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an {@code ActivitySplashBinding} from an {@code inflater}.
   *
   * <p>The inflated view is added to the provided parent if attachToParent is true.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, which lets the inflater use the parent's layout
    // params without attaching. With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to an {@code ActivitySplashBinding}.
   */
  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is activitySplash, so it needs no lookup. A root that is not a FrameLayout
      // fails this cast with ClassCastException.
      FrameLayout activitySplash = (FrameLayout) rootView;

      id = R.id.splash_frame;
      ImageView splashFrame = ViewBindings.findChildViewById(rootView, id);
      if (splashFrame == null) {
        break missingId;
      }

      return new ActivitySplashBinding((FrameLayout) rootView, activitySplash, splashFrame);
    }
    // id still holds the last id looked up, which is the one that was missing, so the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

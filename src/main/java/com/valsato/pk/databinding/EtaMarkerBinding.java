/*
 * Wraps the ETA map-marker layout, whose root must be a FrameLayout holding the etaTextView label.
 * inflate inflates the layout and delegates to bind. bind finds the label and throws a
 * NullPointerException naming it if the label is absent.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valsato.pk.R;

/**
 * View binding for the layout/eta_marker.xml map marker: a frame holding the ETA label.
 */
public final class EtaMarkerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView etaTextView;

  private EtaMarkerBinding(@NonNull FrameLayout rootView, @NonNull TextView etaTextView) {
    this.rootView = rootView;
    this.etaTextView = etaTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EtaMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EtaMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is done by addView when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.eta_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EtaMarkerBinding bind(@NonNull View rootView) {
    TextView etaTextView = rootView.findViewById(R.id.etaTextView);
    if (etaTextView == null) {
      throw new NullPointerException("Missing required view with ID: etaTextView");
    }
    // The root is cast without a check, so a root that is not a FrameLayout throws
    // ClassCastException.
    return new EtaMarkerBinding((FrameLayout) rootView, etaTextView);
  }
}

/*
 * Wraps an already-inflated cash-marker view, a LinearLayout holding a title and a progress bar.
 * bind is the only way to obtain one, since no inflate is offered.
 */
package com.valsato.pk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

/**
 * View binding for layout_cash_marker: the pick-up marker over the cash screen's map.
 */
public final class LayoutCashMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout markerContainer;

  @NonNull
  public final FontTextView markerTitleTV;

  @NonNull
  public final ProgressBar progressView;

  private LayoutCashMarkerBinding(@NonNull LinearLayout rootView, @NonNull FontTextView markerTitleTV,
      @NonNull ProgressBar progressView) {
    this.rootView = rootView;
    // markerContainer is the root itself, not a separate child, so both fields refer to the same
    // LinearLayout.
    this.markerContainer = rootView;
    this.markerTitleTV = markerTitleTV;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCashMarkerBinding bind(@NonNull View rootView) {
    // The root is cast to LinearLayout unchecked, so a root of another type throws
    // ClassCastException.
    return new LayoutCashMarkerBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.markerTitleTV), rootView.findViewById(R.id.progressView));
  }
}

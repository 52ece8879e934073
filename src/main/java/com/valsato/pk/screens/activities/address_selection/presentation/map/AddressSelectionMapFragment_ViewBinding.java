/*
 * Wires clicks on the currentLocationIv view to the fragment's onClick through a debouncing
 * listener. unbind later detaches that listener and drops both references.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.map;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;

public final class AddressSelectionMapFragment_ViewBinding implements Unbinder {
  private AddressSelectionMapFragment target;

  private View currentLocationView;

  @UiThread
  public AddressSelectionMapFragment_ViewBinding(final AddressSelectionMapFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks currentLocationIv, so binding fails at once
    // rather than at the first click.
    view = Utils.findRequiredView(source, R.id.currentLocationIv, "method 'onClick'");
    currentLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    currentLocationView.setOnClickListener(null);
    currentLocationView = null;
  }
}

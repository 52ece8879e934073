/*
 * Connects ZoneFragment's spCities and rvZones fields to the views with those ids in a layout, and
 * clears them again. The constructor fails when either view is missing or is of another type, and
 * unbind releases the fragment and both views and may run only once.
 */
package com.valsato.pk.screens.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

/**
 * Binding View initialization for ZoneFragment
 *
 * @see ZoneFragment
 * **/
public class ZoneFragment_ViewBinding implements Unbinder {
  private ZoneFragment fragment;

  @UiThread
  public ZoneFragment_ViewBinding(final ZoneFragment fragment, View source) {
    this.fragment = fragment;

    fragment.spCities = Utils.findRequiredViewAsType(source, R.id.spCities, "field 'spCities'",
        FontTextView.class);
    fragment.rvZones = Utils.findRequiredViewAsType(source, R.id.rvZones, "field 'rvZones'",
        RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZoneFragment fragment = this.fragment;
    // A second unbind finds the fragment reference already null and throws.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.spCities = null;
    fragment.rvZones = null;

  }
}

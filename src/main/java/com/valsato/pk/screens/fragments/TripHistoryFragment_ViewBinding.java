/*
 * Binds TripHistoryFragment's ViewPager from the layout by id vpFragments and clears it again in
 * unbind(). The lookup throws when that view is missing, and a second unbind() throws
 * IllegalStateException.
 */
package com.valsato.pk.screens.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;

public class TripHistoryFragment_ViewBinding implements Unbinder {
  private TripHistoryFragment target;

  @UiThread
  public TripHistoryFragment_ViewBinding(TripHistoryFragment target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vpFragments, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TripHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeated call fail fast at the check above.
    this.target = null;

    target.mViewPager = null;
  }
}

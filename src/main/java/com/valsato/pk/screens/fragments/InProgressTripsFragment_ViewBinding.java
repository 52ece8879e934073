/*
 * Links the fragment's tvBookNow, llNoData and loader fields to views found by id in the inflated
 * root. Book Now taps reach the fragment's onClick through a debouncing listener. unbind undoes
 * this once: it nulls the fields and the click listener, and a second call throws
 * IllegalStateException.
 */
package com.valsato.pk.screens.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class InProgressTripsFragment_ViewBinding implements Unbinder {
  private InProgressTripsFragment fragment;

  /**
   * Kept so unbind can remove the click listener after the fragment's field has been nulled.
   */
  private View bookNowView;

  @UiThread
  public InProgressTripsFragment_ViewBinding(final InProgressTripsFragment fragment, View source) {
    this.fragment = fragment;

    View view;
    // The description string names the field and method in the error raised when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.tvBookNow, "field 'tvBookNow' and method 'onClick'");
    fragment.tvBookNow = Utils.castView(view, R.id.tvBookNow, "field 'tvBookNow'", FontTextView.class);
    bookNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    fragment.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    fragment.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InProgressTripsFragment target = this.fragment;
    // The fragment reference doubles as the bound flag: it is cleared on the first unbind, so a
    // repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.tvBookNow = null;
    target.llNoData = null;
    target.loader = null;

    bookNowView.setOnClickListener(null);
    bookNowView = null;
  }
}

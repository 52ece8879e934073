/*
 * Wires InsuranceActivity to its layout. It finds the two RecyclerViews by id and assigns them to
 * the activity's fields. It also routes clicks on the booking button and the terms text to the
 * activity's onClick through debouncing listeners. The one-argument constructor searches the
 * window's decor view. unbind clears the fields and listeners and works only once; a second call
 * throws IllegalStateException.
 */
package com.valsato.pk.screens.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;

public class InsuranceActivity_ViewBinding implements Unbinder {
  private InsuranceActivity target;

  private View bookingBtnView;

  private View tvTermsView;

  @UiThread
  public InsuranceActivity_ViewBinding(InsuranceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsuranceActivity_ViewBinding(final InsuranceActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw at once if an id is absent from the layout, rather than leaving a
    // null field.
    target.rvBimaPlans = Utils.findRequiredViewAsType(source, R.id.rvBimaPlans, "field 'rvBimaPlans'", RecyclerView.class);
    target.rvBimaServices = Utils.findRequiredViewAsType(source, R.id.rvBimaServices, "field 'rvBimaServices'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bookingBtn, "method 'onClick'");
    bookingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTerms, "method 'onClick'");
    tvTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InsuranceActivity target = this.target;
    // Clearing target first is what makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBimaPlans = null;
    target.rvBimaServices = null;

    // Detaching the listeners drops their captured reference to the activity.
    bookingBtnView.setOnClickListener(null);
    bookingBtnView = null;
    tvTermsView.setOnClickListener(null);
    tvTermsView = null;
  }
}

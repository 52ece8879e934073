/*
 * Connects CheckInternationalRatesActivity to its layout. It finds four spinners and the vendor
 * grid by id and stores them in the activity's fields. It also routes clicks on the check-rates
 * button to onClick through a DebouncingOnClickListener. findRequiredViewAsType fails if a view is
 * missing or of another type, so the layout must contain every id used here. unbind reverses the
 * work once: it nulls the fields, detaches the click listener, and throws if called a second time.
 */
package com.valsato.pk.screens.activities;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.ExpandableHightGridView;

public class CheckInternationalRatesActivity_ViewBinding implements Unbinder {
  private CheckInternationalRatesActivity target;

  private View viewCheckRatesBtn;

  @UiThread
  public CheckInternationalRatesActivity_ViewBinding(CheckInternationalRatesActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInternationalRatesActivity_ViewBinding(final CheckInternationalRatesActivity target,
      View source) {
    this.target = target;

    View view;
    target.spVolumetric = Utils.findRequiredViewAsType(source, R.id.spVolumetric, "field 'spVolumetric'", Spinner.class);
    target.spPickUpCity = Utils.findRequiredViewAsType(source, R.id.spPickUpCity, "field 'spPickUpCity'", Spinner.class);
    target.spDropOffCity = Utils.findRequiredViewAsType(source, R.id.spDropOffCity, "field 'spDropOffCity'", Spinner.class);
    target.spServiceType = Utils.findRequiredViewAsType(source, R.id.spServiceType, "field 'spServiceType'", Spinner.class);
    target.gridView_vendor = Utils.findRequiredViewAsType(source, R.id.gridview_vendor, "field 'gridView_vendor'", ExpandableHightGridView.class);
    view = Utils.findRequiredView(source, R.id.checkRatesBtn, "method 'onClick'");
    viewCheckRatesBtn = view;
    // The debouncing listener drops clicks that arrive too quickly after a previous one, so rapid
    // taps do not send duplicate rate queries.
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
    CheckInternationalRatesActivity target = this.target;
    // A cleared target marks the binding as already undone; a second unbind fails instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spVolumetric = null;
    target.spPickUpCity = null;
    target.spDropOffCity = null;
    target.spServiceType = null;
    target.gridView_vendor = null;

    // Removing the listener stops the button from keeping a reference to the activity through this
    // binding.
    viewCheckRatesBtn.setOnClickListener(null);
    viewCheckRatesBtn = null;
  }
}

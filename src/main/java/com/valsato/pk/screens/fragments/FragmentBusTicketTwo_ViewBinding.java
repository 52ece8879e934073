/*
 * Connects FragmentBusTicketTwo's annotated fields to the views of an inflated layout and routes
 * clicks on llMain to the fragment's onClick. The constructor looks up each view by id in source,
 * and unbind undoes this by clearing those fields and the click listener. target is held until
 * unbind. A second unbind throws IllegalStateException.
 */
package com.valsato.pk.screens.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

import me.grantland.widget.AutofitTextView;

public class FragmentBusTicketTwo_ViewBinding implements Unbinder {
  private FragmentBusTicketTwo target;

  /**
   * Kept so that unbind can remove the listener set on it.
   */
  private View mainLayoutView;

  @UiThread
  public FragmentBusTicketTwo_ViewBinding(final FragmentBusTicketTwo target, View source) {
    this.target = target;

    // The description string names the member in the error raised when the id is absent or the
    // view has another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", FontTextView.class);
    target.tvDepartureTime = Utils.findRequiredViewAsType(source, R.id.tvDepartureTime, "field 'tvDepartureTime'", FontTextView.class);
    target.tvDepartureCity = Utils.findRequiredViewAsType(source, R.id.tvDepartureCity, "field 'tvDepartureCity'", FontTextView.class);
    target.tvArrivalTime = Utils.findRequiredViewAsType(source, R.id.tvArrivalTime, "field 'tvArrivalTime'", FontTextView.class);
    target.tvArrivalCity = Utils.findRequiredViewAsType(source, R.id.tvArrivalCity, "field 'tvArrivalCity'", FontTextView.class);
    target.tvStopsCount = Utils.findRequiredViewAsType(source, R.id.tvStopsCount, "field 'tvStopsCount'", FontTextView.class);
    target.tvTravelTime = Utils.findRequiredViewAsType(source, R.id.tvTravelTime, "field 'tvTravelTime'", AutofitTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvSeat, "field 'mRecyclerView'", RecyclerView.class);
    mainLayoutView = Utils.findRequiredView(source, R.id.llMain, "method 'onClick'");
    // The debouncing listener ignores repeat clicks that arrive before its posted re-enable runs
    // on the main thread, so rapid taps reach onClick once.
    mainLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentBusTicketTwo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.tvName = null;
    target.tvDepartureTime = null;
    target.tvDepartureCity = null;
    target.tvArrivalTime = null;
    target.tvArrivalCity = null;
    target.tvStopsCount = null;
    target.tvTravelTime = null;
    target.mRecyclerView = null;

    // Removing the listener drops its reference to the fragment held through the final target.
    mainLayoutView.setOnClickListener(null);
    mainLayoutView = null;
  }
}

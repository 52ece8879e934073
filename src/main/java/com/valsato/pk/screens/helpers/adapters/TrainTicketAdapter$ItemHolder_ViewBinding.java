/*
 * Binds the eight views of a TrainTicketAdapter row: name, total price, departure and arrival
 * times and cities, stop count and travel time. The constructor stores the ItemHolder and fills
 * its fields from the row view. Unbind clears the stored holder first and then each field, so a
 * second unbind throws.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

import me.grantland.widget.AutofitTextView;

public class TrainTicketAdapter$ItemHolder_ViewBinding implements Unbinder {
  private TrainTicketAdapter.ItemHolder target;

  /**
   * Each lookup needs its id in source with the stated type; tvTravelTime must be an
   * AutofitTextView, while the rest are FontTextView.
   */
  @UiThread
  public TrainTicketAdapter$ItemHolder_ViewBinding(TrainTicketAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils
        .findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", FontTextView.class);
    target.tvTotalPrice = Utils
        .findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", FontTextView.class);
    target.tvDepartureTime = Utils
        .findRequiredViewAsType(source, R.id.tvDepartureTime, "field 'tvDepartureTime'", FontTextView.class);
    target.tvDepartureCity = Utils
        .findRequiredViewAsType(source, R.id.tvDepartureCity, "field 'tvDepartureCity'", FontTextView.class);
    target.tvArrivalTime = Utils
        .findRequiredViewAsType(source, R.id.tvArrivalTime, "field 'tvArrivalTime'", FontTextView.class);
    target.tvArrivalCity = Utils
        .findRequiredViewAsType(source, R.id.tvArrivalCity, "field 'tvArrivalCity'", FontTextView.class);
    target.tvStopsCount = Utils
        .findRequiredViewAsType(source, R.id.tvStopsCount, "field 'tvStopsCount'", FontTextView.class);
    target.tvTravelTime = Utils
        .findRequiredViewAsType(source, R.id.tvTravelTime, "field 'tvTravelTime'", AutofitTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainTicketAdapter.ItemHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // After this line the binding is spent, and the holder's view fields are null until a new
    // binding is made.
    this.target = null;

    target.tvName = null;
    target.tvTotalPrice = null;
    target.tvDepartureTime = null;
    target.tvDepartureCity = null;
    target.tvArrivalTime = null;
    target.tvArrivalCity = null;
    target.tvStopsCount = null;
    target.tvTravelTime = null;
  }
}

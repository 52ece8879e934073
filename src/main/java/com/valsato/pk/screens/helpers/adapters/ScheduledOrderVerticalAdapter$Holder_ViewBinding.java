/*
 * Looks up the date, subtotal and nested item list views of a ScheduledOrderVerticalAdapter row
 * inside the inflated row view, stores them in the Holder's fields, and nulls them again on
 * unbind.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

/**
 * Bindings for the views of a scheduled order row
 */
public final class ScheduledOrderVerticalAdapter$Holder_ViewBinding implements Unbinder {

  private ScheduledOrderVerticalAdapter.Holder holder;

  /**
   * Each lookup needs its id in source with the stated view type, so the row layout must contain
   * tvDate, rvItemsHorizontal and tvSubTotal.
   */
  @UiThread
  public ScheduledOrderVerticalAdapter$Holder_ViewBinding(ScheduledOrderVerticalAdapter.Holder holder, View source) {
    this.holder = holder;
    //noinspection ResourceType
    holder.tvDate = Utils
        .findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", FontTextView.class);

    //noinspection ResourceType
    holder.horizontalRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvItemsHorizontal, "field 'horizontalRecyclerView'", RecyclerView.class);
    //noinspection ResourceType
    holder.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tvSubTotal, "field 'tvSubTotal'", FontTextView.class);
  }

  @Override
  public void unbind() {
    ScheduledOrderVerticalAdapter.Holder binding = this.holder;
    if (binding == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the holder reference first makes a second unbind fail the check above.
    this.holder = null;
    binding.tvDate = null;
    binding.horizontalRecyclerView = null;
    binding.tvSubTotal = null;
  }
}

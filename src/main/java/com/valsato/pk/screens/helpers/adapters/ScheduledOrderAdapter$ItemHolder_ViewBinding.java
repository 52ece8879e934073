/*
 * Fills a ScheduledOrderAdapter.ItemHolder with the name, price, count and image views found by id
 * in a scheduled order row, and nulls them again when unbind is called.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class ScheduledOrderAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ScheduledOrderAdapter.ItemHolder holder;

  @UiThread
  public ScheduledOrderAdapter$ItemHolder_ViewBinding(ScheduledOrderAdapter.ItemHolder holder, View source) {
    this.holder = holder;

    holder.tvItemName = Utils.findRequiredViewAsType(source, R.id.tvItemName, "field 'tvItemName'", FontTextView.class);
    holder.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", FontTextView.class);
    holder.tvItemCount = Utils.findRequiredViewAsType(source, R.id.tvItemCount, "field 'tvItemCount'", FontTextView.class);
    holder.ivItem = Utils.findRequiredViewAsType(source, R.id.ivItem, "field 'ivItem'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduledOrderAdapter.ItemHolder holder = this.holder;
    // unbind works once; after it the holder field is null and another call throws
    // IllegalStateException.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvItemName = null;
    holder.tvPrice = null;
    holder.tvItemCount = null;
    holder.ivItem = null;
  }
}

/*
 * Binds the six view fields of a bus ticket row holder to views found by id, and clears them on
 * unbind. The constructor keeps the holder and assigns each field from a required, typed lookup
 * under the source view, which throws if the id is absent. A second unbind call throws, because
 * the first one nulls the stored holder before clearing the fields.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

import me.grantland.widget.AutofitTextView;

public class BusTicketAdapter$ItemHolder_ViewBinding implements Unbinder {
  private BusTicketAdapter.ItemHolder holder;

  @UiThread
  public BusTicketAdapter$ItemHolder_ViewBinding(BusTicketAdapter.ItemHolder target,
      View source) {
    this.holder = target;

    target.ivCompanyLogo = Utils.findRequiredViewAsType(source, R.id.ivCompanyLogo, "field 'ivCompanyLogo'", ImageView.class);
    target.tvDepartTime = Utils.findRequiredViewAsType(source, R.id.tvDepartTime, "field 'tvDepartTime'", FontTextView.class);
    target.tvArrivalTime = Utils.findRequiredViewAsType(source, R.id.tvArrivalTime, "field 'tvArrivalTime'", FontTextView.class);
    // The seat type view is bound as the third-party AutofitTextView, so the layout's view with
    // this id must be of that type for the cast to succeed.
    target.tvSeatType = Utils.findRequiredViewAsType(source, R.id.tvSeatType, "field 'tvSeatType'", AutofitTextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", FontTextView.class);
    target.llMainLay = Utils.findRequiredViewAsType(source, R.id.llMainLay, "field 'llMainLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusTicketAdapter.ItemHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the stored holder first is what makes the null guard catch repeated calls.
    this.holder = null;

    holder.ivCompanyLogo = null;
    holder.tvDepartTime = null;
    holder.tvArrivalTime = null;
    holder.tvSeatType = null;
    holder.tvTotalPrice = null;
    holder.llMainLay = null;
  }
}

/*
 * Wires the seven view fields of an in-progress ride row holder to views found by id in the row
 * layout, and clears them again. The constructor stores the holder and fills each field through
 * Utils.findRequiredViewAsType, so a missing id or a view of the wrong class fails when the
 * binding is built. unbind drops the stored holder first and then nulls every field, and may run
 * only once per binding.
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

public class InProgressRideHistoryAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private InProgressRideHistoryAdapter.ItemHolder holder;

  @UiThread
  public InProgressRideHistoryAdapter$ItemHolder_ViewBinding(InProgressRideHistoryAdapter.ItemHolder target,
      View source) {
    this.holder = target;
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", FontTextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", FontTextView.class);
    target.tvPickupTitle = Utils.findRequiredViewAsType(source, R.id.tvPickupTitle, "field 'tvPickupTitle'", FontTextView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
    target.tvDropOffAddress = Utils.findRequiredViewAsType(source, R.id.tvDropOffAddress, "field 'tvDropOffAddress'", FontTextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    // verticalLine is looked up as a plain View, so no class check applies to it.
    target.verticalLine = Utils.findRequiredView(source, R.id.verticalLine, "field 'verticalLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before the field is cleared, so the holder's fields below can still be
    // nulled after this.holder is null.
    InProgressRideHistoryAdapter.ItemHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.holder = null;
    }
    holder.tvDateTime = null;
    holder.tvOrderNo = null;
    holder.tvPickupTitle = null;
    holder.mainLayout = null;
    holder.tvDropOffAddress = null;
    holder.ivRight = null;
    holder.verticalLine = null;
  }
}

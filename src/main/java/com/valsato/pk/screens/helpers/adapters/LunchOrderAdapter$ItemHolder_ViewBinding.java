/*
 * Wires the nine view fields of a LunchOrderAdapter.ItemHolder to the child views of its row and
 * later clears them. The constructor looks up each view by id in the source view and stores it on
 * the holder. unbind() nulls the same fields so the holder no longer references the views, and it
 * can succeed only once per binding.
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

public class LunchOrderAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind() sets this to null, which is how a second unbind is
   * detected.
   */
  private LunchOrderAdapter.ItemHolder target;

  @UiThread
  public LunchOrderAdapter$ItemHolder_ViewBinding(LunchOrderAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is absent from source or the view is not of
    // the given type, so a row layout lacking any of these ids fails when the holder is created
    // rather than at bind time; the quoted string names the field in that error.
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tvItemName, "field 'tvItemName'", FontTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", FontTextView.class);
    target.tvItemCount = Utils.findRequiredViewAsType(source, R.id.tvItemCount, "field 'tvItemCount'", FontTextView.class);
    target.ivItemMinus = Utils.findRequiredViewAsType(source, R.id.ivItemMinus, "field 'ivItemMinus'", ImageView.class);
    target.ivItemPlus = Utils.findRequiredViewAsType(source, R.id.ivItemPlus, "field 'ivItemPlus'", ImageView.class);
    target.ivItem = Utils.findRequiredViewAsType(source, R.id.ivItem, "field 'ivItem'", ImageView.class);
    target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tvSubTotal, "field 'tvSubTotal'", FontTextView.class);
    target.tvSubDelivery = Utils.findRequiredViewAsType(source, R.id.tvSubDelivery, "field 'tvSubDelivery'", FontTextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LunchOrderAdapter.ItemHolder target = this.target;
    // A repeated call throws IllegalStateException instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding stops referencing the holder even though the
    // holder object itself lives on.
    this.target = null;

    target.tvItemName = null;
    target.tvPrice = null;
    target.tvItemCount = null;
    target.ivItemMinus = null;
    target.ivItemPlus = null;
    target.ivItem = null;
    target.tvSubTotal = null;
    target.tvSubDelivery = null;
    target.llBottom = null;
  }
}

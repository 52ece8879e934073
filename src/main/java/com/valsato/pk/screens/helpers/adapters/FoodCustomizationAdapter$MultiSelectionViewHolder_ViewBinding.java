/*
 * Connects a MultiSelectionViewHolder to its row layout. The constructor finds the name, price and
 * checkbox views by id in the given row view and stores them in the holder's fields. unbind later
 * nulls those same fields so the holder no longer holds the views, and it may run only once per
 * binding.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;

public class FoodCustomizationAdapter$MultiSelectionViewHolder_ViewBinding implements Unbinder {
  private FoodCustomizationAdapter.MultiSelectionViewHolder target;

  @UiThread
  public FoodCustomizationAdapter$MultiSelectionViewHolder_ViewBinding(FoodCustomizationAdapter.MultiSelectionViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodCustomizationAdapter.MultiSelectionViewHolder target = this.target;
    // Clearing target before the fields means a second unbind fails here instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
    target.checkBox = null;
  }
}

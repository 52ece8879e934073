/*
 * Gives a SingleSelectionViewHolder its name, price and radio-button views, found by id in the row
 * view and cast to the declared types, and unbind releases them again by nulling the three fields.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;

public class FoodCustomizationAdapter$SingleSelectionViewHolder_ViewBinding implements Unbinder {
  private FoodCustomizationAdapter.SingleSelectionViewHolder target;

  @UiThread
  public FoodCustomizationAdapter$SingleSelectionViewHolder_ViewBinding(
      FoodCustomizationAdapter.SingleSelectionViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, with the field named in its message, when the layout lacks that id, so a
    // layout change shows up as soon as the holder is built.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'radioButton'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodCustomizationAdapter.SingleSelectionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
    target.radioButton = null;
  }
}

/*
 * Wires a FoodDealsAdapter.ItemHolder to a deals row. The constructor finds the image, discount
 * percentage, name, description, discounted price and original price views by id in the row view
 * and assigns them to the holder's fields; each lookup fails if its view is missing or not of the
 * expected class. unbind, allowed only once, nulls the same six fields.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class FoodDealsAdapter$ItemHolder_ViewBinding implements Unbinder {
  private FoodDealsAdapter.ItemHolder target;

  @UiThread
  public FoodDealsAdapter$ItemHolder_ViewBinding(FoodDealsAdapter.ItemHolder target, View source) {
    this.target = target;

    // The discount percentage and name are bound as AutoFitFontTextView, while the description and
    // both prices are FontTextView, matching the holder's declared types; a layout whose view
    // class differs fails this cast.
    target.ivItem = Utils.findRequiredViewAsType(source, R.id.ivItem, "field 'ivItem'", AppCompatImageView.class);
    target.tvDiscountPercentage = Utils.findRequiredViewAsType(source, R.id.tvDiscountPercentage, "field 'tvDiscountPercentage'", AutoFitFontTextView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tvItemName, "field 'tvItemName'", AutoFitFontTextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", FontTextView.class);
    target.tvDiscountedPrice = Utils.findRequiredViewAsType(source, R.id.tvDiscountedPrice, "field 'tvDiscountedPrice'", FontTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", FontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodDealsAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItem = null;
    target.tvDiscountPercentage = null;
    target.tvItemName = null;
    target.tvDescription = null;
    target.tvDiscountedPrice = null;
    target.tvPrice = null;
  }
}

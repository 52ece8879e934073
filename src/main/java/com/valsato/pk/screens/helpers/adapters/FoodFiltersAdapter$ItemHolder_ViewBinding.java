/*
 * Binds a FoodFiltersAdapter.ItemHolder to its filter row by finding the category-name text view
 * and the checkbox image view by id, and unbinds by nulling both fields; a second unbind throws
 * because target is cleared first.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class FoodFiltersAdapter$ItemHolder_ViewBinding implements Unbinder {
  private FoodFiltersAdapter.ItemHolder target;

  @UiThread
  public FoodFiltersAdapter$ItemHolder_ViewBinding(FoodFiltersAdapter.ItemHolder target, View source) {
    this.target = target;

    // Both lookups throw when the row layout lacks the id or holds another view class.
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tvItemName, "field 'tvItemName'", FontTextView.class);
    target.ivCheckBox = Utils.findRequiredViewAsType(source, R.id.ivCheckBox, "field 'ivCheckBox'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodFiltersAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemName = null;
    target.ivCheckBox = null;
  }
}

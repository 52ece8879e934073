/*
 * Binds the view fields of a PurchaseCategoriesAdapter row holder to the views of an inflated row,
 * and clears them again on unbind. The constructor fills the holder's fields once, and unbind sets
 * them back to null so the holder stops referencing the row's views.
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

public class PurchaseCategoriesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PurchaseCategoriesAdapter.ViewHolder target;

  @UiThread
  public PurchaseCategoriesAdapter$ViewHolder_ViewBinding(PurchaseCategoriesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row has no view with this id or the
    // view has another type. Both row layouts that the adapter can inflate must therefore carry
    // all five ids.
    target.ivItem = Utils.findRequiredViewAsType(source, R.id.ivItem, "field 'ivItem'", androidx.appcompat.widget.AppCompatImageView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", FontTextView.class);
    target.tvCategoryEn = Utils.findRequiredViewAsType(source, R.id.tvCategoryEn, "field 'tvCategoryEn'", FontTextView.class);
    target.bottomLine = Utils.findRequiredView(source, R.id.bottomLine, "field 'bottomLine'");
    target.mainLayout = Utils.findRequiredView(source, R.id.main_layout, "field 'mainLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseCategoriesAdapter.ViewHolder target = this.target;
    // Target is cleared before the fields, so a second unbind throws here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItem = null;
    target.tvCategory = null;
    target.tvCategoryEn = null;
    target.bottomLine = null;
    target.mainLayout = null;
  }
}

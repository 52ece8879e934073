/*
 * Binds the image, the two text views and the divider of a PurchasePOIsTypeAdapter row holder from
 * an inflated row, and sets them back to null on unbind.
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

public class PurchasePOIsTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PurchasePOIsTypeAdapter.ViewHolder target;

  @UiThread
  public PurchasePOIsTypeAdapter$ViewHolder_ViewBinding(PurchasePOIsTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivItem = Utils.findRequiredViewAsType(source, R.id.ivItem, "field 'ivItem'", androidx.appcompat.widget.AppCompatImageView.class);
    // The Urdu field is bound to the tvCategory id and the English field to tvCategoryEn, so this
    // row layout uses the same ids as the category rows. A missing id or a wrong view type throws.
    target.tvNameUr = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvNameUr'", FontTextView.class);
    target.tvNameEn = Utils.findRequiredViewAsType(source, R.id.tvCategoryEn, "field 'tvNameEn'", FontTextView.class);
    target.bottomLine = Utils.findRequiredView(source, R.id.bottomLine, "field 'bottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchasePOIsTypeAdapter.ViewHolder target = this.target;
    // Target is cleared before the fields, so a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItem = null;
    target.tvNameUr = null;
    target.tvNameEn = null;
    target.bottomLine = null;
  }
}

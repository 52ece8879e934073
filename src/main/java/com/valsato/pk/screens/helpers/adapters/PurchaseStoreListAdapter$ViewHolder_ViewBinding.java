/*
 * Binds the icon and name views of a PurchaseStoreListAdapter row holder from an inflated row, and
 * sets them back to null on unbind.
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

public class PurchaseStoreListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PurchaseStoreListAdapter.ViewHolder target;

  @UiThread
  public PurchaseStoreListAdapter$ViewHolder_ViewBinding(PurchaseStoreListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the row layout lacks the id or holds a view of
    // another type.
    target.ivItem = Utils.findRequiredViewAsType(source, R.id.ivItem, "field 'ivItem'", androidx.appcompat.widget.AppCompatImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", FontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseStoreListAdapter.ViewHolder target = this.target;
    // Target is cleared first, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItem = null;
    target.tvName = null;
  }
}

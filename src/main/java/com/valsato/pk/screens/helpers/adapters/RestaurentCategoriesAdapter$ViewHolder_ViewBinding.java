/*
 * Binds the six views of a menu item row onto a RestaurentCategoriesAdapter.ViewHolder: title,
 * description, current and old price, the cardViewSold card and the item image. Each view is
 * looked up by id in the row's root view, and unbind releases them again.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;

public class RestaurentCategoriesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RestaurentCategoriesAdapter.ViewHolder holder;

  @UiThread
  public RestaurentCategoriesAdapter$ViewHolder_ViewBinding(RestaurentCategoriesAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    holder.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    holder.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    holder.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tvOldPrice, "field 'tvOldPrice'", TextView.class);
    holder.cardViewSold = Utils.findRequiredViewAsType(source, R.id.cardViewSold, "field 'cardViewSold'", CardView.class);
    holder.IvItem = Utils.findRequiredViewAsType(source, R.id.IvItem, "field 'IvItem'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RestaurentCategoriesAdapter.ViewHolder holder = this.holder;
    // unbind can run once per binding; a second call throws IllegalStateException because holder
    // was already nulled.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    // Clearing the fields drops the holder's references to the row's views.
    holder.tvTitle = null;
    holder.tvDescription = null;
    holder.tvPrice = null;
    holder.tvOldPrice = null;
    holder.cardViewSold = null;
    holder.IvItem = null;
  }
}

/*
 * Connects PlacesAutoAdapter.ItemHolder's name and address text views to one suggestion row and
 * clears them on unbind, which may run only once.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;

import androidx.annotation.CallSuper;

public class PlacesAutoAdapter$ItemHolder_ViewBinding implements Unbinder {
  private PlacesAutoAdapter.ItemHolder holder;

  @UiThread
  public PlacesAutoAdapter$ItemHolder_ViewBinding(PlacesAutoAdapter.ItemHolder target,
      View source) {
    this.holder = target;

    // Both lookups fail at once if the id is missing or the view is not a TextView.
    target.placeNameTv = Utils.findRequiredViewAsType(source, R.id.placeNameTv, "field 'placeNameTv'", TextView.class);
    target.placeAddressTv = Utils.findRequiredViewAsType(source, R.id.placeAddressTv, "field 'placeAddressTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlacesAutoAdapter.ItemHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored holder first makes a second unbind throw.
    this.holder = null;

    holder.placeNameTv = null;
    holder.placeAddressTv = null;
  }
}

/*
 * Binds the icon, the address text and the card container of a RecentDropOffAdapter row holder
 * from an inflated row, and sets them back to null on unbind.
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

public class RecentDropOffAdapter$ItemHolder_ViewBinding implements Unbinder {
  private RecentDropOffAdapter.ItemHolder target;

  @UiThread
  public RecentDropOffAdapter$ItemHolder_ViewBinding(RecentDropOffAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.ivRecent = Utils.findRequiredViewAsType(source, R.id.ivRecent, "field 'ivRecent'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", FontTextView.class);
    // Each lookup throws, naming the field, if the row has no view with that id or the view is of
    // another type.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentDropOffAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so a second unbind throws instead of running again.
    this.target = null;

    target.ivRecent = null;
    target.tvAddress = null;
    target.llMain = null;
  }
}

/*
 * Binds the restaurant cart's views to the fragment. The constructor looks up the four price
 * labels, the tax label and the cart list, casts each to its expected type, and routes clicks on
 * the confirm button through a debouncing listener to the fragment's onClick. unbind nulls those
 * fields and detaches the listener; a second call throws because the first clears target.
 */
package com.valsato.pk.screens.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class RestaurantCartFragment_ViewBinding implements Unbinder {
  private RestaurantCartFragment target;

  private View confirmView;

  @UiThread
  public RestaurantCartFragment_ViewBinding(final RestaurantCartFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with a message naming the field if the id is absent or the view has a
    // different type.
    target.tvSubTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvSubTotalPrice, "field 'tvSubTotalPrice'", FontTextView.class);
    target.tvDiscountedTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvDiscountedTotalPrice, "field 'tvDiscountedTotalPrice'", FontTextView.class);
    target.tvDeliveryPrice = Utils.findRequiredViewAsType(source, R.id.tvDeliveryPrice, "field 'tvDeliveryPrice'", FontTextView.class);
    target.tvTax = Utils.findRequiredViewAsType(source, R.id.tvTax, "field 'tvTax'", FontTextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", FontTextView.class);
    target.rvCart = Utils.findRequiredViewAsType(source, R.id.rvCart, "field 'rvCart'", RecyclerView.class);
    // The confirm view has no matching fragment field, so only this reference is kept, for unbind
    // to detach the listener.
    view = Utils.findRequiredView(source, R.id.ivConfirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RestaurantCartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubTotalPrice = null;
    target.tvDiscountedTotalPrice = null;
    target.tvDeliveryPrice = null;
    target.tvTax = null;
    target.tvTotalPrice = null;
    target.rvCart = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}

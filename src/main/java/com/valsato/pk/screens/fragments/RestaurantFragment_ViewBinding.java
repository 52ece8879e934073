/*
 * Fills the four view fields of RestaurantFragment from an inflated layout and clears them again.
 * The constructor finds each view by id with a required, type-checked lookup, so a missing or
 * wrongly typed view fails at bind time. unbind sets the fields back to null. A second call throws
 * IllegalStateException, because the target reference is already cleared.
 */
package com.valsato.pk.screens.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public class RestaurantFragment_ViewBinding implements Unbinder {
  private RestaurantFragment target;

  @UiThread
  public RestaurantFragment_ViewBinding(RestaurantFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.restaurantList, "field 'recyclerView'", ShimmerRecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.tvErrorTitle = Utils.findRequiredViewAsType(source, R.id.tvErrorTitle, "field 'tvErrorTitle'", AppCompatTextView.class);
    target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tvErrorMessage, "field 'tvErrorMessage'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RestaurantFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeContainer = null;
    target.tvErrorTitle = null;
    target.tvErrorMessage = null;
  }
}

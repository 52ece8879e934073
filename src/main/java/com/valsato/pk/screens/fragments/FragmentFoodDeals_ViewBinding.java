/*
 * Assigns the rvItems RecyclerView from the inflated layout to FragmentFoodDeals.mRecyclerView and
 * fails if it is absent. unbind clears it again, and a second unbind throws IllegalStateException.
 */
package com.valsato.pk.screens.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;

public class FragmentFoodDeals_ViewBinding implements Unbinder {
  private FragmentFoodDeals target;

  @UiThread
  public FragmentFoodDeals_ViewBinding(FragmentFoodDeals target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentFoodDeals target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the field is what makes a repeated call fail.
    this.target = null;

    target.mRecyclerView = null;
  }
}

/*
 * Connects LunchBoxFragment's view fields to the views found by id in its inflated layout and
 * sends clicks on the cart bar to the fragment's onClick. unbind reverses all of this and can run
 * only once.
 */
package com.valsato.pk.screens.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public class LunchBoxFragment_ViewBinding implements Unbinder {
  private LunchBoxFragment target;

  private View viewRlBottom;

  @UiThread
  public LunchBoxFragment_ViewBinding(final LunchBoxFragment target, View source) {
    this.target = target;

    target.rvItemsVertical = Utils.findRequiredViewAsType(source, R.id.rvItemsVertical, "field 'rvItemsVertical'", ShimmerRecyclerView.class);
    target.tvCartCount = Utils.findRequiredViewAsType(source, R.id.tvCartCount, "field 'tvCartCount'", FontTextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", FontTextView.class);
    View view = Utils.findRequiredView(source, R.id.rlBottom, "field 'rlBottom' and method 'onClick'");
    target.rlBottom = Utils.castView(view, R.id.rlBottom, "field 'rlBottom'", RelativeLayout.class);
    viewRlBottom = view;
    // ButterKnife's debouncing listener filters out rapid repeat clicks before forwarding to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cvCount = Utils.findRequiredViewAsType(source, R.id.cvCount, "field 'cvCount'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LunchBoxFragment target = this.target;
    // A second unbind throws; nulling target first is what marks the binding as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvItemsVertical = null;
    target.tvCartCount = null;
    target.tvTotal = null;
    target.rlBottom = null;
    target.cvCount = null;

    // Removes the listener so the view no longer holds a reference to the fragment.
    viewRlBottom.setOnClickListener(null);
    viewRlBottom = null;
  }
}

/*
 * Connects the views of ScheduleTripDetailsActivity's layout to that activity's fields and sends
 * clicks on five of those views to its single onClick method. The two-argument constructor looks
 * up each view by resource id under the given root and assigns it to a field on the target. The
 * one-argument form uses the activity window's decor view as that root, so the content view must
 * already be set. The binding keeps the target and the clickable views so unbind can later null
 * the fields and remove the listeners; unbind may run only once.
 */
package com.valsato.pk.screens.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class ScheduleTripDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; unbind sets it back to null, which marks the binding
   * as cleared.
   */
  private ScheduleTripDetailsActivity target;

  /**
   * Clickable views are held here as well as in the target's fields, so unbind can still reach
   * them to remove their listeners after those fields are nulled.
   */
  private View ivAddStatusView;

  private View ivAddDeliveryView;

  private View ivAddOrderView;

  private View llConfirmView;

  private View llCancelView;

  @UiThread
  public ScheduleTripDetailsActivity_ViewBinding(ScheduleTripDetailsActivity target) {
    // Looks views up in the whole window's view tree, so the layout must already be inflated into
    // the activity when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScheduleTripDetailsActivity_ViewBinding(final ScheduleTripDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws, naming the quoted field, when the id is missing from the
    // tree or the view is not of the requested class. A layout change therefore fails at bind time
    // instead of leaving a null field.
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    // The field and id names differ here: mRecyclerView is filled from the view with id
    // rvInProgressHistory.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvInProgressHistory, "field 'mRecyclerView'", RecyclerView.class);
    target.tvFare = Utils.findRequiredViewAsType(source, R.id.tvFare, "field 'tvFare'", FontTextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", FontTextView.class);
    target.tvTotalTop = Utils.findRequiredViewAsType(source, R.id.tvTotalTop, "field 'tvTotalTop'", FontTextView.class);
    // The field and id names differ here: addressTv is filled from the view with id
    // tvRestaurantName.
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.tvRestaurantName, "field 'addressTv'", FontTextView.class);
    target.GPSTv = Utils.findRequiredViewAsType(source, R.id.GPSTv, "field 'GPSTv'", FontTextView.class);
    target.zoneTv = Utils.findRequiredViewAsType(source, R.id.zoneTv, "field 'zoneTv'", FontTextView.class);
    target.deliveryTimeTv = Utils.findRequiredViewAsType(source, R.id.deliveryTimeTv, "field 'deliveryTimeTv'", FontTextView.class);
    target.timeElapsedTv = Utils.findRequiredViewAsType(source, R.id.timeElapsedTv, "field 'timeElapsedTv'", FontTextView.class);
    target.tvDaysLabel = Utils.findRequiredViewAsType(source, R.id.tvDaysLabel, "field 'tvDaysLabel'", FontTextView.class);
    // A view that fills a field and also takes a click is first found untyped. That one reference
    // is then cast into the field, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.ivAddStatus, "field 'ivAddStatus' and method 'onClick'");
    target.ivAddStatus = Utils.castView(view, R.id.ivAddStatus, "field 'ivAddStatus'", ImageView.class);
    ivAddStatusView = view;
    // DebouncingOnClickListener drops clicks that come too close together, so a double tap reaches
    // onClick once. The clicked view is passed on so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAddDelivery, "field 'ivAddDelivery' and method 'onClick'");
    target.ivAddDelivery = Utils.castView(view, R.id.ivAddDelivery, "field 'ivAddDelivery'", ImageView.class);
    ivAddDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAddOrder, "field 'ivAddOrder' and method 'onClick'");
    target.ivAddOrder = Utils.castView(view, R.id.ivAddOrder, "field 'ivAddOrder'", ImageView.class);
    ivAddOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrderLabel = Utils.findRequiredViewAsType(source, R.id.tvOrderLabel, "field 'tvOrderLabel'", FontTextView.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.llOrder, "field 'llOrder'", LinearLayout.class);
    target.llDelivery = Utils.findRequiredViewAsType(source, R.id.llDelivery, "field 'llDelivery'", LinearLayout.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.llStatus, "field 'llStatus'", LinearLayout.class);
    // The confirm and cancel rows follow the same pattern as the image buttons, and all five
    // clickable views share one onClick handler.
    view = Utils.findRequiredView(source, R.id.llConfirm, "field 'llConfirm' and method 'onClick'");
    target.llConfirm = Utils.castView(view, R.id.llConfirm, "field 'llConfirm'", LinearLayout.class);
    llConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCancel, "field 'llCancel' and method 'onClick'");
    target.llCancel = Utils.castView(view, R.id.llCancel, "field 'llCancel'", LinearLayout.class);
    llCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining containers are plain lookups with no click listener.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.rlTimeElapsed = Utils.findRequiredViewAsType(source, R.id.rlTimeElapsed, "field 'rlTimeElapsed'", RelativeLayout.class);
    target.rlPendingConfirmation = Utils.findRequiredViewAsType(source, R.id.rlPendingConfirmation, "field 'rlPendingConfirmation'", RelativeLayout.class);
    target.rlOrder = Utils.findRequiredViewAsType(source, R.id.rlOrder, "field 'rlOrder'", RelativeLayout.class);
    target.orderTv = Utils.findRequiredViewAsType(source, R.id.orderTv, "field 'orderTv'", FontTextView.class);
    target.rlAccepted = Utils.findRequiredViewAsType(source, R.id.rlAccepted, "field 'rlAccepted'", RelativeLayout.class);
    target.rlScheduled = Utils.findRequiredViewAsType(source, R.id.rlScheduled, "field 'rlScheduled'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleTripDetailsActivity target = this.target;
    // A second unbind fails here instead of silently clearing references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so this guard also stops a call that arrives
    // partway through an earlier unbind.
    this.target = null;

    // Nulling these fields drops the activity's references to its views; the activity must not use
    // any of them after unbind.
    target.llNoData = null;
    target.loader = null;
    target.mRecyclerView = null;
    target.tvFare = null;
    target.tvTotal = null;
    target.tvTotalTop = null;
    target.addressTv = null;
    target.GPSTv = null;
    target.zoneTv = null;
    target.deliveryTimeTv = null;
    target.timeElapsedTv = null;
    target.tvDaysLabel = null;
    target.ivAddStatus = null;
    target.ivAddDelivery = null;
    target.ivAddOrder = null;
    target.tvOrderLabel = null;
    target.llOrder = null;
    target.llDelivery = null;
    target.llStatus = null;
    target.llConfirm = null;
    target.llCancel = null;
    target.llBottom = null;
    target.rlTimeElapsed = null;
    target.rlPendingConfirmation = null;
    target.rlOrder = null;
    target.orderTv = null;
    target.rlAccepted = null;
    target.rlScheduled = null;

    // The anonymous listeners capture the target, so they are detached here; otherwise the views
    // would keep the activity reachable.
    ivAddStatusView.setOnClickListener(null);
    ivAddStatusView = null;
    ivAddDeliveryView.setOnClickListener(null);
    ivAddDeliveryView = null;
    ivAddOrderView.setOnClickListener(null);
    ivAddOrderView = null;
    llConfirmView.setOnClickListener(null);
    llConfirmView = null;
    llCancelView.setOnClickListener(null);
    llCancelView = null;
  }
}

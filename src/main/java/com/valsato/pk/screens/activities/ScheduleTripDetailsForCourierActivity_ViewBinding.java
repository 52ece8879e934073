/*
 * Connects ScheduleTripDetailsForCourierActivity's layout views to its bound fields. It sends
 * clicks on the status and delivery icons, the confirm row and the cancel row to the activity's
 * onClick. Lookups run under the supplied root; the one-argument constructor uses the window's
 * decor view, so the content view must already be set. The clickable views are kept so that
 * unbind, which may run only once, can null the activity's fields and detach the listeners.
 */
package com.valsato.pk.screens.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;

public class ScheduleTripDetailsForCourierActivity_ViewBinding implements Unbinder {
  private ScheduleTripDetailsForCourierActivity target;

  private View ivAddStatusView;

  private View ivAddDeliveryView;

  private View llConfirmView;

  private View llCancelView;

  @UiThread
  public ScheduleTripDetailsForCourierActivity_ViewBinding(
      ScheduleTripDetailsForCourierActivity target) {
    // Uses the whole window's view tree as the lookup root, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScheduleTripDetailsForCourierActivity_ViewBinding(
      final ScheduleTripDetailsForCourierActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another class, throws at bind time with the quoted field name in
    // the message.
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ivAddStatus, "field 'ivAddStatus' and method 'onClick'");
    target.ivAddStatus = Utils.castView(view, R.id.ivAddStatus, "field 'ivAddStatus'", ImageView.class);
    ivAddStatusView = view;
    // The debouncing listener ignores clicks that arrive too quickly after the last one and
    // forwards the view so onClick can switch on its id.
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
    // These rows are looked up only; their visibility is changed from the activity's click
    // handlers.
    target.llDelivery = Utils.findRequiredViewAsType(source, R.id.llDelivery, "field 'llDelivery'", LinearLayout.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.llStatus, "field 'llStatus'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llConfirm, "field 'llConfirm' and method 'onClick'");
    target.llConfirm = Utils.castView(view, R.id.llConfirm, "field 'llConfirm'", LinearLayout.class);
    llConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlTimeElapsed = Utils.findRequiredViewAsType(source, R.id.rlTimeElapsed, "field 'rlTimeElapsed'", RelativeLayout.class);
    target.rlPendingConfirmation = Utils.findRequiredViewAsType(source, R.id.rlPendingConfirmation, "field 'rlPendingConfirmation'", RelativeLayout.class);
    target.rlOrder = Utils.findRequiredViewAsType(source, R.id.rlOrder, "field 'rlOrder'", RelativeLayout.class);
    target.rlAccepted = Utils.findRequiredViewAsType(source, R.id.rlAccepted, "field 'rlAccepted'", RelativeLayout.class);
    target.rlScheduled = Utils.findRequiredViewAsType(source, R.id.rlScheduled, "field 'rlScheduled'", RelativeLayout.class);
    // llCancel only takes a click. The activity has no field for it, so nothing is cast or
    // assigned, and unbind clears only its listener.
    view = Utils.findRequiredView(source, R.id.llCancel, "method 'onClick'");
    llCancelView = view;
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
    ScheduleTripDetailsForCourierActivity target = this.target;
    // Calling unbind a second time throws instead of touching references that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity must not use these views after this point, because every bound field becomes
    // null.
    target.loader = null;
    target.ivAddStatus = null;
    target.ivAddDelivery = null;
    target.llDelivery = null;
    target.llStatus = null;
    target.llConfirm = null;
    target.rlTimeElapsed = null;
    target.rlPendingConfirmation = null;
    target.rlOrder = null;
    target.rlAccepted = null;
    target.rlScheduled = null;

    // The listeners capture the target, so they are removed to keep the views from holding the
    // activity.
    ivAddStatusView.setOnClickListener(null);
    ivAddStatusView = null;
    ivAddDeliveryView.setOnClickListener(null);
    ivAddDeliveryView = null;
    llConfirmView.setOnClickListener(null);
    llConfirmView = null;
    llCancelView.setOnClickListener(null);
    llCancelView = null;
  }
}

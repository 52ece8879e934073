/*
 * Wires ten views of InTripActivity's layout to one click handler. Each view is found in the root
 * view, kept in a private field, and given a debouncing listener that forwards the clicked view to
 * the activity's onClick, which has to tell the views apart by that argument. No view is stored on
 * the activity itself. unbind clears the target and then drops every listener, so the views stop
 * holding the activity.
 */
package com.valsato.pk.screens.activities;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;

public final class InTripActivity_ViewBinding implements Unbinder {
  private InTripActivity target;

  /**
   * Each view field exists only so unbind can reach the view again and remove its listener; the
   * names match the layout ids they were found under.
   */
  private View viewCancelIv;

  private View viewBtnContactPhone;

  private View viewBtnComing;

  private View viewRlChatMsgView;

  private View viewMapPinIv;

  private View viewMsgIv;

  private View viewIvCall;

  private View viewBtnRequest;

  private View viewIvShare;

  private View viewIvBackBtn;

  @UiThread
  public InTripActivity_ViewBinding(InTripActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run;
    // findRequiredView fails on any id absent from that tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InTripActivity_ViewBinding(final InTripActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancelIv, "method 'onClick'");
    viewCancelIv = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after another, so rapid taps
    // produce one doClick call; all ten listeners work this way and call the same target method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnContactPhone, "method 'onClick'");
    viewBtnContactPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnComing, "method 'onClick'");
    viewBtnComing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlChatMsgView, "method 'onClick'");
    viewRlChatMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mapPinIv, "method 'onClick'");
    viewMapPinIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msgIv, "method 'onClick'");
    viewMsgIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCall, "method 'onClick'");
    viewIvCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRequest, "method 'onClick'");
    viewBtnRequest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShare, "method 'onClick'");
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button is bound like every other view here: it runs the activity's onClick rather
    // than any built-in back handling.
    view = Utils.findRequiredView(source, R.id.ivBackBtn, "method 'onClick'");
    viewIvBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws IllegalStateException; the target can be nulled before the
    // listeners are removed because no field of the activity has to be cleared here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners as well as nulling the fields matters because a view that outlives
    // this binding would otherwise still call into the old activity.
    viewCancelIv.setOnClickListener(null);
    viewCancelIv = null;
    viewBtnContactPhone.setOnClickListener(null);
    viewBtnContactPhone = null;
    viewBtnComing.setOnClickListener(null);
    viewBtnComing = null;
    viewRlChatMsgView.setOnClickListener(null);
    viewRlChatMsgView = null;
    viewMapPinIv.setOnClickListener(null);
    viewMapPinIv = null;
    viewMsgIv.setOnClickListener(null);
    viewMsgIv = null;
    viewIvCall.setOnClickListener(null);
    viewIvCall = null;
    viewBtnRequest.setOnClickListener(null);
    viewBtnRequest = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewIvBackBtn.setOnClickListener(null);
    viewIvBackBtn = null;
  }
}

/*
 * Looks up the views of TicketsActivity's layout by resource id, stores them in the activity's
 * fields, and routes clicks on nine of them to the activity's single onClick(View). Construction
 * must happen on the UI thread after the activity's content view is set, because every lookup is
 * required and a missing or wrongly typed view throws instead of leaving a null field. unbind()
 * reverses the work: it nulls the activity's fields, removes the listeners and can succeed only
 * once per instance.
 */
package com.valsato.pk.screens.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class TicketsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); a null value marks the bindings as already cleared.
   */
  private TicketsActivity target;

  /**
   * Each clickable view is kept in its own field so that unbind() can detach its listener after
   * the activity's field has already been nulled.
   */
  private View viewRlDateReturn;

  private View viewBtnSelectPassenger;

  private View viewBtnFilter;

  private View viewBtnSearch;

  private View viewBtnTrain;

  private View viewBtnAirTicket;

  private View viewBtnBus;

  private View viewRlDate;

  private View viewIvToogleBtn;

  @UiThread
  public TicketsActivity_ViewBinding(TicketsActivity target) {
    // Uses the window's decor view as the search root, so the whole view hierarchy, including the
    // content set earlier by the activity, is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketsActivity_ViewBinding(final TicketsActivity target, View source) {
    this.target = target;

    View view;
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.llReturn, "field 'llReturn'", LinearLayout.class);
    target. tvDateReturn= Utils.findRequiredViewAsType(source, R.id.tvDateReturn, "field 'tvDateReturn'", FontTextView.class);
    // The view is fetched once as a plain View and then cast, so the same reference gets the typed
    // field, the listener and the keep-alive field; the message names both the field and the
    // method so a lookup failure points at both.
    view = Utils.findRequiredView(source, R.id.rlDateReturn, "field 'rlDateReturn' and method 'onClick'");
    target.rlDateReturn = Utils.castView(view, R.id.rlDateReturn, "field 'rlDateReturn'", RelativeLayout.class);
    viewRlDateReturn = view;
    // Butter Knife's debouncing listener ignores further taps until the main thread has run a
    // pass, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same onClick, so the activity has to tell the callers
        // apart by the view it receives, normally by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_passenger, "field 'btn_select_passenger' and method 'onClick'");
    target.btn_select_passenger = Utils.castView(view, R.id.btn_select_passenger, "field 'btn_select_passenger'", FrameLayout.class);
    viewBtnSelectPassenger = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_filter, "field 'btn_filter' and method 'onClick'");
    target.btn_filter = Utils.castView(view, R.id.btn_filter, "field 'btn_filter'", ImageView.class);
    viewBtnFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'onClick'");
    target.btnSearch = Utils.castView(view, R.id.btnSearch, "field 'btnSearch'", ImageView.class);
    viewBtnSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTrain, "field 'btnTrain' and method 'onClick'");
    target.btnTrain = Utils.castView(view, R.id.btnTrain, "field 'btnTrain'", LinearLayout.class);
    viewBtnTrain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAirTicket, "field 'btnAirTicket' and method 'onClick'");
    target.btnAirTicket = Utils.castView(view, R.id.btnAirTicket, "field 'btnAirTicket'", LinearLayout.class);
    viewBtnAirTicket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBus, "field 'btnBus' and method 'onClick'");
    target.btnBus = Utils.castView(view, R.id.btnBus, "field 'btnBus'", LinearLayout.class);
    viewBtnBus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTotalPassengers = Utils.findRequiredViewAsType(source, R.id.tvTotalPassengers,
        "field 'tvTotalPassengers'", FontTextView.class);
    // The field names differ from the layout ids here (tvFrom is bound to tvFromCity, tvTo to
    // tvToCity), and although named like text views both fields are Spinners.
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tvFromCity, "field 'tvFrom'",
        Spinner.class);
    target.tvTo = Utils.findRequiredViewAsType(source, R.id.tvToCity, "field 'tvTo'", Spinner.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", FontTextView.class);
    target.rlToCity = Utils.findRequiredViewAsType(source, R.id.rlToCity, "field 'rlToCity'", RelativeLayout.class);
    target. rlFromCity= Utils.findRequiredViewAsType(source, R.id.rlFromCity, "field 'rlFromCity'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rlDate, "field 'rlDate' and method 'onClick'");
    target.rlDate = Utils.castView(view, R.id.rlDate, "field 'rlDate'", RelativeLayout.class);
    viewRlDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType also checks the class, so if the layout's mainLayout is not a
    // ScrollView, binding fails with an exception rather than a ClassCastException later.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", ScrollView.class);
    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ivToogleBtn, "field 'ivToogleBtn' and method 'onClick'");
    target.ivToogleBtn = Utils.castView(view, R.id.ivToogleBtn, "field 'ivToogleBtn'", ImageView.class);
    viewIvToogleBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlToogleBtn = Utils.findRequiredViewAsType(source, R.id.rlToogleBtn, "field 'rlToogleBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketsActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the rest of the teardown so that the instance counts as unbound
    // from this point on.
    this.target = null;

    // Nulling the activity's fields stops it from holding views of a layout that is being torn
    // down.
    target.llReturn = null;
    target. tvDateReturn= null;
    target.rlDateReturn = null;
    target.btn_select_passenger = null;
    target.btn_filter = null;
    target.btnSearch = null;
    target.btnTrain = null;
    target.btnAirTicket = null;
    target.btnBus = null;
    target.tvTotalPassengers = null;
    target.tvFrom = null;
    target.tvTo = null;
    target.tvDate = null;
    target.rlToCity = null;
    target. rlFromCity= null;
    target.rlDate = null;
    target.mainLayout = null;
    target.containerView = null;
    target.ivToogleBtn = null;
    target.rlToogleBtn = null;

    // Each anonymous listener captures the final target, so removing it lets the views stop
    // referencing the activity; this relies on the keep-alive fields, because the matching
    // activity fields are already null.
    viewRlDateReturn.setOnClickListener(null);
    viewRlDateReturn = null;
    viewBtnSelectPassenger.setOnClickListener(null);
    viewBtnSelectPassenger = null;
    viewBtnFilter.setOnClickListener(null);
    viewBtnFilter = null;
    viewBtnSearch.setOnClickListener(null);
    viewBtnSearch = null;
    viewBtnTrain.setOnClickListener(null);
    viewBtnTrain = null;
    viewBtnAirTicket.setOnClickListener(null);
    viewBtnAirTicket = null;
    viewBtnBus.setOnClickListener(null);
    viewBtnBus = null;
    viewRlDate.setOnClickListener(null);
    viewRlDate = null;
    viewIvToogleBtn.setOnClickListener(null);
    viewIvToogleBtn = null;
  }
}

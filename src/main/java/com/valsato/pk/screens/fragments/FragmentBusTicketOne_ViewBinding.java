/*
 * Connects FragmentBusTicketOne's annotated fields to views found in a given layout and routes
 * clicks on the date row and the search button to its onClick. Each required view is looked up by
 * id and cast to the field's type, so a missing or wrongly typed view fails when binding. unbind
 * clears those fields and click listeners, and it can run only once.
 */
package com.valsato.pk.screens.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

/**
 * Keeps the target and the two clickable views so that unbind can detach their listeners.
 */
public class FragmentBusTicketOne_ViewBinding implements Unbinder {
  private FragmentBusTicketOne target;

  private View rlDepartDateView;

  private View btnSearchView;

  @UiThread
  public FragmentBusTicketOne_ViewBinding(final FragmentBusTicketOne target, View source) {
    this.target = target;

    View view;
    target.rlFromCity = Utils.findRequiredViewAsType(source, R.id.rlFromCity, "field 'rlFromCity'", RelativeLayout.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tvFromCity, "field 'tvFrom'", Spinner.class);
    target.rlToCity = Utils.findRequiredViewAsType(source, R.id.rlToCity, "field 'rlToCity'", RelativeLayout.class);
    target.tvTo = Utils.findRequiredViewAsType(source, R.id.tvToCity, "field 'tvTo'", Spinner.class);
    // Looked up as a plain View first so the same reference can be kept for removing its listener
    // in unbind.
    view = Utils.findRequiredView(source, R.id.rlDepartDate, "field 'rlDepartDate' and method 'onClick'");
    target.rlDepartDate = Utils.castView(view, R.id.rlDepartDate, "field 'rlDepartDate'", RelativeLayout.class);
    rlDepartDateView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a rapid
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDepartDate = Utils.findRequiredViewAsType(source, R.id.tvDepartDate, "field 'tvDepartDate'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'onClick'");
    target.btnSearch = Utils.castView(view, R.id.btnSearch, "field 'btnSearch'", FontTextView.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvBusTrainTickets, "field 'mRecyclerView'", RecyclerView.class);
    target.tvNoTickets = Utils.findRequiredViewAsType(source, R.id.tvNoTickets, "field 'tvNoTickets'", FontTextView.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentBusTicketOne target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFromCity = null;
    target.tvFrom = null;
    target.rlToCity = null;
    target.tvTo = null;
    target.rlDepartDate = null;
    target.tvDepartDate = null;
    target.btnSearch = null;
    target.mRecyclerView = null;
    target.tvNoTickets = null;
    target.llHeader = null;

    // Removing the listeners stops the views from calling into the fragment after unbinding.
    rlDepartDateView.setOnClickListener(null);
    rlDepartDateView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}

/*
 * Connects PostJobActivity's annotated view fields and its onClick handler to the inflated layout,
 * and undoes that on unbind. The one-argument constructor searches from the window's decor view.
 * Each required lookup fails with the field or method description in its message when the id is
 * missing or the view has the wrong type. The three clickable views are kept so that unbind can
 * detach their listeners.
 */
package com.valsato.pk.screens.activities;

import android.view.View;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class PostJobActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private PostJobActivity target;

  private View viewBookingBtn;

  private View viewRlLocation;

  private View viewTvTerms;

  @UiThread
  public PostJobActivity_ViewBinding(PostJobActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostJobActivity_ViewBinding(final PostJobActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleJob = Utils.findRequiredViewAsType(source, R.id.tvTitleJob, "field 'tvTitleJob'", Spinner.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tvDetails, "field 'tvDetails'", FontEditText.class);
    target.tvOfficeName = Utils.findRequiredViewAsType(source, R.id.tvOfficeName, "field 'tvOfficeName'", FontEditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", FontEditText.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", FontTextView.class);
    target.svTicket = Utils.findRequiredViewAsType(source, R.id.svTicket, "field 'svTicket'", ScrollView.class);
    target.etMobileNumber = Utils.findRequiredViewAsType(source, R.id.etMobileNumber, "field 'etMobileNumber'", FontEditText.class);
    target.spExpiry = Utils.findRequiredViewAsType(source, R.id.spExpiry, "field 'spExpiry'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.bookingBtn, "method 'onClick'");
    viewBookingBtn = view;
    // The debouncing listener drops rapid repeat taps, so a double press of the booking button
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlLocation, "method 'onClick'");
    viewRlLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTerms, "method 'onClick'");
    viewTvTerms = view;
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
    PostJobActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleJob = null;
    target.tvDetails = null;
    target.tvOfficeName = null;
    target.tvAddress = null;
    target.tvLocation = null;
    target.svTicket = null;
    target.etMobileNumber = null;
    target.spExpiry = null;

    viewBookingBtn.setOnClickListener(null);
    viewBookingBtn = null;
    viewRlLocation.setOnClickListener(null);
    viewRlLocation = null;
    viewTvTerms.setOnClickListener(null);
    viewTvTerms = null;
  }
}

/*
 * Connects RideCategoryForCourierActivity's fields to its layout views and sends clicks from four
 * views to the activity's single onClick method. Construction finds each id under the root view,
 * casts the view to the field's class and adds debounced click listeners. unbind may run once: it
 * nulls the fields, then removes those listeners through references that this binding keeps
 * itself. Because every click funnels into one method, onClick must branch on the view it
 * receives.
 */
package com.valsato.pk.screens.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class RideCategoryForCourierActivity_ViewBinding implements Unbinder {
  private RideCategoryForCourierActivity target;

  /**
   * Views with listeners are kept here so unbind can detach their handlers after the activity's
   * fields are gone. flPickup has no field on the activity at all.
   */
  private View viewPromoCodeEt;

  private View viewBookingBtn;

  private View viewCurrentLocationIv;

  private View viewFlPickup;

  /**
   * Uses the window's decor view as the lookup root, so each id may sit anywhere in the activity's
   * window.
   */
  @UiThread
  public RideCategoryForCourierActivity_ViewBinding(RideCategoryForCourierActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing from the layout, or any view not of the cast class, makes this constructor
   * throw, so layout edits surface as soon as the activity binds.
   */
  @UiThread
  public RideCategoryForCourierActivity_ViewBinding(final RideCategoryForCourierActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pickUpTv, "field 'pickUpTv'");
    target.pickUpTv = Utils.castView(view, R.id.pickUpTv, "field 'pickUpTv'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.pickUpTv2, "field 'pickUpTv2'");
    target.pickUpTv2 = Utils.castView(view, R.id.pickUpTv2, "field 'pickUpTv2'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.promoCodeEt, "field 'promoCodeEt' and method 'onClick'");
    // The view is cast to FontTextView and also gets a click listener, so taps on it reach onClick
    // with the other three.
    target.promoCodeEt = Utils.castView(view, R.id.promoCodeEt, "field 'promoCodeEt'", FontTextView.class);
    viewPromoCodeEt = view;
    // The debounced listener drops a click that arrives before the main thread has finished the
    // previous one, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.estimationFareTV, "field 'estimationFareTV'");
    target.estimationFareTV = Utils.castView(view, R.id.estimationFareTV, "field 'estimationFareTV'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.bookingBtn, "field 'bookingBtn' and method 'onClick'");
    // bookingBtn is bound as a FrameLayout, so a layout that turns it into another container type
    // would fail this cast.
    target.bookingBtn = Utils.castView(view, R.id.bookingBtn, "field 'bookingBtn'", FrameLayout.class);
    viewBookingBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loader, "field 'loader'");
    target.loader = Utils.castView(view, R.id.loader, "field 'loader'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.loaderCheckPromo, "field 'loaderCheckPromo'");
    target.loaderCheckPromo = Utils.castView(view, R.id.loaderCheckPromo, "field 'loaderCheckPromo'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.llRates, "field 'llRates'");
    target.llRates = Utils.castView(view, R.id.llRates, "field 'llRates'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvCourier, "field 'tvCourier'");
    target.tvCourier = Utils.castView(view, R.id.tvCourier, "field 'tvCourier'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.timeTv, "field 'timeTv'");
    target.timeTv = Utils.castView(view, R.id.timeTv, "field 'timeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlFrom, "field 'rlFrom'");
    target.rlFrom = Utils.castView(view, R.id.rlFrom, "field 'rlFrom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvFenceError, "field 'tvFenceError'");
    target.tvFenceError = Utils.castView(view, R.id.tvFenceError, "field 'tvFenceError'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.tvFareEstimateLabel, "field 'tvFareEstimateLabel'");
    target.tvFareEstimateLabel = Utils.castView(view, R.id.tvFareEstimateLabel, "field 'tvFareEstimateLabel'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.rlPromo, "field 'rlPromo'");
    target.rlPromo = Utils.castView(view, R.id.rlPromo, "field 'rlPromo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.llDocs, "field 'llDocs'");
    target.llDocs = Utils.castView(view, R.id.llDocs, "field 'llDocs'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.currentLocationIv, "field 'currentLocationIv' and method 'onClick'");
    // currentLocationIv is bound as a CardView, and its click is routed to the same onClick.
    target.currentLocationIv = Utils.castView(view, R.id.currentLocationIv, "field 'currentLocationIv'", CardView.class);
    viewCurrentLocationIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is bound and no field receives the view, so viewFlPickup is the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.flPickup, "method 'onClick'");
    viewFlPickup = view;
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
    RideCategoryForCourierActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pickUpTv = null;
    target.pickUpTv2 = null;
    target.promoCodeEt = null;
    target.estimationFareTV = null;
    target.bookingBtn = null;
    target.loader = null;
    target.loaderCheckPromo = null;
    target.llRates = null;
    target.tvCourier = null;
    target.timeTv = null;
    target.rlFrom = null;
    target.tvFenceError = null;
    target.tvFareEstimateLabel = null;
    target.rlPromo = null;
    target.llDocs = null;
    target.currentLocationIv = null;

    // Detaching the listeners drops their references to the activity, which the views would
    // otherwise keep reachable.
    viewPromoCodeEt.setOnClickListener(null);
    viewPromoCodeEt = null;
    viewBookingBtn.setOnClickListener(null);
    viewBookingBtn = null;
    viewCurrentLocationIv.setOnClickListener(null);
    viewCurrentLocationIv = null;
    viewFlPickup.setOnClickListener(null);
    viewFlPickup = null;
  }
}

/*
 * Uses Butter Knife to bind views from a layout root into the activity's fields and to route
 * clicks on thirteen views to the activity's onClick. The constructor looks up each required id,
 * and the lookup throws if the id is absent or the view is the wrong type. unbind reverses this:
 * it clears the activity fields, removes the click listeners and drops every reference. It may run
 * only once per binding.
 */
package com.valsato.pk.screens.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;
import com.valsato.pk.screens.helpers.widgets.CircularImageView;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.contrarywind.view.WheelView;

/**
 * One instance belongs to one activity. Its reference is cleared in unbind, and that is how a
 * second unbind call is detected.
 */
public class RideCategoryActivityNew_ViewBinding implements Unbinder {
  private RideCategoryActivityNew activity;

  /**
   * This and the following View fields keep the views that received click listeners, so that
   * unbind can detach them even from views that have no field on the activity.
   */
  private View promoCodeView;

  private View bookingBtnView;

  private View btnBidingView;

  private View flFareEstimationView;

  private View currentLocationView;

  private View insuranceSwitchView;

  private View llBikeView;

  private View llRickshawView;

  private View llMiniView;

  private View llAcView;

  private View flPickupView;

  private View ivBackBtnView;

  private View bgView;

  @UiThread
  public RideCategoryActivityNew_ViewBinding(RideCategoryActivityNew target) {
    // Binds against the window's decor view, so the activity's content must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RideCategoryActivityNew_ViewBinding(final RideCategoryActivityNew target, View source) {
    // Stored first, because unbind uses a null here as its "already cleared" signal.
    this.activity = target;

    // Reused scratch reference for each clickable view. It is assigned before the typed cast so
    // that the same view can be kept for unbind.
    View view;
    // findRequiredViewAsType both finds and casts, and the quoted text names the field in the
    // exception thrown if the view is missing.
    target.loaderIv = Utils.findRequiredViewAsType(source, R.id.loaderIv, "field 'loaderIv'", ImageView.class);
    target.ivPromoAdded = Utils.findRequiredViewAsType(source, R.id.ivPromoAdded, "field 'ivPromoAdded'", ImageView.class);
    target.pickUpTv = Utils.findRequiredViewAsType(source, R.id.pickUpTv, "field 'pickUpTv'", FontTextView.class);
    // For clickable views the lookup and the cast are separate steps, so the untyped view can be
    // kept and given a listener.
    view = Utils.findRequiredView(source, R.id.promoCodeEt, "field 'promoCodeEt' and method 'onClick'");
    target.promoCodeEt = Utils.castView(view, R.id.promoCodeEt, "field 'promoCodeEt'", AutoFitFontTextView.class);
    promoCodeView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click on any
    // debounced view is still being handled. Rapid taps on different bound views therefore reach
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.estimationFareTV = Utils.findRequiredViewAsType(source, R.id.estimationFareTV, "field 'estimationFareTV'", AutoFitFontTextView.class);
    target.estimationFareTVUrdu = Utils.findRequiredViewAsType(source, R.id.estimationFareTVUrdu, "field 'estimationFareTVUrdu'", AutoFitFontTextView.class);
    view = Utils.findRequiredView(source, R.id.bookingBtn, "field 'bookingBtn' and method 'onClick'");
    target.bookingBtn = Utils.castView(view, R.id.bookingBtn, "field 'bookingBtn'", FontTextView.class);
    bookingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout id ivTick is bound to the field btnBiding, so onClick sees the id R.id.ivTick for
    // this button.
    view = Utils.findRequiredView(source, R.id.ivTick, "field 'btnBiding' and method 'onClick'");
    target.btnBiding = Utils.castView(view, R.id.ivTick, "field 'btnBiding'", AppCompatImageButton.class);
    btnBidingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views from here to the next clickable one are bound for display only and get no listener.
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    target.loaderBiding = Utils.findRequiredViewAsType(source, R.id.loaderBiding, "field 'loaderBiding'", ProgressBar.class);
    target.loaderCheckPromo = Utils.findRequiredViewAsType(source, R.id.loaderCheckPromo, "field 'loaderCheckPromo'", ProgressBar.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", FontTextView.class);
    target.rlFrom = Utils.findRequiredViewAsType(source, R.id.rlFrom, "field 'rlFrom'", RelativeLayout.class);
    target.rlNoDriverFound = Utils.findRequiredViewAsType(source, R.id.rlNoDriverFound, "field 'rlNoDriverFound'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.flFareEstimation, "field 'flFareEstimation' and method 'onClick'");
    target.flFareEstimation = Utils.castView(view, R.id.flFareEstimation, "field 'flFareEstimation'", FrameLayout.class);
    flFareEstimationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFenceError = Utils.findRequiredViewAsType(source, R.id.tvFenceError, "field 'tvFenceError'", FontTextView.class);
    target.distanceWarningHintTV = Utils.findRequiredViewAsType(source, R.id.distanceWarningHintTV, "field 'distanceWarningHintTV'", AutoFitFontTextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.rvRecentDropOff = Utils.findRequiredViewAsType(source, R.id.rvRecentDropOff, "field 'rvRecentDropOff'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.currentLocationIv, "field 'currentLocationIv' and method 'onClick'");
    target.currentLocationIv = Utils.castView(view, R.id.currentLocationIv, "field 'currentLocationIv'", CardView.class);
    currentLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivInsuranceSwitch, "field 'ivInsuranceSwitch' and method 'onClick'");
    target.ivInsuranceSwitch = Utils.castView(view, R.id.ivInsuranceSwitch, "field 'ivInsuranceSwitch'", AppCompatImageView.class);
    insuranceSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBike, "field 'llBike' and method 'onClick'");
    target.llBike = Utils.castView(view, R.id.llBike, "field 'llBike'", LinearLayout.class);
    llBikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRickshaw, "field 'llRickshaw' and method 'onClick'");
    target.llRickshaw = Utils.castView(view, R.id.llRickshaw, "field 'llRickshaw'", LinearLayout.class);
    llRickshawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMini, "field 'llMini' and method 'onClick'");
    target.llMini = Utils.castView(view, R.id.llMini, "field 'llMini'", LinearLayout.class);
    llMiniView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout id R.id.llAC differs in case from the field name llAc, and onClick must compare
    // against R.id.llAC.
    view = Utils.findRequiredView(source, R.id.llAC, "field 'llAc' and method 'onClick'");
    target.llAc = Utils.castView(view, R.id.llAC, "field 'llAc'", LinearLayout.class);
    llAcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBikeRikshaw = Utils.findRequiredViewAsType(source, R.id.llBikeRikshaw, "field 'llBikeRikshaw'", LinearLayout.class);
    target.cvBikeRikshaw = Utils.findRequiredViewAsType(source, R.id.cvBikeRikshaw, "field 'cvBikeRikshaw'", CardView.class);
    target.clDeliveryMsg = Utils.findRequiredViewAsType(source, R.id.clDeliveryMsg, "field 'clDeliveryMsg'", ConstraintLayout.class);
    target.ivWarning = Utils.findRequiredViewAsType(source, R.id.ivWarning, "field 'ivWarning'", AppCompatImageView.class);
    target.tvWarningMsg = Utils.findRequiredViewAsType(source, R.id.tvWarningMsg, "field 'tvWarningMsg'", FontTextView.class);
    // wvFare, discountFare and strikeThru are the views the fare wheel listener updates when a
    // fare is picked.
    target.wvFare = Utils.findRequiredViewAsType(source, R.id.wvFare, "field 'wvFare'", WheelView.class);
    target.discountFare = Utils.findRequiredViewAsType(source, R.id.discountFare, "field 'discountFare'", AppCompatTextView.class);
    target.strikeThru = Utils.findRequiredViewAsType(source, R.id.strikeThru, "field 'strikeThru'", AppCompatTextView.class);
    target.cvBiding = Utils.findRequiredViewAsType(source, R.id.cvBiding, "field 'cvBiding'", CardView.class);
    target.cvInfo = Utils.findRequiredViewAsType(source, R.id.cvInfo, "field 'cvInfo'", CardView.class);
    target.llVoucher = Utils.findRequiredViewAsType(source, R.id.llVoucher, "field 'llVoucher'", ConstraintLayout.class);
    target.switchVoucher = Utils.findRequiredViewAsType(source, R.id.switchVoucher, "field 'switchVoucher'", SwitchCompat.class);
    target.tvVoucherName = Utils.findRequiredViewAsType(source, R.id.tvVoucherName, "field 'tvVoucherName'", FontTextView.class);
    // The layout id ic_voucher is bound to the field ivVoucher.
    target.ivVoucher = Utils.findRequiredViewAsType(source, R.id.ic_voucher, "field 'ivVoucher'", CircularImageView.class);
    // flPickup, ivBackBtn and bg1 get no activity field. Only their click listeners are attached,
    // and the views are kept here for unbind.
    view = Utils.findRequiredView(source, R.id.flPickup, "method 'onClick'");
    flPickupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBackBtn, "method 'onClick'");
    ivBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bg1, "method 'onClick'");
    bgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must run at most once, after the constructor has completed. Views are not destroyed here; only
   * references and listeners are released.
   */
  @Override
  @CallSuper
  public void unbind() {
    RideCategoryActivityNew target = this.activity;
    // A second call finds the reference already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Fields are nulled so the activity no longer reaches views after unbinding, and any later use
    // of them in the activity fails with a null dereference.
    target.loaderIv = null;
    target.ivPromoAdded = null;
    target.pickUpTv = null;
    target.promoCodeEt = null;
    target.estimationFareTV = null;
    target.estimationFareTVUrdu = null;
    target.bookingBtn = null;
    target.btnBiding = null;
    target.loader = null;
    target.loaderBiding = null;
    target.loaderCheckPromo = null;
    target.timeTv = null;
    target.rlFrom = null;
    target.rlNoDriverFound = null;
    target.flFareEstimation = null;
    target.tvFenceError = null;
    target.distanceWarningHintTV = null;
    target.ivIcon = null;
    target.rvRecentDropOff = null;
    target.currentLocationIv = null;
    target.ivInsuranceSwitch = null;
    target.llBike = null;
    target.llRickshaw = null;
    target.llMini = null;
    target.llAc = null;
    target.llBikeRikshaw = null;
    target.cvBikeRikshaw = null;
    target.clDeliveryMsg = null;
    target.ivWarning = null;
    target.tvWarningMsg = null;
    target.wvFare = null;
    target.discountFare = null;
    target.strikeThru = null;
    target.cvBiding = null;
    target.cvInfo = null;
    target.llVoucher = null;
    target.switchVoucher = null;
    target.tvVoucherName = null;
    target.ivVoucher = null;

    // Listeners are detached before the kept views are dropped, so a view that outlives the
    // binding no longer calls back into the activity.
    promoCodeView.setOnClickListener(null);
    promoCodeView = null;
    bookingBtnView.setOnClickListener(null);
    bookingBtnView = null;
    btnBidingView.setOnClickListener(null);
    btnBidingView = null;
    flFareEstimationView.setOnClickListener(null);
    flFareEstimationView = null;
    currentLocationView.setOnClickListener(null);
    currentLocationView = null;
    insuranceSwitchView.setOnClickListener(null);
    insuranceSwitchView = null;
    llBikeView.setOnClickListener(null);
    llBikeView = null;
    llRickshawView.setOnClickListener(null);
    llRickshawView = null;
    llMiniView.setOnClickListener(null);
    llMiniView = null;
    llAcView.setOnClickListener(null);
    llAcView = null;
    flPickupView.setOnClickListener(null);
    flPickupView = null;
    ivBackBtnView.setOnClickListener(null);
    ivBackBtnView = null;
    bgView.setOnClickListener(null);
    bgView = null;
  }
}

/*
 * Wires the views of a RestaurantOrderActivity layout into the activity's fields and sends clicks
 * on four of them to the activity's shareClick and onClick methods. The constructor finds each
 * view by id under a root view, casts it to the field's class and assigns it, and attaches
 * debounced click listeners along the way. unbind reverses this by nulling every field and
 * detaching those listeners. The binding must be built after the activity's content view is set,
 * and unbind may run only once.
 */
package com.valsato.pk.screens.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.CounterWidget;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Holds the activity and the views that carry listeners from construction until unbind, so each
 * instance is single-use.
 */
public class RestaurantOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, so a null value marks the bindings as
   * already released.
   */
  private RestaurantOrderActivity target;

  /**
   * Kept apart from target.shareIv so that unbind can still detach the listener after the target's
   * fields have been nulled.
   */
  private View viewShareIv;

  private View viewFooterView;

  private View viewTvRemoveFromCart;

  /**
   * The activity has no field for this view, so this reference is the only way unbind can reach it
   * to remove its click handler.
   */
  private View viewIvBackBtnErrorToolbar;

  /**
   * Uses the window's decor view as the lookup root, so each id below may sit anywhere in the
   * activity's window.
   */
  @UiThread
  public RestaurantOrderActivity_ViewBinding(RestaurantOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an IllegalStateException naming the field or method when the id is missing,
   * and each cast fails if the view is of another class. A layout change that drops or retypes one
   * of these views therefore fails here, at bind time, instead of later when the view is used.
   */
  @UiThread
  public RestaurantOrderActivity_ViewBinding(final RestaurantOrderActivity target, View source) {
    this.target = target;

    View view;
    // The same view variable is reused for every id, and castView checks the class before each
    // field assignment.
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The id and the field name differ here, since rvSingleSelection feeds
    // rvRestaurantCustomization, so a rename on either side has to keep both the layout and this
    // lookup in step.
    view = Utils.findRequiredView(source, R.id.rvSingleSelection, "field 'rvRestaurantCustomization'");
    target.rvRestaurantCustomization = Utils.castView(view, R.id.rvSingleSelection, "field 'rvRestaurantCustomization'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.app_bar, "field 'appBarLayout'");
    target.appBarLayout = Utils.castView(view, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = Utils.castView(view, R.id.layout, "field 'layout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.tvTitle, "field 'tvContentTitle'");
    target.tvContentTitle = Utils.castView(view, R.id.tvTitle, "field 'tvContentTitle'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.tvItemDescription, "field 'tvItemDescription'");
    target.tvItemDescription = Utils.castView(view, R.id.tvItemDescription, "field 'tvItemDescription'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.IvBanner, "field 'IvBanner'");
    target.IvBanner = Utils.castView(view, R.id.IvBanner, "field 'IvBanner'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.etNote, "field 'etNote'");
    target.etNote = Utils.castView(view, R.id.etNote, "field 'etNote'", EditText.class);
    view = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = Utils.castView(view, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.toolbar_layout, "field 'collapsingToolbarLayout'");
    target.collapsingToolbarLayout = Utils.castView(view, R.id.toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    // The description names both the field and the click method and appears only in the error
    // message when the view is missing.
    view = Utils.findRequiredView(source, R.id.shareIv, "field 'shareIv' and method 'shareClick'");
    target.shareIv = Utils.castView(view, R.id.shareIv, "field 'shareIv'", AppCompatImageView.class);
    viewShareIv = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has finished
    // handling the previous one, so a fast double tap calls shareClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvErrorTitle, "field 'tvErrorTitle'");
    target.tvErrorTitle = Utils.castView(view, R.id.tvErrorTitle, "field 'tvErrorTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tvErrorMessage, "field 'tvErrorMessage'");
    target.tvErrorMessage = Utils.castView(view, R.id.tvErrorMessage, "field 'tvErrorMessage'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.priceTv, "field 'tvPrice'");
    target.tvPrice = Utils.castView(view, R.id.priceTv, "field 'tvPrice'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.tvAddCart, "field 'tvAddCart'");
    target.tvAddCart = Utils.castView(view, R.id.tvAddCart, "field 'tvAddCart'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.counterWidget, "field 'counterWidget'");
    target.counterWidget = Utils.castView(view, R.id.counterWidget, "field 'counterWidget'", CounterWidget.class);
    // The footer, the remove-from-cart text and the error-toolbar back button all feed the single
    // onClick, which has to tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.footerView, "field 'bottomView' and method 'onClick'");
    target.bottomView = Utils.castView(view, R.id.footerView, "field 'bottomView'", RelativeLayout.class);
    viewFooterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRemoveFromCart, "field 'tvRemoveFromCart' and method 'onClick'");
    target.tvRemoveFromCart = Utils.castView(view, R.id.tvRemoveFromCart, "field 'tvRemoveFromCart'", FontTextView.class);
    viewTvRemoveFromCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlErrorToolbar, "field 'rlErrorToolbar'");
    target.rlErrorToolbar = Utils.castView(view, R.id.rlErrorToolbar, "field 'rlErrorToolbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.llCounter, "field 'llCounter'");
    target.llCounter = Utils.castView(view, R.id.llCounter, "field 'llCounter'", LinearLayout.class);
    // Only a listener is bound here and no field receives the view, so the activity cannot reach
    // it through its own fields.
    view = Utils.findRequiredView(source, R.id.ivBackBtnErrorToolbar, "method 'onClick'");
    viewIvBackBtnErrorToolbar = view;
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
    RestaurantOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call sees null and throws instead
    // of clearing again.
    this.target = null;

    target.toolbar = null;
    target.rvRestaurantCustomization = null;
    target.appBarLayout = null;
    target.layout = null;
    target.tvContentTitle = null;
    target.tvItemDescription = null;
    target.IvBanner = null;
    target.etNote = null;
    target.progressBar = null;
    target.collapsingToolbarLayout = null;
    target.shareIv = null;
    target.tvErrorTitle = null;
    target.tvErrorMessage = null;
    target.tvPrice = null;
    target.tvAddCart = null;
    target.counterWidget = null;
    target.bottomView = null;
    target.tvRemoveFromCart = null;
    target.rlErrorToolbar = null;
    target.llCounter = null;

    // Removing the listeners drops their references to the activity, which the views would
    // otherwise keep reachable.
    viewShareIv.setOnClickListener(null);
    viewShareIv = null;
    viewFooterView.setOnClickListener(null);
    viewFooterView = null;
    viewTvRemoveFromCart.setOnClickListener(null);
    viewTvRemoveFromCart = null;
    viewIvBackBtnErrorToolbar.setOnClickListener(null);
    viewIvBackBtnErrorToolbar = null;
  }
}

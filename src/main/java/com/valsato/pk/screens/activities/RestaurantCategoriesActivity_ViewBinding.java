/*
 * Connects a RestaurantCategoriesActivity to its layout. The constructor finds each view by id
 * under a root view and stores it in the matching activity field. It also gives the date range
 * text, the share icon and the cart container a debounced click listener that forwards to the
 * activity's onClick. Those three clicked views are kept in this object so unbind can detach their
 * listeners; unbind clears every activity field and throws on a second call.
 */
package com.valsato.pk.screens.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class RestaurantCategoriesActivity_ViewBinding implements Unbinder {
  /**
   * Target of the bindings; unbind sets it to null and uses that null to detect a repeated call.
   */
  private RestaurantCategoriesActivity activity;

  /**
   * This field and the next two hold the views given click listeners, so unbind can remove those
   * listeners without searching the layout again.
   */
  private View dateRangeView;

  private View shareView;

  private View viewCartView;

  @UiThread
  public RestaurantCategoriesActivity_ViewBinding(RestaurantCategoriesActivity activity) {
    // Uses the window's decor view as the root, so ids are searched across the whole window;
    // setContentView must already have run or the required lookups fail.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public RestaurantCategoriesActivity_ViewBinding(final RestaurantCategoriesActivity activity, View source) {
    this.activity = activity;

    // Each required lookup throws, naming the field, if the id is absent or the view has another
    // type, so a layout change that drops or retypes a view breaks binding as soon as this
    // constructor runs.
    activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.tvRestaurantName = Utils.findRequiredViewAsType(source, R.id.tvRestaurantName, "field 'tvRestaurantName'", FontTextView.class);
    activity.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", FontTextView.class);
    activity.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", FontTextView.class);
    // Found once as a plain View and then cast, so one instance serves both the field and the
    // click listener.
    View view = Utils.findRequiredView(source, R.id.tvdateRange, "field 'tvdateRange' and method 'onClick'");
    activity.tvdateRange = Utils.castView(view, R.id.tvdateRange, "field 'tvdateRange'", FontTextView.class);
    dateRangeView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a fast double tap reaches
    // activity.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    activity.recyclerViewSections = Utils.findRequiredViewAsType(source, R.id.rvSections, "field 'recyclerViewSections'", RecyclerView.class);
    // The id rlCategories fills recyclerView, while rvSections fills recyclerViewSections, so
    // match by id rather than by name when editing the layout.
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.rlCategories, "field 'recyclerView'", RecyclerView.class);
    activity.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    view = Utils.findRequiredView(source, R.id.shareIv, "field 'shareIv' and method 'onClick'");
    activity.shareIv = Utils.castView(view, R.id.shareIv, "field 'shareIv'", AppCompatImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    activity.tvViewCart = Utils.findRequiredViewAsType(source, R.id.tvViewCart, "field 'tvViewCart'", FontTextView.class);
    activity.ivTimeArrow = Utils.findRequiredViewAsType(source, R.id.IvTimeArrow, "field 'ivTimeArrow'", AppCompatImageView.class);
    activity.tvErrorTitle = Utils.findRequiredViewAsType(source, R.id.tvErrorTitle, "field 'tvErrorTitle'", FontTextView.class);
    activity.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tvErrorMessage, "field 'tvErrorMessage'", FontTextView.class);
    activity.IvBanner = Utils.findRequiredViewAsType(source, R.id.IvBanner, "field 'IvBanner'", AppCompatImageView.class);
    activity.rootView = Utils.findRequiredViewAsType(source, R.id.container, "field 'rootView'", ViewGroup.class);
    activity.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    activity.llMainContainer = Utils.findRequiredViewAsType(source, R.id.llMainContainer, "field 'llMainContainer'", LinearLayout.class);
    // The cart container is stored as a plain View with no cast, so any view type under this id
    // binds.
    view = Utils.findRequiredView(source, R.id.viewCartContainer, "field 'viewCartContainer' and method 'onClick'");
    activity.viewCartContainer = view;
    viewCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    activity.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    activity.viewBottom = Utils.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
    activity.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    activity.tvCartCount = Utils.findRequiredViewAsType(source, R.id.tvCartCount, "field 'tvCartCount'", FontTextView.class);
    activity.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", FontTextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    RestaurantCategoriesActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so a second call reaches the guard above and throws.
    activity = null;

    target.toolbar = null;
    target.tvRestaurantName = null;
    target.tvLocation = null;
    target.tvStatus = null;
    target.tvdateRange = null;
    target.recyclerViewSections = null;
    target.recyclerView = null;
    target.collapsingToolbarLayout = null;
    target.shareIv = null;
    target.tvViewCart = null;
    target.ivTimeArrow = null;
    target.tvErrorTitle = null;
    target.tvErrorMessage = null;
    target.IvBanner = null;
    target.rootView = null;
    target.appBarLayout = null;
    target.llMainContainer = null;
    target.viewCartContainer = null;
    target.viewTop = null;
    target.viewBottom = null;
    target.progressBar = null;
    target.tvCartCount = null;
    target.tvPrice = null;

    // Detaching the listeners drops the references to the activity that the click callbacks hold
    // through these views.
    dateRangeView.setOnClickListener(null);
    dateRangeView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    viewCartView.setOnClickListener(null);
    viewCartView = null;
  }
}

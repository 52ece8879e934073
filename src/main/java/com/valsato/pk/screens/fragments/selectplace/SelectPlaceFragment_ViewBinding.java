/*
 * Binds SelectPlaceFragment's pager, tab icons and tab labels to its fields, and sends clicks on
 * the four tab containers to its onClick. The containers have no fields on the fragment, so this
 * object holds them itself in order to clear their listeners in unbind. The constructor needs the
 * inflated layout with every id present. unbind nulls the fields and may run only once.
 */
package com.valsato.pk.screens.fragments.selectplace;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.screens.helpers.widgets.NonSwipeableViewPager;

public class SelectPlaceFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null here means the bindings were already released.
   */
  private SelectPlaceFragment target;

  /**
   * The tab containers are bound for clicks only, so these fields are the only references used to
   * detach their listeners.
   */
  private View llRecentView;

  private View llAreaView;

  private View llSavedView;

  private View llSearchView;

  @UiThread
  public SelectPlaceFragment_ViewBinding(final SelectPlaceFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from source or has another type, so every tab view
    // must exist in the layout.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vpFragments, "field 'mViewPager'", NonSwipeableViewPager.class);
    target.ivArea = Utils.findRequiredViewAsType(source, R.id.ivArea, "field 'ivArea'", AppCompatImageView.class);
    target.ivRecent = Utils.findRequiredViewAsType(source, R.id.ivRecent, "field 'ivRecent'", AppCompatImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", AppCompatImageView.class);
    target.ivSaved = Utils.findRequiredViewAsType(source, R.id.ivSaved, "field 'ivSaved'", AppCompatImageView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", FontTextView.class);
    target.tvAreaUrdu = Utils.findRequiredViewAsType(source, R.id.tvAreaUrdu, "field 'tvAreaUrdu'", FontTextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", FontTextView.class);
    target.tvSearchUrdu = Utils.findRequiredViewAsType(source, R.id.tvSearchUrdu, "field 'tvSearchUrdu'", FontTextView.class);
    target.tvSaved = Utils.findRequiredViewAsType(source, R.id.tvSaved, "field 'tvSaved'", FontTextView.class);
    target.tvSavedUrdu = Utils.findRequiredViewAsType(source, R.id.tvSavedUrdu, "field 'tvSavedUrdu'", FontTextView.class);
    target.tvRecent = Utils.findRequiredViewAsType(source, R.id.tvRecent, "field 'tvRecent'", FontTextView.class);
    target.tvRecentUrdu = Utils.findRequiredViewAsType(source, R.id.tvRecentUrdu, "field 'tvRecentUrdu'", FontTextView.class);
    // The order of lookups does not matter. All four containers get the same handler, and onClick
    // picks the page from the clicked view's id.
    view = Utils.findRequiredView(source, R.id.llRecent, "method 'onClick'");
    llRecentView = view;
    // The debouncing base drops a click that follows another too closely, then forwards the
    // clicked view unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llArea, "method 'onClick'");
    llAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSaved, "method 'onClick'");
    llSavedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSearch, "method 'onClick'");
    llSearchView = view;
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
    SelectPlaceFragment target = this.target;
    // Guards against a second unbind, which would otherwise call into listener fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are nulled so it no longer refers to these views once the binding is
    // released.
    target.mViewPager = null;
    target.ivArea = null;
    target.ivRecent = null;
    target.ivSearch = null;
    target.ivSaved = null;
    target.tvArea = null;
    target.tvAreaUrdu = null;
    target.tvSearch = null;
    target.tvSearchUrdu = null;
    target.tvSaved = null;
    target.tvSavedUrdu = null;
    target.tvRecent = null;
    target.tvRecentUrdu = null;

    // Listeners are detached before the references are dropped, so the views no longer point back
    // to the fragment.
    llRecentView.setOnClickListener(null);
    llRecentView = null;
    llAreaView.setOnClickListener(null);
    llAreaView = null;
    llSavedView.setOnClickListener(null);
    llSavedView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}

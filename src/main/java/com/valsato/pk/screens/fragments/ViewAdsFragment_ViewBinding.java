/*
 * Binds the ViewAdsFragment layout into ten view fields and sends taps on five views to the
 * fragment's single onClick, through debounced listeners. The constructor throws at once if a
 * required id is missing or has an unexpected type. References to the clickable views are kept
 * here so unbind can remove their listeners after clearing the fragment's fields. unbind may run
 * only once per binding.
 */
package com.valsato.pk.screens.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class ViewAdsFragment_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind. A null value means the bindings are already released.
   */
  private ViewAdsFragment target;

  /**
   * This view is also stored in the fragment as rlClassified. The other views in this group are
   * click-only and have no fragment field.
   */
  private View viewRlClassified;

  private View viewCvPostAd;

  private View viewIvSearch;

  private View viewIvCross;

  private View viewIvBackBtn;

  @UiThread
  public ViewAdsFragment_ViewBinding(final ViewAdsFragment target, View source) {
    this.target = target;

    // The field is bound to the rvClassifiedTypes id, so the field name and the layout id differ.
    target.rvAdsCategories = Utils.findRequiredViewAsType(source, R.id.rvClassifiedTypes, "field 'rvAdsCategories'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", FontEditText.class);
    target.tvErrorMessageFence = Utils.findRequiredViewAsType(source, R.id.tvErrorMessageFence, "field 'tvErrorMessageFence'", FontTextView.class);
    target.tvTypes = Utils.findRequiredViewAsType(source, R.id.tvTypes, "field 'tvTypes'", FontTextView.class);
    View view;
    // rlClassified is both a field and a click target. It is fetched once untyped, cast for the
    // field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.rlClassified, "field 'rlClassified' and method 'onClick'");
    // Despite its prefix, this view must be a LinearLayout. Any other type makes castView throw.
    target.rlClassified = Utils.castView(view, R.id.rlClassified, "field 'rlClassified'", LinearLayout.class);
    viewRlClassified = view;
    // All five listeners call the same target.onClick, which must tell views apart by their id.
    // The debouncing base class drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlCategories = Utils.findRequiredViewAsType(source, R.id.rlCategories, "field 'rlCategories'", RelativeLayout.class);
    target.rvClassifiedItems = Utils.findRequiredViewAsType(source, R.id.rvClassifiedItems, "field 'rvClassifiedItems'", RecyclerView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", FontTextView.class);
    target.cvSearch = Utils.findRequiredViewAsType(source, R.id.cvSearch, "field 'cvSearch'", CardView.class);
    view = Utils.findRequiredView(source, R.id.cvPostAd, "method 'onClick'");
    viewCvPostAd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSearch, "method 'onClick'");
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCross, "method 'onClick'");
    viewIvCross = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
  @CallSuper
  public void unbind() {
    ViewAdsFragment target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAdsCategories = null;
    target.etSearch = null;
    target.tvErrorMessageFence = null;
    target.tvTypes = null;
    target.rlClassified = null;
    target.rlCategories = null;
    target.rvClassifiedItems = null;
    target.loader = null;
    target.tvTitle = null;
    target.cvSearch = null;

    // Listeners are removed so the anonymous classes, which capture the fragment, can no longer be
    // reached through views that may outlive it.
    viewRlClassified.setOnClickListener(null);
    viewRlClassified = null;
    viewCvPostAd.setOnClickListener(null);
    viewCvPostAd = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewIvCross.setOnClickListener(null);
    viewIvCross = null;
    viewIvBackBtn.setOnClickListener(null);
    viewIvBackBtn = null;
  }
}

/*
 * Binds ViewJobsActivity's annotated view fields by finding each id under a source view and
 * casting it to the field's type. ButterKnife's required lookup throws when a view is missing.
 * unbind nulls the same fields and can run only once. The one-argument constructor uses the
 * window's decor view as the source, so the content view must already be set.
 */
package com.valsato.pk.screens.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class ViewJobsActivity_ViewBinding implements Unbinder {
  private ViewJobsActivity boundActivity;

  @UiThread
  public ViewJobsActivity_ViewBinding(ViewJobsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewJobsActivity_ViewBinding(ViewJobsActivity target, View source) {
    this.boundActivity = target;

    target.rvAllJobs = Utils.findRequiredViewAsType(source, R.id.rvAllJobs, "field 'rvAllJobs'", RecyclerView.class);
    target.tvErrorMessageFence = Utils.findRequiredViewAsType(source, R.id.tvErrorMessageFence, "field 'tvErrorMessageFence'", FontTextView.class);
    // vLine is a plain View, so it is looked up without a type cast.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.etJobSearch = Utils.findRequiredViewAsType(source, R.id.etJobSearch, "field 'etJobSearch'", FontEditText.class);
    // The Spinner field cityTv is bound to the etJobLocation id.
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.etJobLocation, "field 'cityTv'", Spinner.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewJobsActivity boundActivity = this.boundActivity;
    // A second unbind throws, because the first call nulled boundActivity.
    if (boundActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.boundActivity = null;

    boundActivity.rvAllJobs = null;
    boundActivity.tvErrorMessageFence = null;
    boundActivity.vLine = null;
    boundActivity.llSearch = null;
    boundActivity.etJobSearch = null;
    boundActivity.cityTv = null;
    boundActivity.loader = null;
  }
}

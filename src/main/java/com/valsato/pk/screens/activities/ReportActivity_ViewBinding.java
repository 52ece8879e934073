/*
 * Assigns ReportActivity's list, back button, two titles and help layout from the layout by ID,
 * with no click handling, and clears them on unbind.
 */
package com.valsato.pk.screens.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity activity;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    // Searches from the decor view so views anywhere in the window are reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target, View source) {
    this.activity = target;

    // The field rvReportList maps to the layout ID reportList; each lookup throws
    // IllegalStateException if the view is missing or not of the stated class.
    target.rvReportList = Utils.findRequiredViewAsType(source, R.id.reportList, "field 'rvReportList'", RecyclerView.class);
    target.ivBackBtn = Utils.findRequiredViewAsType(source, R.id.ivBackBtn, "field 'ivBackBtn'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", FontTextView.class);
    target.tvTitleUrdu = Utils.findRequiredViewAsType(source, R.id.tvTitleUrdu, "field 'tvTitleUrdu'", FontTextView.class);
    target.helpLayout = Utils.findRequiredViewAsType(source, R.id.helpLayout, "field 'helpLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so a repeated unbind hits the check above.
    this.activity = null;

    activity.rvReportList = null;
    activity.ivBackBtn = null;
    activity.tvTitle = null;
    activity.tvTitleUrdu = null;
    activity.helpLayout = null;
  }
}

/*
 * Wires a job-row holder to its layout. The constructor finds eight views in the row by id and
 * stores each in the matching holder field. unbind later sets those fields to null and drops the
 * holder. It must follow construction and may run only once.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class ViewJobsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private ViewJobsAdapter.ViewHolder target;

  @UiThread
  public ViewJobsAdapter$ViewHolder_ViewBinding(ViewJobsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field description in the message, if the id is missing
    // from the row or the view has another type, so a layout mismatch shows up when the holder is
    // created.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", FontTextView.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tvDetails, "field 'tvDetails'", FontTextView.class);
    target.ivChalo = Utils.findRequiredViewAsType(source, R.id.ivChalo, "field 'ivChalo'", ImageView.class);
    target.ivRabta = Utils.findRequiredViewAsType(source, R.id.ivRabta, "field 'ivRabta'", RelativeLayout.class);
    target.ivUrduText = Utils.findRequiredViewAsType(source, R.id.ivUrduText, "field 'ivUrduText'", FontTextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", FontTextView.class);
    target.llBtns = Utils.findRequiredViewAsType(source, R.id.llBtns, "field 'llBtns'", LinearLayout.class);
    target.layMain = Utils.findRequiredViewAsType(source, R.id.layMain, "field 'layMain'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewJobsAdapter.ViewHolder target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDetails = null;
    target.ivChalo = null;
    target.ivRabta = null;
    target.ivUrduText = null;
    target.tvLocation = null;
    target.llBtns = null;
    target.layMain = null;
  }
}

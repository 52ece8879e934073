/*
 * Connects MojoodaAdapter.ViewHolder fields to the views in one row and clears them again. The
 * constructor looks up the icon, date and trip number views by id and keeps the holder. unbind
 * must come after the constructor and works only once.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

import androidx.annotation.CallSuper;

public class MojoodaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MojoodaAdapter.ViewHolder holder;

  @UiThread
  public MojoodaAdapter$ViewHolder_ViewBinding(MojoodaAdapter.ViewHolder target, View source) {
    this.holder = target;

    // Each lookup fails at once if the id is missing from the row or its view has another type, so
    // the layout and these field types must agree.
    target.ivServiceTypeIcon = Utils.findRequiredViewAsType(source, R.id.ivServiceTypeIcon, "field 'ivServiceTypeIcon'", ImageView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.dateTv, "field 'dateTv'", FontTextView.class);
    target.tripNoTv = Utils.findRequiredViewAsType(source, R.id.tripNoTv, "field 'tripNoTv'", FontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MojoodaAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.ivServiceTypeIcon = null;
    holder.dateTv = null;
    holder.tripNoTv = null;
  }
}

/*
 * Connects POIsImagesAdapter.ViewHolder fields to the retry icon, picture, remove icon and
 * progress bar of one image cell, and clears them again. unbind works only once, after the
 * constructor.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;

import androidx.annotation.CallSuper;

public class POIsImagesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private POIsImagesAdapter.ViewHolder holder;

  @UiThread
  public POIsImagesAdapter$ViewHolder_ViewBinding(POIsImagesAdapter.ViewHolder target,
      View source) {
    this.holder = target;

    // Each required lookup fails at once if the id is absent or the view has another type, so the
    // layout must contain all four.
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.ivRefresh, "field 'ivRefresh'", AppCompatImageView.class);
    target.ivItem = Utils.findRequiredViewAsType(source, R.id.ivItem, "field 'ivItem'", AppCompatImageView.class);
    target.ivCross = Utils.findRequiredViewAsType(source, R.id.ivCross, "field 'ivCross'", AppCompatImageView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    POIsImagesAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the holder reference first makes a repeated unbind throw IllegalStateException.
    this.holder = null;

    holder.ivRefresh = null;
    holder.ivItem = null;
    holder.ivCross = null;
    holder.loader = null;
  }
}

/*
 * Connects MoviesGridAdapter.ItemHolder fields to the name text, tick overlay, tick image and
 * poster image of one grid cell, and clears them again. The constructor must run before unbind,
 * and unbind works once only.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

import androidx.annotation.CallSuper;

public class MoviesGridAdapter$ItemHolder_ViewBinding implements Unbinder {
  private MoviesGridAdapter.ItemHolder holder;

  @UiThread
  public MoviesGridAdapter$ItemHolder_ViewBinding(MoviesGridAdapter.ItemHolder target, View source) {
    this.holder = target;

    // Each lookup fails at once if the id is missing from the cell or its view has a different
    // type.
    target.tvMovieName = Utils.findRequiredViewAsType(source, R.id.tvMovieName, "field 'tvMovieName'", FontTextView.class);
    target.rlTickMark = Utils.findRequiredViewAsType(source, R.id.rlTickMark, "field 'rlTickMark'", RelativeLayout.class);
    target.ivTick = Utils.findRequiredViewAsType(source, R.id.ivTick, "field 'ivTick'", ImageView.class);
    target.ivMovie = Utils.findRequiredViewAsType(source, R.id.ivMovie, "field 'ivMovie'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoviesGridAdapter.ItemHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored holder first makes a second unbind throw instead of nulling the fields
    // twice.
    this.holder = null;

    holder.tvMovieName = null;
    holder.rlTickMark = null;
    holder.ivTick = null;
    holder.ivMovie = null;
  }
}

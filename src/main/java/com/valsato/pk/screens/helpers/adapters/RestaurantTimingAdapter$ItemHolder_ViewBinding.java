/*
 * Binds the icon, day and time views of an opening-hours row to views found in a source view, and
 * releases them on unbind. Lookups are checked by id and type, and unbind may run only once.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class RestaurantTimingAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null tells a second unbind call that the bindings are gone.
   */
  private RestaurantTimingAdapter.ItemHolder target;

  @UiThread
  public RestaurantTimingAdapter$ItemHolder_ViewBinding(RestaurantTimingAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.ivLeftDrawable = Utils.findRequiredViewAsType(source, R.id.ivLeftDrawable, "field 'ivLeftDrawable'", AppCompatImageView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", FontTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", FontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RestaurantTimingAdapter.ItemHolder target = this.target;
    // Throwing here keeps a holder that is already unbound from being cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftDrawable = null;
    target.tvDay = null;
    target.tvTime = null;
  }
}

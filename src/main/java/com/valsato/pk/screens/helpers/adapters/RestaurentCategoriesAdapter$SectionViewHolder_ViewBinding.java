/*
 * Looks up the section header's label and separator views in a row's root view, stores them on a
 * RestaurentCategoriesAdapter.SectionViewHolder, and on unbind nulls them so the holder stops
 * referring to those views.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;

public class RestaurentCategoriesAdapter$SectionViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets it to null to mark the bindings as cleared.
   */
  private RestaurentCategoriesAdapter.SectionViewHolder holder;

  @UiThread
  public RestaurentCategoriesAdapter$SectionViewHolder_ViewBinding(RestaurentCategoriesAdapter.SectionViewHolder holder, View source) {
    this.holder = holder;

    holder.tvSection = Utils.findRequiredViewAsType(source, R.id.tvSection, "field 'tvSection'", TextView.class);
    holder.sepratorLine = Utils.findRequiredView(source, R.id.sepratorLine, "field 'sepratorLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RestaurentCategoriesAdapter.SectionViewHolder holder = this.holder;
    // A second unbind finds the field already null and throws rather than clearing twice.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvSection = null;
    holder.sepratorLine = null;
  }
}

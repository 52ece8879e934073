/*
 * Fills a SectionViewHolder's section-title and required-label fields from the row view by id,
 * failing if either view is missing or of another class, and unbind reverses this by nulling both
 * fields.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;

public class FoodCustomizationAdapter$SectionViewHolder_ViewBinding implements Unbinder {
  private FoodCustomizationAdapter.SectionViewHolder target;

  @UiThread
  public FoodCustomizationAdapter$SectionViewHolder_ViewBinding(FoodCustomizationAdapter.SectionViewHolder target,
      View source) {
    this.target = target;

    target.tvSection = Utils.findRequiredViewAsType(source, R.id.tvSection, "field 'tvSection'", TextView.class);
    target.tvRequired = Utils.findRequiredViewAsType(source, R.id.tvRequired, "field 'tvRequired'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodCustomizationAdapter.SectionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means any later unbind call hits the exception above.
    this.target = null;

    target.tvSection = null;
    target.tvRequired = null;
  }
}

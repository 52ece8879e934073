/*
 * Fills SectionHorizontalAdapter.SectionViewHolder's tvSection from the row view at construction
 * and nulls it on unbind. Unbind may run only once, because it clears target first and throws when
 * called again.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;

public class SectionHorizontalAdapter$SectionViewHolder_ViewBinding implements Unbinder {
  private SectionHorizontalAdapter.SectionViewHolder target;

  @UiThread
  public SectionHorizontalAdapter$SectionViewHolder_ViewBinding(
          SectionHorizontalAdapter.SectionViewHolder target, View source) {
    this.target = target;

    // The row layout must contain tvSection as a TextView for this lookup to succeed.
    target.tvSection = Utils
        .findRequiredViewAsType(source, R.id.tvSection, "field 'tvSection'",
            TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SectionHorizontalAdapter.SectionViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvSection = null;
  }
}

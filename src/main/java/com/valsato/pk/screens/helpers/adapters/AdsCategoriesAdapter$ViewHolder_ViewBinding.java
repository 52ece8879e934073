/*
 * Copies the category row's two views into its view holder's fields by id, and nulls those fields
 * again in unbind. Each lookup fails if the view is absent or has the wrong type.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;

public class AdsCategoriesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdsCategoriesAdapter.ViewHolder target;

  @UiThread
  public AdsCategoriesAdapter$ViewHolder_ViewBinding(AdsCategoriesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", RelativeLayout.class);
    target.imgClassifiedType = Utils.findRequiredViewAsType(source, R.id.imgClassifiedType, "field 'imgClassifiedType'", AutoFitFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdsCategoriesAdapter.ViewHolder target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.imgClassifiedType = null;
  }
}

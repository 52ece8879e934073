/*
 * Connects a LunchTimeDialogAdapter.ViewHolder's text view and divider view to the ids tv_item and
 * singleViewLine in its row, and clears both in unbind(), which throws if the bindings were
 * already cleared.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;

public class LunchTimeDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LunchTimeDialogAdapter.ViewHolder target;

  @UiThread
  public LunchTimeDialogAdapter$ViewHolder_ViewBinding(LunchTimeDialogAdapter.ViewHolder target,
                                                       View source) {
    this.target = target;

    target.tv_item = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tv_item'", AutoFitFontTextView.class);
    // findRequiredView only requires the id to exist and does no type cast, since the field is a
    // plain View.
    target.singleViewLine = Utils.findRequiredView(source, R.id.singleViewLine, "field 'singleViewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LunchTimeDialogAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what lets the check above detect a repeated unbind.
    this.target = null;

    target.tv_item = null;
    target.singleViewLine = null;
  }
}

/*
 * Binds the reason text view and the divider line of a cancel reason row holder, and clears both
 * on unbind, which throws if called a second time. The divider is found with the untyped lookup
 * because its field is a plain View.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class CancelReasonDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CancelReasonDialogAdapter.ViewHolder holder;

  @UiThread
  public CancelReasonDialogAdapter$ViewHolder_ViewBinding(
      CancelReasonDialogAdapter.ViewHolder target, View source) {
    this.holder = target;

    target.tv_item = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tv_item'", FontTextView.class);
    target.singleViewLine = Utils.findRequiredView(source, R.id.singleViewLine, "field 'singleViewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelReasonDialogAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the stored holder before clearing the fields makes any later unbind call throw.
    this.holder = null;

    holder.tv_item = null;
    holder.singleViewLine = null;
  }
}

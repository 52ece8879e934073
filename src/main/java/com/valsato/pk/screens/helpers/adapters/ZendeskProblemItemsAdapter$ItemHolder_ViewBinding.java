/*
 * Binds a problem-item holder's two text views from its row by id. unbind clears them and the
 * holder reference, and throws if called a second time.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class ZendeskProblemItemsAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ZendeskProblemItemsAdapter.ItemHolder target;

  @UiThread
  public ZendeskProblemItemsAdapter$ItemHolder_ViewBinding(ZendeskProblemItemsAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Throws, with the quoted field description, if the id is missing or the view has another
    // type.
    target.tv_problem_item = Utils.findRequiredViewAsType(source, R.id.tv_problem_item, "field 'tv_problem_item'", FontTextView.class);
    target.tvItemNumber = Utils.findRequiredViewAsType(source, R.id.tvItemNumber, "field 'tvItemNumber'", FontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZendeskProblemItemsAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call fails the check above.
    this.target = null;

    target.tv_problem_item = null;
    target.tvItemNumber = null;
  }
}

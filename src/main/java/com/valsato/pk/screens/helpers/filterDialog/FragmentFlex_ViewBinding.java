/*
 * Butter Knife view binding for FragmentFlex: the constructor looks up the flex list by id and
 * assigns it to the fragment, and unbind clears that reference.
 */
package com.valsato.pk.screens.helpers.filterDialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;

public class FragmentFlex_ViewBinding implements Unbinder {
  private FragmentFlex target;

  @UiThread
  public FragmentFlex_ViewBinding(FragmentFlex target, View source) {
    this.target = target;

    // Fails immediately if the inflated layout has no such id or the view is not a RecyclerView.
    target.flexList = Utils.findRequiredViewAsType(source, R.id.flexList, "field 'flexList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentFlex target = this.target;
    // Unbinding twice throws, since the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flexList = null;
  }
}

/*
 * Butter Knife view binding for FragmentClass: the constructor finds the class list by id in the
 * inflated view and assigns it to the fragment, and unbind releases it.
 */
package com.valsato.pk.screens.helpers.filterDialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;

public class FragmentClass_ViewBinding implements Unbinder {
  private FragmentClass target;

  @UiThread
  public FragmentClass_ViewBinding(FragmentClass target, View source) {
    this.target = target;

    // Binding fails right away if the layout lacks this id or holds a view that is not a
    // RecyclerView.
    target.classList = Utils.findRequiredViewAsType(source, R.id.classList, "field 'classList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentClass target = this.target;
    // A second unbind throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classList = null;
  }
}

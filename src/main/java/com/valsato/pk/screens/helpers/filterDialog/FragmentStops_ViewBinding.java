/*
 * Butter Knife view binding for FragmentStops: the constructor resolves the stops list by id and
 * assigns it to the fragment field, and unbind nulls it.
 */
package com.valsato.pk.screens.helpers.filterDialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;

public class FragmentStops_ViewBinding implements Unbinder {
  private FragmentStops target;

  @UiThread
  public FragmentStops_ViewBinding(FragmentStops target, View source) {
    this.target = target;

    // Requires a RecyclerView with this id in the layout; binding fails otherwise.
    target.stopsList = Utils.findRequiredViewAsType(source, R.id.stopsList, "field 'stopsList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentStops target = this.target;
    // Guards against a second unbind, which throws once the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stopsList = null;
  }
}

/*
 * Assigns the lvRecentPlaces RecyclerView of a given layout to
 * PlacesSavedFragmentForSPF.mLvRecentPlaces and fails when that view is missing or is not a
 * RecyclerView; unbind sets that field and its own fragment reference back to null.
 */
package com.valsato.pk.screens.fragments.selectplace;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;

public class PlacesSavedFragmentForSPF_ViewBinding implements Unbinder {
  private PlacesSavedFragmentForSPF fragment;

  @UiThread
  public PlacesSavedFragmentForSPF_ViewBinding(PlacesSavedFragmentForSPF fragment, View source) {
    this.fragment = fragment;

    fragment.mLvRecentPlaces = Utils.findRequiredViewAsType(source, R.id.lvRecentPlaces, "field 'mLvRecentPlaces'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlacesSavedFragmentForSPF fragment = this.fragment;
    // Unbinding twice throws, because the first call already cleared the fragment reference.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.mLvRecentPlaces = null;
  }
}

/*
 * Binds the lvRecentPlaces RecyclerView, the same id the recent-places binding uses, to
 * PlacesSavedFragment.mLvRecentPlaces, throwing if the view is missing or of another type. unbind
 * nulls the field and clears target, so calling it twice throws.
 */
package com.valsato.pk.screens.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;

public class PlacesSavedFragment_ViewBinding implements Unbinder {
    private PlacesSavedFragment target;

    @UiThread
    public PlacesSavedFragment_ViewBinding(PlacesSavedFragment target, View source) {
        this.target = target;

        target.mLvRecentPlaces = Utils.findRequiredViewAsType(source, R.id.lvRecentPlaces, "field 'mLvRecentPlaces'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlacesSavedFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLvRecentPlaces = null;
    }
}

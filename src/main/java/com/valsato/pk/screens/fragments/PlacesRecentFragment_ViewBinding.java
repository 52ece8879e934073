/*
 * Binds the lvRecentPlaces RecyclerView of a PlacesRecentFragment layout to its mLvRecentPlaces
 * field, throwing if the id is missing or the view is not a RecyclerView. unbind nulls the field
 * again and clears target, so a second call throws.
 */
package com.valsato.pk.screens.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;

public class PlacesRecentFragment_ViewBinding implements Unbinder {
    private PlacesRecentFragment target;

    @UiThread
    public PlacesRecentFragment_ViewBinding(PlacesRecentFragment target, View source) {
        this.target = target;

        target.mLvRecentPlaces = Utils.findRequiredViewAsType(source, R.id.lvRecentPlaces, "field 'mLvRecentPlaces'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlacesRecentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLvRecentPlaces = null;
    }
}

/*
 * Copies three views from a fragment's inflated layout into that fragment's fields, and nulls them
 * again on unbind. Each lookup fails if its id is absent or the view has another type. The stored
 * target works as a once-only flag, so a second unbind throws.
 */
package com.valsato.pk.screens.fragments.selectplace;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;

public class ZoneAreasFragmentForSPF_ViewBinding implements Unbinder {
    private ZoneAreasFragmentForSPF target;

    @UiThread
    public ZoneAreasFragmentForSPF_ViewBinding(ZoneAreasFragmentForSPF target, View source) {
        this.target = target;

        target.spCities = Utils.findRequiredViewAsType(source, R.id.spCities, "field 'spCities'", Spinner.class);
        // The field rvZoneAreas is filled from the view with id rvZones, so the field name and the
        // id differ.
        target.rvZoneAreas = Utils.findRequiredViewAsType(source, R.id.rvZones, "field 'rvZoneAreas'", RecyclerView.class);
        target.ivRight0 = Utils.findRequiredViewAsType(source, R.id.ivRight0, "field 'ivRight0'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZoneAreasFragmentForSPF target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any later call stops at the check above.
        this.target = null;

        target.spCities = null;
        target.rvZoneAreas = null;
        target.ivRight0 = null;
    }
}

/*
 * Binds ZoneAreasFragment's city spinner, zone list and image by id, and nulls them on unbind,
 * throwing if unbind is called a second time.
 */
package com.valsato.pk.screens.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;

public class ZoneAreasFragment_ViewBinding implements Unbinder {
    private ZoneAreasFragment target;

    @UiThread
    public ZoneAreasFragment_ViewBinding(ZoneAreasFragment target, View source) {
        this.target = target;

        target.spCities = Utils.findRequiredViewAsType(source, R.id.spCities, "field 'spCities'", Spinner.class);
        // The field rvZoneAreas is filled from the layout id rvZones, so a rename must keep this
        // id in step with the layout.
        target.rvZoneAreas = Utils.findRequiredViewAsType(source, R.id.rvZones, "field 'rvZoneAreas'", RecyclerView.class);
        target.ivRight0 = Utils.findRequiredViewAsType(source, R.id.ivRight0, "field 'ivRight0'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZoneAreasFragment target = this.target;
        // A null target means unbind already ran, and a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.spCities = null;
        target.rvZoneAreas = null;
        target.ivRight0 = null;
    }
}

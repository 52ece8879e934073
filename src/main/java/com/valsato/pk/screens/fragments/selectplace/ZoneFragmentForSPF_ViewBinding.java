/*
 * Puts a FontTextView and a RecyclerView from the layout into a fragment's fields, and nulls them
 * on unbind, which throws if it is called twice.
 */
package com.valsato.pk.screens.fragments.selectplace;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class ZoneFragmentForSPF_ViewBinding implements Unbinder {
    private ZoneFragmentForSPF target;

    @UiThread
    public ZoneFragmentForSPF_ViewBinding(ZoneFragmentForSPF target, View source) {
        this.target = target;

        // Unlike the zone-areas binding, the spCities id is cast here to FontTextView rather than
        // Spinner, so the layout must hold that type.
        target.spCities = Utils.findRequiredViewAsType(source, R.id.spCities, "field 'spCities'", FontTextView.class);
        target.rvZones = Utils.findRequiredViewAsType(source, R.id.rvZones, "field 'rvZones'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZoneFragmentForSPF target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any repeat call fail at the check above.
        this.target = null;

        target.spCities = null;
        target.rvZones = null;
    }
}

/*
 * Binds the single radServices field of an insurance service row holder to the view with id
 * radBimaServices, failing at construction if that view is missing or is not a RadioButton, and
 * nulls it on unbind; a second unbind throws IllegalStateException.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;

public class InsuranceServicesAdapter$ViewHolder_ViewBinding implements Unbinder {
    private InsuranceServicesAdapter.ViewHolder holder;

    @UiThread
    public InsuranceServicesAdapter$ViewHolder_ViewBinding(InsuranceServicesAdapter.ViewHolder target, View source) {
        this.holder = target;
        // The field name and the view id differ; the error text names the field.
        target.radServices = Utils.findRequiredViewAsType(source, R.id.radBimaServices, "field 'radServices'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InsuranceServicesAdapter.ViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;
        }
        holder.radServices = null;
    }
}

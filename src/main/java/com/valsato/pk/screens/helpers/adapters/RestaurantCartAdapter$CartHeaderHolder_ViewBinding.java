/*
 * Wires the four text views of a cart header holder to views found under a source view, and
 * releases them again on unbind. The constructor looks each view up by id and expected type
 * through ButterKnife's Utils, which throws if a view is missing or has another type. After that
 * the holder's fields stay filled until unbind runs, and a second unbind call throws.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class RestaurantCartAdapter$CartHeaderHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder only until unbind; null afterwards marks this binding as already cleared.
     */
    private RestaurantCartAdapter.CartHeaderHolder target;

    @UiThread
    public RestaurantCartAdapter$CartHeaderHolder_ViewBinding(RestaurantCartAdapter.CartHeaderHolder target, View source) {
        this.target = target;

        target.tvRestaurantName = Utils.findRequiredViewAsType(source, R.id.tvRestaurantName, "field 'tvRestaurantName'", FontTextView.class);
        target.tvRestaurantLocation = Utils.findRequiredViewAsType(source, R.id.tvRestaurantLocation, "field 'tvRestaurantLocation'", FontTextView.class);
        target.tvDeliveryLocationName = Utils.findRequiredViewAsType(source, R.id.tvDeliveryLocationName, "field 'tvDeliveryLocationName'", FontTextView.class);
        target.tvRestaurantGpsAddress = Utils.findRequiredViewAsType(source, R.id.tvRestaurantGpsAddress, "field 'tvRestaurantGpsAddress'", FontTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RestaurantCartAdapter.CartHeaderHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped before the fields are nulled, so any later unbind call fails at
        // the null check above.
        this.target = null;

        target.tvRestaurantName = null;
        target.tvRestaurantLocation = null;
        target.tvDeliveryLocationName = null;
        target.tvRestaurantGpsAddress = null;
    }
}

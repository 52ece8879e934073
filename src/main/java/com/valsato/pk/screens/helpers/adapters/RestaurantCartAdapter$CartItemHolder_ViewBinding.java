/*
 * Fills the quantity, name and price text views of a cart item holder from a source view and
 * clears them on unbind. Each lookup is checked for id and type when the binding is built, and
 * unbind may succeed only once.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class RestaurantCartAdapter$CartItemHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is what makes a repeated unbind throw.
     */
    private RestaurantCartAdapter.CartItemHolder target;

    @UiThread
    public RestaurantCartAdapter$CartItemHolder_ViewBinding(RestaurantCartAdapter.CartItemHolder target, View source) {
        this.target = target;

        target.tvItemQuantity = Utils.findRequiredViewAsType(source, R.id.tvItemQuantity, "field 'tvItemQuantity'", FontTextView.class);
        target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tvItemName, "field 'tvItemName'", FontTextView.class);
        target.tvItemPrice = Utils.findRequiredViewAsType(source, R.id.tvItemPrice, "field 'tvItemPrice'", FontTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RestaurantCartAdapter.CartItemHolder target = this.target;
        // Guards against double unbinding; without it the fields of a stale holder would be nulled
        // silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvItemQuantity = null;
        target.tvItemName = null;
        target.tvItemPrice = null;
    }
}

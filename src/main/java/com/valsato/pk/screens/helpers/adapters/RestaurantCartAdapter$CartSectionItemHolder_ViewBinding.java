/*
 * Binds the five views of a cart section row: quantity, name and price text, a text view for the
 * sub-item list and the layout that wraps that list. Each view is looked up by id and checked
 * against its expected type when the binding is built. Unbind nulls each field again and throws if
 * it has already run.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class RestaurantCartAdapter$CartSectionItemHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value means the bindings are gone.
     */
    private RestaurantCartAdapter.CartSectionItemHolder target;

    @UiThread
    public RestaurantCartAdapter$CartSectionItemHolder_ViewBinding(RestaurantCartAdapter.CartSectionItemHolder target, View source) {
        this.target = target;

        target.tvSectionItemQuantity = Utils.findRequiredViewAsType(source, R.id.tvSectionItemQuantity, "field 'tvSectionItemQuantity'", FontTextView.class);
        target.tvSectionItemName = Utils.findRequiredViewAsType(source, R.id.tvSectionItemName, "field 'tvSectionItemName'", FontTextView.class);
        target.tvSectionItemPrice = Utils.findRequiredViewAsType(source, R.id.tvSectionItemPrice, "field 'tvSectionItemPrice'", FontTextView.class);
        // This view later receives the newline-joined sub-item lines built by
        // RestaurantCartAdapter.onBindViewHolder.
        target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tvItemName, "field 'tvItemName'", FontTextView.class);
        // The wrapper whose visibility the adapter toggles to show or hide the whole sub-item
        // block.
        target.rlSubCategories = Utils.findRequiredViewAsType(source, R.id.rlSubCategories, "field 'rlSubCategories'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RestaurantCartAdapter.CartSectionItemHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so unbind succeeds at most once.
        this.target = null;

        target.tvSectionItemQuantity = null;
        target.tvSectionItemName = null;
        target.tvSectionItemPrice = null;
        target.tvItemName = null;
        target.rlSubCategories = null;
    }
}

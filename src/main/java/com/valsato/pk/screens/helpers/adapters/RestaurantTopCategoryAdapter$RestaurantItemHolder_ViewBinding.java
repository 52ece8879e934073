/*
 * Binds the card and image views of a food-category tile to views found in a source view, and
 * clears them on unbind. Each view is checked by id and expected type when the binding is built,
 * and unbind succeeds only once.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.ScaledImageView;

public class RestaurantTopCategoryAdapter$RestaurantItemHolder_ViewBinding implements Unbinder {
    /**
     * Kept only until unbind; a null value makes a later unbind throw.
     */
    private RestaurantTopCategoryAdapter.RestaurantItemHolder target;

    @UiThread
    public RestaurantTopCategoryAdapter$RestaurantItemHolder_ViewBinding(RestaurantTopCategoryAdapter.RestaurantItemHolder target, View source) {
        this.target = target;

        // The card is the tap target that RestaurantTopCategoryAdapter attaches a click listener
        // to.
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
        target.ivItem = Utils.findRequiredViewAsType(source, R.id.ivItem, "field 'ivItem'", ScaledImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RestaurantTopCategoryAdapter.RestaurantItemHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.cardView = null;
        target.ivItem = null;
    }
}

/*
 * Binds the title text view of a category section header to its view in a source view, and clears
 * it on unbind. The view is checked by id and type when the binding is built. A second unbind
 * throws.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class RestaurantTopCategoryAdapter$RestaurantCategorySection_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks this binding as already released.
     */
    private RestaurantTopCategoryAdapter.RestaurantCategorySection target;

    @UiThread
    public RestaurantTopCategoryAdapter$RestaurantCategorySection_ViewBinding(RestaurantTopCategoryAdapter.RestaurantCategorySection target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", FontTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RestaurantTopCategoryAdapter.RestaurantCategorySection target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field so that a repeated unbind fails fast.
        this.target = null;

        target.tvTitle = null;
    }
}

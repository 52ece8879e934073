/*
 * Wires the six views of one restaurant row into the fields of a RestaurantAdapter.ItemViewHolder,
 * and clears them again. The constructor looks up each view by id under the given row view and
 * assigns it. unbind may be called only once; afterwards the holder's view fields are null.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;

public class RestaurantAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private RestaurantAdapter.ItemViewHolder target;

    /**
     * Each lookup through Utils.findRequiredViewAsType fails if the id is missing under source or
     * the view has a different type. The quoted field name goes into the error message, so the row
     * layout must contain all six ids.
     */
    @UiThread
    public RestaurantAdapter$ItemViewHolder_ViewBinding(RestaurantAdapter.ItemViewHolder target, View source) {
        this.target = target;

        target.timeTv = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'timeTv'", TextView.class);
        target.tvFreeDelivery = Utils.findRequiredViewAsType(source, R.id.tvFreeDelivery, "field 'tvFreeDelivery'", TextView.class);
        target.tvRestaurantName = Utils.findRequiredViewAsType(source, R.id.tvRestaurantName, "field 'tvRestaurantName'", TextView.class);
        target.tvDeliveryCharges = Utils.findRequiredViewAsType(source, R.id.tvDeliveryCharges, "field 'tvDeliveryCharges'", TextView.class);
        target.tvRestaurantCuisine = Utils.findRequiredViewAsType(source, R.id.tvRestaurantCuisine, "field 'tvRestaurantCuisine'", TextView.class);
        target.ivItem = Utils.findRequiredViewAsType(source, R.id.ivItem, "field 'ivItem'", AppCompatImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Target is read and then nulled before the fields are cleared, so a second unbind throws
        // rather than touching an already released holder.
        RestaurantAdapter.ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.timeTv = null;
        target.tvFreeDelivery = null;
        target.tvRestaurantName = null;
        target.tvDeliveryCharges = null;
        target.tvRestaurantCuisine = null;
        target.ivItem = null;
    }
}

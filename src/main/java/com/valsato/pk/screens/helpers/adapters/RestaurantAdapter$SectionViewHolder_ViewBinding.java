/*
 * Binds the title text and separator view of a RestaurantAdapter.SectionViewHolder from a header
 * row, and clears both on unbind.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;

public class RestaurantAdapter$SectionViewHolder_ViewBinding implements Unbinder {
    private RestaurantAdapter.SectionViewHolder target;

    @UiThread
    public RestaurantAdapter$SectionViewHolder_ViewBinding(RestaurantAdapter.SectionViewHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // The separator is looked up as a plain View, so a view of any type with this id is
        // accepted.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    }

    @CallSuper
    @Override
    public void unbind() {
        RestaurantAdapter.SectionViewHolder target = this.target;
        // A second unbind throws, since target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.view = null;
    }
}

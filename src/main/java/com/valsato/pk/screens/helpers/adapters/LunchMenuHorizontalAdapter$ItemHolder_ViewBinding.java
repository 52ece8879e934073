/*
 * Wires the views of one lunch item row into a LunchMenuHorizontalAdapter.ItemHolder and later
 * releases them. The constructor looks each view up by id in the row and stores it on the holder's
 * fields. unbind clears those same fields and drops the holder reference, so it must follow the
 * constructor and may run only once.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class LunchMenuHorizontalAdapter$ItemHolder_ViewBinding implements Unbinder {
    private LunchMenuHorizontalAdapter.ItemHolder target;

    @UiThread
    public LunchMenuHorizontalAdapter$ItemHolder_ViewBinding(
            LunchMenuHorizontalAdapter.ItemHolder target, View source) {
        // The holder is kept so unbind can null the same fields later; a null value here marks the
        // bindings as already cleared.
        this.target = target;

        // Each lookup is required: findRequiredViewAsType throws when the id is missing from
        // source or the view is of another class, naming the quoted field in its message, rather
        // than leaving the field null.
        target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tvItemName,
                "field 'tvItemName'", FontTextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'",
                FontTextView.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.ivAdd, "field 'ivAdd'",
                ImageView.class);
        target.ivItem = Utils.findRequiredViewAsType(source, R.id.ivItem, "field 'ivItem'",
                AppCompatImageView.class);
        target.cvItemCount = Utils.findRequiredViewAsType(source, R.id.cvItemCount,
                "field 'cvItemCount'", CardView.class);
        target.tvItemCount = Utils.findRequiredViewAsType(source, R.id.tvItemCount,
                "field 'tvItemCount'", FontTextView.class);
        target.tvSold = Utils.findRequiredViewAsType(source, R.id.tvSold, "field 'tvSold'",
                FontTextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LunchMenuHorizontalAdapter.ItemHolder target = this.target;
        // A second unbind call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvItemName = null;
        target.tvPrice = null;
        target.ivAdd = null;
        target.ivItem = null;
        target.cvItemCount = null;
        target.tvItemCount = null;
        target.tvSold = null;
    }
}

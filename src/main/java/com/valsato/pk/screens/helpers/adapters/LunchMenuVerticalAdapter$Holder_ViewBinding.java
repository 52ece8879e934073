/*
 * Attaches the date label and the inner horizontal list of a lunch box row to its Holder, and
 * clears both on unbind. The constructor must run before the Holder uses those fields, and unbind
 * may run only once, after which it throws IllegalStateException.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class LunchMenuVerticalAdapter$Holder_ViewBinding implements Unbinder {
    private LunchMenuVerticalAdapter.Holder target;

    @UiThread
    public LunchMenuVerticalAdapter$Holder_ViewBinding(LunchMenuVerticalAdapter.Holder target,
                                                       View source) {
        this.target = target;

        // Both views are required; a missing id or a wrong view class fails here rather than
        // later.
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", FontTextView.class);
        target.horizontalRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvItemsHorizontal, "field 'horizontalRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LunchMenuVerticalAdapter.Holder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDate = null;
        target.horizontalRecyclerView = null;
    }
}

/*
 * Connects LunchOrderFragment to its layout: the constructor fills the recycler, count, total and
 * count-card fields and sends clicks on the bottom bar to the fragment's onClick. unbind() nulls
 * those fields, detaches the listener and throws if called a second time.
 */
package com.valsato.pk.screens.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class LunchOrderFragment_ViewBinding implements Unbinder {
    private LunchOrderFragment target;

    /**
     * The bottom bar has no fragment field, so this reference is the only way unbind() can reach
     * it to remove the listener.
     */
    private View viewRlBottom;

    @UiThread
    public LunchOrderFragment_ViewBinding(final LunchOrderFragment target, View source) {
        this.target = target;

        // A missing id or a view of another type throws here with the quoted field name, rather
        // than leaving a null field.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'mRecyclerView'", RecyclerView.class);
        target.tvCartCount = Utils.findRequiredViewAsType(source, R.id.tvCartCount, "field 'tvCartCount'", FontTextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", FontTextView.class);
        target.cvCount = Utils.findRequiredViewAsType(source, R.id.cvCount, "field 'cvCount'", CardView.class);
        View view = Utils.findRequiredView(source, R.id.rlBottom, "method 'onClick'");
        viewRlBottom = view;
        // Clicks are debounced before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LunchOrderFragment target = this.target;
        // The target is nulled on the first call, so a repeat unbind() fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.tvCartCount = null;
        target.tvTotal = null;
        target.cvCount = null;

        viewRlBottom.setOnClickListener(null);
        viewRlBottom = null;
    }
}

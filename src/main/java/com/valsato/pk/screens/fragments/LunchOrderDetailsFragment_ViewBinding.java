/*
 * Connects LunchOrderDetailsFragment to its inflated layout. The constructor looks up each
 * required view by id, stores it in the fragment's fields, and routes clicks on the add, cross and
 * share views to the fragment's single onClick(View) handler. unbind() reverses this and may run
 * only once per binding; after it, the fragment's view fields are null.
 */
package com.valsato.pk.screens.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class LunchOrderDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind(), which nulls it; a second unbind() detects that null and
     * fails.
     */
    private LunchOrderDetailsFragment target;

    /**
     * Views that carry a listener are kept here so unbind() can detach them; ivCross and ivShare
     * have no fragment field, so these references are the only handle on them.
     */
    private View viewIvAdd;
    private View viewIvCross;
    private View viewIvShare;

    @UiThread
    public LunchOrderDetailsFragment_ViewBinding(final LunchOrderDetailsFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException quoting the field name if the id is missing
        // from the layout or has another type, so a layout change fails here instead of leaving a
        // null field.
        target.ivItem = Utils.findRequiredViewAsType(source, R.id.ivItem, "field 'ivItem'", AppCompatImageView.class);
        // ivAdd is both a field and a click target, so it is found once as a plain View and then
        // cast, and the same instance gets the listener.
        View view = Utils.findRequiredView(source, R.id.ivAdd, "field 'ivAdd' and method 'onClick'");
        target.ivAdd = Utils.castView(view, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
        viewIvAdd = view;
        // All three listeners forward to the same onClick, which must tell the views apart by id;
        // clicks are debounced before they reach it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tvItemName, "field 'tvItemName'", FontTextView.class);
        target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tvDetails, "field 'tvDetails'", FontTextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", FontTextView.class);
        target.tvSold = Utils.findRequiredViewAsType(source, R.id.tvSold, "field 'tvSold'", FontTextView.class);
        view = Utils.findRequiredView(source, R.id.ivCross, "method 'onClick'");
        viewIvCross = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivShare, "method 'onClick'");
        viewIvShare = view;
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
        LunchOrderDetailsFragment target = this.target;
        // Guards against a double unbind for one binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivItem = null;
        target.ivAdd = null;
        target.tvItemName = null;
        target.tvDetails = null;
        target.tvPrice = null;
        target.tvSold = null;

        // Detaching each listener drops the anonymous class's reference to the fragment, so the
        // views stop holding it.
        viewIvAdd.setOnClickListener(null);
        viewIvAdd = null;
        viewIvCross.setOnClickListener(null);
        viewIvCross = null;
        viewIvShare.setOnClickListener(null);
        viewIvShare = null;
    }
}

/*
 * Wires RestaurantCartActivity to its layout. It finds the title, title row, drop-down and right
 * icon by id, assigns them to the activity's fields and routes back-button taps to onClick. unbind
 * clears those fields, detaches the listener and may run once only.
 */
package com.valsato.pk.screens.activities;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class RestaurantCartActivity_ViewBinding implements Unbinder {
    private RestaurantCartActivity target;

    private View backButtonView;

    @UiThread
    public RestaurantCartActivity_ViewBinding(RestaurantCartActivity target) {
        // With no root given, views are searched from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RestaurantCartActivity_ViewBinding(final RestaurantCartActivity target, View source) {
        this.target = target;
        View view;
        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'textViewTitle'", FontTextView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
        target.ivLocationDropDown = Utils.findRequiredViewAsType(source, R.id.ivLocationDropDown, "field 'ivLocationDropDown'", AppCompatImageView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", AppCompatImageView.class);
        // The back button has no field on the activity, so this reference is the only handle
        // unbind has for removing its listener.
        view = Utils.findRequiredView(source, R.id.ivBackBtn, "method 'onClick'");
        backButtonView = view;
        // The debouncing listener passes a tap on to onClick, where the back button triggers
        // onBackPressed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        RestaurantCartActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewTitle = null;
        target.llTitle = null;
        target.ivLocationDropDown = null;
        target.ivRight = null;

        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}

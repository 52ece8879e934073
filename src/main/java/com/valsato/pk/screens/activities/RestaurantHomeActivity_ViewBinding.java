/*
 * Connects a RestaurantHomeActivity to its views. The constructor finds each view by id under a
 * root and assigns it to the activity's field. It gives the title text, title row, right icon,
 * location drop-down and back button a debounced listener that calls activity.onClick. Those five
 * clicked views are held here so unbind can detach their listeners; unbind then nulls every
 * activity field and throws if called again.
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
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class RestaurantHomeActivity_ViewBinding implements Unbinder {
    /**
     * Cleared first in unbind; its null value marks the bindings as already released.
     */
    private RestaurantHomeActivity activity;
    private View textViewTitleView;
    private View llTitleView;
    private View ivRightView;
    private View ivLocationDropDownView;
    /**
     * The back button has no activity field, so this is the only reference kept to it, and it is
     * used just to remove its listener.
     */
    private View backButtonView;

    @UiThread
    public RestaurantHomeActivity_ViewBinding(RestaurantHomeActivity activity) {
        // Searches the window's decor view, so setContentView must already have run.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public RestaurantHomeActivity_ViewBinding(final RestaurantHomeActivity activity, View source) {
        this.activity = activity;

        // Fetched as a plain View and then cast, so one instance gets both the field and the
        // listener; a missing id or wrong view type throws here.
        View view = Utils.findRequiredView(source, R.id.tvTitle, "field 'textViewTitle' and method 'onClick'");
        activity.textViewTitle = Utils.castView(view, R.id.tvTitle, "field 'textViewTitle'", FontTextView.class);
        textViewTitleView = view;
        // Debouncing drops a rapid second tap, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llTitle, "field 'llTitle' and method 'onClick'");
        activity.llTitle = Utils.castView(view, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
        llTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivRight, "field 'ivRight' and method 'onClick'");
        activity.ivRight = Utils.castView(view, R.id.ivRight, "field 'ivRight'", AppCompatImageView.class);
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
        activity.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", FontTextView.class);
        view = Utils.findRequiredView(source, R.id.ivLocationDropDown, "field 'ivLocationDropDown' and method 'onClick'");
        activity.ivLocationDropDown = Utils.castView(view, R.id.ivLocationDropDown, "field 'ivLocationDropDown'", AppCompatImageView.class);
        ivLocationDropDownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
        activity.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottomNavigationView, "field 'bottomNavigationView'", BottomNavigationView.class);
        activity.bottomViewSeparator = Utils.findRequiredView(source, R.id.bottomViewSeparator, "field 'bottomViewSeparator'");
        // Looked up only for its click handler, yet the id is still required in the layout even
        // though no field holds the view.
        view = Utils.findRequiredView(source, R.id.ivBackBtn, "method 'onClick'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        RestaurantHomeActivity target = activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.textViewTitle = null;
        target.llTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.ivLocationDropDown = null;
        target.bottomNavigationView = null;
        target.bottomViewSeparator = null;

        // Removing the listeners drops the references to the activity that these views held
        // through their click callbacks.
        textViewTitleView.setOnClickListener(null);
        textViewTitleView = null;
        llTitleView.setOnClickListener(null);
        llTitleView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        ivLocationDropDownView.setOnClickListener(null);
        ivLocationDropDownView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}

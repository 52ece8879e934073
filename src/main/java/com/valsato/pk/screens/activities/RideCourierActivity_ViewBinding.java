/*
 * Links the activity's annotated fields and click handler to views in its layout, and undoes that
 * link in unbind. The constructor finds each required view by id and casts the ones stored in
 * fields. For the four clickable ids it attaches a listener that forwards to target.onClick,
 * keeping its own reference to each of those views so unbind can remove the listener. unbind
 * clears the target, its fields and the listeners, and can run only once.
 */
package com.valsato.pk.screens.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class RideCourierActivity_ViewBinding implements Unbinder {
    private RideCourierActivity target;

    private View viewYtIcon;
    private View viewBookingBtn;
    private View viewInterCity;
    private View viewInternational;

    /**
     * Uses the window's decor view as the search root, so it must run after setContentView.
     */
    @UiThread
    public RideCourierActivity_ViewBinding(RideCourierActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RideCourierActivity_ViewBinding(final RideCourierActivity target, View source) {
        this.target = target;

        View view;
        // The description text names the field and method, and appears in the error
        // findRequiredView raises when the id is absent from the layout.
        view = Utils.findRequiredView(source, R.id.ytIcon, "field 'ytIcon' and method 'onClick'");
        target.ytIcon = Utils.castView(view, R.id.ytIcon, "field 'ytIcon'", ImageView.class);
        viewYtIcon = view;
        // Clicks are debounced before they reach target.onClick, so a quick double tap is not
        // handled twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.ivThumbnail, "field 'ivThumbnail'", ImageView.class);
        target.tvChargesPickUp = Utils.findRequiredViewAsType(source, R.id.tvChargesPickUp, "field 'tvChargesPickUp'", FontTextView.class);
        target.tvChargesWithInCity = Utils.findRequiredViewAsType(source, R.id.tvChargesWithInCity, "field 'tvChargesWithInCity'", FontTextView.class);
        // These three views are click targets only, with no field on the activity, so this class
        // keeps them just for unbind.
        view = Utils.findRequiredView(source, R.id.bookingBtn, "method 'onClick'");
        viewBookingBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvChargesInterCity, "method 'onClick'");
        viewInterCity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvChargesInternational, "method 'onClick'");
        viewInternational = view;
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
        RideCourierActivity target = this.target;
        // A second call throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ytIcon = null;
        target.ivThumbnail = null;
        target.tvChargesPickUp = null;
        target.tvChargesWithInCity = null;

        // Removing the listeners stops the views from holding a reference to the activity.
        viewYtIcon.setOnClickListener(null);
        viewYtIcon = null;
        viewBookingBtn.setOnClickListener(null);
        viewBookingBtn = null;
        viewInterCity.setOnClickListener(null);
        viewInterCity = null;
        viewInternational.setOnClickListener(null);
        viewInternational = null;
    }
}

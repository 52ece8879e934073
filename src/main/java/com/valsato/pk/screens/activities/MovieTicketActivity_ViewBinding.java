/*
 * Connects MovieTicketActivity's annotated fields and click handler to the views of its layout.
 * The constructor looks up each id under the source view, failing if a required view is missing,
 * and assigns the typed view to the activity field. For the five clickable views it installs a
 * DebouncingOnClickListener that forwards to the activity's onClick, and keeps those views in its
 * own fields. unbind detaches those listeners, clears the activity's view fields and may be called
 * only once.
 */
package com.valsato.pk.screens.activities;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.wang.avi.AVLoadingIndicatorView;

public class MovieTicketActivity_ViewBinding implements Unbinder {
    private MovieTicketActivity target;

    private View rlDateView;

    private View rlTomorrowView;

    private View rlTodayView;

    private View bookingBtnView;

    private View tvTermsView;

    @UiThread
    public MovieTicketActivity_ViewBinding(MovieTicketActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MovieTicketActivity_ViewBinding(final MovieTicketActivity target, View source) {
        this.target = target;

        View view;
        target.cityTv1 = Utils.findRequiredViewAsType(source, R.id.cityTv1, "field 'cityTv1'", Spinner.class);
        target.cityTv2 = Utils.findRequiredViewAsType(source, R.id.cityTv2, "field 'cityTv2'", Spinner.class);
        // Looked up once as a plain View so the same reference can be cast for the field and kept
        // for detaching its listener later.
        view = Utils.findRequiredView(source, R.id.rlToday, "field 'rlToday' and method 'onClick'");
        target.rlToday = Utils.castView(view, R.id.rlToday, "field 'rlToday'", RelativeLayout.class);
        rlTodayView = view;
        // The debouncing listener drops rapid repeat clicks before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlTomorrow, "field 'rlTomorrow' and method 'onClick'");
        target.rlTomorrow = Utils.castView(view, R.id.rlTomorrow, "field 'rlTomorrow'", RelativeLayout.class);
        rlTomorrowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlDate, "field 'rlDate' and method 'onClick'");
        target.rlDate = Utils.castView(view, R.id.rlDate, "field 'rlDate'", RelativeLayout.class);
        rlDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvMovies, "field 'mRecyclerView'", RecyclerView.class);
        target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tvErrorMessage, "field 'tvErrorMessage'", FontTextView.class);
        target.tvErrorMessageFence = Utils.findRequiredViewAsType(source, R.id.tvErrorMessageFence, "field 'tvErrorMessageFence'", FontTextView.class);
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
        target.loaderClipRotate = Utils.findRequiredViewAsType(source, R.id.loaderClipRotate, "field 'loaderClipRotate'", AVLoadingIndicatorView.class);
        // The booking button and terms text are bound for clicks only; the activity has no field
        // for them.
        view = Utils.findRequiredView(source, R.id.bookingBtn, "method 'onClick'");
        bookingBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvTerms, "method 'onClick'");
        tvTermsView = view;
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
        MovieTicketActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cityTv1 = null;
        target.cityTv2 = null;
        target.rlToday = null;
        target.rlTomorrow = null;
        target.rlDate = null;
        target.mRecyclerView = null;
        target.tvErrorMessage = null;
        target.tvErrorMessageFence = null;
        target.rlMain = null;
        target.loaderClipRotate = null;

        // Listeners are removed so the kept views no longer point back at the activity.
        rlTodayView.setOnClickListener(null);
        rlTodayView = null;
        rlTomorrowView.setOnClickListener(null);
        rlTomorrowView = null;
        rlDateView.setOnClickListener(null);
        rlDateView = null;
        bookingBtnView.setOnClickListener(null);
        bookingBtnView = null;
        tvTermsView.setOnClickListener(null);
        tvTermsView = null;
    }
}

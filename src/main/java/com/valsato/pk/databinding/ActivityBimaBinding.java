/*
 * Binds the activity_bima layout to typed references. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind looks up each required child by ID and returns an
 * instance only if every one is present. The fields are final and set once in the private
 * constructor, so instances come only from inflate or bind. getRoot returns the LinearLayout the
 * tree was inflated into.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontButton;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class ActivityBimaBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FontButton bookingBtn;

    @NonNull
    public final RecyclerView rvBimaPlans;

    @NonNull
    public final RecyclerView rvBimaServices;

    @NonNull
    public final View toolbarLine;

    @NonNull
    public final FontTextView tvTerms;

    private ActivityBimaBinding(@NonNull LinearLayout rootView, @NonNull FontButton bookingBtn,
            @NonNull RecyclerView rvBimaPlans, @NonNull RecyclerView rvBimaServices,
            @NonNull View toolbarLine, @NonNull FontTextView tvTerms) {
        this.rootView = rootView;
        this.bookingBtn = bookingBtn;
        this.rvBimaPlans = rvBimaPlans;
        this.rvBimaServices = rvBimaServices;
        this.toolbarLine = toolbarLine;
        this.tvTerms = tvTerms;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBimaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBimaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater give the root layout params from the container while
        // attachToParent decides whether it is actually added. If attachToParent is true and
        // parent is null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_bima, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBimaBinding bind(@NonNull View rootView) {
        // id records the lookup in progress, so a break out of the labeled block leaves it naming
        // the first missing view. For example, if only rvBimaPlans is absent, bookingBtn is found,
        // id then holds R.id.rvBimaPlans, and the exception text uses that resource name.
        int id;
        missingId: {
            id = R.id.bookingBtn;
            FontButton bookingBtn = ViewBindings.findChildViewById(rootView, R.id.bookingBtn);
            if (bookingBtn == null) {
                break missingId;
            }

            id = R.id.rvBimaPlans;
            RecyclerView rvBimaPlans = ViewBindings.findChildViewById(rootView, R.id.rvBimaPlans);
            if (rvBimaPlans == null) {
                break missingId;
            }

            id = R.id.rvBimaServices;
            RecyclerView rvBimaServices = ViewBindings.findChildViewById(rootView, R.id.rvBimaServices);
            if (rvBimaServices == null) {
                break missingId;
            }

            id = R.id.toolbarLine;
            View toolbarLine = ViewBindings.findChildViewById(rootView, R.id.toolbarLine);
            if (toolbarLine == null) {
                break missingId;
            }

            id = R.id.tvTerms;
            FontTextView tvTerms = ViewBindings.findChildViewById(rootView, R.id.tvTerms);
            if (tvTerms == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a LinearLayout; any other root type
            // fails here with a ClassCastException.
            return new ActivityBimaBinding((LinearLayout) rootView, bookingBtn, rvBimaPlans,
                    rvBimaServices, toolbarLine, tvTerms);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * View binding for the cancel_job_dialog_new layout, a RelativeLayout root holding two image
 * views, a bottom LinearLayout and a RecyclerView. inflate builds the view detached, optionally
 * adds it to the given parent, and passes it to bind. bind looks up each required child by id in a
 * fixed order and throws if any is absent. The returned object exposes the found views as final
 * fields and the root through getRoot.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;

/**
 * Identifiers for View Binding:
 *
 *  - ivNegative
 *  - ivPositive
 *  - llBottom
 *  - rvItems
 */
public final class CancelJobDialogNewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivNegative;

    @NonNull
    public final ImageView ivPositive;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final RecyclerView rvItems;

    private CancelJobDialogNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNegative,
            @NonNull ImageView ivPositive, @NonNull LinearLayout llBottom,
            @NonNull RecyclerView rvItems) {
        this.rootView = rootView;
        this.ivNegative = ivNegative;
        this.ivPositive = ivPositive;
        this.llBottom = llBottom;
        this.rvItems = rvItems;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CancelJobDialogNewBinding bind(@NonNull View rootView) {
        // id always holds the id currently being searched, so after a break it names the first
        // view that was not found. For example, if ivPositive is absent the search stops there and
        // the error reports that id, even when later views are also missing.
        int id;
        missingId: {
            id = R.id.ivNegative;
            ImageView ivNegative = ViewBindings.findChildViewById(rootView, id);
            if (ivNegative == null) {
                break missingId;
            }

            id = R.id.ivPositive;
            ImageView ivPositive = ViewBindings.findChildViewById(rootView, id);
            if (ivPositive == null) {
                break missingId;
            }

            id = R.id.llBottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.rvItems;
            RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
            if (rvItems == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a RelativeLayout throws
            // ClassCastException here.
            return new CancelJobDialogNewBinding((RelativeLayout) rootView, ivNegative, ivPositive,
                    llBottom, rvItems);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CancelJobDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CancelJobDialogNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that bind runs on the layout's own root. parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.cancel_job_dialog_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

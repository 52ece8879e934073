/*
 * View binding for the address_shimmer_loading layout, whose root is also its only bound view:
 * addressShimmer and getRoot return the same ShimmerFrameLayout. inflate creates the view
 * detached, adds it to the parent if asked, then hands it to bind, which only casts the root.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valsato.pk.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Identifiers for View Binding:
 *
 *  - addressShimmer
 */
public final class AddressShimmerLoadingBinding implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout rootView;

    @NonNull
    public final ShimmerFrameLayout addressShimmer;

    private AddressShimmerLoadingBinding(@NonNull ShimmerFrameLayout rootView,
            @NonNull ShimmerFrameLayout addressShimmer) {
        this.rootView = rootView;
        this.addressShimmer = addressShimmer;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddressShimmerLoadingBinding bind(@NonNull View rootView) {
        // Throws a NullPointerException that names rootView, rather than failing without a name at
        // the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There is no child lookup because the layout root is the shimmer view itself. A root of
        // any other type throws ClassCastException here.
        ShimmerFrameLayout addressShimmer = (ShimmerFrameLayout) rootView;

        return new AddressShimmerLoadingBinding((ShimmerFrameLayout) rootView, addressShimmer);
    }

    @NonNull
    public static AddressShimmerLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressShimmerLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root layout params from that parent
        // without attaching it. When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.address_shimmer_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

/*
 * Gives typed access to the views of the custom left marker layout: three frame layouts, two
 * relative layouts, a linear layout, three image views, three font text views and an auto-fitting
 * text view. inflate always inflates detached, optionally adds the root to a parent, and then
 * hands the root to bind. bind looks up each child by id in a fixed order and stops at the first
 * one that is absent, reporting it by resource name. The root FrameLayout is stored twice, as
 * rootView and as customMarkerView.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

/**
 * View binding for the {@code custom_marker_left} layout.
 */
public final class CustomMarkerLeftBinding implements ViewBinding {
    /**
     * Returned by getRoot. The same object is also published as customMarkerView.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout chooseDropoff;

    /**
     * Not filled by a child lookup: bind assigns the root itself here.
     */
    @NonNull
    public final FrameLayout customMarkerView;

    @NonNull
    public final FrameLayout flBox;

    @NonNull
    public final RelativeLayout flPickup;

    @NonNull
    public final ImageView ivDropOffPin;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final ImageView loaderIv;

    @NonNull
    public final FontTextView pickUpTv;

    @NonNull
    public final FontTextView pickUpTv2;

    @NonNull
    public final RelativeLayout rlAddress;

    @NonNull
    public final LinearLayout rlFrom;

    @NonNull
    public final FontTextView timeTv;

    @NonNull
    public final AutoFitFontTextView tvNoValsato;

    /**
     * Stores each view as given. bind is the only caller, and it has already checked every
     * looked-up view for null.
     */
    private CustomMarkerLeftBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout chooseDropoff, @NonNull FrameLayout customMarkerView,
            @NonNull FrameLayout flBox, @NonNull RelativeLayout flPickup,
            @NonNull ImageView ivDropOffPin, @NonNull ImageView ivEdit,
            @NonNull ImageView loaderIv, @NonNull FontTextView pickUpTv,
            @NonNull FontTextView pickUpTv2, @NonNull RelativeLayout rlAddress,
            @NonNull LinearLayout rlFrom, @NonNull FontTextView timeTv,
            @NonNull AutoFitFontTextView tvNoValsato) {
        this.rootView = rootView;
        this.chooseDropoff = chooseDropoff;
        this.customMarkerView = customMarkerView;
        this.flBox = flBox;
        this.flPickup = flPickup;
        this.ivDropOffPin = ivDropOffPin;
        this.ivEdit = ivEdit;
        this.loaderIv = loaderIv;
        this.pickUpTv = pickUpTv;
        this.pickUpTv2 = pickUpTv2;
        this.rlAddress = rlAddress;
        this.rlFrom = rlFrom;
        this.timeTv = timeTv;
        this.tvNoValsato = tvNoValsato;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomMarkerLeftBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attach; the result is a standalone FrameLayout
        // tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomMarkerLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so the inflater returns the layout root rather than the parent. When
        // parent is non-null, it still supplies layout params. If attachToParent is true, parent
        // must not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.custom_marker_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomMarkerLeftBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so the code after the labeled block can name the
        // view that failed.
        int id;
        missingId: {
            id = R.id.chooseDropoff;
            FrameLayout chooseDropoff = ViewBindings.findChildViewById(rootView, id);
            if (chooseDropoff == null) {
                break missingId;
            }

            // The root is cast, not searched for. A root of another type throws ClassCastException
            // before any later lookup runs.
            FrameLayout customMarkerView = (FrameLayout) rootView;

            id = R.id.flBox;
            FrameLayout flBox = ViewBindings.findChildViewById(rootView, id);
            if (flBox == null) {
                break missingId;
            }

            id = R.id.flPickup;
            RelativeLayout flPickup = ViewBindings.findChildViewById(rootView, id);
            if (flPickup == null) {
                break missingId;
            }

            id = R.id.ivDropOffPin;
            ImageView ivDropOffPin = ViewBindings.findChildViewById(rootView, id);
            if (ivDropOffPin == null) {
                break missingId;
            }

            id = R.id.ivEdit;
            ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.loaderIv;
            ImageView loaderIv = ViewBindings.findChildViewById(rootView, id);
            if (loaderIv == null) {
                break missingId;
            }

            id = R.id.pickUpTv;
            FontTextView pickUpTv = ViewBindings.findChildViewById(rootView, id);
            if (pickUpTv == null) {
                break missingId;
            }

            id = R.id.pickUpTv2;
            FontTextView pickUpTv2 = ViewBindings.findChildViewById(rootView, id);
            if (pickUpTv2 == null) {
                break missingId;
            }

            id = R.id.rlAddress;
            RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
            if (rlAddress == null) {
                break missingId;
            }

            id = R.id.rlFrom;
            LinearLayout rlFrom = ViewBindings.findChildViewById(rootView, id);
            if (rlFrom == null) {
                break missingId;
            }

            id = R.id.timeTv;
            FontTextView timeTv = ViewBindings.findChildViewById(rootView, id);
            if (timeTv == null) {
                break missingId;
            }

            // Last lookup. Control reaches the constructor call only if this lookup and every
            // earlier one succeed.
            id = R.id.tvNoValsato;
            AutoFitFontTextView tvNoValsato = ViewBindings.findChildViewById(rootView, id);
            if (tvNoValsato == null) {
                break missingId;
            }

            return new CustomMarkerLeftBinding((FrameLayout) rootView, chooseDropoff,
                    customMarkerView, flBox, flPickup, ivDropOffPin, ivEdit, loaderIv, pickUpTv,
                    pickUpTv2, rlAddress, rlFrom, timeTv, tvNoValsato);
        }
        // Reached only by break. For example, if every view is present except timeTv, id still
        // equals R.id.timeTv and the exception message ends with its name in package:id/timeTv
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

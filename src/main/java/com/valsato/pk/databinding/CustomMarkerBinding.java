/*
 * Gives typed access to the custom marker layout, a FrameLayout tree holding pickup and drop-off
 * controls, address rows, text views and a loader image. inflate produces the tree from
 * R.layout.custom_marker, and bind gathers thirteen views. Twelve are looked up among the root's
 * descendants in a fixed order, while customMarkerView is the root itself. A missing descendant
 * aborts bind with a NullPointerException that names its id, so every public field of a returned
 * binding is non-null.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class CustomMarkerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout mRootView;

    @NonNull
    public final FrameLayout chooseDropoff;

    /**
     * Refers to the same object as mRootView and getRoot, because bind assigns the root view to it
     * instead of searching for a child.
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
    public final RelativeLayout rlFrom;

    @NonNull
    public final FontTextView timeTv;

    @NonNull
    public final AutoFitFontTextView tvNoValsato;

    private CustomMarkerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout chooseDropoff,
            @NonNull FrameLayout customMarkerView, @NonNull FrameLayout flBox,
            @NonNull RelativeLayout flPickup, @NonNull ImageView ivDropOffPin,
            @NonNull ImageView ivEdit, @NonNull ImageView loaderIv,
            @NonNull FontTextView pickUpTv, @NonNull FontTextView pickUpTv2,
            @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlFrom,
            @NonNull FontTextView timeTv, @NonNull AutoFitFontTextView tvNoValsato) {
        this.mRootView = rootView;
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
        return mRootView;
    }

    @NonNull
    public static CustomMarkerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the marker is inflated detached and its root layout
        // params from the XML are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomMarkerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the marker's root; when attaching is
        // requested, addView adds that same root to parent.
        View root = inflater.inflate(R.layout.custom_marker, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomMarkerBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first and breaks out on null, so after the block id names the first
        // missing child; e.g. with ivEdit absent, the search stops right after ivDropOffPin
        // succeeds and id is R.id.ivEdit.
        missingId: {
            id = R.id.chooseDropoff;
            FrameLayout chooseDropoff = ViewBindings.findChildViewById(rootView, id);
            if (chooseDropoff == null) {
                break missingId;
            }

            // The root is taken as this view directly, so unlike the others it cannot be missing;
            // the cast throws ClassCastException if the layout's root is not a FrameLayout, before
            // any later lookup runs.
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
            RelativeLayout rlFrom = ViewBindings.findChildViewById(rootView, id);
            if (rlFrom == null) {
                break missingId;
            }

            id = R.id.timeTv;
            FontTextView timeTv = ViewBindings.findChildViewById(rootView, id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.tvNoValsato;
            AutoFitFontTextView tvNoValsato = ViewBindings.findChildViewById(rootView, id);
            if (tvNoValsato == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as customMarkerView.
            return new CustomMarkerBinding((FrameLayout) rootView, chooseDropoff, customMarkerView,
                    flBox, flPickup, ivDropOffPin, ivEdit, loaderIv, pickUpTv, pickUpTv2, rlAddress,
                    rlFrom, timeTv, tvNoValsato);
        }
        // Reached only through a break; the integer id is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

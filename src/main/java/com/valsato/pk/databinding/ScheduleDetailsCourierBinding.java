/*
 * Collects the views of the courier schedule details screen into one object: image views, linear
 * and relative layout sections, a progress bar, a plain divider view, three font text labels and a
 * nested toolbar binding. inflate inflates without attaching, optionally adds the root to a
 * parent, and always delegates to bind. bind walks the children by id in declaration order and
 * throws on the first absent id. Along the way it hands the included toolbar view to
 * CustomToolbarBinding.bind, so the toolbar's own children are resolved as well. Unlike the other
 * fields, toolbar holds a binding object rather than a view.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

/**
 * View binding for the {@code activity_schedule_details_courier} layout.
 */
public final class ScheduleDetailsCourierBinding implements ViewBinding {
    /**
     * No other field refers to the root. Every public view field comes from a lookup beneath it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAddDelivery;

    @NonNull
    public final ImageView ivAddStatus;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llCancel;

    @NonNull
    public final LinearLayout llConfirm;

    @NonNull
    public final LinearLayout llDelivery;

    @NonNull
    public final LinearLayout llStatus;

    @NonNull
    public final ProgressBar loader;

    @NonNull
    public final RelativeLayout rlAccepted;

    @NonNull
    public final RelativeLayout rlOrder;

    @NonNull
    public final RelativeLayout rlPendingConfirmation;

    @NonNull
    public final RelativeLayout rlScheduled;

    @NonNull
    public final RelativeLayout rlTimeElapsed;

    /**
     * Holds a nested binding for the included toolbar layout, not the toolbar view. The toolbar's
     * views are reached through that binding's own fields.
     */
    @NonNull
    public final CustomToolbarBinding toolbar;

    /**
     * Typed as a plain View because bind asks for no narrower type.
     */
    @NonNull
    public final View toolbarLine;

    @NonNull
    public final FontTextView tvGPSLabel;

    @NonNull
    public final FontTextView tvGPSUrduLabel;

    @NonNull
    public final FontTextView tvScheduleLabel;

    /**
     * Called only from bind, once all eighteen lookups have found a view. toolbar arrives here
     * already bound.
     */
    private ScheduleDetailsCourierBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivAddDelivery, @NonNull ImageView ivAddStatus,
            @NonNull LinearLayout llBottom, @NonNull LinearLayout llCancel,
            @NonNull LinearLayout llConfirm, @NonNull LinearLayout llDelivery,
            @NonNull LinearLayout llStatus, @NonNull ProgressBar loader,
            @NonNull RelativeLayout rlAccepted, @NonNull RelativeLayout rlOrder,
            @NonNull RelativeLayout rlPendingConfirmation, @NonNull RelativeLayout rlScheduled,
            @NonNull RelativeLayout rlTimeElapsed, @NonNull CustomToolbarBinding toolbar,
            @NonNull View toolbarLine, @NonNull FontTextView tvGPSLabel,
            @NonNull FontTextView tvGPSUrduLabel, @NonNull FontTextView tvScheduleLabel) {
        this.rootView = rootView;
        this.ivAddDelivery = ivAddDelivery;
        this.ivAddStatus = ivAddStatus;
        this.llBottom = llBottom;
        this.llCancel = llCancel;
        this.llConfirm = llConfirm;
        this.llDelivery = llDelivery;
        this.llStatus = llStatus;
        this.loader = loader;
        this.rlAccepted = rlAccepted;
        this.rlOrder = rlOrder;
        this.rlPendingConfirmation = rlPendingConfirmation;
        this.rlScheduled = rlScheduled;
        this.rlTimeElapsed = rlTimeElapsed;
        this.toolbar = toolbar;
        this.toolbarLine = toolbarLine;
        this.tvGPSLabel = tvGPSLabel;
        this.tvGPSUrduLabel = tvGPSUrduLabel;
        this.tvScheduleLabel = tvScheduleLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScheduleDetailsCourierBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates standalone, with no parent to take layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScheduleDetailsCourierBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes the inflater return this layout's root rather
        // than the parent, which bind needs. When attachToParent is true, the root is added
        // afterwards, so parent must be non-null.
        View root = inflater.inflate(R.layout.activity_schedule_details_courier, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScheduleDetailsCourierBinding bind(@NonNull View rootView) {
        // id is overwritten before every lookup, so after a break it still holds the id that
        // failed. A lookup moved or added without setting id first would misreport which view is
        // missing.
        int id;
        missingId: {
            id = R.id.ivAddDelivery;
            ImageView ivAddDelivery = ViewBindings.findChildViewById(rootView, id);
            if (ivAddDelivery == null) {
                break missingId;
            }

            id = R.id.ivAddStatus;
            ImageView ivAddStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivAddStatus == null) {
                break missingId;
            }

            id = R.id.llBottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.llCancel;
            LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
            if (llCancel == null) {
                break missingId;
            }

            id = R.id.llConfirm;
            LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
            if (llConfirm == null) {
                break missingId;
            }

            id = R.id.llDelivery;
            LinearLayout llDelivery = ViewBindings.findChildViewById(rootView, id);
            if (llDelivery == null) {
                break missingId;
            }

            id = R.id.llStatus;
            LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
            if (llStatus == null) {
                break missingId;
            }

            id = R.id.loader;
            ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.rlAccepted;
            RelativeLayout rlAccepted = ViewBindings.findChildViewById(rootView, id);
            if (rlAccepted == null) {
                break missingId;
            }

            id = R.id.rlOrder;
            RelativeLayout rlOrder = ViewBindings.findChildViewById(rootView, id);
            if (rlOrder == null) {
                break missingId;
            }

            id = R.id.rlPendingConfirmation;
            RelativeLayout rlPendingConfirmation = ViewBindings.findChildViewById(rootView, id);
            if (rlPendingConfirmation == null) {
                break missingId;
            }

            id = R.id.rlScheduled;
            RelativeLayout rlScheduled = ViewBindings.findChildViewById(rootView, id);
            if (rlScheduled == null) {
                break missingId;
            }

            id = R.id.rlTimeElapsed;
            RelativeLayout rlTimeElapsed = ViewBindings.findChildViewById(rootView, id);
            if (rlTimeElapsed == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Found as a plain View first, since the included layout's root type is not needed
            // here.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The include is bound only after the null check, so CustomToolbarBinding.bind always
            // receives a real view. The resulting nested binding, not the view, is what the
            // constructor receives.
            CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

            id = R.id.toolbarLine;
            View toolbarLine = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLine == null) {
                break missingId;
            }

            id = R.id.tvGPSLabel;
            FontTextView tvGPSLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvGPSLabel == null) {
                break missingId;
            }

            id = R.id.tvGPSUrduLabel;
            FontTextView tvGPSUrduLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvGPSUrduLabel == null) {
                break missingId;
            }

            id = R.id.tvScheduleLabel;
            FontTextView tvScheduleLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvScheduleLabel == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, after every lookup. A wrong root type
            // is therefore reported as ClassCastException only when all eighteen views were found.
            return new ScheduleDetailsCourierBinding((RelativeLayout) rootView, ivAddDelivery,
                    ivAddStatus, llBottom, llCancel, llConfirm, llDelivery, llStatus, loader,
                    rlAccepted, rlOrder, rlPendingConfirmation, rlScheduled, rlTimeElapsed,
                    binding_toolbar, toolbarLine, tvGPSLabel, tvGPSUrduLabel, tvScheduleLabel);
        }
        // Reached only by break. For example, if loader is the first absent view, the seven
        // earlier lookups succeed, id stays at R.id.loader, and the message ends with
        // package:id/loader.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

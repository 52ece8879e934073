/*
 * Gives typed access to the views of the call timer dialog layout. Both inflate overloads inflate
 * R.layout.call_timer_dialog and hand its root to bind. bind looks up five required children by id
 * in a fixed order and constructs the binding only when every one is found. The first missing
 * child stops the search and is reported by its resource name in a NullPointerException, so a
 * returned binding never holds a null view.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.DonutProgress;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class CallTimerDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout mRootView;

    @NonNull
    public final FontTextView cancelTv;

    @NonNull
    public final FontTextView counterTv;

    @NonNull
    public final DonutProgress donutProgress;

    @NonNull
    public final RelativeLayout rlCounter;

    @NonNull
    public final AutoFitFontTextView tvMsgTitle;

    private CallTimerDialogBinding(@NonNull RelativeLayout rootView, @NonNull FontTextView cancelTv,
            @NonNull FontTextView counterTv, @NonNull DonutProgress donutProgress,
            @NonNull RelativeLayout rlCounter, @NonNull AutoFitFontTextView tvMsgTitle) {
        this.mRootView = rootView;
        this.cancelTv = cancelTv;
        this.counterTv = counterTv;
        this.donutProgress = donutProgress;
        this.rlCounter = rlCounter;
        this.tvMsgTitle = tvMsgTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return mRootView;
    }

    @NonNull
    public static CallTimerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to resolve the root's XML layout
        // parameters against, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CallTimerDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent; attaching, when asked, happens separately below.
        View root = inflater.inflate(R.layout.call_timer_dialog, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, because addView is
            // called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CallTimerDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id that
        // failed; for example, if donut_progress is absent, id equals R.id.donut_progress when the
        // block exits.
        missingId: {
            id = R.id.cancelTv;
            FontTextView cancelTv = ViewBindings.findChildViewById(rootView, id);
            if (cancelTv == null) {
                break missingId;
            }

            id = R.id.counterTv;
            FontTextView counterTv = ViewBindings.findChildViewById(rootView, id);
            if (counterTv == null) {
                break missingId;
            }

            id = R.id.donut_progress;
            DonutProgress donutProgress = ViewBindings.findChildViewById(rootView, id);
            if (donutProgress == null) {
                break missingId;
            }

            id = R.id.rlCounter;
            RelativeLayout rlCounter = ViewBindings.findChildViewById(rootView, id);
            if (rlCounter == null) {
                break missingId;
            }

            id = R.id.tvMsgTitle;
            AutoFitFontTextView tvMsgTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout; any other root type throws
            // ClassCastException.
            return new CallTimerDialogBinding((RelativeLayout) rootView, cancelTv, counterTv,
                    donutProgress, rlCounter, tvMsgTitle);
        }
        // getResourceName turns the integer id into its package:type/name text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the location confirmation dialog layout: a title, an error message text and two buttons
 * under a LinearLayout root. inflate and inflateAttached build the tree from
 * R.layout.loc_confirmation_dialog and hand it to bind. bind looks up the four children in order
 * and throws a NullPointerException naming the first missing id, so a returned binding never holds
 * a null view.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontButton;

public final class LocConfirmationDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Found under id ivNegative and typed as FontButton; the constructor parameter keeps that id's
     * name.
     */
    @NonNull
    public final FontButton negativeButton;

    @NonNull
    public final FontButton positiveButton;

    @NonNull
    public final TextView errorMessageText;

    @NonNull
    public final TextView titleText;

    private LocConfirmationDialogBinding(@NonNull LinearLayout rootView,
        @NonNull FontButton ivNegative, @NonNull FontButton ivPositive,
        @NonNull TextView tvErrorMessage, @NonNull TextView tvTitle) {
        this.rootLayout = rootView;
        this.negativeButton = ivNegative;
        this.positiveButton = ivPositive;
        this.errorMessageText = tvErrorMessage;
        this.titleText = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LocConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller must place the returned root itself.
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static LocConfirmationDialogBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the LinearLayout root as the returned view, which bind
        // casts.
        View root = inflater.inflate(R.layout.loc_confirmation_dialog, parent, false);
        if (attachToParent) {
            // parent must be non-null here; with attachToParent true and a null parent, addView
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocConfirmationDialogBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.ivNegative;
            FontButton ivNegative = ViewBindings.findChildViewById(rootView, id);
            if (ivNegative == null) {
                break missingId;
            }

            id = R.id.ivPositive;
            FontButton ivPositive = ViewBindings.findChildViewById(rootView, id);
            if (ivPositive == null) {
                break missingId;
            }

            id = R.id.tvErrorMessage;
            TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorMessage == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Constructor order is negative, positive, error message, title. Both buttons share a
            // type and so do both texts, so swapped arguments compile but misassign; a root that
            // is not a LinearLayout throws ClassCastException.
            return new LocConfirmationDialogBinding((LinearLayout) rootView, ivNegative, ivPositive,
                    tvErrorMessage, tvTitle);
        }
        // getResourceName turns the last tried id into a full resource name for the message. For
        // example, a layout lacking tvTitle fails after three successful lookups, with
        // R.id.tvTitle still in id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Typed access to the two text views and the button of the forgot_password_success_dialog layout.
 * inflate creates the view tree and passes it to bind. bind resolves each child by ID in a fixed
 * order and either builds an instance or throws a NullPointerException naming the first ID it
 * could not find. The root must be a LinearLayout, and getRoot returns it as-is.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontButton;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class ForgotPasswordSuccessDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FontTextView cancelTitle;

    @NonNull
    public final FontButton ivPositive;

    @NonNull
    public final FontTextView tvErrorMessage;

    private ForgotPasswordSuccessDialogBinding(@NonNull LinearLayout rootView,
            @NonNull FontTextView cancelTitle, @NonNull FontButton ivPositive,
            @NonNull FontTextView tvErrorMessage) {
        this.rootView = rootView;
        this.cancelTitle = cancelTitle;
        this.ivPositive = ivPositive;
        this.tvErrorMessage = tvErrorMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ForgotPasswordSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ForgotPasswordSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only so the inflater can build layout params for the root; attachment is
        // done separately below so it can be skipped.
        View root = inflater.inflate(R.layout.forgot_password_success_dialog, parent, false);
        // If attachToParent is true and parent is null, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ForgotPasswordSuccessDialogBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so the error after the block names the failing view.
        // For example, if only tvErrorMessage is absent, the first two lookups succeed and the
        // message names tvErrorMessage.
        int id;
        missingId: {
            id = R.id.cancelTitle;
            FontTextView cancelTitle = ViewBindings.findChildViewById(rootView, R.id.cancelTitle);
            if (cancelTitle == null) {
                break missingId;
            }

            id = R.id.ivPositive;
            FontButton ivPositive = ViewBindings.findChildViewById(rootView, R.id.ivPositive);
            if (ivPositive == null) {
                break missingId;
            }

            id = R.id.tvErrorMessage;
            FontTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, R.id.tvErrorMessage);
            if (tvErrorMessage == null) {
                break missingId;
            }

            // Throws a ClassCastException if the layout's root element is not a LinearLayout.
            return new ForgotPasswordSuccessDialogBinding((LinearLayout) rootView, cancelTitle,
                    ivPositive, tvErrorMessage);
        }
        // Reached only through a break; getResourceName gives the readable ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

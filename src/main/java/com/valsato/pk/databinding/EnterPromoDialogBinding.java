/*
 * Holds direct references to the views of the promo dialog layout: a title, an input field, two
 * images, a progress bar and a LinearLayout root. The inflate overloads inflate the layout and
 * pass the root to bind. bind looks up each child by id and either builds this immutable holder or
 * throws an exception naming the first id it could not find.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class EnterPromoDialogBinding implements ViewBinding {

    @NonNull
    public final FontTextView cancelTitle;

    @NonNull
    public final FontEditText etPromo;

    @NonNull
    public final ImageView ivNegative;

    @NonNull
    public final ImageView ivPositive;

    @NonNull
    public final ProgressBar progressBarPromo;

    @NonNull
    private final LinearLayout rootView;

    private EnterPromoDialogBinding(@NonNull LinearLayout rootView, @NonNull FontTextView cancelTitle,
            @NonNull FontEditText etPromo, @NonNull ImageView ivNegative,
            @NonNull ImageView ivPositive, @NonNull ProgressBar progressBarPromo) {
        this.rootView = rootView;
        this.cancelTitle = cancelTitle;
        this.etPromo = etPromo;
        this.ivNegative = ivNegative;
        this.ivPositive = ivPositive;
        this.progressBarPromo = progressBarPromo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EnterPromoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnterPromoDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so the returned view is the layout root
        // itself, which bind expects; attaching, when asked for, is done separately below.
        View root = inflater.inflate(R.layout.enter_promo_dialog, parent, false);
        // parent must not be null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnterPromoDialogBinding bind(@NonNull View rootView) {
        // The id of the first view that is not found is kept for the error message.
        int id;
        // A failed lookup jumps straight past the return to the throw. Views are searched in
        // declaration order, so once one is missing the later ones are not searched.
        missingId: {
            id = R.id.cancelTitle;
            FontTextView cancelTitle = ViewBindings.findChildViewById(rootView, id);
            if (cancelTitle == null) {
                break missingId;
            }

            id = R.id.etPromo;
            FontEditText etPromo = ViewBindings.findChildViewById(rootView, id);
            if (etPromo == null) {
                break missingId;
            }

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

            id = R.id.progressBarPromo;
            ProgressBar progressBarPromo = ViewBindings.findChildViewById(rootView, id);
            if (progressBarPromo == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a LinearLayout fails here
            // with a ClassCastException even when every child was found.
            return new EnterPromoDialogBinding((LinearLayout) rootView, cancelTitle, etPromo,
                    ivNegative, ivPositive, progressBarPromo);
        }
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

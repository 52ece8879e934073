/*
 * View binding for the error_layout layout: a RelativeLayout root with a child RelativeLayout
 * named rlErrorToolbar, two image views named as back buttons, and three text views for the
 * toolbar title, error title and error message. inflate builds the view detached, attaches it to
 * the parent on request, then calls bind. bind finds each of the six children by id in declaration
 * order and throws a NullPointerException naming the first one absent. A returned binding
 * therefore holds only non-null views.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

/**
 * Identifiers for View Binding:
 *
 *  - ivBackBtnErrorToolbar
 *  - ivBackBtnTemp
 *  - rlErrorToolbar
 *  - tvErrorMessage
 *  - tvErrorTitle
 *  - tvErrorToolbarTitle
 */
public final class ErrorLayoutBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which returns the RelativeLayout type so callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivBackBtnErrorToolbar;

    @NonNull
    public final AppCompatImageView ivBackBtnTemp;

    @NonNull
    public final RelativeLayout rlErrorToolbar;

    @NonNull
    public final FontTextView tvErrorMessage;

    @NonNull
    public final FontTextView tvErrorTitle;

    @NonNull
    public final FontTextView tvErrorToolbarTitle;

    private ErrorLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView ivBackBtnErrorToolbar,
            @NonNull AppCompatImageView ivBackBtnTemp, @NonNull RelativeLayout rlErrorToolbar,
            @NonNull FontTextView tvErrorMessage, @NonNull FontTextView tvErrorTitle,
            @NonNull FontTextView tvErrorToolbarTitle) {
        this.rootView = rootView;
        this.ivBackBtnErrorToolbar = ivBackBtnErrorToolbar;
        this.ivBackBtnTemp = ivBackBtnTemp;
        this.rlErrorToolbar = rlErrorToolbar;
        this.tvErrorMessage = tvErrorMessage;
        this.tvErrorTitle = tvErrorTitle;
        this.tvErrorToolbarTitle = tvErrorToolbarTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ErrorLayoutBinding bind(@NonNull View rootView) {
        // The labelled block lets any failed lookup jump straight to the error path below with id
        // set to that view's id. For instance, a layout lacking tvErrorTitle fails after four
        // successful lookups.
        int id;
        missingId: {
            id = R.id.ivBackBtnErrorToolbar;
            AppCompatImageView ivBackBtnErrorToolbar = ViewBindings.findChildViewById(rootView, id);
            if (ivBackBtnErrorToolbar == null) {
                break missingId;
            }

            id = R.id.ivBackBtnTemp;
            AppCompatImageView ivBackBtnTemp = ViewBindings.findChildViewById(rootView, id);
            if (ivBackBtnTemp == null) {
                break missingId;
            }

            id = R.id.rlErrorToolbar;
            // rlErrorToolbar is a child RelativeLayout, separate from the root even though both
            // share the type, because findChildViewById does not match the root itself.
            RelativeLayout rlErrorToolbar = ViewBindings.findChildViewById(rootView, id);
            if (rlErrorToolbar == null) {
                break missingId;
            }

            id = R.id.tvErrorMessage;
            FontTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorMessage == null) {
                break missingId;
            }

            id = R.id.tvErrorTitle;
            FontTextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorTitle == null) {
                break missingId;
            }

            id = R.id.tvErrorToolbarTitle;
            FontTextView tvErrorToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorToolbarTitle == null) {
                break missingId;
            }

            // Argument order here must match the private constructor's parameters. Several share a
            // type, so a swap would compile and bind the wrong views.
            return new ErrorLayoutBinding((RelativeLayout) rootView, ivBackBtnErrorToolbar,
                    ivBackBtnTemp, rlErrorToolbar, tvErrorMessage, tvErrorTitle,
                    tvErrorToolbarTitle);
        }
        // Runs only after a break and turns the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params during inflation. addView is called separately and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.error_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

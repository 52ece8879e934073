/*
 * Holds the views of a two-button dialog, a cancel frame and a logout frame under a LinearLayout
 * root. inflate builds the view tree and hands it to bind. bind looks up both frames by id and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;

public final class LogoutDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout frameLayoutCancel;

    @NonNull
    public final FrameLayout frameLayoutLogout;

    private LogoutDialogBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout frameLayoutCancel, @NonNull FrameLayout frameLayoutLogout) {
        this.rootView = rootView;
        this.frameLayoutCancel = frameLayoutCancel;
        this.frameLayoutLogout = frameLayoutLogout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from one.
     */
    @NonNull
    public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches, so parent only supplies layout parameters. When attachToParent
     * is true the view is added afterwards, and that path needs a non-null parent.
     */
    @NonNull
    public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.logout_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup stores its id first, so after a break, id names the view that was not found. The
     * root is cast to LinearLayout and must be one.
     */
    @NonNull
    public static LogoutDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.frameLayout_cancel;
            FrameLayout frameLayoutCancel = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutCancel == null) {
                break missingId;
            }

            id = R.id.frameLayout_logout;
            FrameLayout frameLayoutLogout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutLogout == null) {
                break missingId;
            }

            return new LogoutDialogBinding((LinearLayout) rootView, frameLayoutCancel,
                    frameLayoutLogout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message gives the full resource name, for example "Missing required view with ID:
        // com.valsato.pk:id/frameLayout_logout".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

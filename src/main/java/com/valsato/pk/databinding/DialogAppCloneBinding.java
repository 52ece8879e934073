/*
 * Binds the app clone dialog layout: a LinearLayout root holding an auto-fitting message text and
 * an image used as the positive button. Callers either inflate or bind, and bind requires both
 * children to be present before it builds the binding.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;

/**
 * View binding for the {@code dialog_app_clone} layout.
 */
public final class DialogAppCloneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutoFitFontTextView messageTv;

    @NonNull
    public final ImageView positiveBtn;

    /**
     * Private; instances come only from bind, after both lookups have succeeded.
     */
    private DialogAppCloneBinding(@NonNull LinearLayout rootView,
            @NonNull AutoFitFontTextView messageTv, @NonNull ImageView positiveBtn) {
        this.rootView = rootView;
        this.messageTv = messageTv;
        this.positiveBtn = positiveBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAppCloneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAppCloneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view as this layout's root. The root is
        // added to parent afterwards when requested, which requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_app_clone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAppCloneBinding bind(@NonNull View rootView) {
        // messageTv is checked first, so if both children are absent the error names messageTv.
        int id;
        missingId: {
            id = R.id.messageTv;
            AutoFitFontTextView messageTv = ViewBindings.findChildViewById(rootView, id);
            if (messageTv == null) {
                break missingId;
            }

            id = R.id.positiveBtn;
            ImageView positiveBtn = ViewBindings.findChildViewById(rootView, id);
            if (positiveBtn == null) {
                break missingId;
            }

            // The root is cast to LinearLayout without a lookup; any other root type throws
            // ClassCastException.
            return new DialogAppCloneBinding((LinearLayout) rootView, messageTv, positiveBtn);
        }
        // For example, a missing positiveBtn leaves id at R.id.positiveBtn, and the message ends
        // with package:id/positiveBtn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

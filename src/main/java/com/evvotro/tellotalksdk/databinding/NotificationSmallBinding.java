/*
 * View binding for the notification_small layout. inflate creates the layout, and bind looks up
 * its image and its two text views by id. If a view is not found, bind throws an exception that
 * names the first missing view. The result holds the root LinearLayout and those three views.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvotro.tellotalksdk.R;

public final class NotificationSmallBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgBanner;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tvCaptionn;

    /**
     * Private, so instances come only from bind, which has already found every view.
     */
    private NotificationSmallBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBanner,
            @NonNull TextView titleText, @NonNull TextView tvCaptionn) {
        this.rootView = rootView;
        this.imgBanner = imgBanner;
        this.titleText = titleText;
        this.tvCaptionn = tvCaptionn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationSmallBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout params; the view is then
        // added explicitly when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.notification_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationSmallBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id naming the missing
        // view. For example, if title_text is absent, the image is found, id becomes
        // R.id.title_text, and the block exits there.
        missingId: {
            id = R.id.img_banner;
            ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
            if (imgBanner == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_captionn;
            TextView tvCaptionn = ViewBindings.findChildViewById(rootView, id);
            if (tvCaptionn == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a root of any other type fails here with
            // ClassCastException.
            return new NotificationSmallBinding((LinearLayout) rootView, imgBanner, titleText,
                    tvCaptionn);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

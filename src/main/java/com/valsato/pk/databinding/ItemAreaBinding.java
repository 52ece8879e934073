/*
 * Binds one area list item: inflate or inflateAttached build the item's view tree, and bind pulls
 * out its divider line and two text views. bind looks up singleViewLine, tvEnglishItem and
 * tvUrduItem in that order. It throws a NullPointerException naming the first id it cannot find,
 * instead of returning a partial binding.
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
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class ItemAreaBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final View singleViewLine;

    @NonNull
    public final FontTextView englishItemText;

    @NonNull
    public final FontTextView urduItemText;

    private ItemAreaBinding(@NonNull RelativeLayout rootView, @NonNull View singleViewLine,
        @NonNull FontTextView tvEnglishItem, @NonNull FontTextView tvUrduItem) {
        this.rootLayout = rootView;
        this.singleViewLine = singleViewLine;
        this.englishItemText = tvEnglishItem;
        this.urduItemText = tvUrduItem;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent, for callers that add the view themselves.
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static ItemAreaBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout's own root is kept as the returned view, and parent only gives layout
        // parameters. It is added to parent below only when attachToParent is true, so parent must
        // be non-null in that case.
        View root = inflater.inflate(R.layout.item_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAreaBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.singleViewLine;
            View singleViewLine = ViewBindings.findChildViewById(rootView, id);
            if (singleViewLine == null) {
                break missingId;
            }

            id = R.id.tvEnglishItem;
            FontTextView tvEnglishItem = ViewBindings.findChildViewById(rootView, id);
            if (tvEnglishItem == null) {
                break missingId;
            }

            id = R.id.tvUrduItem;
            FontTextView tvUrduItem = ViewBindings.findChildViewById(rootView, id);
            if (tvUrduItem == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or the cast throws ClassCastException.
            return new ItemAreaBinding((RelativeLayout) rootView, singleViewLine, tvEnglishItem,
                    tvUrduItem);
        }
        // Example: if tvEnglishItem is absent, the break leaves id at R.id.tvEnglishItem, so that
        // resource name goes into the message and tvUrduItem is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

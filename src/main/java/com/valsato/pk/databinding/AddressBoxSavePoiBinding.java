/*
 * Wraps the inflated address box layout so callers reach its card, two image views and two font
 * text views through typed final fields instead of repeated lookups. A binding comes from
 * inflating the layout or from passing an existing root to bind. bind resolves every child by id
 * and fails fast if any child is absent. The root RelativeLayout also serves as rlCurrentLocBox,
 * so both fields refer to one view.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

/**
 * View binding for the {@code address_box_save_poi} layout.
 */
public final class AddressBoxSavePoiBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot, which narrows the ViewBinding return type
     * to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView bg;

    @NonNull
    public final AppCompatImageView ivEdit;

    @NonNull
    public final AppCompatImageView ivLeftDrawable;

    @NonNull
    public final RelativeLayout rlCurrentLocBox;

    @NonNull
    public final FontTextView tvPlaceNameAddressBox;

    @NonNull
    public final FontTextView tvPlaceNameUr;

    private AddressBoxSavePoiBinding(@NonNull RelativeLayout rootView, @NonNull CardView bg,
            @NonNull AppCompatImageView ivEdit, @NonNull AppCompatImageView ivLeftDrawable,
            @NonNull RelativeLayout rlCurrentLocBox, @NonNull FontTextView tvPlaceNameAddressBox,
            @NonNull FontTextView tvPlaceNameUr) {
        this.rootView = rootView;
        this.bg = bg;
        this.ivEdit = ivEdit;
        this.ivLeftDrawable = ivLeftDrawable;
        this.rlCurrentLocBox = rlCurrentLocBox;
        this.tvPlaceNameAddressBox = tvPlaceNameAddressBox;
        this.tvPlaceNameUr = tvPlaceNameUr;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddressBoxSavePoiBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressBoxSavePoiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false to the inflater keeps the returned view as the layout root, because
        // attaching there would return the parent instead. The root is then added by hand so bind
        // still receives the right view. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.address_box_save_poi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddressBoxSavePoiBinding bind(@NonNull View rootView) {
        // id is updated before each lookup. After a failed lookup, when control breaks out of the
        // labeled block, it names the view that was missing.
        int id;
        missingId: {
            id = R.id.bg;
            CardView bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.ivEdit;
            AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.ivLeftDrawable;
            AppCompatImageView ivLeftDrawable = ViewBindings.findChildViewById(rootView, id);
            if (ivLeftDrawable == null) {
                break missingId;
            }

            // The layout root itself fills the rlCurrentLocBox role, so it is cast rather than
            // searched for. A root that is not a RelativeLayout throws ClassCastException here.
            RelativeLayout rlCurrentLocBox = (RelativeLayout) rootView;

            id = R.id.tvPlaceNameAddressBox;
            FontTextView tvPlaceNameAddressBox = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaceNameAddressBox == null) {
                break missingId;
            }

            id = R.id.tvPlaceNameUr;
            FontTextView tvPlaceNameUr = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaceNameUr == null) {
                break missingId;
            }

            return new AddressBoxSavePoiBinding((RelativeLayout) rootView, bg, ivEdit,
                    ivLeftDrawable, rlCurrentLocBox, tvPlaceNameAddressBox, tvPlaceNameUr);
        }
        // Reached only through a break. For example, if ivEdit is absent, id still equals
        // R.id.ivEdit and the message ends with its full resource name, in package:id/ivEdit form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the two image views and two row layouts of
 * R.layout.dialog_insert_contact_picker_option. inflate builds the view tree and passes its root
 * to bind, which finds the four children by id in declaration order and only then constructs the
 * binding. If any child is absent, bind throws a NullPointerException naming the first id it
 * failed to find. An instance therefore always holds four non-null views under a LinearLayout
 * root.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;

public final class ContactPickerOptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout mRootView;

    @NonNull
    public final AppCompatImageView contactPickerNumKeypadTV;

    @NonNull
    public final AppCompatImageView contactPickerPhoneBookTV;

    @NonNull
    public final RelativeLayout phoneBookRL;

    @NonNull
    public final RelativeLayout typeKarenRL;

    private ContactPickerOptionBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView contactPickerNumKeypadTV,
            @NonNull AppCompatImageView contactPickerPhoneBookTV,
            @NonNull RelativeLayout phoneBookRL, @NonNull RelativeLayout typeKarenRL) {
        this.mRootView = rootView;
        this.contactPickerNumKeypadTV = contactPickerNumKeypadTV;
        this.contactPickerPhoneBookTV = contactPickerPhoneBookTV;
        this.phoneBookRL = phoneBookRL;
        this.typeKarenRL = typeKarenRL;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return mRootView;
    }

    @NonNull
    public static ContactPickerOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactPickerOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and calling addView separately keeps the returned view as the
        // layout's root, which is what bind expects.
        View root = inflater.inflate(R.layout.dialog_insert_contact_picker_option, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactPickerOptionBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so when the block is left early it names exactly the
        // child that was not found, e.g. R.id.phoneBookRL if only that row is missing.
        missingId: {
            id = R.id.contactPickerNumKeypadTV;
            AppCompatImageView contactPickerNumKeypadTV = ViewBindings.findChildViewById(rootView, id);
            if (contactPickerNumKeypadTV == null) {
                break missingId;
            }

            id = R.id.contactPickerPhoneBookTV;
            AppCompatImageView contactPickerPhoneBookTV = ViewBindings.findChildViewById(rootView, id);
            if (contactPickerPhoneBookTV == null) {
                break missingId;
            }

            id = R.id.phoneBookRL;
            RelativeLayout phoneBookRL = ViewBindings.findChildViewById(rootView, id);
            if (phoneBookRL == null) {
                break missingId;
            }

            id = R.id.typeKarenRL;
            RelativeLayout typeKarenRL = ViewBindings.findChildViewById(rootView, id);
            if (typeKarenRL == null) {
                break missingId;
            }

            // The root must be a LinearLayout; the cast throws ClassCastException for any other
            // root.
            return new ContactPickerOptionBinding((LinearLayout) rootView,
                    contactPickerNumKeypadTV, contactPickerPhoneBookTV, phoneBookRL, typeKarenRL);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

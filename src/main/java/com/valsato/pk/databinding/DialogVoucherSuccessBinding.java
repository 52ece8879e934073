/*
 * Wraps the dialog_voucher_success layout in typed final fields for a done icon, a circular image
 * and two text views. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up the four children by id and builds the single instance. A view tree that lacks any of
 * them causes NullPointerException instead of a partly filled binding.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.CircularImageView;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class DialogVoucherSuccessBinding implements ViewBinding {

    /**
     * The view given to bind, which getRoot returns. It must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivDone;

    @NonNull
    public final CircularImageView ivVoucherSuccess;

    @NonNull
    public final FontTextView tvCharge;

    @NonNull
    public final FontTextView tvCongratulations;

    private DialogVoucherSuccessBinding( @NonNull ConstraintLayout rootView ,
                                         @NonNull AppCompatImageView ivDone ,
                                         @NonNull CircularImageView ivVoucherSuccess ,
                                         @NonNull FontTextView tvCharge ,
                                         @NonNull FontTextView tvCongratulations ) {
    this.rootView=rootView;
    this.ivDone=ivDone;
    this.ivVoucherSuccess=ivVoucherSuccess;
    this.tvCharge=tvCharge;
    this.tvCongratulations=tvCongratulations;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVoucherSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached, leaving the caller to place getRoot() in a container.
        return inflate( inflater , null , false );
    }

    @NonNull
    public static DialogVoucherSuccessBinding inflate(
            @NonNull LayoutInflater inflater , @Nullable ViewGroup parent ,
            boolean attachToParent ) {
        // The parent supplies layout parameters without being attached during inflation. With
        // attachToParent true, a null parent makes addView throw NullPointerException.
        View root=inflater.inflate( R.layout.dialog_voucher_success , parent , false );
        if (attachToParent) {
            parent.addView( root );
        }
        return bind( root );
    }

    @NonNull
    public static DialogVoucherSuccessBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block early skips construction and falls through to the exception, with id
        // still naming the lookup that failed.
        missingId: {
        id=R.id.ivDone;
        // The lookups search only the descendants of rootView, in the order shown, and stop at the
        // first missing one.
        AppCompatImageView ivDone=ViewBindings.findChildViewById( rootView , id );
        if (ivDone==null) {
            break missingId;
        }

        id=R.id.ivVoucherSuccess;
        CircularImageView ivVoucherSuccess=ViewBindings.findChildViewById( rootView , id );
        if (ivVoucherSuccess==null) {
            break missingId;
        }

        id=R.id.tvCharge;
        FontTextView tvCharge=ViewBindings.findChildViewById( rootView , id );
        if (tvCharge==null) {
            break missingId;
        }

        id=R.id.tvCongratulations;
        FontTextView tvCongratulations=ViewBindings.findChildViewById( rootView , id );
        if (tvCongratulations==null) {
            break missingId;
        }

        // The root is cast only after all four lookups succeed, so a root of the wrong type fails
        // with ClassCastException only once every child was found.
        return new DialogVoucherSuccessBinding( (ConstraintLayout) rootView , ivDone , ivVoucherSuccess ,
                tvCharge , tvCongratulations );
        }
        // For example, if tvCharge is missing, id equals R.id.tvCharge and the message ends with
        // its full name in package:id/tvCharge form.
        String missingId=rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: ".concat(missingId));
    }
}

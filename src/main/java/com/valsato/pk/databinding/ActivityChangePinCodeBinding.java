/*
 * Wraps the activity_change_pin_code layout in typed final fields for the old and new PIN inputs,
 * their labels and containers, the save button and the toolbar line, so callers need no lookups of
 * their own. Both inflate overloads build the view tree and pass it to bind. bind resolves each
 * child by id and returns one instance whose fields never change. A caller that already has the
 * view tree calls bind directly.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontButton;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class ActivityChangePinCodeBinding implements ViewBinding {

    /**
     * This is the view handed to bind. getRoot returns it, and activityChangePinCode refers to the
     * same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout activityChangePinCode;

    @NonNull
    public final FontTextView newPinLabel;

    @NonNull
    public final FontTextView oldPinLabel;

    @NonNull
    public final RelativeLayout rlNewPinCode;

    @NonNull
    public final RelativeLayout rlOldPinCode;

    @NonNull
    public final FontButton saveBtn;

    @NonNull
    public final View toolbarLine;

    @NonNull
    public final FontEditText tvNewPin;

    @NonNull
    public final FontEditText tvOldPin;

    private ActivityChangePinCodeBinding( @NonNull LinearLayout rootView ,
                                          @NonNull LinearLayout activityChangePinCode ,
                                          @NonNull FontTextView newPinLabel ,
                                          @NonNull FontTextView oldPinLabel ,
                                          @NonNull RelativeLayout rlNewPinCode ,
                                          @NonNull RelativeLayout rlOldPinCode ,
                                          @NonNull FontButton saveBtn , @NonNull View toolbarLine ,
                                          @NonNull FontEditText tvNewPin , @NonNull FontEditText tvOldPin ) {
    this.rootView=rootView;
    this.activityChangePinCode=activityChangePinCode;
    this.newPinLabel=newPinLabel;
    this.oldPinLabel=oldPinLabel;
    this.rlNewPinCode=rlNewPinCode;
    this.rlOldPinCode=rlOldPinCode;
    this.saveBtn=saveBtn;
    this.toolbarLine=toolbarLine;
    this.tvNewPin=tvNewPin;
    this.tvOldPin=tvOldPin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangePinCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return inflate( inflater , null , false );
    }

    @NonNull
    public static ActivityChangePinCodeBinding inflate(
            @NonNull LayoutInflater inflater , @Nullable ViewGroup parent ,
            boolean attachToParent ) {
        // The parent is passed with attachToRoot false so its layout parameters still apply to the
        // root, while attaching happens in the next step. If attachToParent is true and parent is
        // null, addView throws NullPointerException.
        View root=inflater.inflate( R.layout.activity_change_pin_code , parent , false );
        if (attachToParent) {
            parent.addView( root );
        }
        // bind runs only after the view is attached, so the lookups see the same tree the caller
        // will display.
        return bind( root );
    }

    @NonNull
    public static ActivityChangePinCodeBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so when the block is left early it still holds the id
        // that failed.
        int id;
        missingId: {
        // The root itself is the activityChangePinCode view. A root of any other type fails here
        // with ClassCastException before any child is looked up.
        LinearLayout activityChangePinCode=(LinearLayout) rootView;

        id=R.id.newPinLabel;
        // findChildViewById searches only below rootView. The lookups run in field order, and the
        // first missing view stops the rest.
        FontTextView newPinLabel=ViewBindings.findChildViewById( rootView , id );
        if (newPinLabel==null) {
            break missingId;
        }

        id=R.id.oldPinLabel;
        FontTextView oldPinLabel=ViewBindings.findChildViewById( rootView , id );
        if (oldPinLabel==null) {
            break missingId;
        }

        id=R.id.rlNewPinCode;
        RelativeLayout rlNewPinCode=ViewBindings.findChildViewById( rootView , id );
        if (rlNewPinCode==null) {
            break missingId;
        }

        id=R.id.rlOldPinCode;
        RelativeLayout rlOldPinCode=ViewBindings.findChildViewById( rootView , id );
        if (rlOldPinCode==null) {
            break missingId;
        }

        id=R.id.saveBtn;
        FontButton saveBtn=ViewBindings.findChildViewById( rootView , id );
        if (saveBtn==null) {
            break missingId;
        }

        id=R.id.toolbarLine;
        View toolbarLine=ViewBindings.findChildViewById( rootView , id );
        if (toolbarLine==null) {
            break missingId;
        }

        id=R.id.tvNewPin;
        FontEditText tvNewPin=ViewBindings.findChildViewById( rootView , id );
        if (tvNewPin==null) {
            break missingId;
        }

        id=R.id.tvOldPin;
        FontEditText tvOldPin=ViewBindings.findChildViewById( rootView , id );
        if (tvOldPin==null) {
            break missingId;
        }

        // This line is reached only when all eight lookups returned a view. rootView fills both
        // the private root and the public activityChangePinCode field.
        return new ActivityChangePinCodeBinding( (LinearLayout) rootView , activityChangePinCode ,
                newPinLabel , oldPinLabel , rlNewPinCode , rlOldPinCode , saveBtn , toolbarLine ,
                tvNewPin , tvOldPin );
        }
        // For example, if tvNewPin is absent, id still holds R.id.tvNewPin, and the exception
        // message ends with its full resource name in package:id/tvNewPin form.
        String missingId=rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: ".concat(missingId));
    }
}

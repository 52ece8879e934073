/*
 * View binding for dialog_voucher_cancel with a ConstraintLayout root. It holds the yes and no
 * text buttons, a circular image and the cancel and charge text views. inflate inflates without
 * attaching, optionally adds the view to the given parent, and then calls bind. bind resolves the
 * five children by id in a fixed order. It returns a binding only if every child exists, and
 * otherwise throws with the resource name of the first missing id.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.CircularImageView;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class DialogVoucherCancelBinding implements ViewBinding{
  /**
   * Private root exposed through getRoot(). It is the view a dialog would use as its content.
   */
  @NonNull
  private final ConstraintLayout rootView;

   @NonNull
   public final FontTextView btnNo;

   @NonNull
   public final FontTextView btnYes;

   @NonNull
   public final CircularImageView ivVoucherCancel;

   @NonNull
   public final FontTextView tvCancel;

   @NonNull
   public final FontTextView tvCharge;

   /**
    * Private constructor; bind is the only caller, and it passes only views it has already checked
    * for null.
    */
   private DialogVoucherCancelBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView btnNo, @NonNull FontTextView btnYes, @NonNull CircularImageView ivVoucherCancel, @NonNull FontTextView tvCancel, @NonNull FontTextView tvCharge) {
     this.rootView = rootView;
     this.btnNo = btnNo;
     this.btnYes = btnYes;
     this.ivVoucherCancel = ivVoucherCancel;
     this.tvCancel = tvCancel;
     this.tvCharge = tvCharge;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static DialogVoucherCancelBinding inflate(@NonNull LayoutInflater inflater) {
     // No parent is involved, so the parent argument is never dereferenced in the overload it
     // calls.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogVoucherCancelBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // parent is given only to produce layout params. Attaching here is always false so that bind
     // receives the dialog's own root view.
     View root = inflater.inflate(R.layout.dialog_voucher_cancel, parent, false);
     if (attachToParent) {
       // Adding the view requires a non-null parent whenever attachToParent is true.
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static DialogVoucherCancelBinding bind(@NonNull View rootView) {
     int id;
     // Each missing view breaks out of this block to the shared throw. Views are checked in the
     // order btnNo, btnYes, ivVoucherCancel, tvCancel, tvCharge, so the first absent one in that
     // order is the one reported.
     missingId: {
       // Setting id before the lookup lets the error path report which view failed.
       id = R.id.btnNo;
       FontTextView btnNo = ViewBindings.findChildViewById(rootView, id);
       if (btnNo == null) {
         break missingId;
       }

       id = R.id.btnYes;
       FontTextView btnYes = ViewBindings.findChildViewById(rootView, id);
       if (btnYes == null) {
         break missingId;
       }

       id = R.id.ivVoucherCancel;
       // findChildViewById searches only beneath rootView. The CircularImageView type comes from
       // the variable's declared type, not from a check.
       CircularImageView ivVoucherCancel = ViewBindings.findChildViewById(rootView, id);
       if (ivVoucherCancel == null) {
         break missingId;
       }

       id = R.id.tvCancel;
       FontTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
       if (tvCancel == null) {
         break missingId;
       }

       id = R.id.tvCharge;
       FontTextView tvCharge = ViewBindings.findChildViewById(rootView, id);
       if (tvCharge == null) {
         break missingId;
       }

       // The root is cast to ConstraintLayout here. A different root type makes the cast throw
       // ClassCastException even though all children were found.
       return new DialogVoucherCancelBinding((ConstraintLayout) rootView, btnNo, btnYes,
           ivVoucherCancel, tvCancel, tvCharge);
     }
     // Converts the failing numeric id to its resource name so the exception message names the
     // view.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

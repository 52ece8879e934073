/*
 * View binding for custom_toolbar_left_title whose root FrameLayout is itself the toolbar. The
 * binding holds the back and right images, four title and right-label text views, and a WhatsApp
 * image. inflate always inflates without attaching, adds the view to the parent only on request,
 * and then calls bind. bind looks up each child by id and builds the binding only when all seven
 * children are found. Otherwise it throws NullPointerException naming the first id that was
 * missing.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class CustomToolbarLeftTitleBinding implements ViewBinding{
  /**
   * Kept private and exposed through getRoot(). It is the same object as the public toolbar field.
   */
  @NonNull
  private final FrameLayout rootView;

   @NonNull
   public final AppCompatImageView ivBackBtn;

   @NonNull
   public final AppCompatImageView rightIv;

   @NonNull
   public final FrameLayout toolbar;

   @NonNull
   public final FontTextView tvRight;

   @NonNull
   public final FontTextView tvRightEnglish;

   @NonNull
   public final FontTextView tvTitle;

   @NonNull
   public final FontTextView tvTitleUrdu;

   @NonNull
   public final AppCompatImageView whatsappBtn;

   /**
    * Private, so instances come only from bind, which has already checked that every view is
    * non-null.
    */
   private CustomToolbarLeftTitleBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivBackBtn, @NonNull AppCompatImageView rightIv, @NonNull FrameLayout toolbar, @NonNull FontTextView tvRight, @NonNull FontTextView tvRightEnglish, @NonNull FontTextView tvTitle, @NonNull FontTextView tvTitleUrdu, @NonNull AppCompatImageView whatsappBtn) {
     this.rootView = rootView;
     this.ivBackBtn = ivBackBtn;
     this.rightIv = rightIv;
     this.toolbar = toolbar;
     this.tvRight = tvRight;
     this.tvRightEnglish = tvRightEnglish;
     this.tvTitle = tvTitle;
     this.tvTitleUrdu = tvTitleUrdu;
     this.whatsappBtn = whatsappBtn;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static CustomToolbarLeftTitleBinding inflate(@NonNull LayoutInflater inflater) {
     // Inflates with no parent, so attachToParent is false and the null parent is never used.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static CustomToolbarLeftTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
     // Passes parent only so the root gets matching layout params. Attaching is left to the next
     // step so bind always runs on the inflated root rather than on the parent.
     View root = inflater.inflate(R.layout.custom_toolbar_left_title, parent, false);
     if (attachToParent) {
       // parent must be non-null whenever attachToParent is true, or this call throws.
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static CustomToolbarLeftTitleBinding bind(@NonNull View rootView) {
     int id;
     // A labelled block replaces nested ifs: each failed lookup breaks out to the shared error
     // path below, and id still holds the id that was being searched.
     missingId: {
       // id is assigned before each lookup so that after a break it names exactly the view that
       // was not found.
       id = R.id.ivBackBtn;
       // Searches the children of rootView for the id and returns null when there is no match. The
       // result is inferred as AppCompatImageView and is not type-checked against the inflated
       // class here.
       AppCompatImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
       if (ivBackBtn == null) {
         break missingId;
       }

       id = R.id.rightIv;
       AppCompatImageView rightIv = ViewBindings.findChildViewById(rootView, id);
       if (rightIv == null) {
         break missingId;
       }

       // There is no lookup for the toolbar because it is the root itself. The cast throws
       // ClassCastException if rootView is not a FrameLayout.
       FrameLayout toolbar = (FrameLayout) rootView;

       id = R.id.tvRight;
       FontTextView tvRight = ViewBindings.findChildViewById(rootView, id);
       if (tvRight == null) {
         break missingId;
       }

       id = R.id.tvRightEnglish;
       FontTextView tvRightEnglish = ViewBindings.findChildViewById(rootView, id);
       if (tvRightEnglish == null) {
         break missingId;
       }

       id = R.id.tvTitle;
       FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
       if (tvTitle == null) {
         break missingId;
       }

       id = R.id.tvTitleUrdu;
       FontTextView tvTitleUrdu = ViewBindings.findChildViewById(rootView, id);
       if (tvTitleUrdu == null) {
         break missingId;
       }

       id = R.id.whatsappBtn;
       AppCompatImageView whatsappBtn = ViewBindings.findChildViewById(rootView, id);
       if (whatsappBtn == null) {
         break missingId;
       }

       // Reached only when all seven lookups succeeded. rootView is cast again for the private
       // root field, so root and toolbar hold the same reference.
       return new CustomToolbarLeftTitleBinding((FrameLayout) rootView, ivBackBtn, rightIv, toolbar,
           tvRight, tvRightEnglish, tvTitle, tvTitleUrdu, whatsappBtn);
     }
     // getResourceName turns the numeric id into its full "package:type/entry" name, so the
     // message identifies the view. Example: a missing tvTitle reports the tvTitle entry rather
     // than an integer.
     String missingId = rootView.getResources().getResourceName(id);
     // Fails fast when the layout passed in lacks a required child. Returning a binding with null
     // fields would break the @NonNull guarantees on the public views.
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

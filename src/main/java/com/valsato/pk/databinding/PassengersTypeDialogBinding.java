/*
 * Binds the passengers_type_dialog layout into one typed holder. Its LinearLayout root holds a
 * minus image, a plus image and a number text for each of adults, children and infants, plus an OK
 * button. inflate always delegates to bind. bind looks up the ten children by ID in field order
 * and either returns a filled holder or throws, naming the first one that is absent. No count or
 * limit is kept here; the holder only exposes the views.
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
import com.valsato.pk.screens.helpers.widgets.FontButton;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class PassengersTypeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnMinusAdults;

  @NonNull
  public final ImageView btnMinusChildren;

  @NonNull
  public final ImageView btnMinusInfant;

  /**
   * btnOk is the only FontButton. The six step controls are plain ImageViews, so click handling
   * for them has to be set on the image views.
   */
  @NonNull
  public final FontButton btnOk;

  @NonNull
  public final ImageView btnPlusAdults;

  @NonNull
  public final ImageView btnPlusChildren;

  @NonNull
  public final ImageView btnPlusInfant;

  @NonNull
  public final FontTextView tvAdultNumber;

  @NonNull
  public final FontTextView tvChildrenNumber;

  @NonNull
  public final FontTextView tvInfantNumber;

  /**
   * The constructor is private and bind is its sole caller. bind passes views already checked for
   * null, in the same order as the fields.
   */
  private PassengersTypeDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnMinusAdults,
      @NonNull ImageView btnMinusChildren, @NonNull ImageView btnMinusInfant,
      @NonNull FontButton btnOk, @NonNull ImageView btnPlusAdults,
      @NonNull ImageView btnPlusChildren, @NonNull ImageView btnPlusInfant,
      @NonNull FontTextView tvAdultNumber, @NonNull FontTextView tvChildrenNumber,
      @NonNull FontTextView tvInfantNumber) {
    this.rootView = rootView;
    this.btnMinusAdults = btnMinusAdults;
    this.btnMinusChildren = btnMinusChildren;
    this.btnMinusInfant = btnMinusInfant;
    this.btnOk = btnOk;
    this.btnPlusAdults = btnPlusAdults;
    this.btnPlusChildren = btnPlusChildren;
    this.btnPlusInfant = btnPlusInfant;
    this.tvAdultNumber = tvAdultNumber;
    this.tvChildrenNumber = tvChildrenNumber;
    this.tvInfantNumber = tvInfantNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static PassengersTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassengersTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the dialog's own
    // LinearLayout instead of parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.passengers_type_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassengersTypeDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id is overwritten before every lookup, so after a break it holds the ID of the view that was
    // null. For example, with btnOk absent, the three minus images pass, id becomes R.id.btnOk,
    // and the remaining six checks are skipped.
    missingId: {
      id = R.id.btnMinusAdults;
      ImageView btnMinusAdults = ViewBindings.findChildViewById(rootView, id);
      if (btnMinusAdults == null) {
        break missingId;
      }

      id = R.id.btnMinusChildren;
      ImageView btnMinusChildren = ViewBindings.findChildViewById(rootView, id);
      if (btnMinusChildren == null) {
        break missingId;
      }

      id = R.id.btnMinusInfant;
      ImageView btnMinusInfant = ViewBindings.findChildViewById(rootView, id);
      if (btnMinusInfant == null) {
        break missingId;
      }

      id = R.id.btnOk;
      FontButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnPlusAdults;
      ImageView btnPlusAdults = ViewBindings.findChildViewById(rootView, id);
      if (btnPlusAdults == null) {
        break missingId;
      }

      id = R.id.btnPlusChildren;
      ImageView btnPlusChildren = ViewBindings.findChildViewById(rootView, id);
      if (btnPlusChildren == null) {
        break missingId;
      }

      id = R.id.btnPlusInfant;
      ImageView btnPlusInfant = ViewBindings.findChildViewById(rootView, id);
      if (btnPlusInfant == null) {
        break missingId;
      }

      id = R.id.tvAdultNumber;
      FontTextView tvAdultNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAdultNumber == null) {
        break missingId;
      }

      id = R.id.tvChildrenNumber;
      FontTextView tvChildrenNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChildrenNumber == null) {
        break missingId;
      }

      id = R.id.tvInfantNumber;
      FontTextView tvInfantNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInfantNumber == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the bound view has a different root
      // type, even after all ten children were found.
      return new PassengersTypeDialogBinding((LinearLayout) rootView, btnMinusAdults,
          btnMinusChildren, btnMinusInfant, btnOk, btnPlusAdults, btnPlusChildren, btnPlusInfant,
          tvAdultNumber, tvChildrenNumber, tvInfantNumber);
    }
    // This line is reached only through a break. The resource name of the failing ID makes the
    // message point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

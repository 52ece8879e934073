/*
 * Wraps the passenger type dialog layout in an object with one typed final field per view. The
 * layout is a LinearLayout root with plus and minus controls and counters for adults and children,
 * plus an OK button. inflate creates the tree and passes it to bind, which finds the eight
 * children by id and throws on the first one absent. Only then does it call the private
 * constructor, so every field of a returned instance is set.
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

public final class PassengerTypeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnMinusAdults;

  @NonNull
  public final ImageView btnMinusChildren;

  @NonNull
  public final FontButton btnOk;

  @NonNull
  public final ImageView btnPlusAdults;

  @NonNull
  public final ImageView btnPlusChildren;

  @NonNull
  public final FontTextView tvAdultNumber;

  @NonNull
  public final FontTextView tvChildLabel;

  @NonNull
  public final FontTextView tvChildrenNumber;

  private PassengerTypeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnMinusAdults, @NonNull ImageView btnMinusChildren,
      @NonNull FontButton btnOk, @NonNull ImageView btnPlusAdults,
      @NonNull ImageView btnPlusChildren, @NonNull FontTextView tvAdultNumber,
      @NonNull FontTextView tvChildLabel, @NonNull FontTextView tvChildrenNumber) {
    this.rootView = rootView;
    this.btnMinusAdults = btnMinusAdults;
    this.btnMinusChildren = btnMinusChildren;
    this.btnOk = btnOk;
    this.btnPlusAdults = btnPlusAdults;
    this.btnPlusChildren = btnPlusChildren;
    this.tvAdultNumber = tvAdultNumber;
    this.tvChildLabel = tvChildLabel;
    this.tvChildrenNumber = tvChildrenNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassengerTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root's layout params are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassengerTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The dialog layout is inflated unattached, so parent layout params can apply while the
    // returned view stays the dialog root.
    View root = inflater.inflate(R.layout.passenger_type_dialog_bt, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassengerTypeDialogBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the first missing id. Lookups run
    // btnMinusAdults, btnMinusChildren, btnOk, the two plus buttons, then the three text views.
    int id;
    missingId: {
      id = R.id.btnMinusAdults;
      // A view found with this id but of another type fails at this assignment with
      // ClassCastException rather than breaking out.
      ImageView btnMinusAdults = ViewBindings.findChildViewById(rootView, id);
      if (btnMinusAdults == null) {
        break missingId;
      }

      id = R.id.btnMinusChildren;
      ImageView btnMinusChildren = ViewBindings.findChildViewById(rootView, id);
      if (btnMinusChildren == null) {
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

      id = R.id.tvAdultNumber;
      FontTextView tvAdultNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAdultNumber == null) {
        break missingId;
      }

      id = R.id.tvChildLabel;
      FontTextView tvChildLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChildLabel == null) {
        break missingId;
      }

      id = R.id.tvChildrenNumber;
      FontTextView tvChildrenNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChildrenNumber == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PassengerTypeDialogBinding((LinearLayout) rootView, btnMinusAdults,
          btnMinusChildren, btnOk, btnPlusAdults, btnPlusChildren, tvAdultNumber, tvChildLabel,
          tvChildrenNumber);
    }
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.valsato.pk:id/btnOk".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a failed bind returns no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a LinearLayout dialog layout, holding an amount message, a message and a positive button
 * image, to typed final fields. The layout inflated is dialog_general_passenger_negative_balance,
 * not a name derived from the class name. inflate builds the tree unattached, optionally adds it
 * to the parent, and calls bind, which throws a NullPointerException naming the first of the three
 * ids it cannot find.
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
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;

public final class PassengerNegativeBalanceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoFitFontTextView messageAmountTv;

  @NonNull
  public final AutoFitFontTextView messageTv;

  @NonNull
  public final ImageView positiveBtn;

  private PassengerNegativeBalanceDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AutoFitFontTextView messageAmountTv, @NonNull AutoFitFontTextView messageTv,
      @NonNull ImageView positiveBtn) {
    this.rootView = rootView;
    this.messageAmountTv = messageAmountTv;
    this.messageTv = messageTv;
    this.positiveBtn = positiveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassengerNegativeBalanceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassengerNegativeBalanceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the dialog root, not the parent, as the view given to bind; attaching
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_general_passenger_negative_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassengerNegativeBalanceDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // id is updated before each lookup so the break path reports the view that was missing; if
    // messageTv is absent, positiveBtn is never searched.
    missingId: {
      id = R.id.messageAmountTv;
      AutoFitFontTextView messageAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (messageAmountTv == null) {
        break missingId;
      }

      id = R.id.messageTv;
      AutoFitFontTextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.positiveBtn;
      ImageView positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new PassengerNegativeBalanceDialogBinding((LinearLayout) rootView, messageAmountTv,
          messageTv, positiveBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

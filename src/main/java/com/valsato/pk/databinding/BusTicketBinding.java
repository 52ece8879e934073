/*
 * Gives typed references to the views of the fragment_bus_ticket_three layout, whose root is a
 * FrameLayout. Callers use one of the two inflate overloads, or pass an already inflated view to
 * bind. Both paths end in bind, which looks up each child by id and hands the results to the
 * private constructor. All fields are final and set once, so a binding holds the views found at
 * bind time and never refreshes them.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontButton;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class BusTicketBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as FrameLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontButton btnBookNow;

  @NonNull
  public final FontEditText etCnicNo;

  @NonNull
  public final FontEditText etEmail;

  @NonNull
  public final FontEditText etPassengerName;

  @NonNull
  public final FontEditText etWhatsAppNumber;

  @NonNull
  public final NestedScrollView slTickets;

  @NonNull
  public final FontTextView tvCollectionCharges;

  @NonNull
  public final FontTextView tvFareValue;

  @NonNull
  public final FontTextView tvTotalAmount;

  private BusTicketBinding(@NonNull FrameLayout rootView, @NonNull FontButton btnBookNow,
      @NonNull FontEditText etCnicNo, @NonNull FontEditText etEmail,
      @NonNull FontEditText etPassengerName, @NonNull FontEditText etWhatsAppNumber,
      @NonNull NestedScrollView slTickets, @NonNull FontTextView tvCollectionCharges,
      @NonNull FontTextView tvFareValue, @NonNull FontTextView tvTotalAmount) {
    this.rootView = rootView;
    this.btnBookNow = btnBookNow;
    this.etCnicNo = etCnicNo;
    this.etEmail = etEmail;
    this.etPassengerName = etPassengerName;
    this.etWhatsAppNumber = etWhatsAppNumber;
    this.slTickets = slTickets;
    this.tvCollectionCharges = tvCollectionCharges;
    this.tvFareValue = tvFareValue;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the addView branch in the three-argument
    // overload is never reached with a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout parameters.
    // Attaching is done by hand below; if attachToParent is true and parent is null,
    // parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bus_ticket_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root whether or not it was attached, so both inflate paths
    // validate children the same way.
    return bind(root);
  }

  @NonNull
  public static BusTicketBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing id, so
    // the lookup order decides which view is reported. For example, if both et_email and
    // tvTotalAmount are absent, the error names et_email because it is checked first.
    missingId: {
      id = R.id.btn_book_now;
      FontButton btnBookNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBookNow == null) {
        break missingId;
      }

      id = R.id.etCnicNo;
      FontEditText etCnicNo = ViewBindings.findChildViewById(rootView, id);
      if (etCnicNo == null) {
        break missingId;
      }

      id = R.id.et_email;
      FontEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_passengerName;
      FontEditText etPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (etPassengerName == null) {
        break missingId;
      }

      id = R.id.et_whatsAppNumber;
      FontEditText etWhatsAppNumber = ViewBindings.findChildViewById(rootView, id);
      if (etWhatsAppNumber == null) {
        break missingId;
      }

      id = R.id.slTickets;
      NestedScrollView slTickets = ViewBindings.findChildViewById(rootView, id);
      if (slTickets == null) {
        break missingId;
      }

      id = R.id.tvCollectionCharges;
      FontTextView tvCollectionCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionCharges == null) {
        break missingId;
      }

      id = R.id.tvFareValue;
      FontTextView tvFareValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFareValue == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      FontTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // The cast runs only after all nine children are found; a root that is not a FrameLayout
      // then fails with ClassCastException instead of the missing-view error.
      return new BusTicketBinding((FrameLayout) rootView, btnBookNow, etCnicNo, etEmail,
          etPassengerName, etWhatsAppNumber, slTickets, tvCollectionCharges, tvFareValue,
          tvTotalAmount);
    }
    // Turns the numeric id into its full resource name so the exception message is readable; this
    // is reached only through a break, so id is always the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

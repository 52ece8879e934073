/*
 * Gives typed access to the views of the air-ticket details layout, so screen code can reach each
 * text field, image and button without looking it up again. Either inflate overload builds the
 * view tree from the layout resource and hands its root to bind. bind finds each required child by
 * ID. If every lookup succeeds it builds the binding; otherwise it throws an exception naming the
 * first ID it could not find. All view fields are final and set once by the private constructor,
 * so a binding stays tied to the one tree it was built from.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;
import com.valsato.pk.screens.helpers.widgets.FontButton;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.screens.helpers.widgets.NoScrollRecycler;

public final class FragmentAirTicketDetailsBinding implements ViewBinding {
  /**
   * Kept private and typed as FrameLayout. bind casts the root to this type, so the layout's
   * top-level view has to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontButton bookNowButton;

  @NonNull
  public final FontEditText emailEditText;

  @NonNull
  public final FontEditText mobileNumberEditText;

  @NonNull
  public final FontEditText passengerNameEditText;

  @NonNull
  public final FontEditText whatsAppNumberEditText;

  @NonNull
  public final ImageView departureIcon;

  /**
   * A separate view with its own ID, icDeparture1, looked up independently of departureIcon. The
   * same pattern holds for landIcon and landIcon1.
   */
  @NonNull
  public final ImageView departureIcon1;

  @NonNull
  public final ImageView landIcon;

  @NonNull
  public final ImageView landIcon1;

  @NonNull
  public final ImageView onewayCompanyLogo;

  @NonNull
  public final ImageView returnCompanyLogo;

  /**
   * The only LinearLayout this binding exposes. The return-leg views are held in fields of their
   * own, so callers reach them directly rather than through this container.
   */
  @NonNull
  public final LinearLayout returnTicketLayout;

  @NonNull
  public final NoScrollRecycler editTextsRecycler;

  @NonNull
  public final NestedScrollView ticketsScrollView;

  @NonNull
  public final FontTextView onewayAdultsText;

  @NonNull
  public final FontTextView returnAdultsText;

  /**
   * The airport texts of both legs use AutoFitFontTextView, while the times, dates, counts and
   * amounts use FontTextView. Changing a view's class in the layout means changing its type here,
   * in the constructor and in bind.
   */
  @NonNull
  public final AutoFitFontTextView onewayArrivalAirportText;

  @NonNull
  public final AutoFitFontTextView returnArrivalAirportText;

  @NonNull
  public final FontTextView onewayArrivalTimeText;

  @NonNull
  public final FontTextView returnArrivalTimeText;

  @NonNull
  public final FontTextView onewayChildrenText;

  @NonNull
  public final FontTextView returnChildrenText;

  @NonNull
  public final FontTextView collectionChargesText;

  @NonNull
  public final FontTextView onewayDateText;

  @NonNull
  public final FontTextView returnDateText;

  @NonNull
  public final AutoFitFontTextView onewayDepartAirportText;

  @NonNull
  public final AutoFitFontTextView returnDepartAirportText;

  @NonNull
  public final FontTextView onewayDepartTimeText;

  @NonNull
  public final FontTextView returnDepartTimeText;

  @NonNull
  public final FontTextView fareValueText;

  @NonNull
  public final FontTextView onewayFlightCodeText;

  @NonNull
  public final FontTextView returnFlightCodeText;

  @NonNull
  public final FontTextView totalAmountText;

  /**
   * Only bind calls this constructor. The parameter names follow the layout IDs, while the field
   * names are reordered words (tvAdultsOneway becomes onewayAdultsText). Arguments are matched by
   * position, so adding or moving a view means keeping this list, the assignments below and the
   * call in bind in the same order.
   */
  private FragmentAirTicketDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull FontButton btnBookNow, @NonNull FontEditText etEmail,
      @NonNull FontEditText etMobileNumber, @NonNull FontEditText etPassengerName,
      @NonNull FontEditText etWhatsAppNumber, @NonNull ImageView icDeparture,
      @NonNull ImageView icDeparture1, @NonNull ImageView icLand, @NonNull ImageView icLand1,
      @NonNull ImageView ivCompanyLogoOneway, @NonNull ImageView ivCompanyLogoReturn,
      @NonNull LinearLayout llReturnTicket, @NonNull NoScrollRecycler rvEditTexts,
      @NonNull NestedScrollView slTickets, @NonNull FontTextView tvAdultsOneway,
      @NonNull FontTextView tvAdultsReturn, @NonNull AutoFitFontTextView tvArrivalAirportOneway,
      @NonNull AutoFitFontTextView tvArrivalAirportReturn, @NonNull FontTextView tvArrivalTimeOneway,
      @NonNull FontTextView tvArrivalTimeReturn, @NonNull FontTextView tvChildrenOneway,
      @NonNull FontTextView tvChildrenReturn, @NonNull FontTextView tvCollectionCharges,
      @NonNull FontTextView tvDateOneway, @NonNull FontTextView tvDateReturn,
      @NonNull AutoFitFontTextView tvDepartAirportOneway,
      @NonNull AutoFitFontTextView tvDepartAirportReturn, @NonNull FontTextView tvDepartTimeOneway,
      @NonNull FontTextView tvDepartTimeReturn, @NonNull FontTextView tvFareValue,
      @NonNull FontTextView tvFlightCodeOneway, @NonNull FontTextView tvFlightCodeReturn,
      @NonNull FontTextView tvTotalAmount) {
    // Each assignment copies one reference; the order of the assignments has no effect, because no
    // field depends on another.
    this.rootView = rootView;
    this.bookNowButton = btnBookNow;
    this.emailEditText = etEmail;
    this.mobileNumberEditText = etMobileNumber;
    this.passengerNameEditText = etPassengerName;
    this.whatsAppNumberEditText = etWhatsAppNumber;
    this.departureIcon = icDeparture;
    this.departureIcon1 = icDeparture1;
    this.landIcon = icLand;
    this.landIcon1 = icLand1;
    this.onewayCompanyLogo = ivCompanyLogoOneway;
    this.returnCompanyLogo = ivCompanyLogoReturn;
    this.returnTicketLayout = llReturnTicket;
    this.editTextsRecycler = rvEditTexts;
    this.ticketsScrollView = slTickets;
    this.onewayAdultsText = tvAdultsOneway;
    this.returnAdultsText = tvAdultsReturn;
    this.onewayArrivalAirportText = tvArrivalAirportOneway;
    this.returnArrivalAirportText = tvArrivalAirportReturn;
    this.onewayArrivalTimeText = tvArrivalTimeOneway;
    this.returnArrivalTimeText = tvArrivalTimeReturn;
    this.onewayChildrenText = tvChildrenOneway;
    this.returnChildrenText = tvChildrenReturn;
    this.collectionChargesText = tvCollectionCharges;
    this.onewayDateText = tvDateOneway;
    this.returnDateText = tvDateReturn;
    this.onewayDepartAirportText = tvDepartAirportOneway;
    this.returnDepartAirportText = tvDepartAirportReturn;
    this.onewayDepartTimeText = tvDepartTimeOneway;
    this.returnDepartTimeText = tvDepartTimeReturn;
    this.fareValueText = tvFareValue;
    this.onewayFlightCodeText = tvFlightCodeOneway;
    this.returnFlightCodeText = tvFlightCodeReturn;
    this.totalAmountText = tvTotalAmount;
  }

  /**
   * Returns the same FrameLayout that bind received, narrowed from View, so callers get the
   * concrete container type without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout_* attributes are not turned into LayoutParams by the
   * inflater. The caller or the container that later adds the view decides its size.
   */
  @NonNull
  public static FragmentAirTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When a parent is given, it is still used to build
    // LayoutParams from the root's layout attributes. Attaching by hand afterwards keeps the root
    // as the value passed to bind; inflating with attach set to true would return the parent
    // instead.
    View root = inflater.inflate(R.layout.fragment_air_ticket_details, parent, false);
    // Precondition: when attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-built view tree, not only one from inflate, as long as it contains every
   * required ID and its root is a FrameLayout. findChildViewById searches the descendants of
   * rootView, so views nested at any depth are found.
   */
  @NonNull
  public static FragmentAirTicketDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still holds the ID that failed,
    // which the error message below then names.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. The lookups run in
    // a fixed order, so only the first missing ID is reported. For example, if both et_email and
    // tvTotalAmount are missing, the exception names et_email, and tvTotalAmount is never checked.
    missingId: {
      id = R.id.btn_book_now;
      // The view's type is inferred from the variable it is assigned to. A view with the right ID
      // but an unrelated class therefore fails with a ClassCastException here, not through the
      // missing-ID path.
      FontButton btnBookNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBookNow == null) {
        break missingId;
      }

      id = R.id.et_email;
      FontEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_mobile_number;
      FontEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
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

      id = R.id.icDeparture;
      ImageView icDeparture = ViewBindings.findChildViewById(rootView, id);
      if (icDeparture == null) {
        break missingId;
      }

      id = R.id.icDeparture1;
      ImageView icDeparture1 = ViewBindings.findChildViewById(rootView, id);
      if (icDeparture1 == null) {
        break missingId;
      }

      id = R.id.icLand;
      ImageView icLand = ViewBindings.findChildViewById(rootView, id);
      if (icLand == null) {
        break missingId;
      }

      id = R.id.icLand1;
      ImageView icLand1 = ViewBindings.findChildViewById(rootView, id);
      if (icLand1 == null) {
        break missingId;
      }

      id = R.id.ivCompanyLogoOneway;
      ImageView ivCompanyLogoOneway = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogoOneway == null) {
        break missingId;
      }

      id = R.id.ivCompanyLogoReturn;
      ImageView ivCompanyLogoReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogoReturn == null) {
        break missingId;
      }

      // A missing container fails here like any other view, even if its children were found
      // earlier in this sequence.
      id = R.id.llReturnTicket;
      LinearLayout llReturnTicket = ViewBindings.findChildViewById(rootView, id);
      if (llReturnTicket == null) {
        break missingId;
      }

      id = R.id.rvEditTexts;
      NoScrollRecycler rvEditTexts = ViewBindings.findChildViewById(rootView, id);
      if (rvEditTexts == null) {
        break missingId;
      }

      id = R.id.slTickets;
      NestedScrollView slTickets = ViewBindings.findChildViewById(rootView, id);
      if (slTickets == null) {
        break missingId;
      }

      id = R.id.tvAdultsOneway;
      FontTextView tvAdultsOneway = ViewBindings.findChildViewById(rootView, id);
      if (tvAdultsOneway == null) {
        break missingId;
      }

      id = R.id.tvAdultsReturn;
      FontTextView tvAdultsReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvAdultsReturn == null) {
        break missingId;
      }

      id = R.id.tvArrivalAirportOneway;
      AutoFitFontTextView tvArrivalAirportOneway = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalAirportOneway == null) {
        break missingId;
      }

      id = R.id.tvArrivalAirportReturn;
      AutoFitFontTextView tvArrivalAirportReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalAirportReturn == null) {
        break missingId;
      }

      id = R.id.tvArrivalTimeOneway;
      FontTextView tvArrivalTimeOneway = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTimeOneway == null) {
        break missingId;
      }

      id = R.id.tvArrivalTimeReturn;
      FontTextView tvArrivalTimeReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTimeReturn == null) {
        break missingId;
      }

      id = R.id.tvChildrenOneway;
      FontTextView tvChildrenOneway = ViewBindings.findChildViewById(rootView, id);
      if (tvChildrenOneway == null) {
        break missingId;
      }

      id = R.id.tvChildrenReturn;
      FontTextView tvChildrenReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvChildrenReturn == null) {
        break missingId;
      }

      id = R.id.tvCollectionCharges;
      FontTextView tvCollectionCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionCharges == null) {
        break missingId;
      }

      id = R.id.tvDateOneway;
      FontTextView tvDateOneway = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOneway == null) {
        break missingId;
      }

      id = R.id.tvDateReturn;
      FontTextView tvDateReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvDateReturn == null) {
        break missingId;
      }

      id = R.id.tvDepartAirportOneway;
      AutoFitFontTextView tvDepartAirportOneway = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartAirportOneway == null) {
        break missingId;
      }

      id = R.id.tvDepartAirportReturn;
      AutoFitFontTextView tvDepartAirportReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartAirportReturn == null) {
        break missingId;
      }

      id = R.id.tvDepartTimeOneway;
      FontTextView tvDepartTimeOneway = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartTimeOneway == null) {
        break missingId;
      }

      id = R.id.tvDepartTimeReturn;
      FontTextView tvDepartTimeReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartTimeReturn == null) {
        break missingId;
      }

      id = R.id.tvFareValue;
      FontTextView tvFareValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFareValue == null) {
        break missingId;
      }

      id = R.id.tvFlightCodeOneway;
      FontTextView tvFlightCodeOneway = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightCodeOneway == null) {
        break missingId;
      }

      id = R.id.tvFlightCodeReturn;
      FontTextView tvFlightCodeReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightCodeReturn == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the return means all 33 child views were found.
      id = R.id.tvTotalAmount;
      FontTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after every lookup has succeeded. A root of any other
      // type therefore raises a ClassCastException here rather than the missing-view exception.
      return new FragmentAirTicketDetailsBinding((FrameLayout) rootView, btnBookNow, etEmail,
          etMobileNumber, etPassengerName, etWhatsAppNumber, icDeparture, icDeparture1, icLand,
          icLand1, ivCompanyLogoOneway, ivCompanyLogoReturn, llReturnTicket, rvEditTexts, slTickets,
          tvAdultsOneway, tvAdultsReturn, tvArrivalAirportOneway, tvArrivalAirportReturn,
          tvArrivalTimeOneway, tvArrivalTimeReturn, tvChildrenOneway, tvChildrenReturn,
          tvCollectionCharges, tvDateOneway, tvDateReturn, tvDepartAirportOneway,
          tvDepartAirportReturn, tvDepartTimeOneway, tvDepartTimeReturn, tvFareValue,
          tvFlightCodeOneway, tvFlightCodeReturn, tvTotalAmount);
    }
    // getResourceName turns the numeric ID into its package:type/name form for a readable message.
    // If the ID has no resource entry in the root's Resources, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carries the failure, so a layout that lacks a required view fails
    // when bound, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects the air ticket details fragment to its layout. The constructor looks up each required
 * view in the given root by resource id and assigns it to the matching fragment field, and unbind
 * clears all those fields again. The fragment's fields are shared state written here. The
 * constructor must therefore run once the layout is inflated and before the fragment reads them,
 * and unbind must come after the fragment stops using the views. A second call to unbind fails,
 * because the first call drops the reference to the fragment.
 */
package com.valsato.pk.screens.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;
import com.valsato.pk.screens.helpers.widgets.FontButton;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.screens.helpers.widgets.NoScrollRecycler;

public class FragmentAirTicketDetails_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here. unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  private FragmentAirTicketDetails target;

  /**
   * Expects source to be the inflated root of the fragment layout. Each lookup searches only that
   * subtree, so a view placed outside it counts as missing. The method touches views, so it is
   * annotated for the UI thread.
   */
  @UiThread
  public FragmentAirTicketDetails_ViewBinding(FragmentAirTicketDetails target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException if the id is not found or the view is
    // not of the given class, and the quoted description goes into the message. Binding stops at
    // the first such failure, so the later fields stay unset.
    target.et_whatsAppNumber = Utils.findRequiredViewAsType(source, R.id.et_whatsAppNumber, "field 'et_whatsAppNumber'", FontEditText.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", FontEditText.class);
    target.et_passenger2Name = Utils.findRequiredViewAsType(source, R.id.et_passengerName, "field 'et_passenger2Name'", FontEditText.class);
    target.tvFlightCodeOneway = Utils.findRequiredViewAsType(source, R.id.tvFlightCodeOneway, "field 'tvFlightCodeOneway'", FontTextView.class);
    target.tvFlightCodeReturn = Utils.findRequiredViewAsType(source, R.id.tvFlightCodeReturn, "field 'tvFlightCodeReturn'", FontTextView.class);
    target.tvDepartTimeOneway = Utils.findRequiredViewAsType(source, R.id.tvDepartTimeOneway, "field 'tvDepartTimeOneway'", FontTextView.class);
    // The airport names are typed AutoFitFontTextView while times, counts and codes are
    // FontTextView. Changing a widget type in the layout must therefore match the class passed
    // here and the field's declared type.
    target.tvDepartAirportOneway = Utils.findRequiredViewAsType(source, R.id.tvDepartAirportOneway, "field 'tvDepartAirportOneway'", AutoFitFontTextView.class);
    target.tvArrivalTimeOneway = Utils.findRequiredViewAsType(source, R.id.tvArrivalTimeOneway, "field 'tvArrivalTimeOneway'", FontTextView.class);
    target.tvArrivalAirportOneway = Utils.findRequiredViewAsType(source, R.id.tvArrivalAirportOneway, "field 'tvArrivalAirportOneway'", AutoFitFontTextView.class);
    target.tvAdultsOneway = Utils.findRequiredViewAsType(source, R.id.tvAdultsOneway, "field 'tvAdultsOneway'", FontTextView.class);
    target.tvChildrenOneway = Utils.findRequiredViewAsType(source, R.id.tvChildrenOneway, "field 'tvChildrenOneway'", FontTextView.class);
    target.tvDepartTimeReturn = Utils.findRequiredViewAsType(source, R.id.tvDepartTimeReturn, "field 'tvDepartTimeReturn'", FontTextView.class);
    target.tvDepartAirportReturn = Utils.findRequiredViewAsType(source, R.id.tvDepartAirportReturn, "field 'tvDepartAirportReturn'", AutoFitFontTextView.class);
    target.tvArrivalTimeReturn = Utils.findRequiredViewAsType(source, R.id.tvArrivalTimeReturn, "field 'tvArrivalTimeReturn'", FontTextView.class);
    target.tvArrivalAirportReturn = Utils.findRequiredViewAsType(source, R.id.tvArrivalAirportReturn, "field 'tvArrivalAirportReturn'", AutoFitFontTextView.class);
    target.tvChildrenReturn = Utils.findRequiredViewAsType(source, R.id.tvChildrenReturn, "field 'tvChildrenReturn'", FontTextView.class);
    target.tvAdultsReturn = Utils.findRequiredViewAsType(source, R.id.tvAdultsReturn, "field 'tvAdultsReturn'", FontTextView.class);
    target.tvFareValue = Utils.findRequiredViewAsType(source, R.id.tvFareValue, "field 'tvFareValue'", FontTextView.class);
    target.tvCollectionCharges = Utils.findRequiredViewAsType(source, R.id.tvCollectionCharges, "field 'tvCollectionCharges'", FontTextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", FontTextView.class);
    target.tvDateReturn = Utils.findRequiredViewAsType(source, R.id.tvDateReturn, "field 'tvDateReturn'", FontTextView.class);
    target.tvDateOneway = Utils.findRequiredViewAsType(source, R.id.tvDateOneway, "field 'tvDateOneway'", FontTextView.class);
    // Bound as a plain LinearLayout, so any LinearLayout subclass used in the layout also passes
    // the type check.
    target.llReturnTicket = Utils.findRequiredViewAsType(source, R.id.llReturnTicket, "field 'llReturnTicket'", LinearLayout.class);
    target.ivCompanyLogoOneway = Utils.findRequiredViewAsType(source, R.id.ivCompanyLogoOneway, "field 'ivCompanyLogoOneway'", ImageView.class);
    target.ivCompanyLogoReturn = Utils.findRequiredViewAsType(source, R.id.ivCompanyLogoReturn, "field 'ivCompanyLogoReturn'", ImageView.class);
    target.btn_book_now = Utils.findRequiredViewAsType(source, R.id.btn_book_now, "field 'btn_book_now'", FontButton.class);
    // This is the last lookup, so if it fails every field above has already been assigned.
    target.rvEditTexts = Utils.findRequiredViewAsType(source, R.id.rvEditTexts, "field 'rvEditTexts'", NoScrollRecycler.class);
  }

  /**
   * Marked CallSuper so that a subclass override must still run this clearing.
   */
  @Override
  @CallSuper
  public void unbind() {
    FragmentAirTicketDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeat call hits the check above instead of
    // running the nulling again.
    this.target = null;

    // Dropping each view reference lets the view hierarchy be released while the fragment object
    // itself lives on. After this the fragment reads null from these fields and must not use them.
    target.et_whatsAppNumber = null;
    target.et_email = null;
    target.et_passenger2Name = null;
    target.tvFlightCodeOneway = null;
    target.tvFlightCodeReturn = null;
    target.tvDepartTimeOneway = null;
    target.tvDepartAirportOneway = null;
    target.tvArrivalTimeOneway = null;
    target.tvArrivalAirportOneway = null;
    target.tvAdultsOneway = null;
    target.tvChildrenOneway = null;
    target.tvDepartTimeReturn = null;
    target.tvDepartAirportReturn = null;
    target.tvArrivalTimeReturn = null;
    target.tvArrivalAirportReturn = null;
    target.tvChildrenReturn = null;
    target.tvAdultsReturn = null;
    target.tvFareValue = null;
    target.tvCollectionCharges = null;
    target.tvTotalAmount = null;
    target.tvDateReturn = null;
    target.tvDateOneway = null;
    target.llReturnTicket = null;
    target.ivCompanyLogoOneway = null;
    target.ivCompanyLogoReturn = null;
    target.btn_book_now = null;
    target.rvEditTexts = null;
  }
}

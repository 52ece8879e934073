/*
 * Resolves Android data binding objects for this module's layouts and answers the lookups that the
 * data binding runtime makes on a mapper. getDataBinder turns a layout resource id into a dense
 * internal id through internalIdsByLayout. It then requires a tag on the root view and picks the
 * binding class by the exact tag string, passing ids 113 to 148 on to bindGroupTwo. getLayoutId
 * goes the other way, from tag to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads names from BrNameHolder. All tables are static and filled once, and
 * collectDependencies returns three further mappers from other packages.
 */
package com.valsato.pk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.databinding.BatchBookingListBinding;
import com.valsato.pk.databinding.ActivityCashAddressSelectionBinding;
import com.valsato.pk.databinding.ActivitySelectRestaurantBinding;
import com.valsato.pk.databinding.ActivityDeliveryOrderDetailsBinding;
import com.valsato.pk.databinding.BatchBookingDetailBinding;
import com.valsato.pk.databinding.BookingDetailBinding;
import com.valsato.pk.databinding.TripTrackingBinding;
import com.valsato.pk.databinding.ActivityComplainBinding;
import com.valsato.pk.databinding.ActivityTripBinding;
import com.valsato.pk.databinding.CountriesSearchBinding;
import com.valsato.pk.databinding.FareDropAddressBinding;
import com.valsato.pk.databinding.ComplainBinding;
import com.valsato.pk.databinding.MultipleStopMarkerBinding;
import com.valsato.pk.databinding.BookingDriverBinding;
import com.valsato.pk.databinding.MapInfoWindowBinding;
import com.valsato.pk.databinding.ItemBookingInfoBinding;
import com.valsato.pk.databinding.ComplainListBinding;
import com.valsato.pk.databinding.BookingDetailsBinding;
import com.valsato.pk.databinding.PenaltyMessageBinding;
import com.valsato.pk.databinding.PocConfirmBinding;
import com.valsato.pk.databinding.PreviousUsersBottomSheetBinding;
import com.valsato.pk.databinding.InvoiceSingleItemBinding;
import com.valsato.pk.databinding.MultipleStopsBinding;
import com.valsato.pk.databinding.ShopTabsBinding;
import com.valsato.pk.databinding.CallLogsItemBinding;
import com.valsato.pk.databinding.BiddingFareBinding;
import com.valsato.pk.databinding.IconTextToolbarBinding;
import com.valsato.pk.databinding.FontTextGroupBinding;
import com.valsato.pk.databinding.DeliveryStateHolder;
import com.valsato.pk.databinding.InvoiceLayoutBinding;
import com.valsato.pk.databinding.AddressPickerBinding;
import com.valsato.pk.databinding.DeleteProfileBinding;
import com.valsato.pk.databinding.PurchaseSummaryDetailBinding;
import com.valsato.pk.databinding.ProblemListBinding;
import com.valsato.pk.databinding.InsuranceSwitchBinding;
import com.valsato.pk.databinding.VehicleItemBinding;
import com.valsato.pk.databinding.DropoffBinding;
import com.valsato.pk.databinding.TabItemBinding;
import com.valsato.pk.databinding.CloseCardContentBinding;
import com.valsato.pk.databinding.SubmissionTripBinding;
import com.valsato.pk.databinding.LoginPhoneBinding;
import com.valsato.pk.databinding.PurchaseSummaryBinding;
import com.valsato.pk.databinding.PickDropAddressBinding;
import com.valsato.pk.databinding.ErrorDialogBinding;
import com.valsato.pk.databinding.ChatMessageItemBinding;
import com.valsato.pk.databinding.ToolbarBinding;
import com.valsato.pk.databinding.OptionsDialogBinding;
import com.valsato.pk.databinding.FragmentScheduledBookingsBinding;
import com.valsato.pk.databinding.UserItemBinding;
import com.valsato.pk.databinding.BackTitleBinding;
import com.valsato.pk.databinding.TripSubmissionBinding;
import com.valsato.pk.databinding.ChatMessageItemBinding2;
import com.valsato.pk.databinding.InvoiceListBinding;
import com.valsato.pk.databinding.BookingInfoBindingImpl;
import com.valsato.pk.databinding.PartnerEtaMarkerBindingImpl;
import com.valsato.pk.databinding.LoginPhoneNumberBinding;
import com.valsato.pk.databinding.WebViewScreenBinding;
import com.valsato.pk.databinding.ToolbarContainerBinding;
import com.valsato.pk.databinding.ToolbarLayoutBindingImpl;
import com.valsato.pk.databinding.InvoiceStopsLayoutBinding2;
import com.valsato.pk.databinding.DetailLineItemBinding;
import com.valsato.pk.databinding.ToolbarWithLogoBinding;
import com.valsato.pk.databinding.CreateRideBinding;
import com.valsato.pk.databinding.EnterCodeBinding;
import com.valsato.pk.databinding.BookingHistoryBinding;
import com.valsato.pk.databinding.BookingConfirmationBinding;
import com.valsato.pk.databinding.RootLinearLayoutBinding;
import com.valsato.pk.databinding.SupermarketWebViewBinding;
import com.valsato.pk.databinding.EnterCodeBinding2;
import com.valsato.pk.databinding.BankAccountBindingImpl;
import com.valsato.pk.databinding.CountryListItemBinding;
import com.valsato.pk.databinding.BookingTrackingBinding;
import com.valsato.pk.databinding.ReversalTripBinding;
import com.valsato.pk.databinding.CurrentLocationBinding;
import com.valsato.pk.databinding.RequestItemBinding;
import com.valsato.pk.databinding.EmailBookingsBinding;
import com.valsato.pk.databinding.InvoiceFragmentBindingImpl;
import com.valsato.pk.databinding.BankAccountFragmentBindingImpl;
import com.valsato.pk.databinding.ChooseDropoffBinding;
import com.valsato.pk.databinding.WithdrawalBinding;
import com.valsato.pk.databinding.HeaderTitleBinding;
import com.valsato.pk.databinding.BatchBookingItemBinding;
import com.valsato.pk.databinding.RideSummaryBindingImpl;
import com.valsato.pk.databinding.RideSearchingBindingImpl;
import com.valsato.pk.databinding.CategoryHeaderBinding;
import com.valsato.pk.databinding.ActiveBookingPromptBinding;
import com.valsato.pk.databinding.DrsSelectionBinding;
import com.valsato.pk.databinding.PartnersOffersBinding;
import com.valsato.pk.databinding.LocationSearchBinding;
import com.valsato.pk.databinding.VehicleItemBinding2;
import com.valsato.pk.databinding.AddressItemBinding;
import com.valsato.pk.databinding.SearchingRideBindingImpl;
import com.valsato.pk.databinding.ThankYouBindingImpl;
import com.valsato.pk.databinding.DiscountHeaderBinding;
import com.valsato.pk.databinding.DrsSummaryBinding;
import com.valsato.pk.databinding.PaymentMethodBinding;
import com.valsato.pk.databinding.BatchBookingItemBinding2;
import com.valsato.pk.databinding.DeliveryCodBinding;
import com.valsato.pk.databinding.MissedCallBinding;
import com.valsato.pk.databinding.ThankYouDialogBinding;
import com.valsato.pk.databinding.TwoButtonDialogBinding;
import com.valsato.pk.databinding.ChatMessagesBinding;
import com.valsato.pk.databinding.PaymentMethodBinding2;
import com.valsato.pk.databinding.SignupDetailsBinding;
import com.valsato.pk.databinding.InProgressBookingsBinding;
import com.valsato.pk.databinding.BidItemBinding;
import com.valsato.pk.databinding.WithdrawalSlabItemBinding2;
import com.valsato.pk.databinding.LoadboardMapBinding;
import com.valsato.pk.databinding.MobileStoreBinding;
import com.valsato.pk.databinding.BookNowBinding;
import com.valsato.pk.databinding.WithdrawalSlabBindingImpl;
import com.valsato.pk.databinding.SaveAddressBinding;
import com.valsato.pk.databinding.RideRequestBinding;
import com.valsato.pk.databinding.DeliveryWarningBinding;
import com.valsato.pk.databinding.CallOptionsBinding;
import com.valsato.pk.databinding.LocationMarkerBinding;
import com.valsato.pk.databinding.BookingDeliveryDetailsBinding;
import com.valsato.pk.databinding.IbanCbtAmountBinding;
import com.valsato.pk.databinding.PlainLinearLayoutBinding;
import com.valsato.pk.databinding.PartnerBiddingBinding;
import com.valsato.pk.databinding.BidItemBinding2;
import com.valsato.pk.databinding.InvoiceFeedbackBinding;
import com.valsato.pk.databinding.DeliveryWarningBinding2;
import com.valsato.pk.databinding.CallOptionsBinding2;
import com.valsato.pk.databinding.IbanCbtAmountBinding2;
import com.valsato.pk.databinding.PickUpBindingImpl;
import com.valsato.pk.databinding.DeliveryFeedbackBindingImpl;
import com.valsato.pk.databinding.PhoneNumberBindingImpl;
import com.valsato.pk.databinding.ScheduleBookingDetailBindingImpl;
import com.valsato.pk.databinding.DrsCustomMarkerBinding;
import com.valsato.pk.databinding.IconTitleSubtitleBinding;
import com.valsato.pk.databinding.InvoiceSummaryBinding2;
import com.valsato.pk.databinding.ComposeTabViewPagerBinding;
import com.valsato.pk.databinding.PreDefineMessageBinding;
import com.valsato.pk.databinding.IconToolbarBinding;
import com.valsato.pk.databinding.DeleteUserBinding;
import com.valsato.pk.databinding.LocationInfoBinding;
import com.valsato.pk.databinding.PromoBinding;
import com.valsato.pk.databinding.OtpVerificationBinding;
import com.valsato.pk.databinding.ItemPreDefineMessageBinding;
import com.valsato.pk.databinding.ItemPickUpBinding;
import com.valsato.pk.databinding.ItemBookingInfoBinding2;
import com.valsato.pk.databinding.ActivityPaymentMethodsBinding;
import com.valsato.pk.databinding.EnableGpsBinding;
import com.valsato.pk.databinding.JobCreateBinding;
import com.valsato.pk.databinding.ComplainDepartmentBinding;
import com.valsato.pk.databinding.CarpoolBiddingBinding;
import com.valsato.pk.databinding.OrderDetailsBinding;
import com.valsato.pk.databinding.CancelDialogBinding;
import com.valsato.pk.databinding.MissedCallBinding2;
import com.valsato.pk.databinding.EnableGpsBinding2;
import com.valsato.pk.databinding.ConversationItemBinding;
import com.valsato.pk.databinding.NewAddressLayoutBinding;
import com.valsato.pk.databinding.StatusMessageBinding;
import com.valsato.pk.databinding.BookingDetailBindingImpl;
import com.valsato.pk.databinding.AddressSelectionBindingImpl;
import com.valsato.pk.databinding.MissedCallBindingImpl;
import com.valsato.pk.databinding.ImagePreviewBinding;
import com.valsato.pk.databinding.ComplaintBinding;
import com.valsato.pk.databinding.ProblemListBinding2;
import com.valsato.pk.databinding.ConversationItemBinding2;
import com.valsato.pk.databinding.ActivityRalteLorBinding;
import com.valsato.pk.databinding.MinMaxTextBinding;
import com.valsato.pk.databinding.CancelJobBinding;
import com.valsato.pk.databinding.RequestOtpBinding;
import com.valsato.pk.databinding.PinDashedLineBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class keeps no instance fields. Its tables are static and filled in static initializers, so
 * every instance shares them and each table is built once per process. internalIdsByLayout is
 * built when this class is initialized, and the two holder tables are built when their classes are
 * first used.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each constant is named after its layout. The declaration order is interleaved, but the values
   * cover 1 to 148 with no gaps or repeats. 0 must stay unused, because it is the "not found"
   * result of the lookup table.
   */
  private static final int LAYOUT_ACTIVITYBATCHBOOKINGVIEW = 1;

  /**
   * Declarations follow a fixed interleaving. They run 1, 27, 79, 131, then 2, 28, 80, 132 and so
   * on up to 14, 40, 92, 144; next come 145 to 148; then triples from 15, 41, 93 to 26, 52, 104;
   * then pairs from 53, 105 to 78, 130. To find a constant, search for its value rather than
   * counting positions.
   */
  private static final int LAYOUT_ACTIVITYMOBILESTORE = 27;

  /**
   * Values 1 to 144 follow the alphabetical order of the layout file names, from
   * activity_batch_booking_view to toolbar_valsato_with_back. Elsewhere the class refers only to
   * the names, in the table and in the case labels. A value can therefore change without editing
   * any other line, as long as it stays positive and unique.
   */
  private static final int LAYOUT_FRCOMPLETEDBOOKINGSLIST = 79;

  /**
   * This constant and every other value above 112 is matched in bindGroupTwo rather than in the
   * first switch of getDataBinder. Which method handles a layout depends on its value, not on
   * where its constant is declared.
   */
  private static final int LAYOUT_MISSEDCALLDIALOG = 131;

  private static final int LAYOUT_ACTIVITYBATCHDETAIL = 2;

  private static final int LAYOUT_ACTIVITYNOINTERNET = 28;

  private static final int LAYOUT_FRDRSPICKOPTION = 80;

  private static final int LAYOUT_MULTIPLESTOPMARKER = 132;

  private static final int LAYOUT_ACTIVITYBOOKING = 3;

  private static final int LAYOUT_ACTIVITYPAYMENTWITHDRAWAL = 29;

  private static final int LAYOUT_FRINPROGRESSBOOKINGS = 81;

  private static final int LAYOUT_MULTIPLESTOPSCARD = 133;

  private static final int LAYOUT_ACTIVITYBOOKINGCONFIRMED = 4;

  private static final int LAYOUT_ACTIVITYPICKANDDROP = 30;

  private static final int LAYOUT_FRINVOICERECEIPT = 82;

  private static final int LAYOUT_MULTIPLESTOPSDROPOFFMARKER = 134;

  private static final int LAYOUT_ACTIVITYCANCELLEDBOOKINGDETAIL = 5;

  private static final int LAYOUT_ACTIVITYPURCHASEADDRESSSELECTION = 31;

  private static final int LAYOUT_FRINVOICESUMMARY = 83;

  private static final int LAYOUT_PARTNERMARKERWITHETA = 135;

  private static final int LAYOUT_ACTIVITYCHATWHATSAPP = 6;

  private static final int LAYOUT_ACTIVITYPURCHASEINITIATE = 32;

  private static final int LAYOUT_FRJUSTCOMEPICKUP = 84;

  private static final int LAYOUT_PICKMARKER = 136;

  private static final int LAYOUT_ACTIVITYCOMPLAINDEPARTMENT = 7;

  private static final int LAYOUT_ACTIVITYREFERRALSWEBVIEW = 33;

  private static final int LAYOUT_FRPREVIEWIMAGE = 85;

  private static final int LAYOUT_PICKUPDROPOFFCARD = 137;

  private static final int LAYOUT_ACTIVITYCOMPLAINDEPARTMENTBOOKING = 8;

  private static final int LAYOUT_ACTIVITYREVERSALPROBLEM = 34;

  private static final int LAYOUT_FRPURCHASEADDRESSDROPOFF = 86;

  private static final int LAYOUT_PREVIOUSUSERACTIONS = 138;

  private static final int LAYOUT_ACTIVITYCOMPLAINDEPARTMENTREASON = 9;

  private static final int LAYOUT_ACTIVITYRIDESEARCHING = 35;

  private static final int LAYOUT_FRPURCHASEORDERCONFIRMATION = 87;

  private static final int LAYOUT_REBOOKINGDIALOG = 139;

  private static final int LAYOUT_ACTIVITYCOMPLAINLIST = 10;

  private static final int LAYOUT_ACTIVITYSAVEPOIS = 36;

  private static final int LAYOUT_FRPURCHASESUMMARYDETAIL = 88;

  private static final int LAYOUT_SCHEDULEITEM = 140;

  private static final int LAYOUT_ACTIVITYCOMPLAINZENDESKIDENTITY = 11;

  private static final int LAYOUT_ACTIVITYSCHEDULEBOOKINGDETAIL = 37;

  private static final int LAYOUT_FRSCHEDULEDBOOKINGSLIST = 89;

  private static final int LAYOUT_SHIMMERINPROGRESSDETAILSITEM = 141;

  private static final int LAYOUT_ACTIVITYCOMPLAINTSUBMISSION = 12;

  private static final int LAYOUT_ACTIVITYSCHEDULEDBATCHDETAIL = 38;

  private static final int LAYOUT_FRAGMENTBANKMONEY = 90;

  private static final int LAYOUT_TABCASHLAYOUT = 142;

  private static final int LAYOUT_ACTIVITYCREATERIDEBOOKING = 13;

  private static final int LAYOUT_ACTIVITYSELECTCOUNTRY = 39;

  private static final int LAYOUT_FRAGMENTBIDDINGPARTNEROFFERS = 91;

  private static final int LAYOUT_TOOLBARBASIC = 143;

  private static final int LAYOUT_ACTIVITYCUSTOMERWAITING = 14;

  private static final int LAYOUT_ACTIVITYSHOPSWITHBOTTOM = 40;

  private static final int LAYOUT_FRAGMENTCASHBANKTRANSFER = 92;

  private static final int LAYOUT_TOOLBARVALSATOWITHBACK = 144;

  /**
   * Values 145 to 148 are declared here, between 144 and 15, and they break the alphabetical run:
   * activity_batch_booking_list would sort just before activity_batch_booking_view at 1. They are
   * bound by the last four cases of bindGroupTwo.
   */
  private static final int LAYOUT_ACTIVITYBATCHBOOKINGLIST = 145;

  private static final int LAYOUT_ACTIVITYCASHADDRESSSELECTION = 146;

  private static final int LAYOUT_ACTIVITYDELIVERYORDERDETAILS = 147;

  private static final int LAYOUT_ACTIVITYSELECTRESTAURANT = 148;

  /**
   * The run resumes at 15 with activity_delivery_landing, which sorts right after
   * activity_customer_waiting at 14. From here each group has three constants instead of four.
   */
  private static final int LAYOUT_ACTIVITYDELIVERYLANDING = 15;

  private static final int LAYOUT_ACTIVITYSTOPSELECTION = 41;

  private static final int LAYOUT_FRAGMENTCODEVERIFICATIONREVAMP = 93;

  private static final int LAYOUT_ACTIVITYDELIVERYMAINSCREEN = 16;

  private static final int LAYOUT_ACTIVITYSUPERMARKETERROR = 42;

  private static final int LAYOUT_FRAGMENTCOMPLAINREASON = 94;

  private static final int LAYOUT_ACTIVITYDRSADDRESSSELECTION = 17;

  private static final int LAYOUT_ACTIVITYSUPERMARKETCATEGORY = 43;

  private static final int LAYOUT_FRAGMENTCOMPLAINSUBMITTED = 95;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 18;

  private static final int LAYOUT_ACTIVITYWITHDRAWALSUCCESS = 44;

  private static final int LAYOUT_FRAGMENTCUSTOMERWAITINGTIPPING = 96;

  private static final int LAYOUT_ACTIVITYFOODORDERDETAILS = 19;

  private static final int LAYOUT_ADDRESSBOX = 45;

  private static final int LAYOUT_FRAGMENTMOBILEMONEY = 97;

  private static final int LAYOUT_ACTIVITYINTRIP = 20;

  private static final int LAYOUT_ADDRESSBOXLOADBOARD = 46;

  private static final int LAYOUT_FRAGMENTPAYMENTSDETAIL = 98;

  private static final int LAYOUT_ACTIVITYINPROGRESSBOOKINGDETAIL = 21;

  private static final int LAYOUT_ADDRESSSELECTIONMAPFRAGMENT = 47;

  private static final int LAYOUT_FRAGMENTPICKANDDROPDETAIL = 99;

  private static final int LAYOUT_ACTIVITYINVOICE = 22;

  private static final int LAYOUT_ALERTDIALOGLANG = 48;

  private static final int LAYOUT_FRAGMENTPICKANDDROPSIGNUP = 100;

  private static final int LAYOUT_ACTIVITYLOGININTERNATIONAL = 23;

  private static final int LAYOUT_BACKANDGPSLAYOUT = 49;

  private static final int LAYOUT_FRAGMENTPREVIOUSUSERSDIALOG = 101;

  private static final int LAYOUT_ACTIVITYLOGINREVAMP = 24;

  private static final int LAYOUT_BOOKINGCONVERSIONBOTTOMSHEET = 50;

  private static final int LAYOUT_FRAGMENTPROBLEM = 102;

  private static final int LAYOUT_ACTIVITYMARTCATEGORYSELECT = 25;

  private static final int LAYOUT_BOOKINGNOLAYOUT = 51;

  private static final int LAYOUT_FRAGMENTSCHEDULEDETAILS = 103;

  private static final int LAYOUT_ACTIVITYMISSEDCALLFAILURE = 26;

  private static final int LAYOUT_CANCELBOOKING = 52;

  private static final int LAYOUT_FRAGMENTSHOPS = 104;

  /**
   * From 53 on, declarations come in pairs whose values differ by 52, ending with 78 and 130 at
   * the bottom of the list.
   */
  private static final int LAYOUT_CANCELLATIONPENALTYDIALOG = 53;

  private static final int LAYOUT_FRAGMENTSIGNUP = 105;

  private static final int LAYOUT_CHATPREDEFINEDITEM = 54;

  private static final int LAYOUT_FRAGMENTWAITINGANDBIDDING = 106;

  private static final int LAYOUT_COMPLAINLISTCONTENT = 55;

  private static final int LAYOUT_INLINEPICKUPDROPOFFSIGNS = 107;

  private static final int LAYOUT_CUSTOMDROPOFFMARKERDRS = 56;

  private static final int LAYOUT_INPROGRESSBOOKINGSITEM = 108;

  private static final int LAYOUT_CUSTOMMINMAXMARKER = 57;

  private static final int LAYOUT_INSURANCEANDGPSLAYOUT = 109;

  private static final int LAYOUT_CUSTOMPARTNERICON = 58;

  private static final int LAYOUT_INVOICESTOPSLAYOUT = 110;

  private static final int LAYOUT_CUSTOMTOOLBAR = 59;

  private static final int LAYOUT_ITEMBATCHBOOKINGSLINK = 111;

  private static final int LAYOUT_CUSTOMTOOLBARBANNERDEALS = 60;

  private static final int LAYOUT_ITEMBATCHBOOKINGSLIST = 112;

  private static final int LAYOUT_CUSTOMTOOLBARRIGHT = 61;

  private static final int LAYOUT_ITEMBIDDINGPARTNEROFFERS = 113;

  private static final int LAYOUT_DELIVERYMSGINRIDE = 62;

  private static final int LAYOUT_ITEMBIDDINGRATES = 114;

  private static final int LAYOUT_DELIVERYPROMODIALOG = 63;

  private static final int LAYOUT_ITEMCOMPLAINDEPARTMENTREASON = 115;

  private static final int LAYOUT_DIALOGCANCELBOOKING = 64;

  private static final int LAYOUT_ITEMCOMPLAINDEPARTMENTS = 116;

  private static final int LAYOUT_DIALOGDELETEEXISTINGUSER = 65;

  private static final int LAYOUT_ITEMINVOICERECEIPT = 117;

  private static final int LAYOUT_DIALOGDELIVERLATER = 66;

  private static final int LAYOUT_ITEMPDVEHICLE = 118;

  private static final int LAYOUT_DIALOGDISCOUNTPROMO = 67;

  private static final int LAYOUT_ITEMPREVIOUSUSERS = 119;

  private static final int LAYOUT_DIALOGEXISTINGRIDEORNEWBOOKING = 68;

  private static final int LAYOUT_ITEMSCHEDULEBOOKINGDETAIL = 120;

  private static final int LAYOUT_DIALOGINSERTCALLPARTNEROPTION = 69;

  private static final int LAYOUT_ITEMSELECTCOUNTRY = 121;

  private static final int LAYOUT_DIALOGINTERNETERROR = 70;

  private static final int LAYOUT_ITEMVEHICLE = 122;

  private static final int LAYOUT_DIALOGPERMISSIONRATIONAL = 71;

  private static final int LAYOUT_ITEMWITHDRAWALSLAB = 123;

  private static final int LAYOUT_DIALOGPERMISSIONSETTING = 72;

  private static final int LAYOUT_LAYOUTCOLLECTYOURCASH = 124;

  private static final int LAYOUT_DISCOUNTDIALOG = 73;

  private static final int LAYOUT_LAYOUTNEWADDRESSBOX = 125;

  private static final int LAYOUT_DROPMARKER = 74;

  private static final int LAYOUT_LAYOUTOTPFAILURE = 126;

  private static final int LAYOUT_ENABLEGPSBOTTOMDIALOG = 75;

  private static final int LAYOUT_LAYOUTTRANSACTIONFAILURE = 127;

  private static final int LAYOUT_ENABLEGPSDIALOG = 76;

  private static final int LAYOUT_LISTITEMTRIPHISTORY = 128;

  private static final int LAYOUT_FRBATCHFAREBREAKDOWN = 77;

  private static final int LAYOUT_MAPPINDROPOFF = 129;

  private static final int LAYOUT_FRBOOKINGSHISTORY = 78;

  private static final int LAYOUT_MAPPINPICKUP = 130;

  /**
   * This maps each layout resource id to a dense internal id from 1 to 148. The switch statements
   * use the internal id because R.layout values are not constants that can label a case. The
   * capacity of 144 is only the initial size; the array grows to hold all 148 entries.
   */
  private static final SparseIntArray internalIdsByLayout = new SparseIntArray(144);

  static {
    // Keys are R.layout resource ids and values are internal ids. For example,
    // R.layout.activity_booking maps to 3, so a view inflated from it reaches case
    // LAYOUT_ACTIVITYBOOKING. A layout absent from this block gets null from getDataBinder even if
    // a case exists for it. Putting the same key twice keeps only the second value.
    internalIdsByLayout.put(R.layout.activity_batch_booking_view, LAYOUT_ACTIVITYBATCHBOOKINGVIEW);
    // The four layouts with internal ids 145 to 148 are put right after id 1, out of numeric
    // order. Insertion order has no effect on lookup, because SparseIntArray keeps its keys sorted
    // by resource id and finds them by binary search.
    internalIdsByLayout.put(R.layout.activity_batch_booking_list, LAYOUT_ACTIVITYBATCHBOOKINGLIST);
    internalIdsByLayout.put(R.layout.activity_cash_address_selection, LAYOUT_ACTIVITYCASHADDRESSSELECTION);
    internalIdsByLayout.put(R.layout.activity_delivery_order_details, LAYOUT_ACTIVITYDELIVERYORDERDETAILS);
    internalIdsByLayout.put(R.layout.activity_select_restaurant, LAYOUT_ACTIVITYSELECTRESTAURANT);
    internalIdsByLayout.put(R.layout.activity_batch_detail, LAYOUT_ACTIVITYBATCHDETAIL);
    internalIdsByLayout.put(R.layout.activity_booking, LAYOUT_ACTIVITYBOOKING);
    internalIdsByLayout.put(R.layout.activity_booking_confirmed, LAYOUT_ACTIVITYBOOKINGCONFIRMED);
    internalIdsByLayout.put(R.layout.activity_cancelled_booking_detail, LAYOUT_ACTIVITYCANCELLEDBOOKINGDETAIL);
    internalIdsByLayout.put(R.layout.activity_chat_whatsapp, LAYOUT_ACTIVITYCHATWHATSAPP);
    internalIdsByLayout.put(R.layout.activity_complain_department, LAYOUT_ACTIVITYCOMPLAINDEPARTMENT);
    internalIdsByLayout.put(R.layout.activity_complain_department_booking, LAYOUT_ACTIVITYCOMPLAINDEPARTMENTBOOKING);
    internalIdsByLayout.put(R.layout.activity_complain_department_reason, LAYOUT_ACTIVITYCOMPLAINDEPARTMENTREASON);
    internalIdsByLayout.put(R.layout.activity_complain_list, LAYOUT_ACTIVITYCOMPLAINLIST);
    internalIdsByLayout.put(R.layout.activity_complain_zendesk_identity, LAYOUT_ACTIVITYCOMPLAINZENDESKIDENTITY);
    // activity_complaint_submission has two tagged variants but a single resource id, so this one
    // entry serves both. getDataBinder later tells them apart only by the tag string.
    internalIdsByLayout.put(R.layout.activity_complaint_submission, LAYOUT_ACTIVITYCOMPLAINTSUBMISSION);
    internalIdsByLayout.put(R.layout.activity_create_ride_booking, LAYOUT_ACTIVITYCREATERIDEBOOKING);
    internalIdsByLayout.put(R.layout.activity_customer_waiting, LAYOUT_ACTIVITYCUSTOMERWAITING);
    internalIdsByLayout.put(R.layout.activity_delivery_landing, LAYOUT_ACTIVITYDELIVERYLANDING);
    internalIdsByLayout.put(R.layout.activity_delivery_main_screen, LAYOUT_ACTIVITYDELIVERYMAINSCREEN);
    internalIdsByLayout.put(R.layout.activity_drs_address_selection, LAYOUT_ACTIVITYDRSADDRESSSELECTION);
    internalIdsByLayout.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    internalIdsByLayout.put(R.layout.activity_food_order_details, LAYOUT_ACTIVITYFOODORDERDETAILS);
    internalIdsByLayout.put(R.layout.activity_in_trip, LAYOUT_ACTIVITYINTRIP);
    internalIdsByLayout.put(R.layout.activity_inprogress_booking_detail, LAYOUT_ACTIVITYINPROGRESSBOOKINGDETAIL);
    internalIdsByLayout.put(R.layout.activity_invoice, LAYOUT_ACTIVITYINVOICE);
    internalIdsByLayout.put(R.layout.activity_login_international, LAYOUT_ACTIVITYLOGININTERNATIONAL);
    internalIdsByLayout.put(R.layout.activity_login_revamp, LAYOUT_ACTIVITYLOGINREVAMP);
    internalIdsByLayout.put(R.layout.activity_mart_category_select, LAYOUT_ACTIVITYMARTCATEGORYSELECT);
    internalIdsByLayout.put(R.layout.activity_missed_call_failure, LAYOUT_ACTIVITYMISSEDCALLFAILURE);
    internalIdsByLayout.put(R.layout.activity_mobile_store, LAYOUT_ACTIVITYMOBILESTORE);
    internalIdsByLayout.put(R.layout.activity_no_internet, LAYOUT_ACTIVITYNOINTERNET);
    internalIdsByLayout.put(R.layout.activity_payment_withdrawal, LAYOUT_ACTIVITYPAYMENTWITHDRAWAL);
    internalIdsByLayout.put(R.layout.activity_pick_and_drop, LAYOUT_ACTIVITYPICKANDDROP);
    internalIdsByLayout.put(R.layout.activity_purchase_address_selection, LAYOUT_ACTIVITYPURCHASEADDRESSSELECTION);
    internalIdsByLayout.put(R.layout.activity_purchase_initiate, LAYOUT_ACTIVITYPURCHASEINITIATE);
    internalIdsByLayout.put(R.layout.activity_referrals_web_view, LAYOUT_ACTIVITYREFERRALSWEBVIEW);
    internalIdsByLayout.put(R.layout.activity_reversal_problem, LAYOUT_ACTIVITYREVERSALPROBLEM);
    internalIdsByLayout.put(R.layout.activity_ride_searching, LAYOUT_ACTIVITYRIDESEARCHING);
    internalIdsByLayout.put(R.layout.activity_save_pois, LAYOUT_ACTIVITYSAVEPOIS);
    internalIdsByLayout.put(R.layout.activity_schedule_booking_detail, LAYOUT_ACTIVITYSCHEDULEBOOKINGDETAIL);
    internalIdsByLayout.put(R.layout.activity_scheduled_batch_detail, LAYOUT_ACTIVITYSCHEDULEDBATCHDETAIL);
    internalIdsByLayout.put(R.layout.activity_select_country, LAYOUT_ACTIVITYSELECTCOUNTRY);
    internalIdsByLayout.put(R.layout.activity_shops_with_bottom, LAYOUT_ACTIVITYSHOPSWITHBOTTOM);
    internalIdsByLayout.put(R.layout.activity_stop_selection, LAYOUT_ACTIVITYSTOPSELECTION);
    internalIdsByLayout.put(R.layout.activity_super_market_error, LAYOUT_ACTIVITYSUPERMARKETERROR);
    internalIdsByLayout.put(R.layout.activity_supermarket_category, LAYOUT_ACTIVITYSUPERMARKETCATEGORY);
    internalIdsByLayout.put(R.layout.activity_withdrawal_success, LAYOUT_ACTIVITYWITHDRAWALSUCCESS);
    // address_box, address_box_loadboard and back_and_gps_layout are registered here exactly like
    // the others. What sets them apart is that their cases accept only a layout-v21 tag.
    internalIdsByLayout.put(R.layout.address_box, LAYOUT_ADDRESSBOX);
    internalIdsByLayout.put(R.layout.address_box_loadboard, LAYOUT_ADDRESSBOXLOADBOARD);
    internalIdsByLayout.put(R.layout.address_selection_map_fragment, LAYOUT_ADDRESSSELECTIONMAPFRAGMENT);
    internalIdsByLayout.put(R.layout.alert_dialog_lang, LAYOUT_ALERTDIALOGLANG);
    internalIdsByLayout.put(R.layout.back_and_gps_layout, LAYOUT_BACKANDGPSLAYOUT);
    internalIdsByLayout.put(R.layout.booking_conversion_bottomsheet, LAYOUT_BOOKINGCONVERSIONBOTTOMSHEET);
    internalIdsByLayout.put(R.layout.booking_no_layout, LAYOUT_BOOKINGNOLAYOUT);
    internalIdsByLayout.put(R.layout.cancel_booking, LAYOUT_CANCELBOOKING);
    internalIdsByLayout.put(R.layout.cancellation_penalty_dialog, LAYOUT_CANCELLATIONPENALTYDIALOG);
    internalIdsByLayout.put(R.layout.chat_pre_defined_item, LAYOUT_CHATPREDEFINEDITEM);
    internalIdsByLayout.put(R.layout.complain_list_content, LAYOUT_COMPLAINLISTCONTENT);
    internalIdsByLayout.put(R.layout.custom_dropoff_marker_drs, LAYOUT_CUSTOMDROPOFFMARKERDRS);
    internalIdsByLayout.put(R.layout.custom_min_max_marker, LAYOUT_CUSTOMMINMAXMARKER);
    internalIdsByLayout.put(R.layout.custom_partner_icon, LAYOUT_CUSTOMPARTNERICON);
    internalIdsByLayout.put(R.layout.custom_toolbar, LAYOUT_CUSTOMTOOLBAR);
    internalIdsByLayout.put(R.layout.custom_toolbar_banner_deals, LAYOUT_CUSTOMTOOLBARBANNERDEALS);
    internalIdsByLayout.put(R.layout.custom_toolbar_right, LAYOUT_CUSTOMTOOLBARRIGHT);
    internalIdsByLayout.put(R.layout.delivery_msg_in_ride, LAYOUT_DELIVERYMSGINRIDE);
    internalIdsByLayout.put(R.layout.delivery_promo_dialog, LAYOUT_DELIVERYPROMODIALOG);
    internalIdsByLayout.put(R.layout.dialog_cancel_booking, LAYOUT_DIALOGCANCELBOOKING);
    internalIdsByLayout.put(R.layout.dialog_delete_existing_user, LAYOUT_DIALOGDELETEEXISTINGUSER);
    internalIdsByLayout.put(R.layout.dialog_deliver_later, LAYOUT_DIALOGDELIVERLATER);
    internalIdsByLayout.put(R.layout.dialog_discount_promo, LAYOUT_DIALOGDISCOUNTPROMO);
    internalIdsByLayout.put(R.layout.dialog_existing_ride_or_new_booking, LAYOUT_DIALOGEXISTINGRIDEORNEWBOOKING);
    internalIdsByLayout.put(R.layout.dialog_insert_call_partner_option, LAYOUT_DIALOGINSERTCALLPARTNEROPTION);
    internalIdsByLayout.put(R.layout.dialog_internet_error, LAYOUT_DIALOGINTERNETERROR);
    internalIdsByLayout.put(R.layout.dialog_permission_rational, LAYOUT_DIALOGPERMISSIONRATIONAL);
    internalIdsByLayout.put(R.layout.dialog_permission_setting, LAYOUT_DIALOGPERMISSIONSETTING);
    internalIdsByLayout.put(R.layout.discount_dialog, LAYOUT_DISCOUNTDIALOG);
    internalIdsByLayout.put(R.layout.drop_marker, LAYOUT_DROPMARKER);
    internalIdsByLayout.put(R.layout.enable_gps_bottom_dialog, LAYOUT_ENABLEGPSBOTTOMDIALOG);
    internalIdsByLayout.put(R.layout.enable_gps_dialog, LAYOUT_ENABLEGPSDIALOG);
    // Every fr_ layout sorts before every fragment_ layout because the underscore sorts before a
    // lowercase letter. That is why fr_batch_fare_breakdown is 77 while fragment_bank_money is 90.
    internalIdsByLayout.put(R.layout.fr_batch_fare_breakdown, LAYOUT_FRBATCHFAREBREAKDOWN);
    internalIdsByLayout.put(R.layout.fr_bookings_history, LAYOUT_FRBOOKINGSHISTORY);
    internalIdsByLayout.put(R.layout.fr_completed_bookings_list, LAYOUT_FRCOMPLETEDBOOKINGSLIST);
    internalIdsByLayout.put(R.layout.fr_drs_pick_option, LAYOUT_FRDRSPICKOPTION);
    internalIdsByLayout.put(R.layout.fr_inprogress_bookings, LAYOUT_FRINPROGRESSBOOKINGS);
    internalIdsByLayout.put(R.layout.fr_invoice_receipt, LAYOUT_FRINVOICERECEIPT);
    internalIdsByLayout.put(R.layout.fr_invoice_summary, LAYOUT_FRINVOICESUMMARY);
    internalIdsByLayout.put(R.layout.fr_justcome_pickup, LAYOUT_FRJUSTCOMEPICKUP);
    internalIdsByLayout.put(R.layout.fr_preview_image, LAYOUT_FRPREVIEWIMAGE);
    internalIdsByLayout.put(R.layout.fr_purchase_address_dropoff, LAYOUT_FRPURCHASEADDRESSDROPOFF);
    internalIdsByLayout.put(R.layout.fr_purchase_order_confirmation, LAYOUT_FRPURCHASEORDERCONFIRMATION);
    internalIdsByLayout.put(R.layout.fr_purchase_summary_detail, LAYOUT_FRPURCHASESUMMARYDETAIL);
    internalIdsByLayout.put(R.layout.fr_scheduled_bookings_list, LAYOUT_FRSCHEDULEDBOOKINGSLIST);
    internalIdsByLayout.put(R.layout.fragment_bank_money, LAYOUT_FRAGMENTBANKMONEY);
    internalIdsByLayout.put(R.layout.fragment_bidding_partner_offers, LAYOUT_FRAGMENTBIDDINGPARTNEROFFERS);
    internalIdsByLayout.put(R.layout.fragment_cash_bank_transfer, LAYOUT_FRAGMENTCASHBANKTRANSFER);
    internalIdsByLayout.put(R.layout.fragment_code_verification_revamp, LAYOUT_FRAGMENTCODEVERIFICATIONREVAMP);
    internalIdsByLayout.put(R.layout.fragment_complain_reason, LAYOUT_FRAGMENTCOMPLAINREASON);
    internalIdsByLayout.put(R.layout.fragment_complain_submitted, LAYOUT_FRAGMENTCOMPLAINSUBMITTED);
    internalIdsByLayout.put(R.layout.fragment_customer_waiting_tipping, LAYOUT_FRAGMENTCUSTOMERWAITINGTIPPING);
    internalIdsByLayout.put(R.layout.fragment_mobile_money, LAYOUT_FRAGMENTMOBILEMONEY);
    internalIdsByLayout.put(R.layout.fragment_payments_detail, LAYOUT_FRAGMENTPAYMENTSDETAIL);
    internalIdsByLayout.put(R.layout.fragment_pick_and_drop_detail, LAYOUT_FRAGMENTPICKANDDROPDETAIL);
    internalIdsByLayout.put(R.layout.fragment_pick_and_drop_sign_up, LAYOUT_FRAGMENTPICKANDDROPSIGNUP);
    internalIdsByLayout.put(R.layout.fragment_previous_users_dialog, LAYOUT_FRAGMENTPREVIOUSUSERSDIALOG);
    internalIdsByLayout.put(R.layout.fragment_problem, LAYOUT_FRAGMENTPROBLEM);
    internalIdsByLayout.put(R.layout.fragment_schedule_details, LAYOUT_FRAGMENTSCHEDULEDETAILS);
    internalIdsByLayout.put(R.layout.fragment_shops, LAYOUT_FRAGMENTSHOPS);
    internalIdsByLayout.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    internalIdsByLayout.put(R.layout.fragment_waiting_and_bidding, LAYOUT_FRAGMENTWAITINGANDBIDDING);
    internalIdsByLayout.put(R.layout.inline_pickup_dropoff_signs, LAYOUT_INLINEPICKUPDROPOFFSIGNS);
    internalIdsByLayout.put(R.layout.inprogress_bookings_item, LAYOUT_INPROGRESSBOOKINGSITEM);
    internalIdsByLayout.put(R.layout.insurance_and_gps_layout, LAYOUT_INSURANCEANDGPSLAYOUT);
    internalIdsByLayout.put(R.layout.invoice_stops_layout, LAYOUT_INVOICESTOPSLAYOUT);
    internalIdsByLayout.put(R.layout.item_batch_bookings_link, LAYOUT_ITEMBATCHBOOKINGSLINK);
    internalIdsByLayout.put(R.layout.item_batch_bookings_list, LAYOUT_ITEMBATCHBOOKINGSLIST);
    internalIdsByLayout.put(R.layout.item_bidding_partner_offers, LAYOUT_ITEMBIDDINGPARTNEROFFERS);
    internalIdsByLayout.put(R.layout.item_bidding_rates, LAYOUT_ITEMBIDDINGRATES);
    internalIdsByLayout.put(R.layout.item_complain_department_reason, LAYOUT_ITEMCOMPLAINDEPARTMENTREASON);
    internalIdsByLayout.put(R.layout.item_complain_departments, LAYOUT_ITEMCOMPLAINDEPARTMENTS);
    internalIdsByLayout.put(R.layout.item_invoice_receipt, LAYOUT_ITEMINVOICERECEIPT);
    internalIdsByLayout.put(R.layout.item_pd_vehicle, LAYOUT_ITEMPDVEHICLE);
    internalIdsByLayout.put(R.layout.item_previous_users, LAYOUT_ITEMPREVIOUSUSERS);
    internalIdsByLayout.put(R.layout.item_schedule_booking_detail, LAYOUT_ITEMSCHEDULEBOOKINGDETAIL);
    internalIdsByLayout.put(R.layout.item_select_country, LAYOUT_ITEMSELECTCOUNTRY);
    internalIdsByLayout.put(R.layout.item_vehicle, LAYOUT_ITEMVEHICLE);
    internalIdsByLayout.put(R.layout.item_withdrawal_slab, LAYOUT_ITEMWITHDRAWALSLAB);
    internalIdsByLayout.put(R.layout.layout_collect_your_cash, LAYOUT_LAYOUTCOLLECTYOURCASH);
    internalIdsByLayout.put(R.layout.layout_new_address_box, LAYOUT_LAYOUTNEWADDRESSBOX);
    internalIdsByLayout.put(R.layout.layout_otp_failure, LAYOUT_LAYOUTOTPFAILURE);
    internalIdsByLayout.put(R.layout.layout_transaction_failure, LAYOUT_LAYOUTTRANSACTIONFAILURE);
    internalIdsByLayout.put(R.layout.list_item_trip_history, LAYOUT_LISTITEMTRIPHISTORY);
    internalIdsByLayout.put(R.layout.map_pin_drop_off, LAYOUT_MAPPINDROPOFF);
    internalIdsByLayout.put(R.layout.map_pin_pick_up, LAYOUT_MAPPINPICKUP);
    internalIdsByLayout.put(R.layout.missed_call_dialog, LAYOUT_MISSEDCALLDIALOG);
    internalIdsByLayout.put(R.layout.multiple_stop_marker, LAYOUT_MULTIPLESTOPMARKER);
    internalIdsByLayout.put(R.layout.multiple_stops_card, LAYOUT_MULTIPLESTOPSCARD);
    internalIdsByLayout.put(R.layout.multiple_stops_drop_off_marker, LAYOUT_MULTIPLESTOPSDROPOFFMARKER);
    internalIdsByLayout.put(R.layout.partner_marker_with_eta, LAYOUT_PARTNERMARKERWITHETA);
    internalIdsByLayout.put(R.layout.pick_marker, LAYOUT_PICKMARKER);
    internalIdsByLayout.put(R.layout.pickup_dropoff_card, LAYOUT_PICKUPDROPOFFCARD);
    internalIdsByLayout.put(R.layout.previous_user_actions, LAYOUT_PREVIOUSUSERACTIONS);
    internalIdsByLayout.put(R.layout.rebooking_dialog, LAYOUT_REBOOKINGDIALOG);
    internalIdsByLayout.put(R.layout.schedule_item, LAYOUT_SCHEDULEITEM);
    internalIdsByLayout.put(R.layout.shimmer_in_progress_details_item, LAYOUT_SHIMMERINPROGRESSDETAILSITEM);
    internalIdsByLayout.put(R.layout.tab_cash_layout, LAYOUT_TABCASHLAYOUT);
    internalIdsByLayout.put(R.layout.toolbar_basic, LAYOUT_TOOLBARBASIC);
    // This is the 148th and last put. After the static block the table is only read, at the top of
    // the two getDataBinder overloads, and nothing else in the class writes to it.
    internalIdsByLayout.put(R.layout.toolbar_valsato_with_back, LAYOUT_TOOLBARVALSATOWITHBACK);
  }

  /**
   * Builds a new list holding three new mapper instances on every call. Nothing is cached, and the
   * mutable list is left to the caller. The base adapters mapper comes first, followed by the two
   * mappers from other packages.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The fully qualified name is needed because this class is also named DataBinderMapperImpl, so
    // a plain import of the library class would clash with it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // These two classes share the simple name DataBinderMapperImpl as well, hence the qualified
    // names. If either class cannot be loaded at run time, the call fails with
    // NoClassDefFoundError when its line runs.
    result.add(new com.evvotro.tellotalksdk.DataBinderMapperImpl());
    result.add(new com.valsato.cash.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps a BR field id to its name by reading BrNameHolder.brNames. Ids 0 to 56 have names. Any
   * other id, negative ids included, yields null, because SparseArray.get returns null for an
   * absent key. Example: 54 gives viewModel, 22 gives listener and 57 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading BrNameHolder.brNames here is the first use of that holder class. Its static block
    // therefore builds the 57 names on the first call of this method rather than when this mapper
    // is loaded.
    String tmpVal = BrNameHolder.brNames.get(localId);
    // The name is returned without a null check, so callers must expect null for an unnamed id.
    return tmpVal;
  }

  /**
   * Builds the binding for one inflated layout whose root is a single view. It maps layoutId
   * through internalIdsByLayout, returns null for a layout with no entry, demands a tag on the
   * view, and lets the switch pick the class by the exact tag. A missing tag throws
   * RuntimeException, and a known layout with an unmatched tag throws IllegalArgumentException.
   * Example: R.layout.activity_feedback gives 18; tag layout-ur/activity_feedback_0 then builds
   * DeliveryFeedbackBindingImpl, while tag layout/activity_feedback_0 builds
   * InvoiceFeedbackBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is not a key, so 0 here means this mapper has no
    // entry for the layout.
    int localizedLayoutId = internalIdsByLayout.get(layoutId);
    // The test is greater than zero rather than not equal to zero. Every stored value lies between
    // 1 and 148, so the two tests agree for this table.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known. A view of a layout with no entry therefore
      // returns null below, even when it has no tag.
      final Object tag = view.getTag();
      // Without a tag no case could match. Throwing here keeps a missing tag apart from a wrong
      // one, which the cases report with IllegalArgumentException and the received value.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Case labels here cover internal ids 1 to 112. Each case either returns or throws, so
      // control leaves this switch only when no label matches, which happens for exactly ids 113
      // to 148.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBATCHBOOKINGVIEW: {
          // Tags are compared by calling equals on the literal. A tag that is not a String, or
          // that differs in any character including the trailing _0, never matches and leads to
          // the throw.
          if ("layout/activity_batch_booking_view_0".equals(tag)) {
            // A new binding is built on every call, and this mapper keeps no reference to it. Two
            // calls for the same view build two separate objects, and the caller owns the one
            // returned.
            return new BatchBookingDetailBinding(component, view);
          }
          // The message names the layout and echoes the received tag, which shows at once which
          // resource folder the inflated view came from.
          throw new IllegalArgumentException("The tag for activity_batch_booking_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBATCHDETAIL: {
          if ("layout/activity_batch_detail_0".equals(tag)) {
            // activity_batch_detail is bound to BookingDetailBinding, whereas
            // activity_scheduled_batch_detail at id 38 is bound to BookingDetailBindingImpl. The
            // two differ only by suffix, so check the import when editing either case.
            return new BookingDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_batch_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKING: {
          if ("layout/activity_booking_0".equals(tag)) {
            // Example trace: R.layout.activity_booking maps to 3, and a view tagged
            // layout/activity_booking_0 returns a new TripTrackingBinding. A view tagged
            // layout-ur/activity_booking_0 throws, since this layout lists only the default tag.
            return new TripTrackingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKINGCONFIRMED: {
          if ("layout/activity_booking_confirmed_0".equals(tag)) {
            return new BookingConfirmationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_booking_confirmed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCELLEDBOOKINGDETAIL: {
          if ("layout/activity_cancelled_booking_detail_0".equals(tag)) {
            return new InvoiceFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancelled_booking_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATWHATSAPP: {
          if ("layout/activity_chat_whatsapp_0".equals(tag)) {
            return new ChatMessagesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_whatsapp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINDEPARTMENT: {
          if ("layout/activity_complain_department_0".equals(tag)) {
            return new ComplainDepartmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complain_department is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINDEPARTMENTBOOKING: {
          if ("layout/activity_complain_department_booking_0".equals(tag)) {
            // activity_complain_department_booking is bound to ComplaintBinding, while
            // fragment_complain_submitted at 95 is bound to ComplainBinding. The names differ by
            // one letter, and swapping them changes which layout each class serves.
            return new ComplaintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complain_department_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINDEPARTMENTREASON: {
          if ("layout/activity_complain_department_reason_0".equals(tag)) {
            return new ActivityComplainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complain_department_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINLIST: {
          if ("layout/activity_complain_list_0".equals(tag)) {
            return new ComplainListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complain_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINZENDESKIDENTITY: {
          if ("layout/activity_complain_zendesk_identity_0".equals(tag)) {
            // The class built for activity_complain_zendesk_identity is DeliveryStateHolder, the
            // only imported class here without Binding in its name. It is still returned as a
            // ViewDataBinding, the declared return type.
            return new DeliveryStateHolder(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complain_zendesk_identity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINTSUBMISSION: {
          // activity_complaint_submission has a layout-ur variant and a default variant, each with
          // its own binding class. Both tests are exact matches on distinct strings, so at most
          // one can succeed, and their order does not change which class is chosen.
          if ("layout-ur/activity_complaint_submission_0".equals(tag)) {
            return new TripSubmissionBinding(component, view);
          }
          // A tag from any other resource folder matches neither test and reaches the throw, even
          // though internalIdsByLayout already recognised the layout.
          if ("layout/activity_complaint_submission_0".equals(tag)) {
            return new SubmissionTripBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complaint_submission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATERIDEBOOKING: {
          if ("layout/activity_create_ride_booking_0".equals(tag)) {
            return new CreateRideBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_ride_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERWAITING: {
          if ("layout/activity_customer_waiting_0".equals(tag)) {
            return new BookingTrackingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_waiting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELIVERYLANDING: {
          if ("layout/activity_delivery_landing_0".equals(tag)) {
            return new RideSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delivery_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELIVERYMAINSCREEN: {
          if ("layout/activity_delivery_main_screen_0".equals(tag)) {
            return new DeliveryCodBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delivery_main_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRSADDRESSSELECTION: {
          if ("layout/activity_drs_address_selection_0".equals(tag)) {
            return new LoadboardMapBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drs_address_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            // Here the default tag is tested before the layout-ur tag, the reverse of the
            // complaint submission case above. With exact matching the order makes no difference.
            return new InvoiceFeedbackBinding(component, view);
          }
          if ("layout-ur/activity_feedback_0".equals(tag)) {
            return new DeliveryFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOODORDERDETAILS: {
          if ("layout/activity_food_order_details_0".equals(tag)) {
            return new OrderDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_food_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTRIP: {
          if ("layout/activity_in_trip_0".equals(tag)) {
            return new ActivityTripBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_in_trip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPROGRESSBOOKINGDETAIL: {
          if ("layout/activity_inprogress_booking_detail_0".equals(tag)) {
            return new BookingDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inprogress_booking_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICE: {
          if ("layout/activity_invoice_0".equals(tag)) {
            return new InvoiceLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGININTERNATIONAL: {
          if ("layout/activity_login_international_0".equals(tag)) {
            return new LoginPhoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_international is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINREVAMP: {
          if ("layout/activity_login_revamp_0".equals(tag)) {
            return new LoginPhoneNumberBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_revamp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMARTCATEGORYSELECT: {
          if ("layout/activity_mart_category_select_0".equals(tag)) {
            return new WithdrawalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mart_category_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMISSEDCALLFAILURE: {
          if ("layout/activity_missed_call_failure_0".equals(tag)) {
            // activity_missed_call_failure builds MissedCallBinding, while dialog_internet_error
            // builds MissedCallBinding2 or MissedCallBindingImpl. These are three distinct classes
            // serving two different layouts.
            return new MissedCallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_missed_call_failure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOBILESTORE: {
          if ("layout/activity_mobile_store_0".equals(tag)) {
            return new MobileStoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mobile_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOINTERNET: {
          if ("layout/activity_no_internet_0".equals(tag)) {
            return new PhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_no_internet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTWITHDRAWAL: {
          if ("layout/activity_payment_withdrawal_0".equals(tag)) {
            return new ActivityPaymentMethodsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_withdrawal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICKANDDROP: {
          if ("layout/activity_pick_and_drop_0".equals(tag)) {
            return new ActivityRalteLorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pick_and_drop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASEADDRESSSELECTION: {
          if ("layout/activity_purchase_address_selection_0".equals(tag)) {
            return new AddressPickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase_address_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASEINITIATE: {
          if ("layout/activity_purchase_initiate_0".equals(tag)) {
            return new PurchaseSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase_initiate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFERRALSWEBVIEW: {
          if ("layout/activity_referrals_web_view_0".equals(tag)) {
            return new WebViewScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_referrals_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVERSALPROBLEM: {
          if ("layout/activity_reversal_problem_0".equals(tag)) {
            return new ReversalTripBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reversal_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRIDESEARCHING: {
          if ("layout/activity_ride_searching_0".equals(tag)) {
            // activity_ride_searching has two binding classes: RideSearchingBindingImpl for the
            // default tag and SearchingRideBindingImpl for the layout-ur tag. Both leave this
            // method typed as ViewDataBinding. A caller that casts the result to one class gets
            // ClassCastException when the view came from the other variant.
            return new RideSearchingBindingImpl(component, view);
          }
          if ("layout-ur/activity_ride_searching_0".equals(tag)) {
            return new SearchingRideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ride_searching is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAVEPOIS: {
          if ("layout/activity_save_pois_0".equals(tag)) {
            return new SaveAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_save_pois is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEDULEBOOKINGDETAIL: {
          if ("layout/activity_schedule_booking_detail_0".equals(tag)) {
            return new ScheduleBookingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule_booking_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEDULEDBATCHDETAIL: {
          if ("layout/activity_scheduled_batch_detail_0".equals(tag)) {
            return new BookingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scheduled_batch_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCOUNTRY: {
          if ("layout/activity_select_country_0".equals(tag)) {
            return new CountriesSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPSWITHBOTTOM: {
          if ("layout/activity_shops_with_bottom_0".equals(tag)) {
            return new ShopTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shops_with_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOPSELECTION: {
          if ("layout/activity_stop_selection_0".equals(tag)) {
            return new PickDropAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stop_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPERMARKETERROR: {
          if ("layout/activity_super_market_error_0".equals(tag)) {
            return new ToolbarContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_super_market_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPERMARKETCATEGORY: {
          if ("layout/activity_supermarket_category_0".equals(tag)) {
            return new SupermarketWebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_supermarket_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWALSUCCESS: {
          // Worked example: a view with tag layout-ur/activity_withdrawal_success_0 returns
          // ThankYouDialogBinding here. getLayoutId on that same tag returns
          // R.layout.activity_withdrawal_success, the same id that the layout/ variant gives.
          if ("layout-ur/activity_withdrawal_success_0".equals(tag)) {
            return new ThankYouDialogBinding(component, view);
          }
          if ("layout/activity_withdrawal_success_0".equals(tag)) {
            return new ThankYouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSBOX: {
          // Only the layout-v21 tag is accepted for address_box, so a view tagged
          // layout/address_box_0 reaches the throw. InnerLayoutIdLookup likewise holds only the
          // v21 key for this layout, so getLayoutId returns 0 for the plain layout/ tag.
          if ("layout-v21/address_box_0".equals(tag)) {
            return new RideRequestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for address_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSBOXLOADBOARD: {
          // address_box_loadboard follows the same single v21 tag rule as address_box above.
          if ("layout-v21/address_box_loadboard_0".equals(tag)) {
            return new LocationInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for address_box_loadboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSSELECTIONMAPFRAGMENT: {
          if ("layout/address_selection_map_fragment_0".equals(tag)) {
            return new AddressSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_selection_map_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGLANG: {
          if ("layout/alert_dialog_lang_0".equals(tag)) {
            return new ErrorDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_lang is invalid. Received: " + tag);
        }
        case  LAYOUT_BACKANDGPSLAYOUT: {
          // back_and_gps_layout is the third layout that accepts only a layout-v21 tag, so a plain
          // layout/ tag for it throws here.
          if ("layout-v21/back_and_gps_layout_0".equals(tag)) {
            return new CurrentLocationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for back_and_gps_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKINGCONVERSIONBOTTOMSHEET: {
          if ("layout/booking_conversion_bottomsheet_0".equals(tag)) {
            return new TwoButtonDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for booking_conversion_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKINGNOLAYOUT: {
          if ("layout/booking_no_layout_0".equals(tag)) {
            return new BookNowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for booking_no_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CANCELBOOKING: {
          if ("layout/cancel_booking_0".equals(tag)) {
            return new CancelDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cancel_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_CANCELLATIONPENALTYDIALOG: {
          if ("layout/cancellation_penalty_dialog_0".equals(tag)) {
            return new PenaltyMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cancellation_penalty_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATPREDEFINEDITEM: {
          // For chat_pre_defined_item the class with the trailing 2 goes with the layout-ur tag.
          // That pairing is not uniform across the class: for dialog_internet_error the class
          // ending in 2 goes with the default tag instead.
          if ("layout-ur/chat_pre_defined_item_0".equals(tag)) {
            return new ChatMessageItemBinding2(component, view);
          }
          if ("layout/chat_pre_defined_item_0".equals(tag)) {
            return new ChatMessageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_pre_defined_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPLAINLISTCONTENT: {
          if ("layout/complain_list_content_0".equals(tag)) {
            return new RequestItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for complain_list_content is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMDROPOFFMARKERDRS: {
          if ("layout/custom_dropoff_marker_drs_0".equals(tag)) {
            return new DrsCustomMarkerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_dropoff_marker_drs is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMMINMAXMARKER: {
          if ("layout/custom_min_max_marker_0".equals(tag)) {
            return new MinMaxTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_min_max_marker is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMPARTNERICON: {
          if ("layout/custom_partner_icon_0".equals(tag)) {
            return new MapInfoWindowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_partner_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTOOLBAR: {
          if ("layout/custom_toolbar_0".equals(tag)) {
            return new ToolbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTOOLBARBANNERDEALS: {
          if ("layout/custom_toolbar_banner_deals_0".equals(tag)) {
            return new ToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toolbar_banner_deals is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTOOLBARRIGHT: {
          // custom_toolbar_right is the one toolbar layout with two variants. Its default tag
          // builds HeaderTitleBinding and its layout-ur tag builds CategoryHeaderBinding, so code
          // that handles this toolbar through its binding has two classes to deal with.
          if ("layout/custom_toolbar_right_0".equals(tag)) {
            return new HeaderTitleBinding(component, view);
          }
          if ("layout-ur/custom_toolbar_right_0".equals(tag)) {
            return new CategoryHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toolbar_right is invalid. Received: " + tag);
        }
        case  LAYOUT_DELIVERYMSGINRIDE: {
          // delivery_msg_in_ride tests the layout-ur tag first. A caller receiving
          // DeliveryWarningBinding2 knows the view came from the layout-ur folder, and
          // DeliveryWarningBinding means the default folder.
          if ("layout-ur/delivery_msg_in_ride_0".equals(tag)) {
            return new DeliveryWarningBinding2(component, view);
          }
          if ("layout/delivery_msg_in_ride_0".equals(tag)) {
            return new DeliveryWarningBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for delivery_msg_in_ride is invalid. Received: " + tag);
        }
        case  LAYOUT_DELIVERYPROMODIALOG: {
          if ("layout/delivery_promo_dialog_0".equals(tag)) {
            return new PromoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for delivery_promo_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCANCELBOOKING: {
          if ("layout/dialog_cancel_booking_0".equals(tag)) {
            return new CancelJobBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cancel_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETEEXISTINGUSER: {
          if ("layout/dialog_delete_existing_user_0".equals(tag)) {
            return new DeleteProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_existing_user is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELIVERLATER: {
          if ("layout/dialog_deliver_later_0".equals(tag)) {
            return new OptionsDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_deliver_later is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDISCOUNTPROMO: {
          if ("layout/dialog_discount_promo_0".equals(tag)) {
            // dialog_discount_promo gives EnterCodeBinding for the default tag and
            // EnterCodeBinding2 for layout-ur. The two tags differ only in their folder prefix, so
            // the folder alone decides the class.
            return new EnterCodeBinding(component, view);
          }
          if ("layout-ur/dialog_discount_promo_0".equals(tag)) {
            return new EnterCodeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_discount_promo is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXISTINGRIDEORNEWBOOKING: {
          if ("layout/dialog_existing_ride_or_new_booking_0".equals(tag)) {
            return new ActiveBookingPromptBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_existing_ride_or_new_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINSERTCALLPARTNEROPTION: {
          // The layout-ur check comes first. Both tags are also keys in InnerLayoutIdLookup,
          // mapped to the same resource id, so a round trip from either tag leads back to this
          // case.
          if ("layout-ur/dialog_insert_call_partner_option_0".equals(tag)) {
            return new CallOptionsBinding2(component, view);
          }
          if ("layout/dialog_insert_call_partner_option_0".equals(tag)) {
            return new CallOptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_insert_call_partner_option is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINTERNETERROR: {
          if ("layout/dialog_internet_error_0".equals(tag)) {
            // For dialog_internet_error the default tag builds MissedCallBinding2 and the
            // layout-ur tag builds MissedCallBindingImpl. Here the trailing 2 marks the default
            // variant, unlike in chat_pre_defined_item.
            return new MissedCallBinding2(component, view);
          }
          if ("layout-ur/dialog_internet_error_0".equals(tag)) {
            return new MissedCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_internet_error is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONRATIONAL: {
          if ("layout/dialog_permission_rational_0".equals(tag)) {
            return new CallLogsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_rational is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONSETTING: {
          if ("layout/dialog_permission_setting_0".equals(tag)) {
            return new CloseCardContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCOUNTDIALOG: {
          if ("layout/discount_dialog_0".equals(tag)) {
            return new DiscountHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for discount_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DROPMARKER: {
          if ("layout/drop_marker_0".equals(tag)) {
            return new LocationMarkerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for drop_marker is invalid. Received: " + tag);
        }
        case  LAYOUT_ENABLEGPSBOTTOMDIALOG: {
          if ("layout/enable_gps_bottom_dialog_0".equals(tag)) {
            return new IconTitleSubtitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for enable_gps_bottom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ENABLEGPSDIALOG: {
          // enable_gps_dialog builds EnableGpsBinding2 for layout-ur and EnableGpsBinding for the
          // default folder. enable_gps_bottom_dialog, a separate layout at id 75, builds
          // IconTitleSubtitleBinding instead.
          if ("layout-ur/enable_gps_dialog_0".equals(tag)) {
            return new EnableGpsBinding2(component, view);
          }
          if ("layout/enable_gps_dialog_0".equals(tag)) {
            return new EnableGpsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for enable_gps_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRBATCHFAREBREAKDOWN: {
          if ("layout/fr_batch_fare_breakdown_0".equals(tag)) {
            return new InvoiceListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_batch_fare_breakdown is invalid. Received: " + tag);
        }
        case  LAYOUT_FRBOOKINGSHISTORY: {
          if ("layout/fr_bookings_history_0".equals(tag)) {
            return new BookingHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_bookings_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRCOMPLETEDBOOKINGSLIST: {
          if ("layout/fr_completed_bookings_list_0".equals(tag)) {
            return new EmailBookingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_completed_bookings_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRDRSPICKOPTION: {
          // fr_drs_pick_option is bound to DrsSelectionBinding for the default tag and to
          // DrsSummaryBinding for the layout-ur tag, so callers must handle both classes.
          if ("layout/fr_drs_pick_option_0".equals(tag)) {
            return new DrsSelectionBinding(component, view);
          }
          if ("layout-ur/fr_drs_pick_option_0".equals(tag)) {
            return new DrsSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_drs_pick_option is invalid. Received: " + tag);
        }
        case  LAYOUT_FRINPROGRESSBOOKINGS: {
          if ("layout/fr_inprogress_bookings_0".equals(tag)) {
            return new InProgressBookingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_inprogress_bookings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRINVOICERECEIPT: {
          if ("layout/fr_invoice_receipt_0".equals(tag)) {
            return new BookingDeliveryDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_invoice_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRINVOICESUMMARY: {
          if ("layout/fr_invoice_summary_0".equals(tag)) {
            // fr_invoice_summary builds InvoiceSummaryBinding2 even though it has only a default
            // tag. A trailing 2 therefore does not by itself mean a second variant of the same
            // layout.
            return new InvoiceSummaryBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_invoice_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRJUSTCOMEPICKUP: {
          if ("layout/fr_justcome_pickup_0".equals(tag)) {
            return new JobCreateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_justcome_pickup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRPREVIEWIMAGE: {
          if ("layout/fr_preview_image_0".equals(tag)) {
            return new ImagePreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_preview_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRPURCHASEADDRESSDROPOFF: {
          if ("layout/fr_purchase_address_dropoff_0".equals(tag)) {
            return new FareDropAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_purchase_address_dropoff is invalid. Received: " + tag);
        }
        case  LAYOUT_FRPURCHASEORDERCONFIRMATION: {
          if ("layout/fr_purchase_order_confirmation_0".equals(tag)) {
            return new PocConfirmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_purchase_order_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRPURCHASESUMMARYDETAIL: {
          if ("layout/fr_purchase_summary_detail_0".equals(tag)) {
            return new PurchaseSummaryDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_purchase_summary_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRSCHEDULEDBOOKINGSLIST: {
          if ("layout/fr_scheduled_bookings_list_0".equals(tag)) {
            return new FragmentScheduledBookingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_scheduled_bookings_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBANKMONEY: {
          // fragment_bank_money is bound to BankAccountBindingImpl by default and to
          // BankAccountFragmentBindingImpl under layout-ur. Example: getLayoutId on either tag
          // returns R.layout.fragment_bank_money, which maps to 90 and lands back on this case.
          if ("layout/fragment_bank_money_0".equals(tag)) {
            return new BankAccountBindingImpl(component, view);
          }
          if ("layout-ur/fragment_bank_money_0".equals(tag)) {
            return new BankAccountFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bank_money is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIDDINGPARTNEROFFERS: {
          if ("layout/fragment_bidding_partner_offers_0".equals(tag)) {
            return new PartnersOffersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bidding_partner_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASHBANKTRANSFER: {
          // fragment_cash_bank_transfer puts the class ending in 2, IbanCbtAmountBinding2, on the
          // layout-ur tag, the same pairing as chat_pre_defined_item.
          if ("layout/fragment_cash_bank_transfer_0".equals(tag)) {
            return new IbanCbtAmountBinding(component, view);
          }
          if ("layout-ur/fragment_cash_bank_transfer_0".equals(tag)) {
            return new IbanCbtAmountBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cash_bank_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCODEVERIFICATIONREVAMP: {
          if ("layout/fragment_code_verification_revamp_0".equals(tag)) {
            return new OtpVerificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_code_verification_revamp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLAINREASON: {
          if ("layout/fragment_complain_reason_0".equals(tag)) {
            // fragment_complain_reason builds ProblemListBinding2, and fragment_problem at 102
            // builds ProblemListBinding. These are two layouts, each with one tag, not two
            // variants of one layout.
            return new ProblemListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complain_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLAINSUBMITTED: {
          if ("layout/fragment_complain_submitted_0".equals(tag)) {
            return new ComplainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complain_submitted is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERWAITINGTIPPING: {
          if ("layout/fragment_customer_waiting_tipping_0".equals(tag)) {
            return new BiddingFareBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_waiting_tipping is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOBILEMONEY: {
          // fragment_mobile_money tests layout-ur first and builds PaymentMethodBinding2 for it,
          // and PaymentMethodBinding otherwise. It is the last two-variant layout handled in this
          // first switch.
          if ("layout-ur/fragment_mobile_money_0".equals(tag)) {
            return new PaymentMethodBinding2(component, view);
          }
          if ("layout/fragment_mobile_money_0".equals(tag)) {
            return new PaymentMethodBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobile_money is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTSDETAIL: {
          if ("layout/fragment_payments_detail_0".equals(tag)) {
            return new PlainLinearLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payments_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICKANDDROPDETAIL: {
          if ("layout/fragment_pick_and_drop_detail_0".equals(tag)) {
            return new ComposeTabViewPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pick_and_drop_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICKANDDROPSIGNUP: {
          if ("layout/fragment_pick_and_drop_sign_up_0".equals(tag)) {
            return new CarpoolBiddingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pick_and_drop_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIOUSUSERSDIALOG: {
          if ("layout/fragment_previous_users_dialog_0".equals(tag)) {
            return new PreviousUsersBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_previous_users_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROBLEM: {
          if ("layout/fragment_problem_0".equals(tag)) {
            return new ProblemListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULEDETAILS: {
          if ("layout/fragment_schedule_details_0".equals(tag)) {
            return new RootLinearLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPS: {
          if ("layout/fragment_shops_0".equals(tag)) {
            return new LocationSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shops is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUP: {
          if ("layout/fragment_sign_up_0".equals(tag)) {
            return new SignupDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWAITINGANDBIDDING: {
          if ("layout/fragment_waiting_and_bidding_0".equals(tag)) {
            return new PartnerBiddingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_waiting_and_bidding is invalid. Received: " + tag);
        }
        case  LAYOUT_INLINEPICKUPDROPOFFSIGNS: {
          if ("layout/inline_pickup_dropoff_signs_0".equals(tag)) {
            return new PinDashedLineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for inline_pickup_dropoff_signs is invalid. Received: " + tag);
        }
        case  LAYOUT_INPROGRESSBOOKINGSITEM: {
          if ("layout/inprogress_bookings_item_0".equals(tag)) {
            return new ItemBookingInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for inprogress_bookings_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INSURANCEANDGPSLAYOUT: {
          if ("layout/insurance_and_gps_layout_0".equals(tag)) {
            return new InsuranceSwitchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for insurance_and_gps_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INVOICESTOPSLAYOUT: {
          if ("layout/invoice_stops_layout_0".equals(tag)) {
            // invoice_stops_layout builds InvoiceStopsLayoutBinding2, and no case builds a class
            // of that name without the 2. This is another single-tag layout whose class carries a
            // trailing 2.
            return new InvoiceStopsLayoutBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for invoice_stops_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBATCHBOOKINGSLINK: {
          if ("layout/item_batch_bookings_link_0".equals(tag)) {
            // item_batch_bookings_link builds BatchBookingItemBinding, and
            // item_batch_bookings_list just below builds BatchBookingItemBinding2. These are two
            // layouts, each with a single tag.
            return new BatchBookingItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_batch_bookings_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBATCHBOOKINGSLIST: {
          if ("layout/item_batch_bookings_list_0".equals(tag)) {
            // item_batch_bookings_list, id 112, is the highest id in this switch. Every layout
            // from item_bidding_partner_offers at 113 on is handled in bindGroupTwo.
            return new BatchBookingItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_batch_bookings_list is invalid. Received: " + tag);
        }
      }
      // Layouts with higher internal ids are bound by the second group.
      return bindGroupTwo(component, view, localizedLayoutId, tag);
    }
    // Reached only when layoutId has no entry in internalIdsByLayout. Returning null rather than
    // throwing tells the caller that this mapper has no binding for the layout.
    return null;
  }

  /**
   * Handles the second half of the dispatch, internal ids 113 to 148, with the same pattern as
   * getDataBinder: an exact tag match returns a new binding, and anything else throws
   * IllegalArgumentException. It receives the tag already read and checked for null by
   * getDataBinder, its only caller, so it does no null check of its own.
   */
  private final ViewDataBinding bindGroupTwo(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Example: R.layout.item_vehicle maps to 122, which misses every label in getDataBinder's
    // switch. It lands on LAYOUT_ITEMVEHICLE here and builds VehicleItemBinding2 for tag
    // layout/item_vehicle_0.
    switch(localizedLayoutId) {
          case  LAYOUT_ITEMBIDDINGPARTNEROFFERS: {
            // item_bidding_partner_offers and item_bidding_rates build BidItemBinding and
            // BidItemBinding2. These are two distinct classes for two different layouts, not two
            // variants of one layout.
            if ("layout/item_bidding_partner_offers_0".equals(tag)) {
              return new BidItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_bidding_partner_offers is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMBIDDINGRATES: {
            if ("layout/item_bidding_rates_0".equals(tag)) {
              return new BidItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_bidding_rates is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCOMPLAINDEPARTMENTREASON: {
            // item_complain_department_reason is the first two-variant layout in this switch. Its
            // two classes differ by an Item prefix rather than by a suffix:
            // ItemPreDefineMessageBinding for layout-ur and PreDefineMessageBinding for the
            // default tag.
            if ("layout-ur/item_complain_department_reason_0".equals(tag)) {
              return new ItemPreDefineMessageBinding(component, view);
            }
            if ("layout/item_complain_department_reason_0".equals(tag)) {
              return new PreDefineMessageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_complain_department_reason is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCOMPLAINDEPARTMENTS: {
            // item_complain_departments tests the default tag first, and ConversationItemBinding2
            // belongs to its layout-ur variant.
            if ("layout/item_complain_departments_0".equals(tag)) {
              return new ConversationItemBinding(component, view);
            }
            if ("layout-ur/item_complain_departments_0".equals(tag)) {
              return new ConversationItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_complain_departments is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMINVOICERECEIPT: {
            if ("layout/item_invoice_receipt_0".equals(tag)) {
              return new InvoiceSingleItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_invoice_receipt is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPDVEHICLE: {
            if ("layout/item_pd_vehicle_0".equals(tag)) {
              // item_pd_vehicle builds VehicleItemBinding here, and item_vehicle at 122 builds
              // VehicleItemBinding2. They are separate layouts with one tag each.
              return new VehicleItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_pd_vehicle is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPREVIOUSUSERS: {
            if ("layout/item_previous_users_0".equals(tag)) {
              return new UserItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_previous_users is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSCHEDULEBOOKINGDETAIL: {
            if ("layout/item_schedule_booking_detail_0".equals(tag)) {
              return new DetailLineItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_schedule_booking_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSELECTCOUNTRY: {
            if ("layout/item_select_country_0".equals(tag)) {
              return new CountryListItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_select_country is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVEHICLE: {
            if ("layout/item_vehicle_0".equals(tag)) {
              return new VehicleItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_vehicle is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMWITHDRAWALSLAB: {
            // item_withdrawal_slab is the last two-variant layout overall: the default tag builds
            // WithdrawalSlabItemBinding2 and the layout-ur tag builds WithdrawalSlabBindingImpl.
            // Counting both switches, 18 layouts accept two tags, matching the 18 extra keys in
            // InnerLayoutIdLookup.
            if ("layout/item_withdrawal_slab_0".equals(tag)) {
              return new WithdrawalSlabItemBinding2(component, view);
            }
            if ("layout-ur/item_withdrawal_slab_0".equals(tag)) {
              return new WithdrawalSlabBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_withdrawal_slab is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTCOLLECTYOURCASH: {
            if ("layout/layout_collect_your_cash_0".equals(tag)) {
              return new IconToolbarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_collect_your_cash is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTNEWADDRESSBOX: {
            if ("layout/layout_new_address_box_0".equals(tag)) {
              return new NewAddressLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_new_address_box is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTOTPFAILURE: {
            if ("layout/layout_otp_failure_0".equals(tag)) {
              return new RequestOtpBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_otp_failure is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTTRANSACTIONFAILURE: {
            if ("layout/layout_transaction_failure_0".equals(tag)) {
              return new IconTextToolbarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_transaction_failure is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTITEMTRIPHISTORY: {
            if ("layout/list_item_trip_history_0".equals(tag)) {
              return new BookingInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_trip_history is invalid. Received: " + tag);
          }
          case  LAYOUT_MAPPINDROPOFF: {
            if ("layout/map_pin_drop_off_0".equals(tag)) {
              return new PickUpBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for map_pin_drop_off is invalid. Received: " + tag);
          }
          case  LAYOUT_MAPPINPICKUP: {
            if ("layout/map_pin_pick_up_0".equals(tag)) {
              return new ItemPickUpBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for map_pin_pick_up is invalid. Received: " + tag);
          }
          case  LAYOUT_MISSEDCALLDIALOG: {
            if ("layout/missed_call_dialog_0".equals(tag)) {
              return new StatusMessageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for missed_call_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_MULTIPLESTOPMARKER: {
            if ("layout/multiple_stop_marker_0".equals(tag)) {
              return new MultipleStopMarkerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for multiple_stop_marker is invalid. Received: " + tag);
          }
          case  LAYOUT_MULTIPLESTOPSCARD: {
            if ("layout/multiple_stops_card_0".equals(tag)) {
              return new MultipleStopsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for multiple_stops_card is invalid. Received: " + tag);
          }
          case  LAYOUT_MULTIPLESTOPSDROPOFFMARKER: {
            if ("layout/multiple_stops_drop_off_marker_0".equals(tag)) {
              return new DropoffBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for multiple_stops_drop_off_marker is invalid. Received: " + tag);
          }
          case  LAYOUT_PARTNERMARKERWITHETA: {
            if ("layout/partner_marker_with_eta_0".equals(tag)) {
              return new PartnerEtaMarkerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for partner_marker_with_eta is invalid. Received: " + tag);
          }
          case  LAYOUT_PICKMARKER: {
            if ("layout/pick_marker_0".equals(tag)) {
              return new ChooseDropoffBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pick_marker is invalid. Received: " + tag);
          }
          case  LAYOUT_PICKUPDROPOFFCARD: {
            if ("layout/pickup_dropoff_card_0".equals(tag)) {
              return new AddressItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pickup_dropoff_card is invalid. Received: " + tag);
          }
          case  LAYOUT_PREVIOUSUSERACTIONS: {
            if ("layout/previous_user_actions_0".equals(tag)) {
              return new DeleteUserBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for previous_user_actions is invalid. Received: " + tag);
          }
          case  LAYOUT_REBOOKINGDIALOG: {
            if ("layout/rebooking_dialog_0".equals(tag)) {
              return new FontTextGroupBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for rebooking_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_SCHEDULEITEM: {
            if ("layout/schedule_item_0".equals(tag)) {
              // schedule_item at 140 builds ItemBookingInfoBinding2. inprogress_bookings_item at
              // 108, handled in the first switch, builds ItemBookingInfoBinding, so this pair of
              // classes spans both methods.
              return new ItemBookingInfoBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for schedule_item is invalid. Received: " + tag);
          }
          case  LAYOUT_SHIMMERINPROGRESSDETAILSITEM: {
            if ("layout/shimmer_in_progress_details_item_0".equals(tag)) {
              return new BookingDriverBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for shimmer_in_progress_details_item is invalid. Received: " + tag);
          }
          case  LAYOUT_TABCASHLAYOUT: {
            if ("layout/tab_cash_layout_0".equals(tag)) {
              return new TabItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for tab_cash_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_TOOLBARBASIC: {
            if ("layout/toolbar_basic_0".equals(tag)) {
              return new BackTitleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for toolbar_basic is invalid. Received: " + tag);
          }
          case  LAYOUT_TOOLBARVALSATOWITHBACK: {
            if ("layout/toolbar_valsato_with_back_0".equals(tag)) {
              return new ToolbarWithLogoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for toolbar_valsato_with_back is invalid. Received: " + tag);
          }
          // The four highest ids, 145 to 148, are handled at the end of this switch. Their
          // position among the labels has no effect on dispatch, which goes by value.
          case  LAYOUT_ACTIVITYBATCHBOOKINGLIST: {
            if ("layout/activity_batch_booking_list_0".equals(tag)) {
              return new BatchBookingListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_batch_booking_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCASHADDRESSSELECTION: {
            if ("layout/activity_cash_address_selection_0".equals(tag)) {
              return new ActivityCashAddressSelectionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_cash_address_selection is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDELIVERYORDERDETAILS: {
            if ("layout/activity_delivery_order_details_0".equals(tag)) {
              return new ActivityDeliveryOrderDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_delivery_order_details is invalid. Received: " + tag);
          }
          // activity_select_restaurant at 148 is the highest internal id in the class. Its single
          // tag, layout/activity_select_restaurant_0, is also a key in InnerLayoutIdLookup.
          case  LAYOUT_ACTIVITYSELECTRESTAURANT: {
            if ("layout/activity_select_restaurant_0".equals(tag)) {
              return new ActivitySelectRestaurantBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_restaurant is invalid. Received: " + tag);
          }
    }
    // This is reached only for a positive internal id that has no case in either switch. Every id
    // from 1 to 148 has a case, so a new table entry also needs a case, or its views silently get
    // no binding.
    return null;
  }

  /**
   * Overload for a layout whose root inflates to several views. It returns null for a null or
   * empty array and for a layout with no table entry. For a known layout it throws
   * RuntimeException if the first view has no tag; otherwise it also returns null, because no case
   * here builds a binding from an array. Example: two views for R.layout.activity_booking with a
   * tagged first view pass the check and still yield null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The emptiness test comes before views[0] is read; without it an empty array would throw
    // ArrayIndexOutOfBoundsException at the tag lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload: 0 means no entry, and any value from 1 to 148
    // leads to the tag check.
    int localizedLayoutId = internalIdsByLayout.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload that does not throw ends here.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout resource id through InnerLayoutIdLookup. It
   * returns 0 for a null tag and for any tag not in the map, so 0 is the not-found value. Variant
   * tags share one id: layout-ur/fragment_mobile_money_0 and layout/fragment_mobile_money_0 both
   * give R.layout.fragment_mobile_money.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts null keys, and no null key is ever put, so the lookup would also yield 0.
    // The early return skips the map access and, on a first call, also skips loading
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // This line is the first use of InnerLayoutIdLookup, so its 166 keys are built on the first
    // call with a non-null tag, not when this mapper is created.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // get returns null for an absent key, and unboxing null would throw NullPointerException,
    // hence the test before the value is unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder for the tag map. The JVM runs its static block exactly once, on the first access to
   * sKeys, even if several threads call getLayoutId at the same time.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 166 keys: one tag for each of the 148 layouts, plus a second tag for the 18 layouts
     * that also have a layout-ur variant. The requested capacity of 162 is below 166, but HashMap
     * rounds it up to 256. At the default 0.75 load factor that gives a resize threshold of 192,
     * so the map never resizes while filling.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(162);

    static {
      // Each key must be spelled exactly like the literal that the matching case compares against.
      // If the two differ, getLayoutId resolves the tag while getDataBinder throws for it.
      sKeys.put("layout/activity_batch_booking_view_0", R.layout.activity_batch_booking_view);
      sKeys.put("layout/activity_batch_booking_list_0", R.layout.activity_batch_booking_list);
      sKeys.put("layout/activity_cash_address_selection_0", R.layout.activity_cash_address_selection);
      sKeys.put("layout/activity_delivery_order_details_0", R.layout.activity_delivery_order_details);
      sKeys.put("layout/activity_select_restaurant_0", R.layout.activity_select_restaurant);
      sKeys.put("layout/activity_batch_detail_0", R.layout.activity_batch_detail);
      sKeys.put("layout/activity_booking_0", R.layout.activity_booking);
      sKeys.put("layout/activity_booking_confirmed_0", R.layout.activity_booking_confirmed);
      sKeys.put("layout/activity_cancelled_booking_detail_0", R.layout.activity_cancelled_booking_detail);
      sKeys.put("layout/activity_chat_whatsapp_0", R.layout.activity_chat_whatsapp);
      sKeys.put("layout/activity_complain_department_0", R.layout.activity_complain_department);
      sKeys.put("layout/activity_complain_department_booking_0", R.layout.activity_complain_department_booking);
      sKeys.put("layout/activity_complain_department_reason_0", R.layout.activity_complain_department_reason);
      sKeys.put("layout/activity_complain_list_0", R.layout.activity_complain_list);
      sKeys.put("layout/activity_complain_zendesk_identity_0", R.layout.activity_complain_zendesk_identity);
      // Two keys map to the same resource id here. getLayoutId cannot tell the variants apart;
      // only getDataBinder, which still has the tag, chooses between their binding classes.
      sKeys.put("layout-ur/activity_complaint_submission_0", R.layout.activity_complaint_submission);
      sKeys.put("layout/activity_complaint_submission_0", R.layout.activity_complaint_submission);
      sKeys.put("layout/activity_create_ride_booking_0", R.layout.activity_create_ride_booking);
      sKeys.put("layout/activity_customer_waiting_0", R.layout.activity_customer_waiting);
      sKeys.put("layout/activity_delivery_landing_0", R.layout.activity_delivery_landing);
      sKeys.put("layout/activity_delivery_main_screen_0", R.layout.activity_delivery_main_screen);
      sKeys.put("layout/activity_drs_address_selection_0", R.layout.activity_drs_address_selection);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout-ur/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_food_order_details_0", R.layout.activity_food_order_details);
      sKeys.put("layout/activity_in_trip_0", R.layout.activity_in_trip);
      sKeys.put("layout/activity_inprogress_booking_detail_0", R.layout.activity_inprogress_booking_detail);
      sKeys.put("layout/activity_invoice_0", R.layout.activity_invoice);
      sKeys.put("layout/activity_login_international_0", R.layout.activity_login_international);
      sKeys.put("layout/activity_login_revamp_0", R.layout.activity_login_revamp);
      sKeys.put("layout/activity_mart_category_select_0", R.layout.activity_mart_category_select);
      sKeys.put("layout/activity_missed_call_failure_0", R.layout.activity_missed_call_failure);
      sKeys.put("layout/activity_mobile_store_0", R.layout.activity_mobile_store);
      sKeys.put("layout/activity_no_internet_0", R.layout.activity_no_internet);
      sKeys.put("layout/activity_payment_withdrawal_0", R.layout.activity_payment_withdrawal);
      sKeys.put("layout/activity_pick_and_drop_0", R.layout.activity_pick_and_drop);
      sKeys.put("layout/activity_purchase_address_selection_0", R.layout.activity_purchase_address_selection);
      sKeys.put("layout/activity_purchase_initiate_0", R.layout.activity_purchase_initiate);
      sKeys.put("layout/activity_referrals_web_view_0", R.layout.activity_referrals_web_view);
      sKeys.put("layout/activity_reversal_problem_0", R.layout.activity_reversal_problem);
      sKeys.put("layout/activity_ride_searching_0", R.layout.activity_ride_searching);
      sKeys.put("layout-ur/activity_ride_searching_0", R.layout.activity_ride_searching);
      sKeys.put("layout/activity_save_pois_0", R.layout.activity_save_pois);
      sKeys.put("layout/activity_schedule_booking_detail_0", R.layout.activity_schedule_booking_detail);
      sKeys.put("layout/activity_scheduled_batch_detail_0", R.layout.activity_scheduled_batch_detail);
      sKeys.put("layout/activity_select_country_0", R.layout.activity_select_country);
      sKeys.put("layout/activity_shops_with_bottom_0", R.layout.activity_shops_with_bottom);
      sKeys.put("layout/activity_stop_selection_0", R.layout.activity_stop_selection);
      sKeys.put("layout/activity_super_market_error_0", R.layout.activity_super_market_error);
      sKeys.put("layout/activity_supermarket_category_0", R.layout.activity_supermarket_category);
      sKeys.put("layout-ur/activity_withdrawal_success_0", R.layout.activity_withdrawal_success);
      sKeys.put("layout/activity_withdrawal_success_0", R.layout.activity_withdrawal_success);
      // address_box is keyed only by its layout-v21 tag, matching the single tag its case accepts.
      // The same holds for the keys of address_box_loadboard and back_and_gps_layout just below.
      sKeys.put("layout-v21/address_box_0", R.layout.address_box);
      sKeys.put("layout-v21/address_box_loadboard_0", R.layout.address_box_loadboard);
      sKeys.put("layout/address_selection_map_fragment_0", R.layout.address_selection_map_fragment);
      sKeys.put("layout/alert_dialog_lang_0", R.layout.alert_dialog_lang);
      sKeys.put("layout-v21/back_and_gps_layout_0", R.layout.back_and_gps_layout);
      sKeys.put("layout/booking_conversion_bottomsheet_0", R.layout.booking_conversion_bottomsheet);
      sKeys.put("layout/booking_no_layout_0", R.layout.booking_no_layout);
      sKeys.put("layout/cancel_booking_0", R.layout.cancel_booking);
      sKeys.put("layout/cancellation_penalty_dialog_0", R.layout.cancellation_penalty_dialog);
      // Example: getLayoutId with layout-ur/chat_pre_defined_item_0 returns
      // R.layout.chat_pre_defined_item. getDataBinder with that id and the same tag then maps to
      // 54 and builds ChatMessageItemBinding2.
      sKeys.put("layout-ur/chat_pre_defined_item_0", R.layout.chat_pre_defined_item);
      sKeys.put("layout/chat_pre_defined_item_0", R.layout.chat_pre_defined_item);
      sKeys.put("layout/complain_list_content_0", R.layout.complain_list_content);
      sKeys.put("layout/custom_dropoff_marker_drs_0", R.layout.custom_dropoff_marker_drs);
      sKeys.put("layout/custom_min_max_marker_0", R.layout.custom_min_max_marker);
      sKeys.put("layout/custom_partner_icon_0", R.layout.custom_partner_icon);
      sKeys.put("layout/custom_toolbar_0", R.layout.custom_toolbar);
      sKeys.put("layout/custom_toolbar_banner_deals_0", R.layout.custom_toolbar_banner_deals);
      sKeys.put("layout/custom_toolbar_right_0", R.layout.custom_toolbar_right);
      sKeys.put("layout-ur/custom_toolbar_right_0", R.layout.custom_toolbar_right);
      sKeys.put("layout-ur/delivery_msg_in_ride_0", R.layout.delivery_msg_in_ride);
      sKeys.put("layout/delivery_msg_in_ride_0", R.layout.delivery_msg_in_ride);
      sKeys.put("layout/delivery_promo_dialog_0", R.layout.delivery_promo_dialog);
      sKeys.put("layout/dialog_cancel_booking_0", R.layout.dialog_cancel_booking);
      sKeys.put("layout/dialog_delete_existing_user_0", R.layout.dialog_delete_existing_user);
      sKeys.put("layout/dialog_deliver_later_0", R.layout.dialog_deliver_later);
      sKeys.put("layout/dialog_discount_promo_0", R.layout.dialog_discount_promo);
      sKeys.put("layout-ur/dialog_discount_promo_0", R.layout.dialog_discount_promo);
      sKeys.put("layout/dialog_existing_ride_or_new_booking_0", R.layout.dialog_existing_ride_or_new_booking);
      sKeys.put("layout-ur/dialog_insert_call_partner_option_0", R.layout.dialog_insert_call_partner_option);
      sKeys.put("layout/dialog_insert_call_partner_option_0", R.layout.dialog_insert_call_partner_option);
      sKeys.put("layout/dialog_internet_error_0", R.layout.dialog_internet_error);
      sKeys.put("layout-ur/dialog_internet_error_0", R.layout.dialog_internet_error);
      sKeys.put("layout/dialog_permission_rational_0", R.layout.dialog_permission_rational);
      sKeys.put("layout/dialog_permission_setting_0", R.layout.dialog_permission_setting);
      sKeys.put("layout/discount_dialog_0", R.layout.discount_dialog);
      sKeys.put("layout/drop_marker_0", R.layout.drop_marker);
      sKeys.put("layout/enable_gps_bottom_dialog_0", R.layout.enable_gps_bottom_dialog);
      sKeys.put("layout-ur/enable_gps_dialog_0", R.layout.enable_gps_dialog);
      sKeys.put("layout/enable_gps_dialog_0", R.layout.enable_gps_dialog);
      sKeys.put("layout/fr_batch_fare_breakdown_0", R.layout.fr_batch_fare_breakdown);
      sKeys.put("layout/fr_bookings_history_0", R.layout.fr_bookings_history);
      sKeys.put("layout/fr_completed_bookings_list_0", R.layout.fr_completed_bookings_list);
      sKeys.put("layout/fr_drs_pick_option_0", R.layout.fr_drs_pick_option);
      sKeys.put("layout-ur/fr_drs_pick_option_0", R.layout.fr_drs_pick_option);
      sKeys.put("layout/fr_inprogress_bookings_0", R.layout.fr_inprogress_bookings);
      sKeys.put("layout/fr_invoice_receipt_0", R.layout.fr_invoice_receipt);
      sKeys.put("layout/fr_invoice_summary_0", R.layout.fr_invoice_summary);
      sKeys.put("layout/fr_justcome_pickup_0", R.layout.fr_justcome_pickup);
      sKeys.put("layout/fr_preview_image_0", R.layout.fr_preview_image);
      sKeys.put("layout/fr_purchase_address_dropoff_0", R.layout.fr_purchase_address_dropoff);
      sKeys.put("layout/fr_purchase_order_confirmation_0", R.layout.fr_purchase_order_confirmation);
      sKeys.put("layout/fr_purchase_summary_detail_0", R.layout.fr_purchase_summary_detail);
      sKeys.put("layout/fr_scheduled_bookings_list_0", R.layout.fr_scheduled_bookings_list);
      sKeys.put("layout/fragment_bank_money_0", R.layout.fragment_bank_money);
      sKeys.put("layout-ur/fragment_bank_money_0", R.layout.fragment_bank_money);
      sKeys.put("layout/fragment_bidding_partner_offers_0", R.layout.fragment_bidding_partner_offers);
      sKeys.put("layout/fragment_cash_bank_transfer_0", R.layout.fragment_cash_bank_transfer);
      sKeys.put("layout-ur/fragment_cash_bank_transfer_0", R.layout.fragment_cash_bank_transfer);
      sKeys.put("layout/fragment_code_verification_revamp_0", R.layout.fragment_code_verification_revamp);
      sKeys.put("layout/fragment_complain_reason_0", R.layout.fragment_complain_reason);
      sKeys.put("layout/fragment_complain_submitted_0", R.layout.fragment_complain_submitted);
      sKeys.put("layout/fragment_customer_waiting_tipping_0", R.layout.fragment_customer_waiting_tipping);
      sKeys.put("layout-ur/fragment_mobile_money_0", R.layout.fragment_mobile_money);
      sKeys.put("layout/fragment_mobile_money_0", R.layout.fragment_mobile_money);
      sKeys.put("layout/fragment_payments_detail_0", R.layout.fragment_payments_detail);
      sKeys.put("layout/fragment_pick_and_drop_detail_0", R.layout.fragment_pick_and_drop_detail);
      sKeys.put("layout/fragment_pick_and_drop_sign_up_0", R.layout.fragment_pick_and_drop_sign_up);
      sKeys.put("layout/fragment_previous_users_dialog_0", R.layout.fragment_previous_users_dialog);
      sKeys.put("layout/fragment_problem_0", R.layout.fragment_problem);
      sKeys.put("layout/fragment_schedule_details_0", R.layout.fragment_schedule_details);
      sKeys.put("layout/fragment_shops_0", R.layout.fragment_shops);
      sKeys.put("layout/fragment_sign_up_0", R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_waiting_and_bidding_0", R.layout.fragment_waiting_and_bidding);
      sKeys.put("layout/inline_pickup_dropoff_signs_0", R.layout.inline_pickup_dropoff_signs);
      sKeys.put("layout/inprogress_bookings_item_0", R.layout.inprogress_bookings_item);
      sKeys.put("layout/insurance_and_gps_layout_0", R.layout.insurance_and_gps_layout);
      sKeys.put("layout/invoice_stops_layout_0", R.layout.invoice_stops_layout);
      sKeys.put("layout/item_batch_bookings_link_0", R.layout.item_batch_bookings_link);
      sKeys.put("layout/item_batch_bookings_list_0", R.layout.item_batch_bookings_list);
      sKeys.put("layout/item_bidding_partner_offers_0", R.layout.item_bidding_partner_offers);
      sKeys.put("layout/item_bidding_rates_0", R.layout.item_bidding_rates);
      sKeys.put("layout-ur/item_complain_department_reason_0", R.layout.item_complain_department_reason);
      sKeys.put("layout/item_complain_department_reason_0", R.layout.item_complain_department_reason);
      sKeys.put("layout/item_complain_departments_0", R.layout.item_complain_departments);
      sKeys.put("layout-ur/item_complain_departments_0", R.layout.item_complain_departments);
      sKeys.put("layout/item_invoice_receipt_0", R.layout.item_invoice_receipt);
      sKeys.put("layout/item_pd_vehicle_0", R.layout.item_pd_vehicle);
      sKeys.put("layout/item_previous_users_0", R.layout.item_previous_users);
      sKeys.put("layout/item_schedule_booking_detail_0", R.layout.item_schedule_booking_detail);
      sKeys.put("layout/item_select_country_0", R.layout.item_select_country);
      sKeys.put("layout/item_vehicle_0", R.layout.item_vehicle);
      sKeys.put("layout/item_withdrawal_slab_0", R.layout.item_withdrawal_slab);
      sKeys.put("layout-ur/item_withdrawal_slab_0", R.layout.item_withdrawal_slab);
      sKeys.put("layout/layout_collect_your_cash_0", R.layout.layout_collect_your_cash);
      sKeys.put("layout/layout_new_address_box_0", R.layout.layout_new_address_box);
      sKeys.put("layout/layout_otp_failure_0", R.layout.layout_otp_failure);
      sKeys.put("layout/layout_transaction_failure_0", R.layout.layout_transaction_failure);
      sKeys.put("layout/list_item_trip_history_0", R.layout.list_item_trip_history);
      sKeys.put("layout/map_pin_drop_off_0", R.layout.map_pin_drop_off);
      sKeys.put("layout/map_pin_pick_up_0", R.layout.map_pin_pick_up);
      sKeys.put("layout/missed_call_dialog_0", R.layout.missed_call_dialog);
      sKeys.put("layout/multiple_stop_marker_0", R.layout.multiple_stop_marker);
      sKeys.put("layout/multiple_stops_card_0", R.layout.multiple_stops_card);
      sKeys.put("layout/multiple_stops_drop_off_marker_0", R.layout.multiple_stops_drop_off_marker);
      sKeys.put("layout/partner_marker_with_eta_0", R.layout.partner_marker_with_eta);
      sKeys.put("layout/pick_marker_0", R.layout.pick_marker);
      sKeys.put("layout/pickup_dropoff_card_0", R.layout.pickup_dropoff_card);
      sKeys.put("layout/previous_user_actions_0", R.layout.previous_user_actions);
      sKeys.put("layout/rebooking_dialog_0", R.layout.rebooking_dialog);
      sKeys.put("layout/schedule_item_0", R.layout.schedule_item);
      sKeys.put("layout/shimmer_in_progress_details_item_0", R.layout.shimmer_in_progress_details_item);
      sKeys.put("layout/tab_cash_layout_0", R.layout.tab_cash_layout);
      sKeys.put("layout/toolbar_basic_0", R.layout.toolbar_basic);
      // Last of the 166 puts. Keys are tag strings with a folder prefix and a _0 suffix, the same
      // format the switch literals use. A new variant tag needs its own key here in that format,
      // next to the default one.
      sKeys.put("layout/toolbar_valsato_with_back_0", R.layout.toolbar_valsato_with_back);
    }
  }

  /**
   * Holder for BR id names, loaded on the first convertBrIdToString call. Ids run from 0 to 56
   * without gaps, and the names are in ASCII order, which is why viewModel at 54 comes before
   * viewmodel at 55.
   */
  private static class BrNameHolder {
    /**
     * The capacity of 57 equals the number of puts, ids 0 to 56, so the array does not grow while
     * the block runs.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(57);

    static {
      // Id 0 carries the name _all; each remaining id carries the name that convertBrIdToString
      // hands back for it.
      brNames.put(0, "_all");
      brNames.put(1, "activity");
      brNames.put(2, "adapter");
      brNames.put(3, "address");
      brNames.put(4, "attributes");
      brNames.put(5, "audioProgress");
      brNames.put(6, "batchData");
      brNames.put(7, "body");
      brNames.put(8, "bookingData");
      brNames.put(9, "caption");
      brNames.put(10, "chatbotchild");
      brNames.put(11, "contactId");
      brNames.put(12, "contactJid");
      brNames.put(13, "conversationName");
      brNames.put(14, "created");
      brNames.put(15, "data");
      brNames.put(16, "deleted");
      brNames.put(17, "downloaded");
      brNames.put(18, "edited");
      brNames.put(19, "item");
      brNames.put(20, "lastMessage");
      brNames.put(21, "lastMessageId");
      brNames.put(22, "listener");
      brNames.put(23, "message");
      brNames.put(24, "messageId");
      brNames.put(25, "mode");
      brNames.put(26, "msgDate");
      brNames.put(27, "msgStatus");
      brNames.put(28, "msgType");
      brNames.put(29, "orderFlag");
      brNames.put(30, "phoneNumber");
      brNames.put(31, "pickUp");
      brNames.put(32, "playing");
      brNames.put(33, "progress");
      brNames.put(34, "relativeFilePath");
      brNames.put(35, "replyMessage");
      brNames.put(36, "replyMsgId");
      brNames.put(37, "restaurantName");
      brNames.put(38, "role");
      brNames.put(39, "seekBar");
      brNames.put(40, "serviceCode");
      brNames.put(41, "showProgress");
      brNames.put(42, "showVerified");
      // sms_toggle at 43 is the only name with an underscore apart from _all at 0; names are
      // returned exactly as stored.
      brNames.put(43, "sms_toggle");
      brNames.put(44, "sourceContent");
      brNames.put(45, "status");
      brNames.put(46, "systemDate");
      brNames.put(47, "transferable");
      brNames.put(48, "transmissionCancelled");
      brNames.put(49, "unreadCount");
      brNames.put(50, "utils");
      brNames.put(51, "view");
      brNames.put(52, "viewBinder");
      brNames.put(53, "viewBuilder");
      brNames.put(54, "viewModel");
      // viewModel, viewmodel and vm are three separate ids, 54, 55 and 56. Code that turns an id
      // back into a name gets whichever spelling that id was stored with.
      brNames.put(55, "viewmodel");
      // vm is the last name. Ids above 56 find no entry, and convertBrIdToString returns null for
      // them.
      brNames.put(56, "vm");
    }
  }
}

/*
 * Holds one trip's details as received in a JSON response and lets them travel between Android
 * components as a Parcelable. Gson fills the fields, using each @SerializedName key where one is
 * given; most values, including coordinates, amounts and counts, stay as strings, while a few are
 * ints, floats, booleans, nested Parcelables or lists. Getters mostly return fields as they are,
 * but several substitute defaults, reformat text or create missing lists on first call.
 * writeToParcel and the Parcel constructor must list fields in exactly the same order and with the
 * same write and read types, since a Parcel carries no field names.
 */
package com.valsato.pk.dal.dataclass.response.trip_status;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.valsato.pk.dal.dataclass.BookingConversion;
import com.valsato.pk.dal.dataclass.response.ReengageCustomerResponse;
import com.valsato.pk.dal.dataclass.response.bidding.Bid;
import com.valsato.pk.dal.dataclass.response.bookings.InvoiceSingleItem;
import com.valsato.pk.dal.dataclass.response.bookings.MultipleStopsRemoteResponse;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Instances come either from Gson, through the no-argument constructor, or from CREATOR, through
 * the Parcel constructor; setters let callers change fields after parsing, so a parceled copy
 * reflects the fields as they were when writeToParcel ran.
 */
public class TripDetails implements Parcelable {
    /**
     * Both float fields stay 0 when the JSON omits net_dollar_amount or pre_wallet_deduction; they
     * are written near the end of the parcel with writeFloat and read back with readFloat in the
     * same position.
     */
    @SerializedName("net_dollar_amount")
    private float netDollarAmount;
    @SerializedName("pre_wallet_deduction")
    private float preWalletDeduction;

    /**
     * Falls back to the string "0" when accepted_lat is null, so callers that parse it as a number
     * get 0 instead of a null; an empty string is returned unchanged, not replaced.
     */
    public String getAccept_lat() {
        return accepted_lat == null ? "0" : accepted_lat;
    }

    /**
     * Same null-to-"0" fallback as getAccept_lat, applied to accepted_lng.
     */
    public String getAccept_lng() {
        return accepted_lng == null ? "0" : accepted_lng;
    }

    public String getAccptedTime() {
        return accptedTime;
    }

    public String getAmount_parcel_value() {
        return amount_parcel_value;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getArrivedTime() {
        return arrivedTime;
    }

    public String getBatchBookingId() {
        return batchBookingId;
    }

    /**
     * Creates and stores an empty list when the bookings key was absent or the parcel held a null
     * list, so later calls return the same list, and anything a caller adds stays in this object
     * and is included by writeToParcel.
     */
    public ArrayList<BatchBookingsData> getBatchBookings() {

        if (batchBookings == null) {
            batchBookings = new ArrayList<BatchBookingsData>();
        }

        return batchBookings;
    }

    public String getBatchId() {
        return batchId;
    }

    public BookingConversion getBookingConversion() {
        return bookingConversion;
    }

    public String getCancel_by() {
        return cancel_by;
    }

    public String getCarModel() {
        return carModel;
    }

    public String getCar_category() {
        return car_category;
    }

    public String getCar_color() {
        return car_color;
    }

    public String getCar_make() {
        return car_make;
    }

    public String getCar_model() {
        return car_model;
    }

    public String getCodAmount() {
        return codAmount;
    }

    public String getCompany() {
        return company;
    }

    public String getComplete_address() {
        return complete_address;
    }

    public String getCurrent_lat() {
        return current_lat;
    }

    public String getCurrent_lng() {
        return current_lng;
    }

    public String getCustomerBid() {
        return customer_bid;
    }

    /**
     * Returns 0 when the JSON lacks discounted_fare, since the int field has no other default.
     */
    public int getDiscountedFare() {
        return discounted_fare;
    }

    public String getDriverImageUrl() {
        return driverImageUrl;
    }

    public String getDriver_id() {
        return driver_id;
    }

    /**
     * Lazily replaces a null dropOffStops with an empty list stored in the field, in the same way
     * as getBatchBookings; getPickUpStops does the same for pickUpStops.
     */
    public ArrayList<Stop> getDropOffStops() {
        if (dropOffStops == null) {
            dropOffStops = new ArrayList<Stop>();
        }
        return dropOffStops;
    }

    public String getDropoffTime() {
        return dropoffTime;
    }

    public String getDropoff_discount() {
        return dropoff_discount;
    }

    /**
     * Unlike the other list getters, a null dynamicInvoice yields a new empty list that is not
     * stored, so items added to the returned list are lost and the field stays null; writeToParcel
     * then writes it as a null list.
     */
    @NonNull
    public ArrayList<InvoiceSingleItem> getDynamicInvoice() {
        return dynamicInvoice == null ? new ArrayList<>() : dynamicInvoice;
    }

    public String getEdt() {
        return edt;
    }

    public String getEmail() {
        return email;
    }

    public String getEnd_address() {
        return end_address;
    }

    public String getEndlatitude() {
        return endlatitude;
    }

    public String getEndlongitude() {
        return endlongitude;
    }

    public String getEstimatedDistance() {
        return estimatedDistance;
    }

    public int getEstimatedTotalFare() {
        return estimatedTotalFare;
    }

    public String getEtaTripEta() {
        return etaTripEta;
    }

    public ExtraParams getExtraParams() {
        return extraParams;
    }

    /**
     * Returns an empty string for null, empty or whitespace-only names; otherwise
     * StringUtils.capitalize upper-cases only the first character, so "abc def" becomes "Abc def",
     * and " abc" keeps its leading space and stays lower case.
     */
    public String getFull_name() {
        return StringUtils.isNotBlank(full_name) ? StringUtils.capitalize(full_name) : "";
    }

    public String getImg_id() {
        return img_id;
    }

    /**
     * Replaces the first two characters of mobile_1 with a single "0": "xy12345" becomes "012345",
     * and a value of exactly two characters gives "0". Null or blank values give an empty string,
     * and a non-blank value of one character makes substring(2) throw
     * StringIndexOutOfBoundsException. The stored field is never altered.
     */
    public String getMobile_1() {

        if (StringUtils.isNotBlank(mobile_1))
            return "0" + mobile_1.substring(2);
        else
            return "";
    }

    public String getModelName() {
        return modelName;
    }

    public float getNetDollarAmount() {
        return netDollarAmount;
    }

    public String getNewAddress() {
        return newAddress;
    }

    public String getNewAddressUrdu() {
        return newAddressUrdu;
    }

    public String getOrderDetails() {
        return orderDetails;
    }

    public String getOrder_no() {
        return order_no;
    }

    /**
     * Appends a degree sign and F to the raw value, so "98.6" becomes "98.6°F"; a null field is
     * returned as null rather than an empty string, and the value is not checked to be numeric.
     */
    public String getPartnerTemperature() {
        if (partnerTemperature != null) {
            return partnerTemperature + "\u00b0F";
        }
        return partnerTemperature;
    }

    public String getPassenger_id() {
        return passenger_id;
    }

    public String getPhone() {
        return phone;
    }

    public ArrayList<Stop> getPickUpStops() {
        if (pickUpStops == null) {
            pickUpStops = new ArrayList<Stop>();
        }
        return pickUpStops;
    }

    public String getPlate_no() {
        return plate_no;
    }

    public String getPndBookingId() {
        return pndBookingId;
    }

    public String getPndPickTime() {
        return pndPickTime;
    }

    public float getPreWalletDeduction() {
        return preWalletDeduction;
    }

    public String getPromo_deduction() {
        return promo_deduction;
    }

    /**
     * Returns the stored array itself, so a caller that changes its elements changes this object
     * and what writeToParcel later writes.
     */
    public String[] getProofOfDeliveryImage() {
        return proofOfDeliveryImage;
    }

    public String getPurcAmount() {
        return purcAmount;
    }

    public String getPurchaseAmount() {
        return purchaseAmount;
    }

    public String getRatingAvg() {
        return ratingAvg;
    }

    public String getRecName() {
        return recName;
    }

    /**
     * Turns null, empty and whitespace-only amounts into an empty string but returns any other
     * value exactly as stored, surrounding spaces included.
     */
    public String getReceive_amount() {
        return StringUtils.isNotBlank(receive_amount) ? receive_amount : "";
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getReceiverPhoneByDriver() {
        return receiverPhoneByDriver;
    }

    public String getReceiverPhoneByPass() {
        return receiverPhoneByPass;
    }

    public String getReceiver_name() {
        return receiverName;
    }

    /**
     * The field is filled from the show_reengage_customer_popup key, which Gson maps to a
     * ReengageCustomerResponse object, so this returns that object, or null when the key is
     * absent.
     */
    public ReengageCustomerResponse getReengageCustomerResponse() {
        return displayReengageCustomerPopup;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderPhone() {
        return senderPhone;
    }

    public String getSenderWhatsApp() {
        return senderWhatsApp;
    }

    public String getStartLat() {
        return startLat;
    }

    public String getStartLng() {
        return startLng;
    }

    public String getStart_address() {
        return start_address;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Same lazy empty-list creation as getBatchBookings but typed as List; a list created here is
     * an ArrayList kept in the field, and that is what writeTypedList later writes.
     */
    public List<MultipleStopsRemoteResponse> getStops() {
        if (this.stops == null) {
            this.stops = new ArrayList<>();
        }
        return stops;
    }

    public String getSub_type() {
        return sub_type;
    }

    public String getTotalReceivedFromPartner() {
        return totalReceivedFromPartner;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getTrackingLink() {
        return trackingLink;
    }

    public String getTripDistance() {
        return tripDistance;
    }

    /**
     * Yields 0 when trip_status_code is absent, and callers cannot tell that case apart from a
     * real code of 0.
     */
    public int getTripStatusCode() {
        return tripStatusCode;
    }

    public String getTripTime() {
        return tripTime;
    }

    public String getTrip_charges() {
        return trip_charges;
    }

    public String getTrip_id() {
        return trip_id;
    }

    public String getTrip_no() {
        return trip_no;
    }

    public String getTripsCount() {
        return tripsCount;
    }

    public String getUpdatedTripsCount() {
        return updatedTripsCount;
    }

    public String getVehicle_type() {
        return vehicle_type;
    }

    public String getVoiceNote() {
        return voiceNote;
    }

    public String getWallet_deduction() {
        return wallet_deduction;
    }

    public String getdMsg() {
        return dMsg;
    }

    public boolean isApiCallRequired() {
        return isApiCallRequired;
    }

    public boolean isAutoAcceptAllowed() {
        return isAutoAcceptAllowed;
    }

    public boolean isBatch_owner() {
        return batch_owner;
    }

    public boolean isCustomerVoucher() {
        return customer_voucher;
    }

    public boolean isHideRequestNewPartnerButton() {
        return hideRequestNewPartnerButton;
    }

    public boolean isReturnRun() {
        return isReturnRun;
    }

    public boolean isRideAutoAccepted() {
        return isRideAutoAccepted;
    }

    public boolean isWalletDeposit() {
        return isWalletDeposit;
    }

    public boolean isdStatus() {
        return dStatus;
    }

    public boolean isdropoff() {
        return isdropoff;
    }

    public void setAccptedTime(String accptedTime) {
        this.accptedTime = accptedTime;
    }

    public void setAmount_parcel_value(String amount_parcel_value) {
        this.amount_parcel_value = amount_parcel_value;
    }

    public void setApiCallRequired(boolean isApiCallRequired) {
        this.isApiCallRequired = isApiCallRequired;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setBatch_owner(boolean batch_owner) {
        this.batch_owner = batch_owner;
    }

    public void setBookingConversion(BookingConversion booking_conversion) {
        this.bookingConversion = booking_conversion;
    }

    public void setCancel_by(String cancel_by) {
        this.cancel_by = cancel_by;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public void setCar_category(String car_category) {
        this.car_category = car_category;
    }

    public void setCar_color(String car_color) {
        this.car_color = car_color;
    }

    public void setCar_make(String car_make) {
        this.car_make = car_make;
    }

    public void setCar_model(String car_model) {
        this.car_model = car_model;
    }

    public void setCodAmount(String codAmount) {
        this.codAmount = codAmount;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setComplete_address(String complete_address) {
        this.complete_address = complete_address;
    }

    /**
     * Stores the coordinates as strings built by concatenation, which uses Double.toString: 31.5
     * becomes "31.5" and 0.00001 becomes "1.0E-5", so code parsing current_lat or current_lng must
     * accept exponent notation.
     */
    public void setCurrentLocation(double lat, double lng) {
        setCurrent_lat("" + lat);
        setCurrent_lng("" + lng);
    }

    public void setCurrent_lat(String current_lat) {
        this.current_lat = current_lat;
    }

    public void setCurrent_lng(String current_lng) {
        this.current_lng = current_lng;
    }

    public void setCustomerBid(String customer_bid) {
        this.customer_bid = customer_bid;
    }

    public void setCustomerVoucher(boolean customer_voucher) {
        this.customer_voucher = customer_voucher;
    }

    public void setDiscountedFare(int discounted_fare) {
        this.discounted_fare = discounted_fare;
    }

    public void setDriver_id(String driver_id) {
        this.driver_id = driver_id;
    }

    public void setDropoff_discount(String dropoff_discount) {
        this.dropoff_discount = dropoff_discount;
    }

    public void setEdt(String edt) {
        this.edt = edt;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnd_address(String end_address) {
        this.end_address = end_address;
    }

    public void setEndlatitude(String endlatitude) {
        this.endlatitude = endlatitude;
    }

    public void setEndlongitude(String endlongitude) {
        this.endlongitude = endlongitude;
    }

    public void setEstimatedDistance(String estimatedDistance) {
        this.estimatedDistance = estimatedDistance;
    }

    public void setEtaTripEta(String etaTripEta) {
        this.etaTripEta = etaTripEta;
    }

    public void setExtraParams(ExtraParams extraParams) {
        this.extraParams = extraParams;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public void setImg_id(String img_id) {
        this.img_id = img_id;
    }

    public void setIsdropoff(boolean isdropoff) {
        this.isdropoff = isdropoff;
    }

    public void setMobile_1(String mobile_1) {
        this.mobile_1 = mobile_1;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setPassenger_id(String passenger_id) {
        this.passenger_id = passenger_id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlate_no(String plate_no) {
        this.plate_no = plate_no;
    }

    public void setPndPickTime(String pndPickTime) {
        this.pndPickTime = pndPickTime;
    }

    public void setPromo_deduction(String promo_deduction) {
        this.promo_deduction = promo_deduction;
    }

    public void setPurcAmount(String purcAmount) {
        this.purcAmount = purcAmount;
    }

    public void setPurchaseAmount(String purchaseAmount) {
        this.purchaseAmount = purchaseAmount;
    }

    public void setRecName(String recName) {
        this.recName = recName;
    }

    public void setReceive_amount(String receive_amount) {
        this.receive_amount = receive_amount;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    /**
     * Sets the value that getReceiver_name returns; Gson fills the same field from the
     * receiver_name key.
     */
    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setReceiverPhoneByDriver(String receiverPhoneByDriver) {
        this.receiverPhoneByDriver = receiverPhoneByDriver;
    }

    public void setReceiverPhoneByPass(String receiverPhoneByPass) {
        this.receiverPhoneByPass = receiverPhoneByPass;
    }

    public void setReturnRun(boolean returnRun) {
        isReturnRun = returnRun;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSenderPhone(String senderPhone) {
        this.senderPhone = senderPhone;
    }

    public void setSenderWhatsApp(String senderWhatsApp) {
        this.senderWhatsApp = senderWhatsApp;
    }

    public void setStartLat(String startLat) {
        this.startLat = startLat;
    }

    public void setStartLng(String startLng) {
        this.startLng = startLng;
    }

    public void setStart_address(String start_address) {
        this.start_address = start_address;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSub_type(String sub_type) {
        this.sub_type = sub_type;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public void setTrackingLink(String trackingLink) {
        this.trackingLink = trackingLink;
    }

    public void setTripDistance(String tripDistance) {
        this.tripDistance = tripDistance;
    }

    public void setTripStatusCode(int tripStatusCode) {
        this.tripStatusCode = tripStatusCode;
    }

    public void setTripTime(String tripTime) {
        this.tripTime = tripTime;
    }

    public void setTrip_charges(String trip_charges) {
        this.trip_charges = trip_charges;
    }

    public void setTrip_id(String trip_id) {
        this.trip_id = trip_id;
    }

    public void setTrip_no(String trip_no) {
        this.trip_no = trip_no;
    }

    public void setUpdatedTripsCount(String updatedTripsCount) {
        this.updatedTripsCount = updatedTripsCount;
    }

    public void setVehicle_type(String vehicle_type) {
        this.vehicle_type = vehicle_type;
    }

    public void setVoiceNote(String voiceNote) {
        this.voiceNote = voiceNote;
    }

    public void setWalletDeposit(boolean walletDeposit) {
        isWalletDeposit = walletDeposit;
    }

    public void setWallet_deduction(String wallet_deduction) {
        this.wallet_deduction = wallet_deduction;
    }

    public void setdMsg(String dMsg) {
        this.dMsg = dMsg;
    }

    public void setdStatus(boolean dStatus) {
        this.dStatus = dStatus;
    }

    private String appVersion;
    private String plate_no;
    private String car_make;
    private String car_model;
    private String car_color;
    private String car_category;
    private String passenger_id;
    private String phone;
    private String full_name;
    private String driver_id;
    private String email;
    private String current_lng;
    private String current_lat;
    private String cancel_by;
    private String trip_id;
    private String img_id;
    private String trip_charges;
    private String customer_bid;
    /**
     * The explicit false matches the Java default; it survives a missing key because Gson builds
     * instances through the no-argument constructor, which runs field initializers first.
     */
    private boolean customer_voucher = false;
    private String receive_amount;
    private String total_amount;
    private String wallet_deduction;
    private String promo_deduction;
    private String carModel;
    private String company;
    private String end_address;
    private String start_address;
    /**
     * end_lat and end_lng are kept as strings, like every coordinate in this class, so numeric use
     * needs parsing by the caller.
     */
    @SerializedName("end_lat")
    private String endlatitude;
    @SerializedName("end_lng")
    private String endlongitude;
    private String status;
    /**
     * The JSON key trip_type is stored under the name vehicle_type, so getVehicle_type and
     * setVehicle_type read and write that trip_type value.
     */
    @SerializedName("trip_type")
    private String vehicle_type;
    private String trip_no;
    /**
     * Two different keys land in similarly named fields: trip_eta goes to etaTripEta here, while
     * eta goes to tripTime just below.
     */
    @SerializedName("trip_eta")
    private String etaTripEta;
    @SerializedName("eta")
    private String tripTime;
    /**
     * Likewise distance goes to tripDistance and trip_distance goes to estimatedDistance; swapping
     * these annotations would silently exchange the two values.
     */
    @SerializedName("distance")
    private String tripDistance;
    @SerializedName("trip_distance")
    private String estimatedDistance;
    /**
     * pickup_lat and pickup_lng fill startLat and startLng, which are separate from accepted_lat
     * and accepted_lng, the values read through getAccept_lat and getAccept_lng.
     */
    @SerializedName("pickup_lat")
    private String startLat;
    @SerializedName("pickup_lng")
    private String startLng;
    private String mobile_1;
    private boolean isdropoff;
    private String updatedTripsCount;
    private boolean isApiCallRequired;
    private boolean dStatus;
    @SerializedName("return_run")
    private boolean isReturnRun;
    @SerializedName("wallet_deposit")
    private boolean isWalletDeposit;
    private String dMsg;
    /**
     * recPh and rec_no are two separate receiver phone keys, held apart from receiver_phone in
     * receiverPhone; each has its own getter and setter.
     */
    @SerializedName("recPh")
    private String receiverPhoneByDriver;
    @SerializedName("rec_no")
    private String receiverPhoneByPass;
    private String recName;
    private String purcAmount;
    private String order_no;
    @SerializedName("link")
    private String trackingLink;
    /**
     * The JSON key amount fills codAmount; it is separate from total_amount, receive_amount and
     * purchase_amount, which have their own fields.
     */
    @SerializedName("amount")
    private String codAmount;
    private String amount_parcel_value;
    /**
     * cAddr fills complete_address, which is separate from start_address, end_address, newAddress
     * and receiverAddress.
     */
    @SerializedName("cAddr")
    private String complete_address;
    private String sub_type;
    private String dropoff_discount;
    @SerializedName("batch_id")
    private String batchId;
    @SerializedName("trip_status_code")
    private int tripStatusCode;

    @SerializedName("receiver_phone")
    private String receiverPhone;

    @SerializedName("receiver_name")
    private String receiverName;

    @SerializedName("receiver_address")
    private String receiverAddress;

    @SerializedName("voice_note")
    private String voiceNote;

    @SerializedName("partner_temperature")
    private String partnerTemperature;


    /**
     * Written with writeStringArray and rebuilt with createStringArray, which keep a null array as
     * null and preserve element order.
     */
    @SerializedName("proof_of_delivery")
    private String[] proofOfDeliveryImage;

    @SerializedName("new_address")
    private String newAddress;

    @SerializedName("new_address_urdu")
    private String newAddressUrdu;

    @SerializedName("batch_booking_id")
    private String batchBookingId;

    @SerializedName("receive_from_partner")
    private String totalReceivedFromPartner;

    @SerializedName("purchase_amount")
    private String purchaseAmount;

    @SerializedName("sender_phone")
    private String senderPhone;

    @SerializedName("sender_whatsapp")
    private String senderWhatsApp;

    @SerializedName("sender_name")
    private String senderName;

    /**
     * The bookings key fills batchBookings; BatchBookingsData, Stop and
     * MultipleStopsRemoteResponse must each provide a CREATOR for the Parcel constructor to
     * rebuild these lists.
     */
    @SerializedName("bookings")
    private ArrayList<BatchBookingsData> batchBookings;

    @SerializedName("pickupStops")
    private ArrayList<Stop> pickUpStops;

    @SerializedName("stops")
    private List<MultipleStopsRemoteResponse> stops;

    @SerializedName("dropoffStops")
    private ArrayList<Stop> dropOffStops;


    @SerializedName("extra_params")
    private ExtraParams extraParams;

    @SerializedName("edt")
    private String edt;


    private boolean batch_owner = false;

    @SerializedName("order_details")
    private String orderDetails;

    /**
     * bids is parceled with writeTypedList and rebuilt with Bid.CREATOR at the matching position
     * between batch_owner and discounted_fare.
     */
    @SerializedName("bids")
    private ArrayList<Bid> bidsList;


    private int discounted_fare;

    @SerializedName("accpted_time")
    private String accptedTime;
    @SerializedName("stock_image_url")
    private String driverImageUrl;
    private String accepted_lat, accepted_lng;

    @SerializedName("model_name")
    private String modelName;

    @SerializedName("rating_avg")
    private String ratingAvg;

    @SerializedName("trips_count")
    private String tripsCount;

    @SerializedName("dropoff_time")
    private String dropoffTime;

    @SerializedName("arrived_time")
    private String arrivedTime;

    @SerializedName("estimated_total_fare")
    private int estimatedTotalFare;

    private boolean hideRequestNewPartnerButton = false;

    @SerializedName("pnd_pick_time")
    private String pndPickTime;

    @SerializedName("pnd_booking_id")
    private String pndBookingId;


    /**
     * Can be null after parsing or unparceling; getDynamicInvoice hides that null from callers
     * without filling the field.
     */
    @SerializedName("dynamicInvoice")
    private ArrayList<InvoiceSingleItem> dynamicInvoice;

    /**
     * Both auto-accept flags start false and stay false when is_auto_accept_allowed or
     * auto_accepted is missing from the JSON.
     */
    @SerializedName("is_auto_accept_allowed")
    private boolean isAutoAcceptAllowed = false;
    @SerializedName("auto_accepted")
    private boolean isRideAutoAccepted = false;

    private BookingConversion bookingConversion;

    /**
     * The value is deserialized as a ReengageCustomerResponse object, not a boolean, and it is the
     * last value written to the parcel.
     */
    @SerializedName("show_reengage_customer_popup")
    private ReengageCustomerResponse displayReengageCustomerPopup;

    /**
     * Gson uses this no-argument constructor, so the zeros set here and the field initializers
     * above apply to every parsed instance before JSON values overwrite them.
     */
    public TripDetails() {
        netDollarAmount = 0;
        preWalletDeduction = 0;
    }

    /**
     * Returns 0, meaning this object adds no file descriptors to the parcel.
     */
    @Override

    public int describeContents() {
        return 0;
    }

    /**
     * Writes the parceled fields in a fixed order that the Parcel constructor reads back one for
     * one. appVersion and orderDetails are not written, so an instance rebuilt from a parcel has
     * both null. Adding a field means adding a write here and a read at the same position there,
     * with matching types.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeString(plate_no);
        parcel.writeString(car_make);
        parcel.writeString(car_model);
        parcel.writeString(car_color);
        parcel.writeString(car_category);
        parcel.writeString(passenger_id);
        parcel.writeString(phone);
        parcel.writeString(full_name);
        parcel.writeString(driver_id);
        parcel.writeString(email);
        parcel.writeString(current_lng);
        parcel.writeString(current_lat);
        parcel.writeString(cancel_by);
        parcel.writeString(trip_id);
        parcel.writeString(img_id);
        parcel.writeString(trip_charges);
        parcel.writeString(customer_bid);
        // customer_voucher is the only boolean written as an int; the Parcel constructor reads it
        // with readInt, and writing it as a byte here without changing that read would shift every
        // later value.
        parcel.writeInt(customer_voucher ? 1 : 0);
        parcel.writeString(receive_amount);
        parcel.writeString(total_amount);
        parcel.writeString(wallet_deduction);
        parcel.writeString(promo_deduction);
        parcel.writeString(carModel);
        parcel.writeString(company);
        parcel.writeString(end_address);
        parcel.writeString(start_address);
        parcel.writeString(endlatitude);
        parcel.writeString(endlongitude);
        parcel.writeString(status);
        parcel.writeString(vehicle_type);
        parcel.writeString(trip_no);
        parcel.writeString(etaTripEta);
        parcel.writeString(tripTime);
        parcel.writeString(tripDistance);
        parcel.writeString(estimatedDistance);
        parcel.writeString(startLat);
        parcel.writeString(startLng);
        parcel.writeString(mobile_1);
        // The other booleans are each stored as one byte, 1 for true and 0 for false; the reader
        // treats any non-zero byte as true.
        parcel.writeByte((byte) (isdropoff ? 1 : 0));
        parcel.writeString(updatedTripsCount);
        parcel.writeByte((byte) (isApiCallRequired ? 1 : 0));
        parcel.writeByte((byte) (dStatus ? 1 : 0));
        parcel.writeByte((byte) (isReturnRun ? 1 : 0));
        parcel.writeByte((byte) (isWalletDeposit ? 1 : 0));
        parcel.writeString(dMsg);
        parcel.writeString(receiverPhoneByDriver);
        parcel.writeString(receiverPhoneByPass);
        parcel.writeString(recName);
        parcel.writeString(purcAmount);
        parcel.writeString(order_no);
        parcel.writeString(trackingLink);
        parcel.writeString(codAmount);
        parcel.writeString(amount_parcel_value);
        parcel.writeString(complete_address);
        parcel.writeString(sub_type);
        parcel.writeString(dropoff_discount);
        parcel.writeString(batchId);
        parcel.writeInt(tripStatusCode);
        parcel.writeString(receiverPhone);
        parcel.writeString(receiverName);
        parcel.writeString(receiverAddress);
        parcel.writeString(voiceNote);
        parcel.writeString(partnerTemperature);
        parcel.writeStringArray(proofOfDeliveryImage);
        parcel.writeString(newAddress);
        parcel.writeString(newAddressUrdu);
        parcel.writeString(batchBookingId);
        parcel.writeString(totalReceivedFromPartner);
        parcel.writeString(purchaseAmount);
        parcel.writeString(senderPhone);
        parcel.writeString(senderWhatsApp);
        parcel.writeString(senderName);
        // writeTypedList writes a null list as a marker that createTypedArrayList turns back into
        // null, so lists never touched by the lazy getters stay null across a parcel, while lists
        // those getters created arrive empty.
        parcel.writeTypedList(batchBookings);
        parcel.writeTypedList(pickUpStops);
        parcel.writeTypedList(stops ) ;
        parcel.writeTypedList(dropOffStops);
        // Nested Parcelables get the same flags i; writeParcelable also records the class name,
        // which readParcelable resolves with the class loader passed in the Parcel constructor.
        parcel.writeParcelable(extraParams, i);
        parcel.writeString(edt);
        parcel.writeByte((byte) (batch_owner ? 1 : 0));
        parcel.writeTypedList(bidsList);
        parcel.writeInt(discounted_fare);
        parcel.writeString(accptedTime);
        parcel.writeString(accepted_lat);
        parcel.writeString(accepted_lng);
        parcel.writeString(modelName);
        parcel.writeString(ratingAvg);
        parcel.writeString(tripsCount);
        parcel.writeString(dropoffTime);
        parcel.writeString(arrivedTime);
        parcel.writeInt(estimatedTotalFare);
        parcel.writeString(driverImageUrl);
        parcel.writeByte((byte) (hideRequestNewPartnerButton ? 1 : 0));
        parcel.writeString(pndPickTime);
        parcel.writeString(pndBookingId);
        parcel.writeTypedList(dynamicInvoice);
        parcel.writeByte((byte) (isAutoAcceptAllowed ? 1 : 0));
        parcel.writeByte((byte) (isRideAutoAccepted ? 1 : 0));
        parcel.writeFloat(netDollarAmount);
        parcel.writeFloat(preWalletDeduction);
        // A null bookingConversion or displayReengageCustomerPopup is allowed here;
        // writeParcelable writes a null marker and readParcelable returns null for it.
        parcel.writeParcelable(bookingConversion, i);
        parcel.writeParcelable(displayReengageCustomerPopup, i);
    }

    /**
     * Android calls createFromParcel to rebuild an instance from a Parcel produced by
     * writeToParcel, and newArray when it needs a typed array of the given size whose slots start
     * null.
     */
    public static final Creator<TripDetails> CREATOR = new Creator<TripDetails>() {
        @Override
        public TripDetails createFromParcel(Parcel in) {
            return new TripDetails(in);
        }

        @Override
        public TripDetails[] newArray(int size) {
            return new TripDetails[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel wrote them; each read consumes the next
     * value, so a missing or extra read shifts every following field. Field initializers such as
     * customer_voucher = false run first and are then overwritten by the reads, while appVersion
     * and orderDetails are not read and stay null.
     */
    protected TripDetails(Parcel in) {
        plate_no = in.readString();
        car_make = in.readString();
        car_model = in.readString();
        car_color = in.readString();
        car_category = in.readString();
        passenger_id = in.readString();
        phone = in.readString();
        full_name = in.readString();
        driver_id = in.readString();
        email = in.readString();
        current_lng = in.readString();
        current_lat = in.readString();
        cancel_by = in.readString();
        trip_id = in.readString();
        img_id = in.readString();
        trip_charges = in.readString();
        customer_bid = in.readString();
        // Must stay readInt to match the writeInt in writeToParcel; any non-zero int becomes true.
        customer_voucher = in.readInt() != 0;
        receive_amount = in.readString();
        total_amount = in.readString();
        wallet_deduction = in.readString();
        promo_deduction = in.readString();
        carModel = in.readString();
        company = in.readString();
        end_address = in.readString();
        start_address = in.readString();
        endlatitude = in.readString();
        endlongitude = in.readString();
        status = in.readString();
        vehicle_type = in.readString();
        trip_no = in.readString();
        etaTripEta = in.readString();
        tripTime = in.readString();
        tripDistance = in.readString();
        estimatedDistance = in.readString();
        startLat = in.readString();
        startLng = in.readString();
        mobile_1 = in.readString();
        isdropoff = in.readByte() != 0;
        updatedTripsCount = in.readString();
        isApiCallRequired = in.readByte() != 0;
        dStatus = in.readByte() != 0;
        isReturnRun = in.readByte() != 0;
        isWalletDeposit = in.readByte() != 0;
        dMsg = in.readString();
        receiverPhoneByDriver = in.readString();
        receiverPhoneByPass = in.readString();
        recName = in.readString();
        purcAmount = in.readString();
        order_no = in.readString();
        trackingLink = in.readString();
        codAmount = in.readString();
        amount_parcel_value = in.readString();
        complete_address = in.readString();
        sub_type = in.readString();
        dropoff_discount = in.readString();
        batchId = in.readString();
        tripStatusCode = in.readInt();
        receiverPhone = in.readString();
        receiverName = in.readString();
        receiverAddress = in.readString();
        voiceNote = in.readString();
        partnerTemperature = in.readString();
        // createStringArray mirrors writeStringArray, returning null when a null array was
        // written.
        proofOfDeliveryImage = in.createStringArray();
        newAddress = in.readString();
        newAddressUrdu = in.readString();
        batchBookingId = in.readString();
        totalReceivedFromPartner = in.readString();
        purchaseAmount = in.readString();
        senderPhone = in.readString();
        senderWhatsApp = in.readString();
        senderName = in.readString();
        // Each list needs its element CREATOR; a null list written by writeTypedList comes back
        // null here, so code reading these fields directly, rather than through getBatchBookings,
        // getPickUpStops, getStops or getDropOffStops, must handle null.
        batchBookings = in.createTypedArrayList(BatchBookingsData.CREATOR);
        pickUpStops = in.createTypedArrayList(Stop.CREATOR);
        stops = in.createTypedArrayList(MultipleStopsRemoteResponse.CREATOR);
        dropOffStops = in.createTypedArrayList(Stop.CREATOR);
        // readParcelable uses the given class loader to find the class recorded by writeParcelable
        // and returns null when null was written.
        extraParams = in.readParcelable(ExtraParams.class.getClassLoader());
        edt = in.readString();
        batch_owner = in.readByte() != 0;
        bidsList = in.createTypedArrayList(Bid.CREATOR);
        discounted_fare = in.readInt();
        accptedTime = in.readString();
        accepted_lat = in.readString();
        accepted_lng = in.readString();
        modelName = in.readString();
        ratingAvg = in.readString();
        tripsCount = in.readString();
        dropoffTime = in.readString();
        arrivedTime = in.readString();
        estimatedTotalFare = in.readInt();
        driverImageUrl = in.readString();
        hideRequestNewPartnerButton = in.readByte() != 0;
        pndPickTime = in.readString();
        pndBookingId = in.readString();
        // May yield null; getDynamicInvoice is what turns that into an empty list for callers.
        dynamicInvoice = in.createTypedArrayList(InvoiceSingleItem.CREATOR);
        isAutoAcceptAllowed = in.readByte() != 0;
        isRideAutoAccepted = in.readByte() != 0;
        // The two floats are read after the two auto-accept flags, mirroring the write order; the
        // zeros set by the no-argument constructor do not apply on this path.
        netDollarAmount = in.readFloat();
        preWalletDeduction = in.readFloat();
        bookingConversion = in.readParcelable(BookingConversion.class.getClassLoader());
        // Last value in the parcel, so anything appended to writeToParcel after
        // displayReengageCustomerPopup needs a read after this line.
        displayReengageCustomerPopup = in.readParcelable(ReengageCustomerResponse.class.getClassLoader());
    }
}

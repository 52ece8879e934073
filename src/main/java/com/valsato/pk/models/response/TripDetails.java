/*
 * Holds the details of one trip as read from JSON and lets them travel through an Android Parcel.
 * Gson fills the fields: @SerializedName maps the JSON keys that differ from a field's name, and
 * any unannotated field is read from a key equal to its own name. Several getters reshape the
 * stored value on the way out: the name is capitalized, the mobile number is formatted, the
 * temperature gets a unit suffix, a missing accepted coordinate becomes "0" and a blank received
 * amount becomes "". writeToParcel and the Parcel constructor copy the raw fields instead, so a
 * round trip keeps stored values rather than displayed ones. Those two methods must move the
 * fields in the same order with the same types.
 */
package com.valsato.pk.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.valsato.pk.dal.dataclass.response.bidding.Bid;
import com.valsato.pk.dal.dataclass.response.bookings.InvoiceSingleItem;
import com.valsato.pk.models.data.BatchBookingsData;
import com.valsato.pk.utils.AppUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;

public class TripDetails implements Parcelable {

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
     * Filled only from a JSON key literally named customer_voucher. It is set to false in the
     * constructor and travels through the parcel as an int rather than a byte, unlike the other
     * booleans.
     */
    private boolean customer_voucher;
    private String receive_amount;
    private String total_amount;
    private String wallet_deduction;
    private String promo_deduction;
    private String carModel;
    private String company;
    private String end_address;
    private String start_address;
    /**
     * End coordinates stay as the raw strings from the JSON; nothing in this class parses them to
     * numbers or checks that they are valid.
     */
    @SerializedName("end_lat")
    private String endlatitude;
    @SerializedName("end_lng")
    private String endlongitude;
    private String status;
    /**
     * The JSON key trip_type lands in this field, while the getter and setter keep the
     * vehicle_type name. Code that searches for "trip_type" will find only this annotation.
     */
    @SerializedName("trip_type")
    private String vehicle_type;
    private String trip_no;
    /**
     * Two separate time values come from two keys: trip_eta fills etaTripEta and eta fills
     * tripTime. They are stored, parcelled and returned independently.
     */
    @SerializedName("trip_eta")
    private String etaTripEta;
    @SerializedName("eta")
    private String tripTime;
    /**
     * Likewise two distances: the key distance fills tripDistance and the key trip_distance fills
     * estimatedDistance. The names suggest the opposite pairing, so go by the annotations.
     */
    @SerializedName("distance")
    private String tripDistance;
    @SerializedName("trip_distance")
    private String estimatedDistance;
    /**
     * Pickup coordinates come from pickup_lat and pickup_lng but are exposed as startLat and
     * startLng; like the end coordinates they remain strings.
     */
    @SerializedName("pickup_lat")
    private String startLat;
    @SerializedName("pickup_lng")
    private String startLng;
    private String mobile_1;
    /**
     * Parcelled as a single byte, 1 for true and 0 for false, and read back by testing for a
     * non-zero byte.
     */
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
     * This is one of three receiver phone fields, each filled from a different key: recPh here,
     * rec_no below and receiver_phone further down. None of them falls back to another.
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
    @SerializedName("amount")
    private String codAmount;
    private String amount_parcel_value;
    @SerializedName("cAddr")
    private String complete_address;
    private String sub_type;
    private String dropoff_discount;
    @SerializedName("batch_id")
    private String batchId;

    /**
     * The list is created lazily and stored in the field, so later calls return the same instance
     * and items a caller adds stay on this object. A raw ArrayList is assigned here, which
     * compiles with an unchecked warning.
     */
    public ArrayList<BatchBookingsData> getBatchBookings() {
        if (batchBookings == null) {
            this.batchBookings = new ArrayList();
        }
        return batchBookings;
    }

    /**
     * Works the same way as getBatchBookings: the first call on a null field stores a new empty
     * list, and every later call returns that same list.
     */
    public ArrayList<Stop> getDropOffStops() {
        if (dropOffStops == null) {
            this.dropOffStops = new ArrayList();
        }
        return dropOffStops;
    }

    /**
     * An int defaults to 0 when the JSON has no trip_status_code, so 0 cannot be told apart from a
     * missing value. It is parcelled with writeInt and readInt.
     */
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
     * Appends a degree sign and F to the stored text, so a stored "98" is returned as "98°F". A
     * null field comes back as null, and the parcel carries the unsuffixed value, so the suffix is
     * never applied twice.
     */
    public String getPartnerTemperature() {
        if (partnerTemperature != null) {
            return partnerTemperature + "\u00B0F";
        }
        return partnerTemperature;
    }

    /**
     * Lazily creates and stores an empty list in the same way as the other two stop and booking
     * getters.
     */
    public ArrayList<Stop> getPickUpStops() {
        if (pickUpStops == null) {
            this.pickUpStops = new ArrayList();
        }
        return pickUpStops;
    }

    /**
     * The array is returned as stored, so changes to its elements affect this object. It goes
     * through the parcel with writeStringArray and createStringArray, which keep a null array
     * null.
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
     * This list stays null until JSON supplies it or the getter first runs. The parcel keeps a
     * null list null, so the lazy getter still runs after unparcelling.
     */
    @SerializedName("bookings")
    private ArrayList<BatchBookingsData> batchBookings;
    @SerializedName("pickupStops")
    private ArrayList<Stop> pickUpStops;
    @SerializedName("dropoffStops")
    private ArrayList<Stop> dropOffStops;
    @SerializedName("extra_params")
    private ExtraParams extraParams;
    @SerializedName("edt")
    private String edt;
    /**
     * Both this initializer and Gson can set the value; Gson reads it from a key named
     * batch_owner. It travels in the parcel as a byte.
     */
    private boolean batch_owner = false;
    /**
     * Parcelled with writeTypedList and rebuilt with Bid.CREATOR. Its position in the parcel sits
     * between batch_owner and discounted_fare.
     */
    @SerializedName("bids")
    private ArrayList<Bid> bidsList;

    /**
     * Returns the int field declared just below. When the JSON carries no discounted_fare key, the
     * value is 0.
     */
    public int getDiscountedFare() {
        return discounted_fare;
    }

    private int discounted_fare;
    @SerializedName("order_details")
    private String orderDetails;

    public String getOrderDetails() {
        return orderDetails;
    }

    public boolean isBatch_owner() {
        return batch_owner;
    }

    public void setBatch_owner(boolean batch_owner) {
        this.batch_owner = batch_owner;
    }
    /**
     * The annotation text is the key read from the JSON, spelled exactly as shown. Changing that
     * spelling makes Gson look for a different key.
     */
    @SerializedName("accpted_time")
    private String accptedTime;
    private String accepted_lat;
    private String accepted_lng;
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
    /**
     * An int that stays 0 when estimated_total_fare is absent. It is parcelled after arrivedTime
     * and before driverImageUrl.
     */
    @SerializedName("estimated_total_fare")
    private int estimatedTotalFare;

    public String getAccptedTime() {
        return accptedTime;
    }

    public void setAccptedTime(String accptedTime) {
        this.accptedTime = accptedTime;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * This field has no annotation, so Gson reads it from the key appVersion. It is the last value
     * written to and read from the parcel.
     */
    private String appVersion;


    /**
     * Replaces only null with "0". An empty or non-numeric string is returned as is, so callers
     * that parse the result must still handle those cases.
     */
    public String getAccept_lat() {
        if (accepted_lat == null) {
            return "0";
        }
        return accepted_lat;
    }

    /**
     * Same rule as getAccept_lat: null becomes "0" and any other value, even an empty one, passes
     * through unchanged.
     */
    public String getAccept_lng() {
        if (accepted_lng == null) {
            return "0";
        }
        return accepted_lng;
    }

    public String getModelName() {
        return modelName;
    }

    public String getRatingAvg() {
        return ratingAvg;
    }

    public String getTripsCount() {
        return tripsCount;
    }

    public String getDropoffTime() {
        return dropoffTime;
    }

    public String getArrivedTime() {
        return arrivedTime;
    }

    public int getEstimatedTotalFare() {
        return estimatedTotalFare;
    }

    public String getEdt() {
        return edt;
    }

    public void setEdt(String edt) {
        this.edt = edt;
    }

    public String getVoiceNote() {
        return voiceNote;
    }

    public void setVoiceNote(String voiceNote) {
        this.voiceNote = voiceNote;
    }

    public String[] getProofOfDeliveryImage() {
        return proofOfDeliveryImage;
    }

    public String getNewAddress() {
        return newAddress;
    }

    public String getNewAddressUrdu() {
        return newAddressUrdu;
    }

    public String getBatchBookingId() {
        return batchBookingId;
    }

    public String getTotalReceivedFromPartner() {
        return totalReceivedFromPartner;
    }

    public String getPurchaseAmount() {
        return purchaseAmount;
    }

    public void setPurchaseAmount(String purchaseAmount) {
        this.purchaseAmount = purchaseAmount;
    }

    public String getSenderPhone() {
        return senderPhone;
    }

    public void setSenderPhone(String senderPhone) {
        this.senderPhone = senderPhone;
    }

    public String getSenderWhatsApp() {
        return senderWhatsApp;
    }

    public void setSenderWhatsApp(String senderWhatsApp) {
        this.senderWhatsApp = senderWhatsApp;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public ExtraParams getExtraParams() {
        return extraParams;
    }

    public void setExtraParams(ExtraParams extraParams) {
        this.extraParams = extraParams;
    }

    public void setReceiverPhoneByDriver(String receiverPhoneByDriver) {
        this.receiverPhoneByDriver = receiverPhoneByDriver;
    }

    public void setReceiverPhoneByPass(String receiverPhoneByPass) {
        this.receiverPhoneByPass = receiverPhoneByPass;
    }

    public void setCustomerVoucher(boolean customerVoucher) {
        customer_voucher = customerVoucher;
    }

    /**
     * Used when the class is built without a Parcel. Gson can also call this no-argument
     * constructor before it writes the JSON values over the fields.
     */
    public TripDetails() {
        customer_voucher = false;
        hideRequestNewPartnerButton = false;
    }

    public String getCar_category() {
        return car_category;
    }

    public void setCar_category(String car_category) {
        this.car_category = car_category;
    }

    public String getCar_model() {
        return car_model;
    }

    public void setCar_model(String car_model) {
        this.car_model = car_model;
    }

    public String getCar_color() {
        return car_color;
    }

    public void setCar_color(String car_color) {
        this.car_color = car_color;
    }

    public void setCurrent_lng(String current_lng) {
        this.current_lng = current_lng;
    }

    public void setCurrent_lat(String current_lat) {
        this.current_lat = current_lat;
    }

    public String getCurrent_lng() {
        return current_lng;
    }

    public String getCurrent_lat() {
        return current_lat;
    }

    /**
     * Returns the stored amount only when StringUtils.isNotBlank accepts it, and an empty string
     * otherwise. Null is never passed on.
     */
    public String getReceive_amount() {
        return StringUtils.isNotBlank(receive_amount) ? receive_amount : "";
    }

    public void setReceive_amount(String receive_amount) {
        this.receive_amount = receive_amount;
    }

    public String getImg_id() {
        return img_id;
    }

    public void setImg_id(String img_id) {
        this.img_id = img_id;
    }

    /**
     * StringUtils.capitalize is applied only to values that StringUtils.isNotBlank accepts. Any other value, null
     * included, gives an empty string.
     */
    public String getFull_name() {
        // StringUtils.capitalize changes only the first character and leaves the rest alone, so
        // "abc def" becomes "Abc def" and "ABC" stays "ABC".
        return StringUtils.isNotBlank(full_name) ? StringUtils.capitalize(full_name) : "";
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPlate_no() {
        return plate_no;
    }

    public void setPlate_no(String plate_no) {
        this.plate_no = plate_no;
    }

    public String getCar_make() {
        return car_make;
    }

    public void setCar_make(String car_make) {
        this.car_make = car_make;
    }

    public String getStart_address() {
        return start_address;
    }

    public void setStart_address(String start_address) {
        this.start_address = start_address;
    }

    public String getEnd_address() {
        return end_address;
    }

    public void setEnd_address(String end_address) {
        this.end_address = end_address;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getEndlatitude() {
        return endlatitude;
    }

    public String getEndlongitude() {
        return endlongitude;
    }

    public String getStatus() {
        return status;
    }

    public String getVehicle_type() {
        return vehicle_type;
    }

    public String getTripTime() {
        return tripTime;
    }

    public String getTripDistance() {
        return tripDistance;
    }

    public String getDriver_id() {
        return driver_id;
    }

    public void setDriver_id(String driver_id) {
        this.driver_id = driver_id;
    }

    public String getTrip_charges() {
        return trip_charges;
    }

    public void setTrip_charges(String trip_charges) {
        this.trip_charges = trip_charges;
    }

    public String getTrip_id() {
        return trip_id;
    }

    public void setTrip_id(String trip_id) {
        this.trip_id = trip_id;
    }

    public String getTrip_no() {
        return trip_no;
    }

    public void setTrip_no(String trip_no) {
        this.trip_no = trip_no;
    }

    public void setVehicle_type(String vehicle_type) {
        this.vehicle_type = vehicle_type;
    }

    public void setTripTime(String tripMinutes) {
        this.tripTime = tripMinutes;
    }

    public void setTripDistance(String tripDistance) {
        this.tripDistance = tripDistance;
    }

    public void setEndlatitude(String endlatitude) {
        this.endlatitude = endlatitude;
    }

    public void setEndlongitude(String endlongitude) {
        this.endlongitude = endlongitude;
    }

    public void setStartLat(String startLat) {
        this.startLat = startLat;
    }

    public void setStartLng(String startLng) {
        this.startLng = startLng;
    }

    public String getStartLat() {
        return startLat;
    }

    public String getStartLng() {
        return startLng;
    }

    public String getCancel_by() {
        return cancel_by;
    }

    public void setCancel_by(String cancel_by) {
        this.cancel_by = cancel_by;
    }

    public String getPassenger_id() {
        return passenger_id;
    }

    public void setPassenger_id(String passenger_id) {
        this.passenger_id = passenger_id;
    }

    public boolean isWalletDeposit() {
        return isWalletDeposit;
    }

    /**
     * Formatting happens only when the value is read. The setter stores the raw string, and the
     * parcel carries it unformatted, so formatting is applied again after unparcelling.
     */
    public String getMobile_1() {
        return AppUtils.formatMobileNumber(mobile_1);
    }

    public void setMobile_1(String mobile_1) {
        this.mobile_1 = mobile_1;
    }

    public String getWallet_deduction() {
        return wallet_deduction;
    }

    public void setWallet_deduction(String wallet_deduction) {
        this.wallet_deduction = wallet_deduction;
    }

    public String getPromo_deduction() {
        return promo_deduction;
    }

    public void setPromo_deduction(String promo_deduction) {
        this.promo_deduction = promo_deduction;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public boolean isdStatus() {
        return dStatus;
    }

    public void setdStatus(boolean dStatus) {
        this.dStatus = dStatus;
    }

    public String getdMsg() {
        return dMsg;
    }

    public void setdMsg(String dMsg) {
        this.dMsg = dMsg;
    }

    public void setWalletDeposit(boolean walletDeposit) {
        isWalletDeposit = walletDeposit;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getEstimatedDistance() {
        return estimatedDistance;
    }

    public void setEstimatedDistance(String estimatedDistance) {
        this.estimatedDistance = estimatedDistance;
    }

    public String getEtaTripEta() {
        return etaTripEta;
    }

    public void setEtaTripEta(String etaTripEta) {
        this.etaTripEta = etaTripEta;
    }

    public String getPurcAmount() {
        return purcAmount;
    }

    public void setPurcAmount(String purcAmount) {
        this.purcAmount = purcAmount;
    }

    public String getRecName() {
        return recName;
    }

    public void setRecName(String recName) {
        this.recName = recName;
    }

    public String getReceiverPhoneByDriver() {
        return receiverPhoneByDriver;
    }

    public String getReceiverPhoneByPass() {
        return receiverPhoneByPass;
    }

    public boolean isReturnRun() {
        return isReturnRun;
    }

    public void setReturnRun(boolean returnRun) {
        isReturnRun = returnRun;
    }

    public String getCustomerBid() {
        return customer_bid;
    }

    public void setCustomerBid(String customer_bid) {
        this.customer_bid = customer_bid;
    }

    public boolean isCustomerVoucher() {
        return customer_voucher;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }


    public String getTrackingLink() {
        return trackingLink;
    }

    public void setTrackingLink(String trackingLink) {
        this.trackingLink = trackingLink;
    }

    public String getCodAmount() {
        return codAmount;
    }

    public void setCodAmount(String codAmount) {
        this.codAmount = codAmount;
    }

    public String getAmount_parcel_value() {
        return amount_parcel_value;
    }

    public void setAmount_parcel_value(String amount_parcel_value) {
        this.amount_parcel_value = amount_parcel_value;
    }

    public String getComplete_address() {
        return complete_address;
    }

    public void setComplete_address(String complete_address) {
        this.complete_address = complete_address;
    }

    public String getSub_type() {
        return sub_type;
    }

    public void setSub_type(String sub_type) {
        this.sub_type = sub_type;
    }


    public String getDriverImageUrl() {
        return driverImageUrl;
    }

    /**
     * The JSON key stock_image_url fills this field, and getDriverImageUrl above returns it
     * unchanged.
     */
    @SerializedName("stock_image_url")
    private String driverImageUrl;

    public String getPndPickTime() {
        return pndPickTime;
    }

    public void setPndPickTime(String pndPickTime) {
        this.pndPickTime = pndPickTime;
    }

    public String getPndBookingId() {
        return pndBookingId;
    }

    /**
     * Filled from pnd_pick_time and pnd_booking_id. Only pndPickTime has a setter here; both
     * fields are parcelled.
     */
    @SerializedName("pnd_pick_time")
    private String pndPickTime;
    @SerializedName("pnd_booking_id")
    private String pndBookingId;

    public void setApiCallRequired(boolean apiCallRequired) {
        isApiCallRequired = apiCallRequired;
    }

    public boolean isApiCallRequired() {
        return isApiCallRequired;
    }

    public boolean isdropoff() {
        return isdropoff;
    }

    public void setIsdropoff(boolean isdropoff) {
        this.isdropoff = isdropoff;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public int getTripStatusCode() {
        return tripStatusCode;
    }

    public void setTripStatusCode(int tripStatusCode) {
        this.tripStatusCode = tripStatusCode;
    }

    public String getReceiver_name() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public String getDropoff_discount() {
        return dropoff_discount;
    }

    public void setDropoff_discount(String dropoff_discount) {
        this.dropoff_discount = dropoff_discount;
    }

    public void setDiscountedFare(int discounted_fare) {
        this.discounted_fare = discounted_fare;
    }

    public String getUpdatedTripsCount() {
        return updatedTripsCount;
    }

    public void setUpdatedTripsCount(String updatedTripsCount) {
        this.updatedTripsCount = updatedTripsCount;
    }

    /**
     * Unlike the lazy list getters, this returns a new empty list without storing it when the
     * field is null. Items added to that list are therefore not kept on this object, while a
     * non-null field is returned as the same instance.
     */
    @NonNull
    public ArrayList<InvoiceSingleItem> getDynamicInvoice() {
        if (dynamicInvoice == null) {
            return new ArrayList<>();
        }
        return dynamicInvoice;
    }

    @SerializedName("dynamicInvoice")
    private ArrayList<InvoiceSingleItem> dynamicInvoice;

    public boolean isHideRequestNewPartnerButton() {
        return hideRequestNewPartnerButton;
    }

    /**
     * This field has no annotation, so Gson reads it from the key hideRequestNewPartnerButton.
     * There is no setter, so JSON and the parcel are the only ways to set it to true.
     */
    private boolean hideRequestNewPartnerButton = false;


    /**
     * Returns 0 because none of the parcelled values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor reads values back purely by position, so each write here must match a
     * read there in order and in type. A new field has to be added at the same point in both
     * methods, or every later value will be read into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.plate_no);
        dest.writeString(this.car_make);
        dest.writeString(this.car_model);
        dest.writeString(this.car_color);
        dest.writeString(this.car_category);
        dest.writeString(this.passenger_id);
        dest.writeString(this.phone);
        dest.writeString(this.full_name);
        dest.writeString(this.driver_id);
        dest.writeString(this.email);
        dest.writeString(this.current_lng);
        dest.writeString(this.current_lat);
        dest.writeString(this.cancel_by);
        dest.writeString(this.trip_id);
        dest.writeString(this.img_id);
        dest.writeString(this.trip_charges);
        dest.writeString(this.customer_bid);
        // customer_voucher is written as an int, so the constructor must read it with readInt.
        // Switching only one side to a byte would shift every value after it.
        dest.writeInt(this.customer_voucher ? 1 : 0);
        dest.writeString(this.receive_amount);
        dest.writeString(this.total_amount);
        dest.writeString(this.wallet_deduction);
        dest.writeString(this.promo_deduction);
        dest.writeString(this.carModel);
        dest.writeString(this.company);
        dest.writeString(this.end_address);
        dest.writeString(this.start_address);
        dest.writeString(this.endlatitude);
        dest.writeString(this.endlongitude);
        dest.writeString(this.status);
        dest.writeString(this.vehicle_type);
        dest.writeString(this.trip_no);
        dest.writeString(this.etaTripEta);
        dest.writeString(this.tripTime);
        dest.writeString(this.tripDistance);
        dest.writeString(this.estimatedDistance);
        dest.writeString(this.startLat);
        dest.writeString(this.startLng);
        dest.writeString(this.mobile_1);
        // The booleans from here on are written as single bytes, 1 or 0, and the constructor reads
        // each one back by testing for a non-zero byte.
        dest.writeByte(this.isdropoff ? (byte) 1 : (byte) 0);
        dest.writeString(this.updatedTripsCount);
        dest.writeByte(this.isApiCallRequired ? (byte) 1 : (byte) 0);
        dest.writeByte(this.dStatus ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isReturnRun ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isWalletDeposit ? (byte) 1 : (byte) 0);
        dest.writeString(this.dMsg);
        dest.writeString(this.receiverPhoneByDriver);
        dest.writeString(this.receiverPhoneByPass);
        dest.writeString(this.recName);
        dest.writeString(this.purcAmount);
        dest.writeString(this.order_no);
        dest.writeString(this.trackingLink);
        dest.writeString(this.codAmount);
        dest.writeString(this.amount_parcel_value);
        dest.writeString(this.complete_address);
        dest.writeString(this.sub_type);
        dest.writeString(this.dropoff_discount);
        dest.writeString(this.batchId);
        dest.writeInt(this.tripStatusCode);
        dest.writeString(this.receiverPhone);
        dest.writeString(this.receiverName);
        dest.writeString(this.receiverAddress);
        dest.writeString(this.voiceNote);
        dest.writeString(this.partnerTemperature);
        dest.writeStringArray(this.proofOfDeliveryImage);
        dest.writeString(this.newAddress);
        dest.writeString(this.newAddressUrdu);
        dest.writeString(this.batchBookingId);
        dest.writeString(this.totalReceivedFromPartner);
        dest.writeString(this.purchaseAmount);
        dest.writeString(this.senderPhone);
        dest.writeString(this.senderWhatsApp);
        dest.writeString(this.senderName);
        // writeTypedList writes a marker for a null list and, for a non-null one, the size
        // followed by each element's own parcelled form. The reader needs the matching CREATOR for
        // each element type.
        dest.writeTypedList(this.batchBookings);
        dest.writeTypedList(this.pickUpStops);
        dest.writeTypedList(this.dropOffStops);
        // writeParcelable writes the class name before the object, so a null extraParams survives
        // as null. The read side needs a class loader to resolve that name.
        dest.writeParcelable(this.extraParams, flags);
        dest.writeString(this.edt);
        dest.writeByte(this.batch_owner ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.bidsList);
        dest.writeInt(this.discounted_fare);
        dest.writeString(this.accptedTime);
        dest.writeString(this.accepted_lat);
        dest.writeString(this.accepted_lng);
        dest.writeString(this.modelName);
        dest.writeString(this.ratingAvg);
        dest.writeString(this.tripsCount);
        dest.writeString(this.dropoffTime);
        dest.writeString(this.arrivedTime);
        dest.writeInt(this.estimatedTotalFare);
        dest.writeString(this.driverImageUrl);
        dest.writeByte(this.hideRequestNewPartnerButton ? (byte) 1 : (byte) 0);
        dest.writeString(this.pndPickTime);
        dest.writeString(this.pndBookingId);
        dest.writeTypedList(this.dynamicInvoice);
        dest.writeString(this.orderDetails);
        // Writing ends here; because reads go by position, the constructor's last read must be the
        // same field.
        dest.writeString(this.appVersion);
    }

    /**
     * Only the CREATOR calls this constructor. It reads the values back in exactly the order
     * writeToParcel wrote them.
     */
    protected TripDetails(Parcel in) {
        this.plate_no = in.readString();
        this.car_make = in.readString();
        this.car_model = in.readString();
        this.car_color = in.readString();
        this.car_category = in.readString();
        this.passenger_id = in.readString();
        this.phone = in.readString();
        this.full_name = in.readString();
        this.driver_id = in.readString();
        this.email = in.readString();
        this.current_lng = in.readString();
        this.current_lat = in.readString();
        this.cancel_by = in.readString();
        this.trip_id = in.readString();
        this.img_id = in.readString();
        this.trip_charges = in.readString();
        this.customer_bid = in.readString();
        // Matches the writeInt used for customer_voucher; any non-zero int reads back as true.
        this.customer_voucher = in.readInt() != 0;
        this.receive_amount = in.readString();
        this.total_amount = in.readString();
        this.wallet_deduction = in.readString();
        this.promo_deduction = in.readString();
        this.carModel = in.readString();
        this.company = in.readString();
        this.end_address = in.readString();
        this.start_address = in.readString();
        this.endlatitude = in.readString();
        this.endlongitude = in.readString();
        this.status = in.readString();
        this.vehicle_type = in.readString();
        this.trip_no = in.readString();
        this.etaTripEta = in.readString();
        this.tripTime = in.readString();
        this.tripDistance = in.readString();
        this.estimatedDistance = in.readString();
        this.startLat = in.readString();
        this.startLng = in.readString();
        this.mobile_1 = in.readString();
        this.isdropoff = in.readByte() != 0;
        this.updatedTripsCount = in.readString();
        this.isApiCallRequired = in.readByte() != 0;
        this.dStatus = in.readByte() != 0;
        this.isReturnRun = in.readByte() != 0;
        this.isWalletDeposit = in.readByte() != 0;
        this.dMsg = in.readString();
        this.receiverPhoneByDriver = in.readString();
        this.receiverPhoneByPass = in.readString();
        this.recName = in.readString();
        this.purcAmount = in.readString();
        this.order_no = in.readString();
        this.trackingLink = in.readString();
        this.codAmount = in.readString();
        this.amount_parcel_value = in.readString();
        this.complete_address = in.readString();
        this.sub_type = in.readString();
        this.dropoff_discount = in.readString();
        this.batchId = in.readString();
        this.tripStatusCode = in.readInt();
        this.receiverPhone = in.readString();
        this.receiverName = in.readString();
        this.receiverAddress = in.readString();
        this.voiceNote = in.readString();
        this.partnerTemperature = in.readString();
        // createStringArray returns null when a null array was written, so proofOfDeliveryImage
        // can still be null after unparcelling.
        this.proofOfDeliveryImage = in.createStringArray();
        this.newAddress = in.readString();
        this.newAddressUrdu = in.readString();
        this.batchBookingId = in.readString();
        this.totalReceivedFromPartner = in.readString();
        this.purchaseAmount = in.readString();
        this.senderPhone = in.readString();
        this.senderWhatsApp = in.readString();
        this.senderName = in.readString();
        // createTypedArrayList rebuilds each element through the given CREATOR and returns null
        // for a list written as null. The lazy getters then supply an empty list.
        this.batchBookings = in.createTypedArrayList(BatchBookingsData.CREATOR);
        this.pickUpStops = in.createTypedArrayList(Stop.CREATOR);
        this.dropOffStops = in.createTypedArrayList(Stop.CREATOR);
        // The class loader of ExtraParams is used to resolve the class name that writeParcelable
        // stored.
        this.extraParams = in.readParcelable(ExtraParams.class.getClassLoader());
        this.edt = in.readString();
        this.batch_owner = in.readByte() != 0;
        this.bidsList = in.createTypedArrayList(Bid.CREATOR);
        this.discounted_fare = in.readInt();
        this.accptedTime = in.readString();
        this.accepted_lat = in.readString();
        this.accepted_lng = in.readString();
        this.modelName = in.readString();
        this.ratingAvg = in.readString();
        this.tripsCount = in.readString();
        this.dropoffTime = in.readString();
        this.arrivedTime = in.readString();
        this.estimatedTotalFare = in.readInt();
        this.driverImageUrl = in.readString();
        this.hideRequestNewPartnerButton = in.readByte() != 0;
        this.pndPickTime = in.readString();
        this.pndBookingId = in.readString();
        this.dynamicInvoice = in.createTypedArrayList(InvoiceSingleItem.CREATOR);
        this.orderDetails = in.readString();
        this.appVersion = in.readString();
    }

    /**
     * Android's Parcelable contract requires this static CREATOR field. Parcel and Bundle readers
     * use it to rebuild a TripDetails from its parcel and to size arrays.
     */
    public static final Creator<TripDetails> CREATOR = new Creator<TripDetails>() {
        @Override
        public TripDetails createFromParcel(Parcel source) {
            return new TripDetails(source);
        }

        @Override
        public TripDetails[] newArray(int size) {
            // Returns an array whose slots are all null. The caller fills them by calling
            // createFromParcel for each element.
            return new TripDetails[size];
        }
    };
}

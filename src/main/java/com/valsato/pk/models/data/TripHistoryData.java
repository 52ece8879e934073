/*
 * Holds one past trip as Gson builds it from a JSON record: @SerializedName maps backend keys such
 * as "_id", "trip_no" and "invoice_id" onto Java names, and unannotated fields match by their own
 * names. Nested driver, rating and invoice objects arrive as instances of the inner classes. Most
 * accessors return the stored value unchanged, but the cancellation accessors form a chain:
 * getCancel_fee asks showCancelFee, which asks getCancel_by, so the recorded canceller decides
 * whether any fee is shown. The outer class and all four inner classes implement Serializable, so
 * a whole trip, with its nested objects, can pass through Java serialization.
 */
package com.valsato.pk.models.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang.StringUtils;

public class TripHistoryData implements Serializable {

    /**
     * Filled from the backend key "_id", not from a key named trip_id.
     */
    @SerializedName("_id")
    private String trip_id;
    private String order_no;
    private String username;
    /**
     * The trip's own plate number. Driver keeps a separate plate_no, and nothing here copies one
     * into the other.
     */
    private String plate_no;
    private String amount;
    /**
     * A plain string rating, kept apart from the driverRating and passRating objects below.
     */
    private String rating;
    @SerializedName("driver_id")
    Driver driver;
    @SerializedName("rating_driving_id")
    DriverRating driverRating;
    @SerializedName("rating_pass_id")
    PassRating passRating;
    /**
     * An int, so a record without this key leaves it at 0.
     */
    private int service_code;
    private int trip_status_code;
    private String status;
    @SerializedName("recPh")
    private String receiverPhoneByDriver;
    /**
     * Timestamps in this class stay as raw strings. Nothing here parses or reorders them.
     */
    private String created_at;
    /**
     * The raw fee. Callers should read it through getCancel_fee, which can hide it.
     */
    private String cancel_fee;
    /**
     * The raw canceller, which may be blank. getCancel_by turns it into a display value.
     */
    private String cancel_by;
    @SerializedName("trip_no")
    private String tripNo;
    private String endTime;
    /**
     * startTime and endTime are unannotated keys, separate from acceptTime, finishTime
     * ("ended_at") and cancelTime ("cancelled_at"), and no field is derived from another.
     */
    private String startTime;
    @SerializedName("accpted_time")
    private String acceptTime;
    @SerializedName("ended_at")
    private String finishTime;
    @SerializedName("cancelled_at")
    private String cancelTime;
    @SerializedName("start_address")
    private String startAddress;
    @SerializedName("end_address")
    private String endAddress;
    @SerializedName("rec_no")
    private String receiverPhoneByPass;
    private String d_rate;
    @SerializedName("dStatus")
    private boolean isSuccessfulDelivery;
    @SerializedName("recName")
    private String receiverName;
    @SerializedName("dMsg")
    private String deliveryMessage;
    @SerializedName("amount_parcel_value")
    private String parcelValue;
    private boolean is_cod;
    private boolean dd;
    private String trip_type;
    /**
     * Kept apart from Invoice.total. Nothing here keeps the two equal.
     */
    private String totalCharges;
    @SerializedName("invoice_id")
    private Invoice invoice;

    public String getPlate_no() {
        return plate_no;
    }

    public int getService_code() {
        return service_code;
    }

    public void setService_code(int service_code) {
        this.service_code = service_code;
    }

    public String getUsername() {
        return username;
    }

    public Driver getDriver() {
        return driver;
    }

    public void setDriver(Driver driver) {
        this.driver = driver;
    }

    public String getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getAmount() {
        return amount;
    }

    public String getRating() {
        return rating;
    }

    public String getStatus() {
        return status;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getTrip_id() {
        return trip_id;
    }

    public void setTrip_id(String trip_id) {
        this.trip_id = trip_id;
    }

    /**
     * When StringUtils.isNotBlank rejects cancel_by, this returns "Admin". Otherwise it returns
     * StringUtils.capitalize(cancel_by). showCancelFee compares this result, not the raw field.
     */
    public String getCancel_by() {
        return (StringUtils.isNotBlank(cancel_by)) ? StringUtils.capitalize(cancel_by) : "Admin";
    }


    /**
     * The fee is shown only when StringUtils.isNotBlank accepts cancel_fee and showCancelFee holds. For
     * example, if getCancel_by() gives "Admin", this returns "0" even if cancel_fee is "50".
     */
    public String getCancel_fee() {
        return StringUtils.isNotBlank(cancel_fee) && showCancelFee() ? cancel_fee : "0";
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPlate_no(String plate_no) {
        this.plate_no = plate_no;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }


    public void setStatus(String status) {
        this.status = status;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }


    public String getTrip_type() {
        return trip_type;
    }

    public void setTrip_type(String trip_type) {
        this.trip_type = trip_type;
    }


    public String getD_rate() {
        return d_rate;
    }

    public void setD_rate(String d_rate) {
        this.d_rate = d_rate;
    }

    public String getReceiverPhoneByDriver() {
        return receiverPhoneByDriver;
    }

    public void setReceiverPhoneByDriver(String receiverPhoneByDriver) {
        this.receiverPhoneByDriver = receiverPhoneByDriver;
    }

    public boolean isSuccessfulDelivery() {
        return isSuccessfulDelivery;
    }

    public void setSuccessfulDelivery(boolean successfulDelivery) {
        isSuccessfulDelivery = successfulDelivery;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getDeliveryMessage() {
        return deliveryMessage;
    }

    public void setDeliveryMessage(String deliveryMessage) {
        this.deliveryMessage = deliveryMessage;
    }

    public String getParcelValue() {
        return parcelValue;
    }

    public void setParcelValue(String parcelValue) {
        this.parcelValue = parcelValue;
    }

    public boolean isIs_cod() {
        return is_cod;
    }

    public void setIs_cod(boolean is_cod) {
        this.is_cod = is_cod;
    }

    /**
     * Stores the value unchanged. Capitalizing and the "Admin" fallback happen only when
     * getCancel_by reads it.
     */
    public void setCancel_by(String cancel_by) {
        this.cancel_by = cancel_by;
    }

    public int getTrip_status_code() {
        return trip_status_code;
    }

    public void setTrip_status_code(int trip_status_code) {
        this.trip_status_code = trip_status_code;
    }

    public String getReceiverPhoneByPass() {
        return receiverPhoneByPass;
    }

    public void setReceiverPhoneByPass(String receiverPhoneByPass) {
        this.receiverPhoneByPass = receiverPhoneByPass;
    }

    public PassRating getPassRating() {
        return passRating;
    }

    public void setPassRating(PassRating passRating) {
        this.passRating = passRating;
    }

    public DriverRating getDriverRating() {
        return driverRating;
    }

    public void setDriverRating(DriverRating driverRating) {
        this.driverRating = driverRating;
    }

    public String getTripNo() {
        return tripNo;
    }

    public void setTripNo(String tripNo) {
        this.tripNo = tripNo;
    }

    public String getTotalCharges() {
        return totalCharges;
    }

    public void setTotalCharges(String totalCharges) {
        this.totalCharges = totalCharges;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public Invoice getInvoice() {
        return invoice;
    }

    /**
     * Writes the invoice field that getInvoice returns, even though its name differs from the
     * getter's.
     */
    public void setInvoiceId(Invoice invoiceId) {
        this.invoice = invoiceId;
    }

    public boolean isDd() {
        return dd;
    }

    public void setDd(boolean dd) {
        this.dd = dd;
    }

    /**
     * Compares the display value from getCancel_by, case-sensitively. A raw "passenger"
     * capitalizes to "Passenger" and passes. A raw "PASSENGER" stays "PASSENGER", because
     * capitalize changes only the first character, so it fails. A blank value becomes "Admin" and
     * fails.
     */
    public boolean showCancelFee() {
        return (getCancel_by().equals("Passenger") || getCancel_by().equals("Customer"));
    }

    /**
     * A non-static inner class, built by Gson from the "driver_id" object, with "full_name" mapped
     * to name.
     */
    public class Driver implements Serializable{
        @SerializedName("full_name")
        private String name;
        private String img_id;
        private String plate_no;
        private String _id;

        public String getName() {
            return name;
        }

        public String getImg_id() {
            return img_id;
        }

        public String getPlate_no() {
            return plate_no;
        }

        public String get_id() {
            return _id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setImg_id(String img_id) {
            this.img_id = img_id;
        }

        public void setPlate_no(String plate_no) {
            this.plate_no = plate_no;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
    }

    /**
     * Built from the "rating_driving_id" object. The rate stays a string.
     */
    public class DriverRating implements Serializable{
        String rate;

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }
    }

    /**
     * Built from the "rating_pass_id" object. feedback_message is a String array that stays null
     * when the key is absent.
     */
    public class PassRating implements Serializable{
        String rate;
        private String [] feedback_message;

        public String[] getFeedback_message() {
            return feedback_message;
        }

        public void setFeedback_message(String[] feedback_message) {
            this.feedback_message = feedback_message;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }
    }

    /**
     * The fare breakdown from "invoice_id". Every figure is kept as a string, and no arithmetic
     * happens here: total and remainingAmount are read from the record, not computed from km,
     * minutes, base fare or charges.
     */
    public class Invoice implements Serializable{
        String km;
        String minutes;
        @SerializedName("base_fare")
        String baseFare;
        @SerializedName("price_km")
        String pricePerKm;
        @SerializedName("price_per_minute")
        String pricePerMin;
        @SerializedName("trip_charges")
        private String tripCharges;
        /**
         * Filled from "wc_value".
         */
        @SerializedName("wc_value")
        private String wait_charges;
        private String dropoff_discount;
        @SerializedName("remaining_amount")
        String remainingAmount;
        @SerializedName("wait_mins")
        private String waitMins;
        String total;

        /**
         * These three fields have getters only, so their values come solely from the parsed
         * record.
         */
        private String start_balance;
        private String promo_deduction;
        private String wallet_deduction;

        public String getKm() {
            return km;
        }

        public String getMinutes() {
            return minutes;
        }

        public String getTotal() {
            return total;
        }

        public String getBaseFare() {
            return baseFare;
        }

        public String getRemainingAmount() {
            return remainingAmount;
        }

        public String getWait_charges() {
            return wait_charges;
        }

        public String getDropoff_discount() {
            // Returns "0" whenever StringUtils.isNotBlank rejects dropoff_discount, so callers never see
            // the raw value in that case.
            return StringUtils.isNotBlank(dropoff_discount) ? dropoff_discount : "0";
        }

        public String getWaitMins() {
            return waitMins;
        }

        public String getPricePerKm() {
            return pricePerKm;
        }

        public String getPricePerMin() {
            return pricePerMin;
        }

        public String getTripCharges() {
            return tripCharges;
        }

        public String getStart_balance() {
            return start_balance;
        }

        public String getPromo_deduction() {
            return promo_deduction;
        }

        public String getWallet_deduction() {
            return wallet_deduction;
        }

        public void setWait_charges(String wait_charges) {
            this.wait_charges = wait_charges;
        }

        public void setDropoff_discount(String dropoff_discount) {
            this.dropoff_discount = dropoff_discount;
        }

        public void setWaitMins(String waitMins) {
            this.waitMins = waitMins;
        }

        public void setKm(String km) {
            this.km = km;
        }

        public void setTotal(String total) {
            this.total = total;
        }

    }

}

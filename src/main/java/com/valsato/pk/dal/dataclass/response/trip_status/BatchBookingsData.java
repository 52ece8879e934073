/*
 * Holds one booking of a batch, read from JSON and handed between Android components as a
 * Parcelable. All fields except tripStatusCode take their JSON key from the field name itself,
 * underscores and spelling included, so renaming a field changes the key it matches. The eleven
 * fields go into the parcel in one fixed order that the Parcel constructor mirrors.
 */
package com.valsato.pk.dal.dataclass.response.trip_status;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BatchBookingsData implements Parcelable {

    private String booking_id;
    private String booking_code;
    private String booking_tag;
    private String status;
    /**
     * Coordinates are kept as strings; a caller that needs numbers has to parse them.
     */
    private String lat;
    private String lng;

    private String pickup_address;
    private String dropoff_address;
    private String receiver_name;
    /**
     * The spelling recevier_phone is also its JSON key and the name used in its getter and setter.
     */
    private String recevier_phone;

    /**
     * A primitive int, so it reads 0 when never set rather than null.
     */
    @SerializedName("trip_status_code")
    private int tripStatusCode;

    public String getBooking_code() {
        return booking_code;
    }

    public String getBooking_id() {
        return booking_id;
    }

    public String getBooking_tag() {
        return booking_tag;
    }

    public String getDropoff_address() {
        return dropoff_address;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getPickup_address() {
        return pickup_address;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public String getRecevier_phone() {
        return recevier_phone;
    }

    public String getStatus() {
        return status;
    }

    /**
     * There is no matching setter; the value arrives only through JSON reading or the Parcel
     * constructor.
     */
    public int getTripStatusCode() {
        return tripStatusCode;
    }

    public void setBooking_code(String booking_code) {
        this.booking_code = booking_code;
    }

    public void setBooking_id(String booking_id) {
        this.booking_id = booking_id;
    }

    public void setBooking_tag(String booking_tag) {
        this.booking_tag = booking_tag;
    }

    public void setDropoff_address(String dropoff_address) {
        this.dropoff_address = dropoff_address;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setPickup_address(String pickup_address) {
        this.pickup_address = pickup_address;
    }

    public void setReceiver_name(String receiver_name) {
        this.receiver_name = receiver_name;
    }

    public void setRecevier_phone(String recevier_phone) {
        this.recevier_phone = recevier_phone;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The strings go first in declaration order and the int goes last.
        // BatchBookingsData(Parcel) reads in the same order, so a field added here must be added
        // at the same position there.
        dest.writeString(this.booking_id);
        dest.writeString(this.booking_code);
        dest.writeString(this.booking_tag);
        dest.writeString(this.status);
        dest.writeString(this.lat);
        dest.writeString(this.lng);
        dest.writeString(this.pickup_address);
        dest.writeString(this.dropoff_address);
        dest.writeString(this.receiver_name);
        dest.writeString(this.recevier_phone);
        dest.writeInt(this.tripStatusCode);
    }

    public BatchBookingsData() {
    }

    /**
     * Mirrors writeToParcel step for step; a mismatch would hand each later field the previous
     * one's value.
     */
    protected BatchBookingsData(Parcel in) {
        this.booking_id = in.readString();
        this.booking_code = in.readString();
        this.booking_tag = in.readString();
        this.status = in.readString();
        this.lat = in.readString();
        this.lng = in.readString();
        this.pickup_address = in.readString();
        this.dropoff_address = in.readString();
        this.receiver_name = in.readString();
        this.recevier_phone = in.readString();
        this.tripStatusCode = in.readInt();
    }

    public static final Parcelable.Creator<BatchBookingsData> CREATOR = new Parcelable.Creator<BatchBookingsData>() {
        @Override
        public BatchBookingsData createFromParcel(Parcel source) {
            return new BatchBookingsData(source);
        }

        @Override
        public BatchBookingsData[] newArray(int size) {
            return new BatchBookingsData[size];
        }
    };
}

/*
 * Holds one booking's identifiers, status, receiver contact, coordinates and addresses, filled by
 * Gson and passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the ten strings and the int in the same order, which differs from the
 * declaration order. CREATOR calls that constructor to rebuild instances and allocates typed
 * arrays.
 */
package com.valsato.pk.models.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BatchBookingsData implements Parcelable {
    private String booking_id;
    private String status;
    private String receiver_name;
    private String recevier_phone;
    private String lat;
    private String lng;
    private String booking_code;
    private String booking_tag;
    private String dropoff_address;
    private String pickup_address;
    /**
     * Stored under a camel-case name, so the annotation maps it from the trip_status_code key.
     */
    @SerializedName("trip_status_code")
    private int tripStatusCode;

    public BatchBookingsData() {

    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: booking_id, booking_code, booking_tag, status, lat, lng,
        // then the two addresses, the receiver fields and finally the int; a new field must go at
        // the same position in both methods.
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

    /**
     * Reads back in exactly the order writeToParcel wrote; a mismatch would put values into the
     * wrong fields without any error, for example swapping lat and lng.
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
        // tripStatusCode has no setter, so parcelling and Gson are the only ways it gets a value.
        this.tripStatusCode = in.readInt();
    }

    public static final Parcelable.Creator<BatchBookingsData> CREATOR = new Parcelable.Creator<BatchBookingsData>() {
        @Override
        public BatchBookingsData createFromParcel(Parcel source) {
            return new BatchBookingsData(source);
        }

        @Override
        public BatchBookingsData[] newArray(int size) {
            // Used by Parcel when reading arrays of this type; entries start out null.
            return new BatchBookingsData[size];
        }
    };

    public String getBooking_id() {
        return booking_id;
    }

    public void setBooking_id(String booking_id) {
        this.booking_id = booking_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public void setReceiver_name(String receiver_name) {
        this.receiver_name = receiver_name;
    }

    public String getRecevier_phone() {
        return recevier_phone;
    }

    public void setRecevier_phone(String recevier_phone) {
        this.recevier_phone = recevier_phone;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getBooking_code() {
        return booking_code;
    }

    public void setBooking_code(String booking_code) {
        this.booking_code = booking_code;
    }

    public String getBooking_tag() {
        return booking_tag;
    }

    public void setBooking_tag(String booking_tag) {
        this.booking_tag = booking_tag;
    }

    public String getDropoff_address() {
        return dropoff_address;
    }

    public void setDropoff_address(String dropoff_address) {
        this.dropoff_address = dropoff_address;
    }

    public String getPickup_address() {
        return pickup_address;
    }

    public void setPickup_address(String pickup_address) {
        this.pickup_address = pickup_address;
    }

    public int getTripStatusCode() {
        return tripStatusCode;
    }
}

/*
 * Seat option for bus or train bookings, read from the JSON keys "name" and "fare" and passed
 * between Android components as a Parcelable. getTotalPrice builds a display string with
 * AppUtils.formatAmount, while getTotalPriceNoFilter returns the stored text. The parcel
 * constructor and writeToParcel both handle seatClass first, then totalPrice.
 */
package com.valsato.pk.models.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.valsato.pk.utils.AppUtils;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.StringUtils;

public class BusTrainSeatData implements Parcelable {
    @SerializedName("name")
    private String seatClass;

    /**
     * The JSON key is "fare"; the field name totalPrice does not appear in the JSON.
     */
    @SerializedName("fare")
    private String totalPrice;

    protected BusTrainSeatData(Parcel in) {
        seatClass = in.readString();
        totalPrice = in.readString();
    }

    public String getSeatClass() {
        return seatClass;
    }

    /**
     * Always starts with "Rs. "; when StringUtils.isNotBlank rejects totalPrice, the result is "Rs. " alone.
     */
    public String getTotalPrice() {
        // formatAmount is reached only for non-blank text, so it never receives null or
        // whitespace-only input.
        return StringUtils.isNotBlank(totalPrice) ? "Rs. " + AppUtils.formatAmount(totalPrice) : "Rs. ";
    }

    // Total price as received, without formatting
    public String getTotalPriceNoFilter() {
        return totalPrice;
    }

    public void setSeatClass(String seatClass) {
        this.seatClass = seatClass;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(seatClass);
        parcel.writeString(totalPrice);
    }

    public static final Creator<BusTrainSeatData> CREATOR = new Creator<BusTrainSeatData>() {
        @Override
        public BusTrainSeatData createFromParcel(Parcel in) {
            return new BusTrainSeatData(in);
        }

        @Override
        public BusTrainSeatData[] newArray(int size) {
            return new BusTrainSeatData[size];
        }
    };
}

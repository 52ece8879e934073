/*
 * Wraps a status code and a list of BusTicketApiData, filled by Gson from the keys status and
 * data, and makes the pair Parcelable so it can travel in an Android Parcel. writeToParcel writes
 * the code and then the typed list, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order.
 */
package com.valsato.pk.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BusTicketApi implements Parcelable {

    /**
     * Filled from the JSON key status, not from a key named code.
     */
    @SerializedName("status")
    private int code;

    @SerializedName("data")
    private ArrayList<BusTicketApiData> busTicketApiData;

    protected BusTicketApi(Parcel in) {
        code = in.readInt();
        // Rebuilds each element through BusTicketApiData.CREATOR; this read must stay after
        // readInt to match the write order.
        busTicketApiData = in.createTypedArrayList(BusTicketApiData.CREATOR);
    }

    public ArrayList<BusTicketApiData> getBusTicketApiData() {
        return busTicketApiData;
    }

    public int getCode() {
        return code;
    }

    public void setBusTicketApiData(ArrayList<BusTicketApiData> busTicketApiData) {
        this.busTicketApiData = busTicketApiData;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(code);
        parcel.writeTypedList(busTicketApiData);
    }

    public static final Creator<BusTicketApi> CREATOR = new Creator<BusTicketApi>() {
        @Override
        public BusTicketApi createFromParcel(Parcel in) {
            return new BusTicketApi(in);
        }

        @Override
        public BusTicketApi[] newArray(int size) {
            return new BusTicketApi[size];
        }
    };
}

/*
 * Models one train option from a ticket search, parsed by Gson with minfare, departure, arrival,
 * duration and stops remapped onto fields, and passed between Android components as a Parcelable.
 * Display getters shape values for screens, while the NoFilter getters return the raw fare string
 * and stop count without formatting. Parceling writes eleven values in a fixed order, and the
 * Parcel constructor reads them back in that same order.
 */
package com.valsato.pk.models.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.valsato.pk.utils.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;

public class TrainTicketApiData implements Parcelable {
    private String name;

    //filter by minimum fare
    @SerializedName("minfare")
    private String fare;

    /**
     * Per-seat fares; BusTrainSeatData must stay Parcelable, since the list is written with
     * writeTypedList and rebuilt through its CREATOR.
     */
    private ArrayList<BusTrainSeatData> fares;
    @SerializedName("departure")
    private String departureTime;

    @SerializedName("arrival")
    private String arrivalTime;

    /**
     * date, departureCity, arrivalCity and ticket_type have no SerializedName, so they are filled
     * from matching JSON keys or by their setters.
     */
    private String date;

    private String departureCity;

    private String arrivalCity;

    private String ticket_type;

    @SerializedName("duration")
    private String travelTime;

    //filter by stops
    @SerializedName("stops")
    private int stopsCount;

    /**
     * Empty constructor lets Gson create instances before filling fields from JSON.
     */
    public TrainTicketApiData() {
    }

    public String getName() {
        return name;
    }

    /**
     * Builds the text "Rs. " plus the formatted fare when StringUtils.isNotBlank(fare) is true. Otherwise
     * it returns "Rs. " alone, never null.
     */
    public String getFare() {
        return StringUtils.isNotBlank(fare) ? "Rs. " + AppUtils.formatAmount(fare) : "Rs. ";
    }

    /**
     * Returns the stored time only when StringUtils.isNotBlank is true for it, else an empty string. The
     * same applies to getDepartureTime.
     */
    public String getArrivalTime() {
        return StringUtils.isNotBlank(arrivalTime) ? arrivalTime : "";
    }

    public String getDepartureTime() {
        return StringUtils.isNotBlank(departureTime) ? departureTime : "";
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Prefixes the raw count, so 2 becomes "Stops 2" and an absent value becomes "Stops 0"; use
     * getStopsCountNoFilter for comparisons.
     */
    public String getStopsCount() {
        return "Stops " + stopsCount;
    }

    public int getStopsCountNoFilter() {
        return stopsCount;
    }

    /**
     * Returns the stored fare as is, possibly null or blank, unlike getFare, whose result starts
     * with "Rs. " in both branches.
     */
    public String getFareNoFilter() {
        return fare;
    }

    public ArrayList<BusTrainSeatData> getFares() {
        return fares;
    }

    public String getTravelTime() {
        return travelTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFare(String value) {
        this.fare = value;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public void setStopsCount(int stopsCount) {
        this.stopsCount = stopsCount;
    }

    public void setFares(ArrayList<BusTrainSeatData> fares) {
        this.fares = fares;
    }

    public void setTravelTime(String travelTime) {
        this.travelTime = travelTime;
    }

    public String getDepartureCity() {
        return departureCity;
    }

    public String getArrivalCity() {
        return arrivalCity;
    }

    public void setDepartureCity(String departureCity) {
        this.departureCity = departureCity;
    }

    public void setArrivalCity(String arrivalCity) {
        this.arrivalCity = arrivalCity;
    }

    public String getTicket_type() {
        return ticket_type;
    }

    public void setTicket_type(String ticket_type) {
        this.ticket_type = ticket_type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(fare);
        // A null list is written as a marker that createTypedArrayList turns back into null, so
        // fares survives a round trip whether or not it was set.
        dest.writeTypedList(fares);
        dest.writeString(departureTime);
        dest.writeString(arrivalTime);
        dest.writeString(date);
        dest.writeString(departureCity);
        dest.writeString(arrivalCity);
        dest.writeString(ticket_type);
        dest.writeString(travelTime);
        dest.writeInt(stopsCount);
    }

    /**
     * Public so CREATOR can call it. The reads must mirror writeToParcel exactly, because Parcel
     * values carry no names and a skipped read shifts every later field.
     */
    public TrainTicketApiData(Parcel in) {
        this.name = in.readString();
        this.fare = in.readString();
        this.fares = in.createTypedArrayList(BusTrainSeatData.CREATOR);
        this.departureTime = in.readString();
        this.arrivalTime = in.readString();
        this.date = in.readString();
        this.departureCity = in.readString();
        this.arrivalCity = in.readString();
        this.ticket_type = in.readString();
        this.travelTime = in.readString();
        this.stopsCount = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TrainTicketApiData> CREATOR = new Parcelable.Creator<TrainTicketApiData>() {
        @Override
        public TrainTicketApiData createFromParcel(Parcel in) {
            return new TrainTicketApiData(in);
        }

        @Override
        public TrainTicketApiData[] newArray(int size) {
            return new TrainTicketApiData[size];
        }
    };
}

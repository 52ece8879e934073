/*
 * Holds one bus trip entry as two seat counts and eleven strings and makes it Parcelable. The
 * Parcel constructor and writeToParcel form a pair whose order defines the parcel layout, and
 * CREATOR is what BusTicketApi uses to rebuild each list entry. Getter and setter names do not
 * always match each other, so look up the field each accessor touches before renaming anything.
 */
package com.valsato.pk.models.response;

import android.os.Parcel;
import android.os.Parcelable;

public class BusTicketApiData implements Parcelable {

    /**
     * Both counts are plain ints; nothing checks that seats_available stays at or below
     * total_seats, or that either is non-negative.
     */
    private int seats_available;
    private int total_seats;

    /**
     * Times, fare and date are kept as the raw strings received; nothing in this class parses or
     * compares them.
     */
    private String arrival_time;
    private String route;
    private String departure_time;
    private String arrival;
    private String departure;
    private String fare;
    private String trip_status;
    private String bus_type;
    private String reservation_date;
    private String service_provider;
    private String icon_path;

    /**
     * Reads fields in exactly the order writeToParcel writes them: two ints, then eleven strings.
     */
    protected BusTicketApiData(Parcel in) {
        seats_available = in.readInt();
        total_seats = in.readInt();
        arrival_time = in.readString();
        route = in.readString();
        departure_time = in.readString();
        arrival = in.readString();
        departure = in.readString();
        fare = in.readString();
        trip_status = in.readString();
        bus_type = in.readString();
        reservation_date = in.readString();
        service_provider = in.readString();
        icon_path = in.readString();
    }

    /**
     * Returns the arrival field, whose setter is setArrival rather than setArrivalCity.
     */
    public String getArrivalCity() {
        return arrival;
    }

    /**
     * Reads arrival_time, which is written through setArrival_time.
     */
    public String getArrivalTime() {
        return arrival_time;
    }

    public String getBus_type() {
        return bus_type;
    }

    /**
     * Returns the departure field, whose setter is setDeparture rather than setDepartureCity.
     */
    public String getDepartureCity() {
        return departure;
    }

    public String getDepartureTime() {
        return departure_time;
    }

    /**
     * Fare is text, so any arithmetic on it needs parsing by the caller first.
     */
    public String getFare() {
        return fare;
    }

    public String getIcon_path() {
        return icon_path;
    }

    public String getReservation_date() {
        return reservation_date;
    }

    public String getRoute() {
        return route;
    }

    public int getSeats_available() {
        return seats_available;
    }

    public String getService_provider() {
        return service_provider;
    }

    public int getTotal_seats() {
        return total_seats;
    }

    public String getTrip_status() {
        return trip_status;
    }

    public void setArrival(String arrival) {
        this.arrival = arrival;
    }

    public void setArrival_time(String arrival_time) {
        this.arrival_time = arrival_time;
    }

    public void setBus_type(String bus_type) {
        this.bus_type = bus_type;
    }

    public void setDeparture(String departure) {
        this.departure = departure;
    }

    public void setDeparture_time(String departure_time) {
        this.departure_time = departure_time;
    }

    public void setFare(String fare) {
        this.fare = fare;
    }

    public void setIcon_path(String icon_path) {
        this.icon_path = icon_path;
    }

    public void setReservation_date(String reservation_date) {
        this.reservation_date = reservation_date;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public void setSeats_available(int seats_available) {
        this.seats_available = seats_available;
    }

    public void setService_provider(String service_provider) {
        this.service_provider = service_provider;
    }

    public void setTotal_seats(int total_seats) {
        this.total_seats = total_seats;
    }

    public void setTrip_status(String trip_status) {
        this.trip_status = trip_status;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * BusTicketApi passes this to createTypedArrayList, so each list entry is rebuilt through the
     * Parcel constructor.
     */
    public static final Creator<BusTicketApiData> CREATOR = new Creator<BusTicketApiData>() {
        @Override
        public BusTicketApiData createFromParcel(Parcel in) {
            return new BusTicketApiData(in);
        }

        @Override
        public BusTicketApiData[] newArray(int size) {
            // Returns an array of nulls of the requested size for the Parcel machinery to fill.
            return new BusTicketApiData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field must be written here and read at the same position in the Parcel
        // constructor; otherwise every later field is read from the wrong slot.
        dest.writeInt(seats_available);
        dest.writeInt(total_seats);
        dest.writeString(arrival_time);
        dest.writeString(route);
        dest.writeString(departure_time);
        dest.writeString(arrival);
        dest.writeString(departure);
        dest.writeString(fare);
        dest.writeString(trip_status);
        dest.writeString(bus_type);
        dest.writeString(reservation_date);
        dest.writeString(service_provider);
        dest.writeString(icon_path);
    }
}

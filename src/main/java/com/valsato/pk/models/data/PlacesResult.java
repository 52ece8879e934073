/*
 * Holds its data in public fields, so Room and callers read them directly and the getters and
 * setters are thin wrappers. The copy constructor and the parcel pair each handle all seventeen
 * fields, the @Ignore ones included. A new field has to be added to all three, or it is lost when
 * a place is copied or parcelled. Coordinates live as two doubles, and getLatLng and setLatLng
 * only convert to and from ValsatoLatLng.
 */
package com.valsato.pk.models.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.valsato.pk.map.ValsatoLatLng;

import java.util.Comparator;

/**
 * A place the passenger picked or searched: name, address and coordinates, plus what the recent
 * and saved lists keep about it. Stored in the PlacesResult table (AppDatabase), in preferences as
 * Gson and passed between screens as a Parcelable (RestaurantDeliveryDetails extends the parcel).
 */
@Entity
public class PlacesResult implements Parcelable {

    /**
     * With autoGenerate, Room treats an id of 0 as unset and assigns a new one on insert, so a
     * place built with the constructors below gets its id from the table.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    public double latitude;
    public double longitude;
    public String name;
    public String address;
    public String streetAddress;
    public boolean isSaved;
    public String placeId;
    public String plusCode;
    /**
     * Ranking used by SortOrder, which calls Integer.compare(second.weight, first.weight): for
     * weights 3 and 7 it returns 1, so the weight-7 place sorts first, and no subtraction can
     * overflow.
     */
    public int weight;
    public double distance;
    public String displayTag;
    public String restaurantId;
    // Contact details of a delivery stop; carried in the parcel, not stored in Room.
    @Ignore
    public String userName;
    @Ignore
    public String apartment;
    @Ignore
    public String phoneNumber;
    // Key of a stop in the multiple-stops list.
    @Ignore
    public String stopId;

    /** Most used first: by weight, highest first. */
    public static final Comparator<PlacesResult> SortOrder = (first, second) -> Integer.compare(second.weight, first.weight);

    public PlacesResult() {
    }

    public PlacesResult(String name, String address, double latitude, double longitude) {
        this.name = name;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public PlacesResult(PlacesResult other) {
        this.id = other.id;
        this.latitude = other.latitude;
        this.longitude = other.longitude;
        this.name = other.name;
        this.address = other.address;
        this.streetAddress = other.streetAddress;
        this.isSaved = other.isSaved;
        this.placeId = other.placeId;
        this.plusCode = other.plusCode;
        this.weight = other.weight;
        this.distance = other.distance;
        this.displayTag = other.displayTag;
        this.restaurantId = other.restaurantId;
        this.userName = other.userName;
        this.apartment = other.apartment;
        this.phoneNumber = other.phoneNumber;
        this.stopId = other.stopId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /** The coordinates as one value; setting it sets latitude and longitude. */
    public ValsatoLatLng getLatLng() {
        // Builds a new ValsatoLatLng on each call, so changing the returned object does not move
        // this place.
        return new ValsatoLatLng(latitude, longitude);
    }

    public void setLatLng(ValsatoLatLng latLng) {
        // A null argument is ignored and leaves the old coordinates in place.
        if (latLng != null) {
            this.latitude = latLng.latitude;
            this.longitude = latLng.longitude;
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    public boolean isSaved() {
        return isSaved;
    }

    public void setSaved(boolean saved) {
        isSaved = saved;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public String getPlusCode() {
        return plusCode;
    }

    public void setPlusCode(String plusCode) {
        this.plusCode = plusCode;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getDisplayTag() {
        return displayTag;
    }

    public void setDisplayTag(String displayTag) {
        this.displayTag = displayTag;
    }

    public String getRestaurantId() {
        return restaurantId;
    }

    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the contract: the Parcel constructor must read the same types in the same
        // order, or every later field is read misaligned.
        dest.writeLong(id);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(streetAddress);
        // Written as one byte, 1 for true and 0 for false; the reader maps any nonzero byte back
        // to true.
        dest.writeByte((byte) (isSaved ? 1 : 0));
        dest.writeString(placeId);
        dest.writeString(plusCode);
        dest.writeInt(weight);
        dest.writeDouble(distance);
        dest.writeString(displayTag);
        dest.writeString(restaurantId);
        dest.writeString(userName);
        dest.writeString(apartment);
        dest.writeString(phoneNumber);
        dest.writeString(stopId);
    }

    /**
     * Reads exactly the sequence writeToParcel wrote, seventeen values, with strings coming back
     * null where null was written.
     */
    protected PlacesResult(Parcel in) {
        id = in.readLong();
        latitude = in.readDouble();
        longitude = in.readDouble();
        name = in.readString();
        address = in.readString();
        streetAddress = in.readString();
        isSaved = in.readByte() != 0;
        placeId = in.readString();
        plusCode = in.readString();
        weight = in.readInt();
        distance = in.readDouble();
        displayTag = in.readString();
        restaurantId = in.readString();
        userName = in.readString();
        apartment = in.readString();
        phoneNumber = in.readString();
        stopId = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild places from a parcel, so it must stay
     * public static final and named CREATOR.
     */
    public static final Creator<PlacesResult> CREATOR = new Creator<PlacesResult>() {
        @Override
        public PlacesResult createFromParcel(Parcel source) {
            return new PlacesResult(source);
        }

        @Override
        public PlacesResult[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new PlacesResult[size];
        }
    };
}

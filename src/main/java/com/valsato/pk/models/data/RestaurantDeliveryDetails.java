/*
 * Extends a place result with the apartment, business and note fields a delivery needs, and makes
 * the whole object Parcelable so it can travel between Android components. The parent's fields are
 * written and read first, and these three strings follow. Both sides therefore depend on the
 * parent and this class keeping the same order.
 */
package com.valsato.pk.models.data;

import android.os.Parcel;
import android.os.Parcelable;

public class RestaurantDeliveryDetails extends PlacesResult implements Parcelable {
    private String apartmentName;
    private String businessName;
    private String deliveryNote;

    /**
     * Only sets the place data; apartment, business and note stay null until their setters run.
     */
    public RestaurantDeliveryDetails(String placeId,
                                     String address,
                                     double geoCodeLat,
                                     double geoCodeLng) {
        super(placeId, address, geoCodeLat, geoCodeLng);
    }


    public String getApartmentName() {
        return apartmentName;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getDeliveryNote() {
        return deliveryNote;
    }

    public void setApartmentName(String apartmentName) {
        this.apartmentName = apartmentName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setDeliveryNote(String deliveryNote) {
        this.deliveryNote = deliveryNote;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.apartmentName);
        dest.writeString(this.businessName);
        dest.writeString(this.deliveryNote);
    }

    /**
     * Reads the strings in the order writeToParcel wrote them; swapping two reads would silently
     * put, say, the business name into apartmentName.
     */
    protected RestaurantDeliveryDetails(Parcel in) {
        super(in);
        this.apartmentName = in.readString();
        this.businessName = in.readString();
        this.deliveryNote = in.readString();
    }

    public static final Creator<RestaurantDeliveryDetails> CREATOR = new Creator<RestaurantDeliveryDetails>() {
        @Override
        public RestaurantDeliveryDetails createFromParcel(Parcel source) {
            return new RestaurantDeliveryDetails(source);
        }

        @Override
        public RestaurantDeliveryDetails[] newArray(int size) {
            return new RestaurantDeliveryDetails[size];
        }
    };
}

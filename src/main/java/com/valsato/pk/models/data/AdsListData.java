/*
 * Ad listing model that Gson reads from JSON and that Android components pass around as a
 * Parcelable. Coordinates are stored as strings and parsed only when read. The parcel constructor
 * and writeToParcel must use the same field order, and that order puts dropOffAddress before lat
 * and lng, unlike the declaration order. getLat and getLng fall back to 0 for blank text, and
 * hasDropOff builds on them.
 */
package com.valsato.pk.models.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.StringUtils;

public class AdsListData implements Parcelable {
    private String _id;
    private String title;
    private String link;
    private String price;
    private String number;
    private String details;
    private String image;
    private boolean selected;
    private String lat;
    private String lng;

    /**
     * Gson maps the JSON key "address" onto this field.
     */
    @SerializedName("address")
    private String dropOffAddress;

    protected AdsListData(Parcel in) {
        _id = in.readString();
        title = in.readString();
        link = in.readString();
        price = in.readString();
        number = in.readString();
        details = in.readString();
        image = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false, matching writeToParcel.
        selected = in.readByte() != 0;
        // Read before lat and lng to mirror the write order; reordering these reads would mix up
        // the address and the coordinates.
        dropOffAddress = in.readString();
        lat = in.readString();
        lng = in.readString();
    }

    public static final Creator<AdsListData> CREATOR = new Creator<AdsListData>() {
        @Override
        public AdsListData createFromParcel(Parcel in) {
            return new AdsListData(in);
        }

        @Override
        public AdsListData[] newArray(int size) {
            return new AdsListData[size];
        }
    };

    public String getDetails() {
        return details;
    }

    public String getDropOffAddress() {
        return dropOffAddress;
    }

    public String getImage() {
        return image;
    }

    /**
     * Returns 0 when StringUtils.isNotBlank rejects lat; otherwise a non-numeric value makes parseDouble throw
     * NumberFormatException.
     */
    public double getLat() {
        if (StringUtils.isNotBlank(lat)) {
            return Double.parseDouble(lat);
        }

        return 0;
    }

    public LatLng getLatLng() {
        // Unlike getLat and getLng, this parses both strings with no blank check. A null lat or
        // lng throws NullPointerException, and empty or non-numeric text throws
        // NumberFormatException. The result is a Google Maps LatLng, not a ValsatoLatLng.
        return new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
    }

    public String getLink() {
        return link;
    }

    public double getLng() {
        // Blank or null text yields 0; for example, "24.5" gives 24.5.
        if (StringUtils.isNotBlank(lng)) {
            return Double.parseDouble(lng);
        }

        return 0;
    }

    public String getNumber() {
        return number;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public String get_id() {
        return _id;
    }

    public boolean hasDropOff() {
        // True only when the address is non-blank and both coordinates are non-zero. A coordinate
        // of exactly 0 counts as missing, because the getters also return 0 for blank text. With a
        // non-blank address, non-numeric coordinate text throws from the getters.
        return StringUtils.isNotBlank(getDropOffAddress()) && getLat() != 0 && getLng() != 0;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setDropOffAddress(String dropOffAddress) {
        this.dropOffAddress = dropOffAddress;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(_id);
        parcel.writeString(title);
        parcel.writeString(link);
        parcel.writeString(price);
        parcel.writeString(number);
        parcel.writeString(details);
        parcel.writeString(image);
        parcel.writeByte((byte) (selected ? 1 : 0));
        parcel.writeString(dropOffAddress);
        parcel.writeString(lat);
        parcel.writeString(lng);
    }
}

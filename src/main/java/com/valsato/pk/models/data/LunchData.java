/*
 * Describes one lunch menu item: its name, image, price, date, vendor and sold-out state, plus the
 * user's cart choices. Gson maps keys such as name, image, unit_price, sold_out, background_image
 * and vendor_id onto fields with other names. getTitle and getPrice return transformed text, while
 * getPriceNotFormatted gives the raw price. Instances travel as Parcelables, including inside
 * LunchBoxObject's list, and SortOrder orders them by vendor id.
 */
package com.valsato.pk.models.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.valsato.pk.utils.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.util.Comparator;

import org.apache.commons.lang.WordUtils;

public class LunchData implements Parcelable {

    /**
     * Set only through setImageResource. It is not written to the parcel, so a recreated object
     * reads 0.
     */
    private int imageResource = 0;
    private String id;
    @SerializedName("name")
    private String title;
    @SerializedName("image")
    private String img;
    private String description;
    @SerializedName("unit_price")
    private String price;
    private String date;
    @SerializedName("sold_out")
    private boolean isSoldOut;
    /**
     * isAdded, selectedIndex and quantity have no annotation and hold local state; all three are
     * written to the parcel.
     */
    private boolean isAdded;
    @SerializedName("background_image")
    private String backgroundImageStatus;
    private int selectedIndex;
    private int quantity;
    @SerializedName("vendor_id")
    private int vendorId;

    public int getImageResource() {
        return imageResource;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * WordUtils.capitalizeFully lowercases each word and then uppercases its first letter, so
     * "CHICKEN biryani" becomes "Chicken Biryani". A null title returns null.
     */
    public String getTitle() {
        return WordUtils.capitalizeFully(title);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Formatting is left to AppUtils.formatAmount; use getPriceNotFormatted wherever the raw value
     * must be parsed or sent.
     */
    public String getPrice() {
        return AppUtils.formatAmount(price);
    }

    public String getPriceNotFormatted() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }


    public boolean isSoldOut() {
        return isSoldOut;
    }

    public void setSoldOut(boolean soldOut) {
        isSoldOut = soldOut;
    }

    public boolean isAdded() {
        return isAdded;
    }

    public void setAdded(boolean added) {
        isAdded = added;
    }

    public String getBackgroundImageStatus() {
        return backgroundImageStatus;
    }

    public void setBackgroundImageStatus(String backgroundImageStatus) {
        this.backgroundImageStatus = backgroundImageStatus;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getVendorId() {
        return vendorId;
    }

    public void setVendorId(int vendorId) {
        this.vendorId = vendorId;
    }

    public LunchData() {

    }

    public static final Creator<LunchData> CREATOR = new Creator<LunchData>() {
        @Override
        public LunchData createFromParcel(Parcel in) {
            return new LunchData(in);
        }

        @Override
        public LunchData[] newArray(int size) {
            return new LunchData[size];
        }
    };

    /**
     * Joins the raw date and the vendor id with no separator, so date "D" and vendor 12 give
     * "D12". A null date gives text starting with null. Both hashCode and toString use this value.
     */
    public String getEtaAndName() {
        return getDate() + getVendorId();
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Two items with the same date and vendor id get the same hash even when their other
        // fields differ.
        return getEtaAndName().hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return getEtaAndName();
    }

    /**
     * Field order here must match the Parcel constructor exactly, and each boolean goes as one
     * byte, 1 or 0. title and price are written raw, not through their formatting getters.
     * backgroundImageStatus and imageResource are left out, so a recreated object has null and 0
     * for them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(img);
        dest.writeString(description);
        dest.writeString(price);
        dest.writeString(date);
        dest.writeByte((byte) (isSoldOut ? 1 : 0));
        dest.writeByte((byte) (isAdded ? 1 : 0));
        dest.writeInt(selectedIndex);
        dest.writeInt(quantity);
        dest.writeInt(vendorId);
    }

    protected LunchData(Parcel in) {
        id = in.readString();
        title = in.readString();
        img = in.readString();
        description = in.readString();
        price = in.readString();
        date = in.readString();
        isSoldOut = in.readByte() != 0;
        isAdded = in.readByte() != 0;
        selectedIndex = in.readInt();
        quantity = in.readInt();
        vendorId = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Sorts ascending by vendor id by subtracting the two ids: a negative result puts s1 first,
     * and items with the same vendor id compare equal.
     */
    public static Comparator<LunchData> SortOrder = new Comparator<LunchData>() {
        @Override
        public int compare(LunchData s1, LunchData s2) {
            int options1 = s1.getVendorId();
            int options2 = s2.getVendorId();
            // ascending by vendor id
            return options1 - options2;
        }
    };
}

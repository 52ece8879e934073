/*
 * Describes one selectable service or vehicle option as read from JSON by Gson, plus view state
 * such as selection and hiding, and carries it between components as a Parcelable. Getters
 * normalize raw values: blank strings become empty, a missing availability flag becomes false, an
 * unset order becomes 1000 for the SortOrder comparator, and a blank service code becomes 7.
 * Titles are stored as a list of name/value pairs, read by language code through getTitleValue and
 * edited by replaceTitle. writeToParcel and the Parcel constructor handle every field in one
 * shared order, recursing into subItem and carItem.
 */
package com.valsato.pk.models.data;

import com.valsato.pk.dal.dataclass.response.home_responses.region_services.ServiceTitles;

import android.os.Parcel;
import android.os.Parcelable;
import android.webkit.URLUtil;

import com.valsato.pk.utils.AppUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Comparator;

import org.apache.commons.lang.StringUtils;

public class VehicleListData implements Parcelable {


    /**
     * The JSON service_code is kept as text and parsed only when getStatusCode is called.
     */
    @SerializedName("service_code")
    private String statusCode;
    @SerializedName("no_of_seats")
    private int noOfSeats;
    private boolean showCod;
    @SerializedName("is_new")
    private boolean isNew;
    @SerializedName("is_fixed")
    private boolean isFixed;
    @SerializedName("fixed_charges")
    private String fixedCharges;
    private int order;
    private String insuranceAmount;
    private String recepientMobileNo;
    private boolean isCod;
    @SerializedName("order_no")
    private String orderNo;
    private String type;
    private boolean isReturnRun;
    private String subType;
    /**
     * Nested option of the same type, written recursively when parcelled, so a chain of sub or car
     * items must end in null rather than loop back.
     */
    private VehicleListData subItem;
    private VehicleListData carItem;
    private boolean isSelected;
    private String details;
    private boolean hide;
    @SerializedName("sticker")
    private Sticker sticker;
    /**
     * Boxed so an absent JSON value stays null; getServiceAvailable turns null into false, while
     * the parcel code keeps null as null.
     */
    @SerializedName("service_available")
    private Boolean serviceAvailable;

    @SerializedName("post_msg_url")
    private String counterMessage;

    private String id;
    private String name;
    private String link;
    private ArrayList<ServiceTitles> title;

    private String bg_color;

    @SerializedName("service_icon")
    private String serviceIcon;

    private String icon;
    private String new_service_icon;

    @SerializedName("dropoff_available")
    private boolean dropoffAvailable;

    private boolean temp;

    /**
     * Ascending by getOrder, so items with order 0 or below sort last; for example raw orders 3, 0
     * and 1 compare as 3, 1000 and 1, giving the sequence 1, 3, then the unordered one.
     */
    public static Comparator<VehicleListData> SortOrder = new Comparator<VehicleListData>() {
        @Override
        public int compare(VehicleListData vehicle1, VehicleListData vehicle2) {
            return vehicle1.getOrder() - vehicle2.getOrder();
        }
    };

    public VehicleListData() {

    }


    private String getTitleValue(String language) {
        // Returns the value of the first entry whose name matches the language code, ignoring
        // case; a null list or no match gives an empty string, never null.
        if (title != null) {
            for (ServiceTitles items : title) {
                if (items.getName().equalsIgnoreCase(language)) {
                    return items.getValue();
                }
            }
            return "";
        }
        return "";

    }


    // Prefers the service icon; non-network paths are turned into full URLs.
    public String getIcon() {
        if (StringUtils.isNotBlank(serviceIcon)) {
            return URLUtil.isNetworkUrl(serviceIcon) ? serviceIcon : AppUtils.toFullImageUrl(serviceIcon);
        } else {
            // Reached when serviceIcon is null, empty or whitespace only; icon is then used
            // without a blank check of its own.
            return URLUtil.isNetworkUrl(icon) ? icon : AppUtils.toFullImageUrl(icon);
        }
    }


    public Boolean getServiceAvailable() {
        // Null means the JSON had no service_available value; callers get false in that case.
        if (serviceAvailable == null)
            return false;
        else return serviceAvailable;
    }

    public VehicleListData getSubItem() {
        return subItem;
    }

    public void setSubItem(VehicleListData subItem) {
        this.subItem = subItem;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getDetails() {
        // Like the other getters that use StringUtils.isNotBlank, a null, empty or whitespace-only
        // value comes back as the empty string.
        return StringUtils.isNotBlank(details) ? details : "";
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public boolean isShowCod() {
        return showCod;
    }

    public void setShowCod(boolean showCod) {
        this.showCod = showCod;
    }

    public boolean isReturnRun() {
        return isReturnRun;
    }

    public void setReturnRun(boolean returnRun) {
        isReturnRun = returnRun;
    }

    public VehicleListData getCarItem() {
        return carItem;
    }

    public void setCarItem(VehicleListData carItem) {
        this.carItem = carItem;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFixedCharges() {
        return StringUtils.isNotBlank(fixedCharges) ? fixedCharges : "";
    }

    public void setFixedCharges(String fixedCharges) {
        this.fixedCharges = fixedCharges;
    }

    // Items without a positive order sort after the ordered ones.
    public int getOrder() {
        // 1000 is the sentinel, so an explicit order of 1000 ties with unordered items and
        // anything larger, such as 1500, sorts after them.
        return order < 1 ? 1000 : order;
    }

    public String getInsuranceAmount() {
        return StringUtils.isNotBlank(insuranceAmount) ? insuranceAmount : "";
    }

    public String getRecepientMobileNo() {
        return StringUtils.isNotBlank(recepientMobileNo) ? recepientMobileNo : "";
    }

    public boolean is_fixed() {
        return isFixed;
    }

    public void setFixed(boolean fixed) {
        isFixed = fixed;
    }

    public boolean isCod() {
        return isCod;
    }

    public void setCod(boolean cod) {
        isCod = cod;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public String getType() {
        return type;
    }


    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }


    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }


    public void setRecepientMobileNo(String recepientMobileNo) {
        this.recepientMobileNo = recepientMobileNo;
    }

    public void setInsuranceAmount(String insuranceAmount) {
        this.insuranceAmount = insuranceAmount;
    }

    public void setOrder(int order) {
        this.order = order;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<ServiceTitles> getTitle() {
        return title;
    }

    public void setTitle(ArrayList<ServiceTitles> title) {
        this.title = title;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }


    /**
     * Looks up the entry named en; the Urdu getter below uses the code ur.
     */
    public String getTitle_text() {
        return getTitleValue("en");
    }

    public String getTitle_text_urdu() {
        return getTitleValue("ur");
    }


    public String getBgColor() {
        return bg_color;
    }

    public void setBgColor(String bgColor) {
        this.bg_color = bgColor;
    }

    public String getNewServiceIcon() {
        return new_service_icon;
    }

    public void setNewServiceIcon(String newServiceIcon) {
        this.new_service_icon = newServiceIcon;
    }

    public String getCounterMessage() {
        return counterMessage;
    }

    public void setCounterMessage(String counterMessage) {
        this.counterMessage = counterMessage;
    }

    public boolean isTemp() {
        return temp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getNoOfSeats() {
        return noOfSeats;
    }

    public void setTemp(boolean temp) {
        this.temp = temp;
    }

    public boolean isDropoffAvailable() {
        return dropoffAvailable;
    }

    public void setDropoffAvailable(boolean dropoffAvailable) {
        this.dropoffAvailable = dropoffAvailable;
    }

    // Falls back to code 7 when no service code is set.
    public int getStatusCode() {
        // Example: "12" gives 12, while null or "  " gives 7; text that is not a whole number
        // makes Integer.parseInt throw NumberFormatException.
        int code = StringUtils.isNotBlank(statusCode) ? Integer.parseInt(statusCode) : 7;
        return code;
    }

    public Sticker getSticker() {
        return sticker;
    }

    public void setSticker(Sticker sticker) {
        this.sticker = sticker;
    }

    /**
     * Removes the last entry whose name equals key exactly, case-sensitive unlike getTitleValue,
     * then appends the new pair. A replaced title therefore moves to the end of the list, an
     * absent key is simply added, and earlier duplicates of the key stay in place.
     */
    public void replaceTitle(String key, String value) {
        int index = -1;
        // title must not be null here, since size() is called on it directly.
        for (int i = 0; i < title.size(); i++) {
            if (title.get(i).getName().equals(key))
                index = i;
        }
        if (index > -1) title.remove(index);
        title.add(new ServiceTitles(key, value));
    }

    /**
     * Reads the 32 values in exactly the order writeToParcel writes them; booleans travel as one
     * byte each, with any nonzero byte meaning true.
     */
    protected VehicleListData(Parcel in) {
        this.temp = in.readByte() != 0;
        this.isNew = in.readByte() != 0;
        this.hide = in.readByte() != 0;
        this.isSelected = in.readByte() != 0;
        this.insuranceAmount = in.readString();
        this.showCod = in.readByte() != 0;
        this.details = in.readString();
        this.isCod = in.readByte() != 0;
        this.isReturnRun = in.readByte() != 0;
        this.recepientMobileNo = in.readString();
        this.orderNo = in.readString();
        this.subType = in.readString();
        this.isFixed = in.readByte() != 0;
        this.order = in.readInt();
        this.statusCode = in.readString();
        this.type = in.readString();
        this.fixedCharges = in.readString();
        this.counterMessage = in.readString();
        this.dropoffAvailable = in.readByte() != 0;
        this.icon = in.readString();
        this.serviceIcon = in.readString();
        this.id = in.readString();
        this.link = in.readString();
        this.name = in.readString();
        // Relies on the ServiceTitles creator; a null list written by writeTypedList reads back as
        // null.
        this.title = in.createTypedArrayList(ServiceTitles.CREATOR);
        this.bg_color = in.readString();
        this.new_service_icon = in.readString();
        // Nested objects are read with their own class loader; subItem and carItem recurse into
        // this constructor through CREATOR, and null references come back as null.
        this.sticker = in.readParcelable(Sticker.class.getClassLoader());
        this.subItem = in.readParcelable(VehicleListData.class.getClassLoader());
        this.carItem = in.readParcelable(VehicleListData.class.getClassLoader());
        this.noOfSeats = in.readInt();
        // readValue restores the boxed Boolean including null, so all three states of
        // serviceAvailable survive the trip.
        this.serviceAvailable = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added to the class needs a matching write here and a read at the same position
        // in the constructor; a shift would misalign every later value.
        dest.writeByte(this.temp ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isNew ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hide ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeString(this.insuranceAmount);
        dest.writeByte(this.showCod ? (byte) 1 : (byte) 0);
        dest.writeString(this.details);
        dest.writeByte(this.isCod ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isReturnRun ? (byte) 1 : (byte) 0);
        dest.writeString(this.recepientMobileNo);
        dest.writeString(this.orderNo);
        dest.writeString(this.subType);
        dest.writeByte(this.isFixed ? (byte) 1 : (byte) 0);
        dest.writeInt(this.order);
        dest.writeString(this.statusCode);
        dest.writeString(this.type);
        dest.writeString(this.fixedCharges);
        dest.writeString(this.counterMessage);
        dest.writeByte(this.dropoffAvailable ? (byte) 1 : (byte) 0);
        dest.writeString(this.icon);
        dest.writeString(this.serviceIcon);
        dest.writeString(this.id);
        dest.writeString(this.link);
        dest.writeString(this.name);
        // Writes a length prefix, then each ServiceTitles through its own writeToParcel.
        dest.writeTypedList(this.title);
        dest.writeString(this.bg_color);
        dest.writeString(this.new_service_icon);
        dest.writeParcelable(this.sticker, flags);
        dest.writeParcelable(this.subItem, flags);
        dest.writeParcelable(this.carItem, flags);
        dest.writeInt(this.noOfSeats);
        // writeValue tags the type, so a null Boolean stays distinct from false.
        dest.writeValue(this.serviceAvailable);
    }

    public static final Parcelable.Creator<VehicleListData> CREATOR = new Parcelable.Creator<VehicleListData>() {
        @Override
        public VehicleListData createFromParcel(Parcel source) {
            return new VehicleListData(source);
        }

        @Override
        public VehicleListData[] newArray(int size) {
            // Used by Parcel when reading arrays of this type; entries start out null.
            return new VehicleListData[size];
        }
    };
}

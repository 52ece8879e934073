/*
 * Carries a trip-status reply: BaseResponse plus a status string, a count, TripDetails data, a
 * device id and a flag about the chat screen. Only status, data and userDeviceUuid travel through
 * the Parcelable path, written and read in that order.
 */
package com.valsato.pk.dal.dataclass.response.trip_status;

import android.os.Parcel;
import android.os.Parcelable;

import com.valsato.pk.dal.dataclass.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class TripStatusResponse extends BaseResponse implements Parcelable {

    private String status;
    /**
     * A boxed Integer, so it can be null when no count is given, unlike a primitive.
     */
    private Integer count;
    private TripDetails data;

    /**
     * Not written to the parcel, so a copy rebuilt from a Parcel has this flag false.
     */
    private boolean isChatScreenInFront;

    @SerializedName("user_device_uuid")
    private String userDeviceUuid;

    public Integer getCount() {
        return count;
    }

    public TripDetails getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setData(TripDetails data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUserDeviceUuid() {
        return userDeviceUuid;
    }

    public void setUserDeviceUuid(String userDeviceUuid) {
        this.userDeviceUuid = userDeviceUuid;
    }

    public boolean isChatScreenInFront() {
        return isChatScreenInFront;
    }

    public void setChatScreenInFront(boolean chatScreenInFront) {
        isChatScreenInFront = chatScreenInFront;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // count is not written either, so it comes back null after a Parcel round trip.
        dest.writeString(this.status);
        dest.writeParcelable(this.data, flags);
        dest.writeString(this.userDeviceUuid);
    }

    public TripStatusResponse() {
    }

    protected TripStatusResponse(Parcel in) {
        this.status = in.readString();
        // TripDetails' class loader lets readParcelable rebuild the nested data; a null data
        // written above reads back as null.
        this.data = in.readParcelable(TripDetails.class.getClassLoader());
        this.userDeviceUuid = in.readString();
    }

    public static final Parcelable.Creator<TripStatusResponse> CREATOR = new Parcelable.Creator<TripStatusResponse>() {
        @Override
        public TripStatusResponse createFromParcel(Parcel source) {
            return new TripStatusResponse(source);
        }

        @Override
        public TripStatusResponse[] newArray(int size) {
            return new TripStatusResponse[size];
        }
    };
}

/*
 * Carries a trip status string, trip details and a device identifier, and can be passed between
 * Android components as a Parcelable. The parcel constructor reads the fields in the order
 * writeToParcel writes them: status, then details, then device identifier. The chat-screen flag
 * lives only in memory and is not written to the parcel.
 */
package com.valsato.pk.models.response;

import com.valsato.pk.dal.dataclass.BaseResponse;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TripStatusResponse extends BaseResponse implements Parcelable {

    public static final Creator<TripStatusResponse> CREATOR = new Creator<TripStatusResponse>() {
        @Override
        public TripStatusResponse createFromParcel(Parcel in) {
            return new TripStatusResponse(in);
        }

        @Override
        public TripStatusResponse[] newArray(int size) {
            return new TripStatusResponse[size];
        }
    };
    private TripDetails data;
    private String status;

    /**
     * Gson fills this field from the JSON key user_device_uuid.
     */
    @SerializedName("user_device_uuid")
    private String userDeviceUuid;
    /**
     * Not written to the parcel, so a copy rebuilt through CREATOR starts with false.
     */
    private boolean isChatScreenInFront;

    public TripStatusResponse() {
    }

    /**
     * Must read in exactly the order writeToParcel writes, or every later value would shift into
     * the wrong field.
     */
    protected TripStatusResponse(Parcel in) {
        status = in.readString();
        // The TripDetails class loader is passed so the nested Parcelable can be instantiated.
        data = (TripDetails) in.readParcelable(TripDetails.class.getClassLoader());
        userDeviceUuid = in.readString();
    }

    public String getUserDeviceUuid() {
        return userDeviceUuid;
    }

    public void setUserDeviceUuid(String userDeviceUuid) {
        this.userDeviceUuid = userDeviceUuid;
    }

    public TripDetails getData() {
        return data;
    }

    public void setData(TripDetails data) {
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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
        dest.writeString(this.status);
        dest.writeParcelable(this.data, flags);
        dest.writeString(this.userDeviceUuid);


    }

}

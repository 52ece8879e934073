/*
 * Holds a zone with English and Urdu names (from "zone" and "urdu_text"), its id and its list of
 * ZoneAreaData. Gson or the setters fill it, and it can pass between Android components as a
 * Parcelable. The parcel carries only _id, englishName and urduName. areas is never written, so a
 * ZoneData rebuilt through CREATOR has areas null.
 */
package com.valsato.pk.models.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ZoneData implements Parcelable {
    @SerializedName(value = "zone")
    private String englishName;
    @SerializedName(value = "urdu_text")
    private String urduName;
    private ArrayList<ZoneAreaData> areas;
    private String _id;

    /**
     * The read order must match writeToParcel exactly: _id, englishName, urduName. Reordering
     * either side would swap the fields' values.
     */
    protected ZoneData(Parcel in) {
        _id = in.readString();
        englishName = in.readString();
        urduName = in.readString();
    }

    public static final Creator<ZoneData> CREATOR = new Creator<ZoneData>() {
        @Override
        public ZoneData createFromParcel(Parcel in) {
            return new ZoneData(in);
        }

        @Override
        public ZoneData[] newArray(int size) {
            return new ZoneData[size];
        }
    };

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public String getUrduName() {
        return urduName;
    }

    public void setUrduName(String urduName) {
        this.urduName = urduName;
    }

    public ArrayList<ZoneAreaData> getAreas() {
        return areas;
    }

    public void setAreas(ArrayList<ZoneAreaData> areas) {
        this.areas = areas;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    @Override
    public String toString() {
        return "ZoneData{" +
                "_id='" + _id + '\'' +
                ", englishName='" + englishName + '\'' +
                ", urduName='" + urduName + '\'' +
                ", areas=" + areas +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
       // This order is the one the Parcel constructor reads back. areas is left out.
       parcel.writeString(_id);
       parcel.writeString(englishName);
       parcel.writeString(urduName);
    }
}

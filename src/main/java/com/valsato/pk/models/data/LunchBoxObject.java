/*
 * Groups the lunch items for one day and can be passed between Android components as a Parcelable.
 * The date is stored as received. getDate asks AppUtils.reformatDate to rewrite it from the
 * yyyy-MM-dd pattern to EEE, dd MMM, while getDateNotFormatted returns it raw. position is a plain
 * int that starts at 0 and travels in the parcel.
 */
package com.valsato.pk.models.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.valsato.pk.utils.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LunchBoxObject implements Parcelable {
    private String date;
    @SerializedName("items")
    private ArrayList<LunchData> list;
    private int position = 0;

    public String getDate() {
        return AppUtils.reformatDate(date, "yyyy-MM-dd", "EEE, dd MMM");
    }

    public String getDateNotFormatted() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public ArrayList<LunchData> getList() {
        return list;
    }

    public void setList(ArrayList<LunchData> list) {
        this.list = list;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public static final Creator<LunchBoxObject> CREATOR = new Creator<LunchBoxObject>() {
        @Override
        public LunchBoxObject createFromParcel(Parcel in) {
            return new LunchBoxObject(in);
        }

        @Override
        public LunchBoxObject[] newArray(int size) {
            return new LunchBoxObject[size];
        }
    };

    public LunchBoxObject() {

    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order here must match the Parcel constructor: date, then list, then position. The
        // list is written in LunchData's own parcel format.
        parcel.writeString(date);
        parcel.writeTypedList(list);
        parcel.writeInt(position);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected LunchBoxObject(Parcel in) {
        date = in.readString();
        list = in.createTypedArrayList(LunchData.CREATOR);
        position = in.readInt();
    }

}

/*
 * Holds two integer lists, filled by Gson or by the setters, and passes them between Android
 * components as a Parcelable. writeToParcel writes the upper list and then the lower one, and the
 * Parcel constructor reads them in that same order. The two methods must change together.
 */
package com.valsato.pk.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Fares the passenger may bid around the estimate: values above it and values below it.
 */
public class BidValues implements Parcelable {

    /**
     * Both lists start empty, so a new object, or one being read from a parcel, has a list ready
     * to read into.
     */
    private List<Integer> upper_values = new ArrayList<>();

    private List<Integer> lower_values = new ArrayList<>();

    public BidValues() {
    }

    protected BidValues(Parcel in) {
        // readList adds into the list that already exists, which works only because the field is
        // set up at declaration.
        in.readList(upper_values, Integer.class.getClassLoader());
        in.readList(lower_values, Integer.class.getClassLoader());
    }

    public static final Creator<BidValues> CREATOR = new Creator<BidValues>() {
        @Override
        public BidValues createFromParcel(Parcel in) {
            return new BidValues(in);
        }

        @Override
        public BidValues[] newArray(int size) {
            return new BidValues[size];
        }
    };

    public List<Integer> getUpper_values() {
        // Gson or the setter can leave the field null. The getter then returns a new empty list
        // that is not stored, so adding to it does not change this object.
        return upper_values != null ? upper_values : new ArrayList<>();
    }

    public void setUpper_values(List<Integer> upper_values) {
        this.upper_values = upper_values;
    }

    public List<Integer> getLower_values() {
        return lower_values != null ? lower_values : new ArrayList<>();
    }

    public void setLower_values(List<Integer> lower_values) {
        this.lower_values = lower_values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing through the getters means a null list is written as an empty one, so the reader
        // gets an empty list back.
        dest.writeList(getUpper_values());
        dest.writeList(getLower_values());
    }
}

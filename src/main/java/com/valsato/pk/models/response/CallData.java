/*
 * Holds three integers that Gson fills from a reply and that pass between Android components as a
 * Parcelable. The Parcel constructor reads dist, maxLimit and time in exactly the order
 * writeToParcel writes them. Reordering one side without the other would swap the values.
 */
package com.valsato.pk.models.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Limits of a fare estimate: the distance and time it was computed for and the most it allows.
 */
public class CallData implements Parcelable {

    /**
     * An unset value stays 0, the same as a key missing from the JSON, so a real zero cannot be
     * told apart from a missing one.
     */
    private int dist;

    private int maxLimit;

    private int time;

    public CallData() {
    }

    protected CallData(Parcel in) {
        dist = in.readInt();
        maxLimit = in.readInt();
        time = in.readInt();
    }

    public static final Creator<CallData> CREATOR = new Creator<CallData>() {
        @Override
        public CallData createFromParcel(Parcel in) {
            return new CallData(in);
        }

        @Override
        public CallData[] newArray(int size) {
            return new CallData[size];
        }
    };

    public int getDist() {
        return dist;
    }

    public void setDist(int dist) {
        this.dist = dist;
    }

    public int getMaxLimit() {
        return maxLimit;
    }

    public void setMaxLimit(int maxLimit) {
        this.maxLimit = maxLimit;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(dist);
        dest.writeInt(maxLimit);
        dest.writeInt(time);
    }
}

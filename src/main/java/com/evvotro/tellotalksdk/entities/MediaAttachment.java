/*
 * Immutable pair of a file Uri and its MIME type that can travel through a Parcel, for example
 * inside an Intent or Bundle.
 */
package com.evvotro.tellotalksdk.entities;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picture or video picked to be sent in the chat: where the file is and its MIME type.
 */
public class MediaAttachment implements Parcelable {
    private final Uri fileUri;
    private final String mimeType;

    public MediaAttachment(Uri fileUri, String mimeType) {
        this.fileUri = fileUri;
        this.mimeType = mimeType;
    }

    /**
     * Reads in the same order writeToParcel writes: the Uri first, then the MIME string. Changing
     * one order without the other mixes the fields up.
     */
    protected MediaAttachment(Parcel in) {
        fileUri = in.readParcelable(Uri.class.getClassLoader());
        mimeType = in.readString();
    }

    public Uri getFileUri() {
        return fileUri;
    }

    public String getMimeType() {
        return mimeType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(fileUri, flags);
        dest.writeString(mimeType);
    }

    @Override
    public int describeContents() {
        // 0 because the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild instances; newArray only
     * allocates an empty array.
     */
    public static final Creator<MediaAttachment> CREATOR = new Creator<MediaAttachment>() {
        @Override
        public MediaAttachment createFromParcel(Parcel in) {
            return new MediaAttachment(in);
        }

        @Override
        public MediaAttachment[] newArray(int size) {
            return new MediaAttachment[size];
        }
    };
}

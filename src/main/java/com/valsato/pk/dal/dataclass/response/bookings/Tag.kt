/*
 * Lets a Tag travel inside an Android Parcel. writeToParcel writes the seven fields in declaration
 * order, and Creator reads them back in exactly that order. Any field that is added, removed or
 * reordered must be changed in both places together.
 */
package com.valsato.pk.dal.dataclass.response.bookings

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class Tag(
        var id: Int = 0,
        var name: String? = null,
        var description: String? = null,
        var priority: Int = 1,
        var icon: String? = null,
        var dt: String? = null,
        var dtu: String? = null) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(name)
        writeString(description)
        writeInt(priority)
        writeString(icon)
        writeString(dt)
        writeString(dtu)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<Tag> {
        /**
         * Each read must match the type written at that position; reading a string where an int
         * was written shifts every later field.
         */
        override fun createFromParcel(source: Parcel): Tag = Tag(
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readString())
        override fun newArray(size: Int): Array<Tag?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tag> = Creator()
    }
}

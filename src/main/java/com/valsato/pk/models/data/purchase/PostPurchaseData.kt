/*
 * Holds the post-purchase payload that Gson fills from the keys named in @SerializedName, and
 * writes it to an Android Parcel by hand. writeToParcel appends the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order, so the two must change together.
 * Each nullable part is preceded by an int flag that says whether it is present.
 */
package com.valsato.pk.models.data.purchase

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class PostPurchaseData(@Expose @SerializedName("trip") var trip: PostPurchaseTrip = PostPurchaseTrip(),
                            @Expose @SerializedName("pickup_info") var pickupInfo: PostPurchaseDropoffInfo = PostPurchaseDropoffInfo(),
                            @Expose @SerializedName("dropoff_info") var dropoffInfo: PostPurchaseDropoffInfo? = null,
                            @Expose @SerializedName("extra_info") var extra_info: PostPurchaseExtraInfo? = PostPurchaseExtraInfo(),
                            @Expose @SerializedName("advertisement_id") var advertisementId: String = "") : Parcelable {
    class Creator : Parcelable.Creator<PostPurchaseData> {
        /**
         * Kotlin evaluates these arguments left to right, which keeps the reads in the order
         * writeToParcel wrote them. A 0 flag means nothing follows it, so null is passed instead.
         */
        override fun createFromParcel(parcel: Parcel) = PostPurchaseData(parcelableCreator<PostPurchaseTrip>().createFromParcel(parcel), PostPurchaseDropoffInfo.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) {
            null
        } else {
            PostPurchaseDropoffInfo.CREATOR.createFromParcel(parcel)
        }, if (parcel.readInt() == 0) {
            null
        } else {
            parcelableCreator<PostPurchaseExtraInfo>().createFromParcel(parcel)
        }, parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<PostPurchaseData?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostPurchaseData> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        trip.writeToParcel(dest, flags)
        pickupInfo.writeToParcel(dest, flags)
        // A null dropoffInfo writes only a 0. A present one writes a 1 followed by its six
        // strings.
        if (dropoffInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dropoffInfo?.writeToParcel(dest, flags)
        }

        if (extra_info == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            extra_info?.writeToParcel(dest, flags)
        }
        dest.writeString(advertisementId)
    }
}

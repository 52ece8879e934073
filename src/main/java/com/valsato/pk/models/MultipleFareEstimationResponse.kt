/*
 * Wraps a list of fare estimates, lets callers pick the estimate for one service code, and carries
 * the list across Android Parcels. writeToParcel and Creator.createFromParcel must keep the same
 * layout: a presence flag, then a count and each item as a Parcelable, read back in written order.
 */
package com.valsato.pk.models

import android.os.Parcel
import android.os.Parcelable
import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.models.response.FareEstimationResponse
import java.util.ArrayList

class MultipleFareEstimationResponse(
        var data: List<FareEstimationResponse>?
) : BaseResponse(), Parcelable {

    /**
     * Linear scan that returns the first match, so with duplicate service codes the earliest entry
     * wins; a null or empty list gives null.
     */
    fun getFareEstimation(serviceCode: Int): FareEstimationResponse? {
        data?.forEach {
            if (it.serviceCode == serviceCode) {
                return it
            }
        }
        return null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // A leading 0 marks a null list, 1 is followed by the size and the items
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data!!.size)
            for (myData in data!!) {
                parcel.writeParcelable(myData, i)
            }
        }
    }


    class Creator : Parcelable.Creator<MultipleFareEstimationResponse> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): MultipleFareEstimationResponse {
            // Mirrors the flag from writeToParcel; any nonzero value counts as present.
            val isDataNull = parcel.readInt() == 0
            var data: MutableList<FareEstimationResponse?>?
            if (isDataNull) {
                data = null
            } else {
                val size = parcel.readInt();
                data = ArrayList(size);
                for (i in 0 until size) {
                    val myData = parcel.readParcelable<FareEstimationResponse>(
                            MultipleFareEstimationResponse::class.java.classLoader);
                    data.add(myData);
                }
            }
            return MultipleFareEstimationResponse(data as List<FareEstimationResponse>?)
        }


        override fun newArray(i: Int): Array<MultipleFareEstimationResponse?>
        {
            return arrayOfNulls(i)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where Android looks for it when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MultipleFareEstimationResponse> = Creator()
    }
}

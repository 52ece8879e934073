/*
 * Holds one cart line's trip, image, size, quantity, SKU, SKU name and discard reason, with the
 * last two mapped from JSON keys by Gson. It also implements Parcelable, with a companion CREATOR
 * that builds instances from a parcel.
 */
package com.valsato.pk.dal.dataclass.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
class CartItem : Parcelable {

    var trip_id: String? = null
    var image: String? = null
    var size: String? = null
    var qty: Int? = null
    var sku: String? = null

    /**
     * Gson reads and writes this property under the JSON key sku_name.
     */
    @SerializedName("sku_name")
    var skuName: String? = null

    @SerializedName("discard_reason")
    var discardReason: String? = null


    /**
     * Zero means the parcelled content declares no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartItem> = object : Parcelable.Creator<CartItem> {
            override fun createFromParcel(parcel: Parcel): CartItem {
                val item = CartItem()
                parcel.readInt()
                return item
            }

            override fun newArray(size: Int): Array<CartItem?> {
                return arrayOfNulls(size)
            }

        }
    }

}

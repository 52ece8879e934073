/*
 * Holds optional extra details for a cash request, such as telco, phone, vendor, cnic, iban, bill
 * company and account number, for Gson JSON mapping and Android Parcel passing. All seven fields
 * are nullable strings that are written and read in declaration order. A null written with
 * writeString reads back as null, so any field may be absent.
 */
package com.valsato.pk.dal.dataclass.request.cash

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CashRequestExtraInfo(
        @Expose @SerializedName("telco_name") var telco_name: String? = null,
        @Expose @SerializedName("phone") var phone: String? = null,
        @Expose @SerializedName("vendor_name") var vendor_name: String? = null,
        @Expose @SerializedName("cnic") var cnic: String? = null,
        @Expose @SerializedName("iban") var iban: String? = null,
        @Expose @SerializedName("bill_company_name") var bill_company_name: String? = null,
        @Expose @SerializedName("account_number") var account_number: String? = null
) : Parcelable {

    /**
     * This order is the layout createFromParcel depends on. A field that is added or moved must
     * sit at the same position in both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(telco_name)
        parcel.writeString(phone)
        parcel.writeString(vendor_name)
        parcel.writeString(cnic)
        parcel.writeString(iban)
        parcel.writeString(bill_company_name)
        parcel.writeString(account_number)
    }

    /**
     * 0 tells Android that no file descriptors are held.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CashRequestExtraInfo> {
        override fun createFromParcel(parcel: Parcel): CashRequestExtraInfo {
            return CashRequestExtraInfo(
                    telco_name = parcel.readString(),
                    phone = parcel.readString(),
                    vendor_name = parcel.readString(),
                    cnic = parcel.readString(),
                    iban = parcel.readString(),
                    bill_company_name = parcel.readString(),
                    account_number = parcel.readString()
            )
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<CashRequestExtraInfo?> {
            return arrayOfNulls(size)
        }
    }

}

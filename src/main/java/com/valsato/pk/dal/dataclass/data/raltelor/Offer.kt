/*
 * Holds one offer record that Gson fills from JSON, mapping the service_code key to serviceCode,
 * and that can be passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in exactly the same order, or every later read gets the wrong
 * value. CREATOR gives the framework access to that constructor. Partner details are written by
 * DriverDetails itself and read back through parcelableCreator.
 */
package com.valsato.pk.dal.dataclass.data.raltelor

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Offer (

	val amount : Int?,
	val booking_id : String?,
	val booking_state : String?,
	val customer_id : String?,
	val fare_per_month : String?,
	val id : String?,
	val offer_created_at : String?,
	val offer_state : String?,
	val offer_updated_at : String?,
	val partial_amount : Double?,
	val partner_details : DriverDetails?,
	val partner_id : String?,
	val payment_type : String?,
	val start_date : String?,
	var startDateDisplay : String?,
	val genders : List<String>?,
	val created_at : String,
	val state : String,
	val updated_at : String,
	@SerializedName("service_code")
	var serviceCode : Int?
):Parcelable {
	// Nullable values are preceded by a 0/1 presence marker
	constructor(parcel: Parcel) : this(
			if (parcel.readInt() == 0) null else parcel.readInt(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			if (parcel.readInt() == 0) null else parcel.readDouble(),
			if (parcel.readInt() == 0) null else parcelableCreator<DriverDetails>().createFromParcel(parcel),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.createStringArrayList(),
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString()!!,
			if (parcel.readInt() == 0) null else parcel.readInt())

	/**
	 * Nullable Int, Double and DriverDetails fields get a presence marker before the value. For
	 * example, amount 5 writes 1 then 5, while a null amount writes only 0.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (amount == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(amount)
		}
		parcel.writeString(booking_id)
		parcel.writeString(booking_state)
		parcel.writeString(customer_id)
		parcel.writeString(fare_per_month)
		parcel.writeString(id)
		parcel.writeString(offer_created_at)
		parcel.writeString(offer_state)
		parcel.writeString(offer_updated_at)
		if (partial_amount == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeDouble(partial_amount)
		}
		// The nested object's fields go inline in this same parcel, so its reader must consume
		// exactly what this call writes.
		if (partner_details == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			partner_details.writeToParcel(parcel, flags)
		}
		parcel.writeString(partner_id)
		parcel.writeString(payment_type)
		parcel.writeString(start_date)
		parcel.writeString(startDateDisplay)
		parcel.writeStringList(genders)
		// These three are non-null here, and the reading constructor asserts them with !!, so the
		// parcel must carry them.
		parcel.writeString(created_at)
		parcel.writeString(state)
		parcel.writeString(updated_at)
		// The local copy lets the compiler smart-cast the mutable property to Int.
		val serviceCode = this.serviceCode
		if (serviceCode == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(serviceCode)
		}
	}

	/**
	 * Returns 0 because no file descriptors are written.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * The framework looks up this static CREATOR to rebuild Offer instances and arrays.
	 */
	companion object CREATOR : Parcelable.Creator<Offer> {
		override fun createFromParcel(parcel: Parcel): Offer {
			return Offer(parcel)
		}

		override fun newArray(size: Int): Array<Offer?> {
			return arrayOfNulls(size)
		}
	}
}

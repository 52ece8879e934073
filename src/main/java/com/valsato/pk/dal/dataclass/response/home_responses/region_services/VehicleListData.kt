/*
 * Holds one selectable service or vehicle entry, filled from JSON through Gson's SerializedName
 * keys and passed between Android components as a Parcelable. Accessor methods wrap private fields
 * with defaults: empty strings for missing text, a fallback sort order, colors chosen by
 * isSelected, and titles picked by language code. writeToParcel and CREATOR.createFromParcel must
 * walk the fields in exactly the same order and shape: booleans as ints, nullable objects as a
 * presence flag and then a body, and lists as a count and then their elements. subItem and carItem
 * are the same type, so parceling recurses into them.
 */
package com.valsato.pk.dal.dataclass.response.home_responses.region_services

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * Keep stops code shrinking from renaming or removing the class and its fields. Gson matches JSON
 * keys to field names for properties without SerializedName, such as hide, fare, name, type and
 * subItem.
 */
@Keep
data class VehicleListData(
    @SerializedName("is_temp")
    val isTemp: Boolean = false,

    @SerializedName("is_new")
    val isNew: Boolean = false,

    @SerializedName("no_of_seats")
    val noOfSeats: Int = 0,

    val hide: Boolean = false,

    var isSelected: Boolean = false,

    @SerializedName("insurance_amount")
    private val insuranceAmount: String? = null,

    @SerializedName("is_show_cod")
    var isShowCod: Boolean = false,

    private val details: String? = null,

    var fare: Int = 0,

    @SerializedName("is_cod")
    val isCod: Boolean = false,

    @SerializedName("is_return_run")
    val isReturnRun: Boolean = false,

    @SerializedName("recipient_mobile_no")
    var recepientMobileNo: String? = null,

    @SerializedName("order_no")
    val orderNo: String? = null,

    @SerializedName("mobility_sorting")
    val mobilitySorting: Int = 0,

    var subType: String? = null,

    @SerializedName("is_mobility")
    val isMobility: Boolean = false,

    @SerializedName("is_fixed")
    private val isFixed: Boolean = false,

    @SerializedName("new_screen_android_order")
    private val order: Int = 0,

    @SerializedName("new_screen_android_home_icon")
    val newHomeScreenServiceIcon: String = "",

    @SerializedName("service_code")
    private var statusCode: String? = null,

    @SerializedName("service_available")
    val serviceAvailable: Boolean? = null,

    var type: String? = null,

    @SerializedName("fixed_charges")
    private val fixedCharges: String? = null,

    @SerializedName("post_msg_url")
    val counterMessage: String? = null,

    @SerializedName("dropoff_available")
    val isDropoffAvailable: Boolean = false,

    val icon: String? = null,

    @SerializedName("service_icon")
    val serviceIcon: String? = null,

    val id: String? = null,

    val link: String? = null,

    var name: String? = null,

    val title: ArrayList<ServiceTitles> = arrayListOf(),

    @SerializedName("bg_color")
    val bgColor: String? = "#F6F3F7",
    val unSelectedBgColor: String = "#F6F3F7",
    @SerializedName("selected_text_color")
    val selectedTextColor: String? = "#B2B2B2",
    val unSelectedTextColor: String = "#B2B2B2",

    @SerializedName("new_service_icon")
    val newServiceIcon: String? = null,

    @SerializedName("sticker")
    val sticker: Sticker? = null,

    val subItem: VehicleListData? = null,
    val carItem: VehicleListData? = null,

    @SerializedName("bbt_sorting")
    val bbtSorting: Int = 0,

    @SerializedName("hours")
    val hours: List<Int> = listOf(),

    var fontSize: Boolean = false,
) : Parcelable {

    // insuranceAmount, or an empty string when missing
    fun getInsuranceAmount(): String {
        return insuranceAmount ?: ""
    }

    // details, or an empty string when missing
    fun getDetails(): String {
        return details ?: ""
    }

    // fixedCharges, or an empty string when missing
    fun getFixedCharges(): String {
        return fixedCharges ?: ""
    }

    fun isFixed(): Boolean {
        return isFixed
    }

    // order, falling back to 1000 when not positive
    fun getOrder(): Int {
        // Any value below 1 counts as unset, including the default 0 used when the key is absent.
        // For example, 0 or -2 returns 1000, while 3 returns 3.
        return if (order < 1) 1000 else order
    }

    // Service code parsed as a number, 0 when missing
    fun getStatusCode(): Int {
        // Only a null code maps to 0. Non-numeric text such as "A1" makes toInt throw
        // NumberFormatException instead.
        return statusCode?.toInt() ?: 0
    }

    // Setter for the raw service code
    fun setStatusCode(code: String) {
        // The string is stored as given and parsed again on every getStatusCode call, so it must
        // be numeric to be read back.
        statusCode = code
    }

    // A selected entry uses bgColor and falls back to unSelectedBgColor only if bgColor is null.
    // An unselected entry always uses unSelectedBgColor. Both default to "#F6F3F7", so the two
    // states look different only when the data supplies a different bgColor.
    fun getBackgroundColor(): String {
        return if (isSelected) {
            bgColor ?: unSelectedBgColor
        } else {
            unSelectedBgColor
        }
    }

    // Follows the same rule as getBackgroundColor, with selectedTextColor as the selected value
    // and unSelectedTextColor as the fallback and the unselected value.
    fun getTextColor(): String {
        return if (isSelected) {
            selectedTextColor ?: unSelectedTextColor
        } else {
            unSelectedTextColor
        }
    }

    fun getTitleText(): String {
        return getTitleValue("en")
    }

    fun getTitleTextUrdu(): String {
        return getTitleValue("ur")
    }

    // Returns the value of the first title whose name matches lang, ignoring case, so "EN" matches
    // "en" and later duplicates are ignored. It returns an empty string when nothing matches.
    private fun getTitleValue(lang: String): String {
        val titleValue = title.firstOrNull {
            it.name.equals(lang, ignoreCase = true)
        }?.value ?: ""
        return titleValue
    }

    // Returns icon unchanged, so the result may be null, unlike the empty-string accessors above.
    fun returnIcon(): String? {
        return icon
    }

    // Parcelable implementation
    override fun describeContents(): Int {
        // Zero means the parcel contains no special objects such as file descriptors.
        return 0
    }

    // Every write here has a matching read in CREATOR at the same position. Adding, removing or
    // reordering a field on only one side shifts every later read.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Booleans are written as 1 or 0. The reader treats any nonzero int as true.
            writeInt(if (isTemp) 1 else 0)
            writeInt(if (isNew) 1 else 0)
            writeInt(noOfSeats)
            writeInt(if (hide) 1 else 0)
            writeInt(if (isSelected) 1 else 0)
            writeString(insuranceAmount)
            writeInt(if (isShowCod) 1 else 0)
            writeString(details)
            writeInt(fare)
            writeInt(if (isCod) 1 else 0)
            writeInt(if (isReturnRun) 1 else 0)
            writeString(recepientMobileNo)
            writeString(orderNo)
            writeInt(mobilitySorting)
            writeString(subType)
            writeInt(if (isMobility) 1 else 0)
            writeInt(if (isFixed) 1 else 0)
            writeInt(order)
            writeString(newHomeScreenServiceIcon)
            writeString(statusCode)
            // Writes two ints when the value is present and one int when it is null. This keeps
            // all three states (null, true and false) through the parcel.
            serviceAvailable?.let {
                writeInt(1) // Write non-null indicator
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0) // Write null indicator

            writeString(type)
            writeString(fixedCharges)
            writeString(counterMessage)
            writeInt(if (isDropoffAvailable) 1 else 0)
            writeString(icon)
            writeString(serviceIcon)
            writeString(id)
            writeString(link)
            writeString(name)

            // Title list: size followed by each entry
            writeInt(title.size)
            title.forEach {
                writeParcelable(it, flags)
            }

            writeString(bgColor)
            writeString(unSelectedBgColor)
            writeString(selectedTextColor)
            writeString(unSelectedTextColor)
            writeString(newServiceIcon)

            // Only the Sticker's body is written, with no class name. For that reason the reader
            // calls parcelableCreator<Sticker>() directly after checking the flag.
            sticker?.let {
                writeInt(1) // Indicate presence of Sticker
                it.writeToParcel(this, flags)
            } ?: writeInt(0) // Indicate absence of Sticker

            // Nested entries are written by this same method, so each subItem or carItem brings
            // its whole subtree into the parcel.
            subItem?.let {
                writeInt(1) // Indicate presence of subItem
                it.writeToParcel(this, flags)
            } ?: writeInt(0) // Indicate absence of subItem

            carItem?.let {
                writeInt(1) // Indicate presence of carItem
                it.writeToParcel(this, flags)
            } ?: writeInt(0) // Indicate absence of carItem

            writeInt(bbtSorting)
            // Written as a count followed by each hour value, and read back the same way.
            writeInt(hours.size)
            hours.forEach { writeInt(it) }

            // fontSize is the last field. A new field must be added at the matching position in
            // both writeToParcel and createFromParcel.
            writeInt(if (fontSize) 1 else 0)
        }
    }

    // JvmField exposes CREATOR as a static field, which the Android framework looks up by name
    // when it unparcels this class.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleListData> = object : Parcelable.Creator<VehicleListData> {
            override fun createFromParcel(parcel: Parcel): VehicleListData {
                // Kotlin evaluates named arguments in the order they are written at the call site.
                // The order of the arguments below is therefore the read order and must match
                // writeToParcel. The !! on newHomeScreenServiceIcon, unSelectedBgColor and
                // unSelectedTextColor throws if a null string was read.
                return VehicleListData(
                    isTemp = parcel.readInt() != 0,
                    isNew = parcel.readInt() != 0,
                    noOfSeats = parcel.readInt(),
                    hide = parcel.readInt() != 0,
                    isSelected = parcel.readInt() != 0,
                    insuranceAmount = parcel.readString(),
                    isShowCod = parcel.readInt() != 0,
                    details = parcel.readString(),
                    fare = parcel.readInt(),
                    isCod = parcel.readInt() != 0,
                    isReturnRun = parcel.readInt() != 0,
                    recepientMobileNo = parcel.readString(),
                    orderNo = parcel.readString(),
                    mobilitySorting = parcel.readInt(),
                    subType = parcel.readString(),
                    isMobility = parcel.readInt() != 0,
                    isFixed = parcel.readInt() != 0,
                    order = parcel.readInt(),
                    newHomeScreenServiceIcon = parcel.readString()!!,
                    statusCode = parcel.readString(),
                    serviceAvailable = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    type = parcel.readString(),
                    fixedCharges = parcel.readString(),
                    counterMessage = parcel.readString(),
                    isDropoffAvailable = parcel.readInt() != 0,
                    icon = parcel.readString(),
                    serviceIcon = parcel.readString(),
                    id = parcel.readString(),
                    link = parcel.readString(),
                    name = parcel.readString(),
                    title = ArrayList<ServiceTitles>().apply {
                        // Reads the count that writeToParcel wrote before the titles. A count of
                        // zero gives an empty list.
                        val size = parcel.readInt()
                        repeat(size) {
                            // Uses this class's class loader to resolve the recorded title class.
                            // The !! throws if an entry comes back null.
                            add(parcel.readParcelable(VehicleListData::class.java.classLoader)!!)
                        }
                    },
                    bgColor = parcel.readString(),
                    unSelectedBgColor = parcel.readString()!!,
                    selectedTextColor = parcel.readString(),
                    unSelectedTextColor = parcel.readString()!!,
                    newServiceIcon = parcel.readString(),
                    sticker = if (parcel.readInt() != 0) parcelableCreator<Sticker>().createFromParcel(parcel) else null,
                    subItem = if (parcel.readInt() != 0) CREATOR.createFromParcel(parcel) else null,
                    carItem = if (parcel.readInt() != 0) CREATOR.createFromParcel(parcel) else null,
                    bbtSorting = parcel.readInt(),
                    hours = ArrayList<Int>().apply {
                        // Rebuilds hours from its count followed by that many ints.
                        val size = parcel.readInt()
                        repeat(size) {
                            add(parcel.readInt())
                        }
                    },
                    fontSize = parcel.readInt() != 0
                )
            }

            // The framework uses this to allocate arrays of this type. Every slot starts as null.
            override fun newArray(size: Int): Array<VehicleListData?> {
                return arrayOfNulls(size)
            }
        }
    }
}

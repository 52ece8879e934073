/*
 * Builds the drop-off part of the delivery fare request as a flat map of bracket-indexed keys.
 */
package mapper

import com.valsato.pk.dal.dataclass.batch.fare_estimate.BatchFareInfo
import java.net.URLEncoder

/**
 * Turns delivery drop-offs into indexed query entries (dropoff_info[i][lat], ...). Backend's fare
 * call sends the map encoded, so text values are percent-encoded here.
 */
object DeliveryDropoffInfoSerializer {

    fun serializeList(dropOffs: List<BatchFareInfo>): Map<String, Any?> {
        // LinkedHashMap keeps entries in drop-off order and, within each drop-off, in the order
        // written below.
        val params = LinkedHashMap<String, Any?>()
        dropOffs.forEachIndexed { index, info ->
            val key = "dropoff_info[$index]"
            params["$key[isCod]"] = info.isCod
            params["$key[senderWillPay]"] = info.senderWillPay
            // Address, name, phone and apartment are percent-encoded; the other fields are stored
            // unchanged.
            params["$key[gpsAddress]"] = encode(info.gpsAddress)
            params["$key[lat]"] = info.lat
            params["$key[lng]"] = info.lng
            params["$key[name]"] = encode(info.name)
            params["$key[phone]"] = encode(info.phone)
            params["$key[apartment]"] = encode(info.apartment)
            params["$key[service_code]"] = info.service_code
            params["$key[parcelValue]"] = info.parcelValue
        }
        return params
    }

    /**
     * UTF-8 form encoding turns a space into + and, for example, an @ into %40.
     */
    private fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")
}

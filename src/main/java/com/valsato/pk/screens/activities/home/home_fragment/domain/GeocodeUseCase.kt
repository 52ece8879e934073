/*
 * Turns a latitude and longitude into a short address string wrapped in ApiResult. fetchLocation
 * first reuses the last address when the new point is within 25.0 of the previous one by
 * ValsatoUtils.distanceBetween, and prefixes it with "Near". Otherwise it tries the platform
 * Geocoder, unless only HMS is available, and then falls back to the repository's OSM lookup.
 * Either source's text is normalized and stored, with its coordinates, through rememberLocation.
 */
package com.valsato.pk.screens.activities.home.home_fragment.domain

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Build
import com.valsato.pk.dal.dataclass.response.OSMGeoCode
import com.valsato.pk.dal.utils.ApiResult
import com.valsato.pk.utils.ValsatoUtils
import com.valsato.pk.utils.PlayServicesUtil
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Headers.Companion.headersOf
import java.util.Locale

class GeocodeUseCase(
    private val context: Context,
    private val placesRepository: HomeRepository,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * The cache is null until the first successful lookup, so isWithinRadius returns false before
     * then and a real lookup always happens first.
     */
    private var lastLatLng: LatLng? = null
    private var lastAddress: String? = null
    private val nearLabel = "Near"

    private fun rememberLocation(latLng: LatLng, address: String) {
        lastLatLng = latLng
        lastAddress = address
    }

    /**
     * Example: "House 5; Main Road, Lahore, Punjab, Pakistan" loses its separators and the
     * whole-word, case-insensitive region names, then is trimmed and its space runs collapsed,
     * giving "House 5 Main Road Lahore".
     */
    private fun normalizeAddress(raw: String): String {
        return raw
            .replace(";", ", ")
            .replace(",", " ")
            .replace(
                Regex(
                    "\\b(Sindh|Punjab|KPK|Balochistan|Islamabad Capital Territory|Pakistan)\\b",
                    RegexOption.IGNORE_CASE
                ), ""
            )
            .trim()
            .replace(Regex("\\s+"), " ")
    }

    /**
     * Keeps only the first occurrence of each word, compared case-insensitively, so "Main Road,
     * Main Road Lahore" becomes "Main Road Lahore".
     */
    private fun removeDuplicateWords(address: String): String {
        val nearLabelStart = "Near"
        // Separators collapse to a single space, keeping a "Near" marker that follows whitespace
        var normalized = address.replace(Regex("[;,]\\s*|\\s+(Near\\b)?\\s*")) {
            if (it.groups[1]?.value == nearLabelStart) nearLabelStart + " " else " "
        }

        val parts = normalized.split(" ")
        val seen = mutableSetOf<String>()

        val cleanedParts = parts.filter { part ->
            val lower = part.lowercase()
            // seen.add returns true only the first time a word is added, so the filter drops every
            // later repeat.
            if (seen.contains(lower)) false else seen.add(lower)
        }

        normalized = cleanedParts.joinToString(" ").trim()
        return normalized
    }

    /**
     * Any exception yields null, which makes fetchLocation fall back to the OSM lookup instead of
     * failing.
     */
    private suspend fun geocodeWithGeocoder(context: Context, latLng: LatLng): String? =
        withContext(dispatcher) {
            try {
                val geocoder = Geocoder(context, Locale.ENGLISH)

                // On API 33 and above, the listener-based call is bridged into the coroutine, and
                // a geocoder error resumes with null. Older versions use the blocking call, which
                // runs on the injected dispatcher. Both ask for at most 3 results.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    suspendCancellableCoroutine { cont ->
                        geocoder.getFromLocation(
                            latLng.latitude,
                            latLng.longitude,
                            3,
                            object : Geocoder.GeocodeListener {
                                override fun onGeocode(addresses: MutableList<Address>) {
                                    cont.resume(pickAddressLine(addresses), null)
                                }

                                override fun onError(errorMessage: String?) {
                                    cont.resume(null, null)
                                }
                            }
                        )
                    }
                } else {
                    @Suppress("DEPRECATION")
                    val results = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 3)
                    pickAddressLine(results)
                }
            } catch (e: Exception) {
                null
            }
        }

    /**
     * Returns the first address line that is longer than 9 characters and has no "+" in its first
     * nine characters, with repeated words removed. If no line qualifies, it returns the first
     * address's raw line unchanged. An empty or null list gives null.
     */
    private fun pickAddressLine(list: List<Address>?): String? {
        if (list.isNullOrEmpty()) return null
        for (addr in list) {
            val text = addr.getAddressLine(0)?.trim().orEmpty()
            if (text.length > 9 && !text.slice(0..8).contains("+")) {
                return removeDuplicateWords(text)
            }
        }
        return list.firstOrNull()?.getAddressLine(0)
    }

    /**
     * With no structured address, it uses display_name minus "+"-joined uppercase or digit tokens
     * and their trailing comma, and a null body gives "". Example: office "Tower A", road "Mall
     * Road", town "Lahore" gives "Tower A Mall Road Lahore".
     */
    private fun formatOsmCode(osmGeoCode: OSMGeoCode?): String {
        val address = osmGeoCode?.address ?: return (osmGeoCode?.display_name
            ?: "").replace(Regex("[A-Z0-9]+\\+[A-Z0-9]+,\\s*"), "").trim()

        val components = mutableListOf<String>()

        fun addNonBlank(vararg values: String?) {
            // The return leaves addNonBlank without adding anything when every value is null or
            // blank.
            components += values.firstOrNull { !it.isNullOrBlank() } ?: return
        }

        addNonBlank(address.house_number, address.office, address.amenity, address.building)
        address.road?.let { components += it }
        address.town?.let { components += it }

        return components.joinToString(" ").trim()
    }

    private fun isWithinRadius(latLng: LatLng): Boolean {
        val last = lastLatLng ?: return false

        val distance = ValsatoUtils.distanceBetween(
            latLng.latitude, latLng.longitude,
            last.latitude, last.longitude
        )

        // The boundary is inclusive, so a point exactly 25.0 away still reuses the cached address.
        return distance <= 25.0f
    }

    suspend fun fetchLocation(lat: Double, lng: Double): ApiResult<String> = withContext(dispatcher) {
        val latLng = LatLng(lat, lng)

        // The contains check adds the prefix only once across repeated nearby calls. If
        // lastAddress is null, a fresh lookup runs.
        if (isWithinRadius(latLng)) {
            lastAddress?.let { cachedAddress ->
                val finalAddress = if (!cachedAddress.contains(nearLabel)) {
                    "$nearLabel $cachedAddress"
                } else {
                    cachedAddress
                }
                return@withContext ApiResult.ApiSuccess(finalAddress, headersOf())
            }
        }

        try {
            val addressFromGeocoder = if (!PlayServicesUtil.isHmsOnlyAvailable(context)) {
                withContext(dispatcher) { geocodeWithGeocoder(context, latLng) }
            } else null

            if (addressFromGeocoder != null) {
                val normalizedAddress = normalizeAddress(addressFromGeocoder)
                rememberLocation(latLng, normalizedAddress)
                return@withContext ApiResult.ApiSuccess(normalizedAddress, headersOf())
            }

            val result = placesRepository.getOSMGeocoder(
                lat,
                lng,
                ValsatoUtils.getDeviceVariant(context)
            )

            when (result) {
                is ApiResult.ApiSuccess -> {
                    val formattedFromCode = formatOsmCode(result.body)
                    val cleanAddress = normalizeAddress(formattedFromCode)
                    rememberLocation(latLng, cleanAddress)

                    ApiResult.ApiSuccess(
                        cleanAddress,
                        headersOf()
                    )
                }

                is ApiResult.ApiError -> {
                    // A failed lookup is rewrapped with "" and -1 as defaults and leaves the cache
                    // unchanged.
                    ApiResult.ApiError(
                        message = result.message ?: "",
                        code = result.code ?: -1,
                        errorCode = result.errorCode
                    )
                }
            }

        } catch (e: Exception) {
            // Any thrown exception becomes an ApiError with code and errorCode both -1.
            ApiResult.ApiError(
                message = e.message ?: "",
                code = -1,
                errorCode = -1
            )
        }
    }

}

/*
 * Gives injected callers one object for reading and writing stored app values, split between a
 * user-scoped and a common SharedPreferences instance plus static PreferenceStore lookups. Most
 * accessors run through safeCall, which prints any thrown exception and returns null, so callers
 * must treat null as either missing or failed. Structured values are stored as Gson JSON strings
 * and parsed back on read, so an absent key or malformed JSON comes back as null. Some members
 * return a PreferenceStore value whose getter name differs from the member name, so check which
 * store call each one makes.
 */
package com.valsato.pk.screens.helpers

import android.content.SharedPreferences
import com.valsato.pk.dal.dataclass.response.KeyValueData
import com.valsato.pk.dal.dataclass.response.ReengageCustomerResponse
import com.valsato.pk.dal.dataclass.response.areas.AreasResponse
import com.valsato.pk.models.data.User
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData
import com.valsato.pk.dal.dataclass.response.zone.ZoneResponse
import com.valsato.pk.dal.utils.AppConstants
import com.valsato.pk.di.CommonPrefs
import com.valsato.pk.di.UserPrefs
import com.valsato.pk.models.data.SettingsData
import com.valsato.pk.utils.ValsatoUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

/**
 * Wrapper around PreferenceStore that accepts injected SharedPreferences.
 */
class AppPreferencesWrapper @Inject constructor(
    @UserPrefs private val userPrefs: SharedPreferences,
    @CommonPrefs private val commonPrefs: SharedPreferences
) {

    /**
     * Returns PreferenceStore.getSelectedLanguage() directly; without safeCall, any exception
     * reaches the caller.
     */
    fun getDeviceId(): String? = PreferenceStore.getSelectedLanguage()

    fun getLatitude(): Double? = safeCall { PreferenceStore.getLatitude() }

    fun getLongitude(): Double? = safeCall { PreferenceStore.getLongitude() }

    fun getSessionValue(): String? = safeCall { PreferenceStore.getLastOneSignalCityTag() }

    fun getGeocodeKey(): String? = PreferenceStore.getServiceMapUrl("geocode")

    fun getPlatformFlag(): Boolean? = PreferenceStore.getMultipleStopToolTip()

    fun resetSession() {
        PreferenceStore.disableMultipleStopToolTip()
    }

    fun getConfigValue(key: String): String? = safeCall { PreferenceStore.getServiceMapUrl(key) }

    fun getCachedKey(): String? = PreferenceStore.getSelectedVehicle()

    fun getFeatureFlag(): Boolean? = safeCall { PreferenceStore.isDiscountDialogShown() }

    /**
     * Yields 1 when the key has never been written, and null only if the read throws.
     */
    fun getUserAddressTab(): Int? = safeCall {
        userPrefs.getInt("USER_ADDRESS_TAB", 1)
    }

    fun setUserAddressTab(value: Int) {
        safeCall { userPrefs.edit().putInt("USER_ADDRESS_TAB", value).apply() }
    }

    /**
     * An absent key gives an empty string, not null; null means the read threw.
     */
    fun getStringValue(key: String): String? = safeCall {
        userPrefs.getString(key, "")
    }

    /**
     * Per the SharedPreferences editor contract, a null value removes the key instead of storing
     * it.
     */
    fun setString(key: String?, value: String?) {
        safeCall {
            userPrefs.edit().putString(key, value).apply()
        }
    }

    /**
     * Not wrapped in safeCall, so a read failure, such as a non-boolean value under this key,
     * propagates.
     */
    fun isReengageCustomer(): Boolean = userPrefs.getBoolean("REENGAGE_CUSTOMER", false)

    fun setReengageCustomer(value: Boolean) {
        safeCall {
            userPrefs.edit().putBoolean("REENGAGE_CUSTOMER", value).apply()
        }
    }

    /**
     * Gson returns null for the empty default, and malformed JSON throws and is turned into null
     * by safeCall.
     */
    fun getReengageCustomerData(): ReengageCustomerResponse? = safeCall {
        val json = userPrefs.getString("REENGAGE_CUSTOMER_DATA", "")
        Gson().fromJson(json, ReengageCustomerResponse::class.java)
    }

    fun getUser(): User? = PreferenceStore.getUser()

    /**
     * Dereferences the stored user without safeCall, so a failed lookup throws here, unlike
     * getUserId.
     */
    fun getTokenId(): String? = PreferenceStore.getUser().token_id

    /**
     * Falls back to an empty string when the lookup throws or the id is null.
     */
    fun getUserId(): String = safeCall { PreferenceStore.getUser()._id } ?: ""

    fun updateZoneServiceLastPostedTime() {
        PreferenceStore.setTimeValue(ValsatoUtils.getCurrentIsoTimestamp(), "ZONE_SERVICE_LAST_POSTED_TIME")
    }

    /**
     * The category is appended to the key, so "food" writes ..._LAST_POSTED_TIME_food, while null
     * writes the bare key ending in an underscore.
     */
    fun updateZoneAreasPostedTime(category: String? = null) {
        PreferenceStore.setTimeValue(
            ValsatoUtils.getCurrentIsoTimestamp(),
            "ZONE_AREAS_SERVICE_LAST_POSTED_TIME_" + (category ?: "")
        )
    }

    fun getKeyValueData(): KeyValueData? = safeCall { PreferenceStore.getPassengerKeyValueData() }

    /**
     * Defaults to true both when the key is absent and when the read throws.
     */
    fun getFeatureFlagEnabled(): Boolean {
        val value = safeCall {
            userPrefs.getBoolean(AppConstants.HomeSectionKeys.deliveryDisclaimer, true)
        }
        return value ?: true
    }

    fun setFeatureFlag(enabled: Boolean) {
        safeCall {
            userPrefs.edit().putBoolean(AppConstants.HomeSectionKeys.deliveryDisclaimer, enabled).apply()
        }
    }

    fun isHomeBottomSheetVisible(): Boolean? = safeCall {
        userPrefs.getBoolean("HOME_SCREEN_BOTTOM_SHEET_VISIBILITY", true)
    }

    fun setHomeBottomSheetVisible(visible: Boolean) {
        safeCall {
            userPrefs.edit().putBoolean("HOME_SCREEN_BOTTOM_SHEET_VISIBILITY", visible).apply()
        }
    }

    /**
     * A default of 0 is replaced by 50: with nothing stored, getBbtLastRide(0) returns 50 and
     * getBbtLastRide(7) returns 7.
     */
    fun getBbtLastRide(defaultValue: Int): Int? = safeCall {
        commonPrefs.getInt("BBT_LAST_RIDE", if (defaultValue == 0) 50 else defaultValue)
    }

    fun setBbtLastRide(service: Int) {
        safeCall {
            commonPrefs.edit().putInt("BBT_LAST_RIDE", service).apply()
        }
    }

    /**
     * Same rule with 23: with nothing stored, a default of 0 yields 23 and any other default is
     * returned unchanged.
     */
    fun getMobilityLastRide(defaultValue: Int): Int? = safeCall {
        commonPrefs.getInt("MOBILITY_LAST_RIDE", if (defaultValue == 0) 23 else defaultValue)
    }

    fun setMobilityLastRide(service: Int) {
        safeCall {
            commonPrefs.edit().putInt("MOBILITY_LAST_RIDE", service).apply()
        }
    }

    /**
     * The area argument is the preference key itself, so getAreas must be called with the same
     * string; a null value is written as the JSON text "null".
     */
    fun saveAreas(value: AreasResponse?, area: String?) {
        safeCall {
            userPrefs.edit().putString(area, Gson().toJson(value)).apply()
        }
    }

    fun getAreas(area: String?): AreasResponse? = safeCall {
        val json = userPrefs.getString(area, "")
        Gson().fromJson(json, AreasResponse::class.java)
    }

    fun saveZones(zoneResponse: ZoneResponse) {
        safeCall {
            userPrefs.edit().putString("ZONES", Gson().toJson(zoneResponse)).apply()
        }
    }

    fun getZones(): ZoneResponse? = safeCall {
        val json = userPrefs.getString("ZONES", "")
        Gson().fromJson(json, ZoneResponse::class.java)
    }

    /**
     * Records the current service_list_version from settings before storing the list, or an empty
     * string when settings are missing; neither step is wrapped in safeCall.
     */
    fun saveServiceCategories(list: List<VehicleListData>?) {
        PreferenceStore.setVehicleListVersion(
            if (PreferenceStore.getSettings() != null && PreferenceStore.getSettings().settings != null)
                PreferenceStore.getSettings().settings.service_list_version
            else ""
        )
        commonPrefs.edit().putString("SERVICE_CATEGORIES", Gson().toJson(list)).apply()
    }

    fun getServiceCategories(): ArrayList<VehicleListData>? {
        return try {
            val json = commonPrefs.getString("SERVICE_CATEGORIES", "")
            // The anonymous TypeToken keeps the generic element type, so Gson builds
            // VehicleListData items instead of generic maps.
            val type = object : TypeToken<ArrayList<VehicleListData>>() {}.type
            Gson().fromJson<ArrayList<VehicleListData>>(json, type)
        } catch (e: Exception) {
            null
        }
    }

    fun getMobilityServiceCategories(): ArrayList<VehicleListData>? {
        return try {
            val json = commonPrefs.getString("MOBILITY_SERVICE_CATEGORIES", "")
            val type = object : TypeToken<ArrayList<VehicleListData>>() {}.type
            Gson().fromJson<ArrayList<VehicleListData>>(json, type)
        } catch (e: Exception) {
            null
        }
    }

    fun saveMobilityServiceCategories(list: List<VehicleListData>?) {
        commonPrefs.edit().putString("MOBILITY_SERVICE_CATEGORIES", Gson().toJson(list)).apply()
    }

    /**
     * Writes an empty string rather than removing the key, which getServiceCategories then reads
     * back as null.
     */
    fun clearServiceCategories() {
        commonPrefs.edit().putString("SERVICE_CATEGORIES", "").apply()
    }

    fun getBbtServiceCategories(): ArrayList<VehicleListData>? {
        return try {
            val json = commonPrefs.getString("BBT_SERVICE_CATEGORIES", "")
            val type = object : TypeToken<ArrayList<VehicleListData>>() {}.type
            Gson().fromJson<ArrayList<VehicleListData>>(json, type)
        } catch (e: Exception) {
            null
        }
    }

    fun saveBbtServiceCategories(data: List<VehicleListData>) {
        commonPrefs.edit().putString("BBT_SERVICE_CATEGORIES", Gson().toJson(data)).apply()
    }

    fun getSettingsData(): SettingsData? = safeCall { PreferenceStore.getSettings() }

    /**
     * Returns 23 both when nothing is stored and when the read throws.
     */
    fun getHomeServiceCode(): Int = safeCall {
        commonPrefs.getInt("HOME_SCREEN_SERVICE_CODE", 23)
    } ?: 23

    fun setHomeServiceCode(serviceCode: Int) {
        safeCall {
            commonPrefs.edit().putInt("HOME_SCREEN_SERVICE_CODE", serviceCode).apply()
        }
    }

    /**
     * Removes only from the user-scoped preferences; common preferences keep any key of the same
     * name.
     */
    fun removeKey(key: String) {
        safeCall {
            userPrefs.edit().remove(key).apply()
        }
    }

    // region Safe call helper

    private fun <T> safeCall(block: () -> T): T? {
        // Only Exception subclasses are caught, so Errors still propagate; a block that
        // legitimately returns null looks the same as a failure.
        return try {
            block()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // endregion
}

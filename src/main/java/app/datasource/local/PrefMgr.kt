/*
 * Wraps the app's default SharedPreferences with typed getters and setters, using one process-wide
 * object that the companion creates on first request. Reads fall back to the caller's default when
 * a key is missing. Writes go through apply, except clearAll, which uses commit.
 */
package app.datasource.local

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.valsato.pk.dal.utils.DebugUtils

class PrefMgr(context: Context) {

    private val tag: String = PrefMgr::class.java.simpleName
    private var prefs: SharedPreferences? = null

    init {
        prefs = PreferenceManager.getDefaultSharedPreferences(context)
    }

    fun clearAll(): Boolean {
        // commit writes to disk before returning and yields whether the write succeeded.
        return prefs?.edit()?.clear()?.commit()!!
    }

    fun getString(field: String, defaultValue: String): String {
        // getStringWithDefault and getStringOrDefault below behave exactly like this method.
        return prefs?.getString(field, defaultValue) ?: defaultValue
    }

    fun getBoolean(field: String, defaultValue: Boolean = false): Boolean {
        return prefs?.getBoolean(field, defaultValue)!!
    }

    fun getStringWithDefault(field: String, defaultValue: String): String {
        return prefs?.getString(field, defaultValue) ?: defaultValue
    }

    fun getStringOrDefault(field: String, defaultValue: String): String {
        return prefs?.getString(field, defaultValue) ?: defaultValue
    }

    /**
     * Returns null when the key is absent and no default is given.
     */
    fun findString(field: String, defaultValue: String? = null): String? {
        return prefs?.getString(field, defaultValue)
    }

    fun putBoolean(field: String, value: Boolean) {
        // apply updates memory at once and saves to disk in the background, so a read right after
        // sees the new value.
        prefs?.edit()?.putBoolean(field, value)?.apply()
    }

    fun putString(field: String, value: String?) {
        DebugUtils.log(field, value)
        prefs?.edit()?.putString(field, value)?.apply()
    }

    object PrefKeys {
        const val raptorAuthKey = "RAPTOR_AUTH"
        const val csrfTokenKey = "CSRF-TOKEN"
        const val internationalLoggedInKey = "INTERNATIONAL_LOGGED_IN"
        const val lastTripIdKey = "LAST_TRIP_ID"
        const val selectedLanguageKey = "SELECTED_LANGUAGE"
        const val rideePromoKey = "EXTRA_RIDE_PROMO"
        const val settingsParamsKey = "SETTINGS_PARAMS"
        const val baseUrlLocalKey = "BASE_URL_LOCAL"
        const val talosUrlKey = "TALOS_URL"
        const val unreadMsgCountKey = "UNREAD_MSG_COUNT"
        const val cancelEventReceivedKey = "IS_CANCEL_EVENT_RECEIVED"
    }

    companion object {

        fun getOrCreate(context: Context): PrefMgr {
            // Only the context of the first call is used; contexts passed later are ignored once
            // the object exists.
            return instance ?: synchronized(PrefMgr::class.java) {
                instance ?: PrefMgr(context).also {
                    instance = it
                }
            }
        }

        @Volatile
        private var instance: PrefMgr? = null

        fun getInstance(context: Context): PrefMgr = getOrCreate(context)
    }
}

package com.valsato.pk.dal.dataclass.response

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

data class KeyValueData(
    var identity_pool_uid: String? = null,
    var bucket_name: String? = null,
    var assets_base_url: String? = null,
    var s3_bucket_region: String? = null,
    @SerializedName("socket_app_android_customer") var socketAppName: String? = null,
    @SerializedName("socket_app_id") var socketAppId: String? = null,
    @SerializedName("socket_app_secret") var socketAppSecret: String? = null,
    @SerializedName("valsato_rates_api_key") var valsatoRatesApiKey: String? = null,
    @SerializedName("google_maps_api_key") var googleMapsApiKey: String? = null,
    @SerializedName("google_places_server_api_key") var googlePlacesServerApiKey: String? = null,
    @SerializedName("tellotalk_access_key") var telloTalkAccessKey: String? = null,
    @SerializedName("tellotalk_project_token") var telloTalkProjectToken: String? = null,
    @SerializedName("tellotalk_crypto_lib_key") var telloTalkCryptoLibKey: String? = null,
    @SerializedName("tellotalk_crypto_lib_iv") var telloTalkCryptoLibIv: String? = null,
    @SerializedName("customer_client_token") val customerClientToken: String? = null,
    @SerializedName("customer_resource_path") val customerResourcePath: String? = null,
    @SerializedName("raptor_app_version") val raptorAppVersion: String? = null,
    @SerializedName("insuranceToggle") var insuranceToggle: Boolean = false,
    @SerializedName("valsato_account_details") var bankDetails: String? = null
) {

    /**
     * Properties declared in the class body are not part of the data class's equals, hashCode,
     * toString or copy, so two instances that differ only here compare equal.
     */
    @SerializedName("bbt_policies")
    var bbtPolicies: String? = null

    fun getBankDetailObject(): BankDetails? {
        // The bankDetails field carries JSON nested as a string, and it is parsed afresh with a
        // new Gson on each call with no caching; a null input yields null, and malformed text
        // throws JsonSyntaxException.
        return Gson().fromJson(
            bankDetails,
            BankDetails::class.java
        )
    }

    @SerializedName("bbt_policies_urdu")
    var bbtPoliciesUrdu: String? = null

    fun getBbtPoliciesInUrdu(): List<PolicyItem>? {
        // The anonymous TypeToken subclass keeps the generic type List<PolicyItem> at runtime, so
        // Gson builds PolicyItem elements instead of generic maps.
        val type = object : TypeToken<List<PolicyItem>?>() {}.type
        return Gson().fromJson(bbtPoliciesUrdu, type)
    }

    // Parses the raw bbtPolicies JSON into a list; shares the JVM name with the property getter but returns a List.
    fun getBbtPolicies(): List<PolicyItem>? {
        val type = object : TypeToken<List<PolicyItem>?>() {}.type
        return Gson().fromJson(bbtPolicies, type)
    }

    /**
     * The default of 5 applies only when the JSON has no such key, because Gson runs the no-arg
     * constructor before setting fields.
     */
    @SerializedName("recent_address_limit")
    var recentAddressLimit: Int? = 5

    @SerializedName("saved_address_limit")
    var saveAddressLimit: Int? = 5

    /**
     * The limit is kept as text, so callers must parse it to a number themselves.
     */
    @SerializedName("cancel_limit_for_auto_accept")
    var cancelLimitForAutoAccept: String = "2"
}

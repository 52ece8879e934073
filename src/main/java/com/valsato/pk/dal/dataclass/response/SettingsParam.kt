package com.valsato.pk.dal.dataclass.response

import com.google.gson.annotations.SerializedName

/**
 * The settings the network layer reads on every call (kept apart as "SETTINGS_PARAMS"): how often
 * a timed-out GET is retried, the rate-limit answer and its messages, and which failed calls are
 * reported. The rest of the settings (Settings) extend these.
 */
open class SettingsParam {
    /** Requests of one GET that answers 408, counting the first. */
    @SerializedName("retry_allowed_408")
    var retryAllowed408: Int = 3

    /** The HTTP code of a rate-limited call. */
    @SerializedName("rate_limit_code")
    var rateLimitCode: Int = 420

    @SerializedName("rate_limit_message_en")
    var rateLimitMessageEn: String? = null

    @SerializedName("rate_limit_message_ur")
    var rateLimitMessageUr: String? = null

    @SerializedName("error_logging_toggle")
    var errorLoggingToggle: Boolean = false

    /** Status codes of failed calls that are reported; "*" reports all. */
    @SerializedName("allowed_error_logging_status_codes")
    var allowedErrorLoggingStatusCodes: List<String> = emptyList()

    /** Endpoints whose failures are reported; "*" reports all. */
    @SerializedName("allowed_endpoints_for_error_logging")
    var allowedEndpointsForErrorLogging: List<String> = emptyList()
}

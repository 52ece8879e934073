/*
 * Holds app-wide helpers for the passenger screens. They test and look up service codes, build
 * intents for the address, booking and trip screens, and create notification channels. They also
 * build analytics payloads and parse or format times, amounts, phone numbers and localized text.
 * Most helpers read cached data through PreferenceStore and getSettings, which falls back to a
 * default Settings, so they work before any settings are stored. In the ride-existence flow,
 * checkRideExistThen may hand RideExistCallback to UserRepository, which then calls
 * openTripByStatus; its branches open a trip or main screen or run the caller's onNoRideExist
 * lambda.
 */
package com.valsato.pk.utils

import com.valsato.pk.PassengerApp
import com.valsato.pk.dal.dataclass.response.CheckRideExistResponse
import com.valsato.pk.models.response.ActiveTripStatusResponse
import com.valsato.pk.repositories.user.NoOpApiCallback
import com.valsato.pk.screens.activities.BaseActivity
import com.valsato.pk.screens.helpers.dialogs.DialogManager
import app.events.ResultCallback
import java.io.File
import java.io.FileOutputStream
import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.CallLog
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.valsato.pk.R
import com.valsato.pk.constants.AppConstants
import com.valsato.pk.custom.AudioFileStorage
import com.valsato.pk.dal.dataclass.data.raltelor.PaymentAlertDetail
import com.valsato.pk.dal.dataclass.response.bidding.Bid
import com.valsato.pk.dal.dataclass.response.bookings.BookingData
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData
import com.valsato.pk.dal.dataclass.response.trip_status.TripStatusResponse
import com.valsato.pk.dal.datasource.repository.RideRepository
import com.valsato.pk.databinding.DropMarkerBinding
import com.valsato.pk.databinding.MultipleStopMarkerBinding2
import com.valsato.pk.databinding.MultipleStopsDropOffMarkerBinding
import com.valsato.pk.databinding.PickMarkerBinding
import com.valsato.pk.models.data.AutoAcceptMessagesModel
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.repositories.user.UserRepository
import com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressActivity
import com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressEntryPoint
import com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressStopType
import com.valsato.pk.screens.activities.create_ride.CreateRideBookingActivity
import com.valsato.pk.screens.activities.delivery.presentation.DeliveryStep
import com.valsato.pk.screens.activities.multiple_stops.ui.composable.stopLabels
import com.valsato.pk.screens.helpers.PhoneDialer
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.ScreenNavigator
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.squareup.picasso.Picasso
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import analytics.AnalyticsManager
import extensions.runOrDefault
import network.errors.ResponseCallback
import org.apache.commons.lang.StringUtils
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.sql.Timestamp
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object CommonUtils {

    /**
     * The callback runs when the user declines the existing trip or on error. Otherwise it is
     * handed to openTripByStatus.
     */
    class RideExistCallback(
        private val response: CheckRideExistResponse,
        private val activity: BaseActivity,
        private val callback: () -> Unit
    ) : NoOpApiCallback() {
        /**
         * First closes the loading dialog that checkRideExistThen left open while trip details
         * loaded. With no tripId in the check response the trip opens at once. When multiple rides
         * are allowed the user chooses between opening it and the callback; otherwise it opens
         * without asking.
         */
        override fun onActiveTripStatus(tripResponse: ActiveTripStatusResponse) {
            DialogManager.INSTANCE.dismissCurrentDialog()
            if (response.checkRideExistData?.tripId == null) {
                openTripByStatus(activity, tripResponse, callback)
                return
            }

            // Let the user choose whether to continue the existing trip
            if (response.checkRideExistData?.allowMultipleRides == true) {
                // The first action opens the existing trip; the second runs the callback so the
                // caller goes on with its own flow.
                DialogManager.INSTANCE.showCheckRideExistDialog(
                    activity,
                    response, {
                        openTripByStatus(activity, tripResponse, callback)

                    }, {
                        callback()

                    })
                return
            }
            openTripByStatus(activity, tripResponse, callback)
        }

        /**
         * A failure to load trip details is shown as a toast and treated as no existing ride, so
         * the caller's flow still continues.
         */
        override fun onError(errorMessage: String) {
            DialogManager.INSTANCE.dismissCurrentDialog()
            ValsatoUtils.showToast(PassengerApp.getAppContext(), errorMessage)
            callback()
        }
    }

    /**
     * Copies the bytes of the file handed to success into the target file, replacing its contents.
     * Errors are ignored, so the target may stay missing; downloadOfferSound then tries again on
     * its next call, because it skips only when the file exists.
     */
    class FileWriteCallback(private val file: File) : ResultCallback<File> {
        override fun success(obj: File) {
            FileOutputStream(file).use { it.write(obj.readBytes()) }
        }

        override fun onError(errorCode: Int, errorMsg: String) = Unit
    }

    /**
     * Both ranges are inclusive, 60 to 63 and 103 to 105, so 104 matches and 64 does not.
     */
    @JvmStatic
    fun isInBikeOrRickshawRange(value: Int): Boolean {
        return (value in 60..63 || value in 103..105)
    }

    /**
     * Returns the first stored vehicle with that code, or null when none matches or the stored
     * list has no data.
     */
    @JvmStatic
    fun findVehicleByStatusCode(statusCode: Int): VehicleListData? {
        return PreferenceStore.getVehicleListData().data?.find { it.getStatusCode() == statusCode }
    }

    /**
     * Only the first range of isInBikeOrRickshawRange; getAvailableVehicles picks between the two
     * tests by its flag.
     */
    @JvmStatic
    fun isInBikeRange(value: Int): Boolean {
        return (value in 60..63)
    }

    /**
     * Codes that share an icon are grouped, e.g. 44 and 52 both give ic_booking_car_mini, and any
     * unlisted code gets ic_booking_nod.
     */
    @JvmStatic
    fun getBookingIconRes(serviceCode: Int): Int {
        return when (serviceCode) {
            25 -> R.drawable.ic_booking_shop
            33 -> R.drawable.ic_booking_kl
            41 -> R.drawable.ic_booking_mazay
            48 -> R.drawable.ic_car_plus_facing_left
            70, 51 -> R.drawable.ic_booking_rickshaw
            44, 52 -> R.drawable.ic_booking_car_mini
            45, 53 -> R.drawable.ic_booking_car_ac
            22 -> R.drawable.ic_booking_cod
            23, 50 -> R.drawable.ic_booking_bike
            else -> R.drawable.ic_booking_nod
        }
    }

    /**
     * An exact, case-sensitive match against the fixed type list; null, empty or unlisted types
     * give false. isValidType delegates here.
     */
    @JvmStatic
    fun isPartnerDealNotification(type: String?): Boolean {
        if (type.isNullOrEmpty()) return false
        return type == "pd_offer_received"
                || type == "pd_offer_waiting"
                || type == "pd_payment_confirm"
                || type == "pd_payment_reminder"
                || type == "pd_payment_denied"
                || type == "pd_booking_cancelled"
                || type == "pd_payment_incomplete"
                || type == "pd_partner_cancelled_batch_booking"
                || type == "pd_partner_cancelled_individual_booking"
                || type == "pd_payment_denied_partner_cancelled"
                || type == "pd_payment_incomplete_partner_cancelled"
                || type == "pd_payment_complete_partner_cancelled"
                || type == "pd_partner_paid_no_comission"
                || type == "pd_partner_cancelled_booking_pending_state"
                || type == "pd_booking_renewal_customer"
                || type == "pd_customer_not_present"
                || type == "pd_booking_canclled_min_trips"
                || type == "pd_min_trips"
    }

    /**
     * Looks up status in the map for serviceCode and tries key 999 only when serviceCode has no
     * map at all. With the maps from getTripStatusMessages, code 23 with "cancelled" gives ""
     * without trying 999, while code 44 with "accepted" gets the 999 text.
     */
    @JvmStatic
    fun getStatusMessage(
        data: HashMap<Int, HashMap<String, String>>,
        serviceCode: Int,
        status: String?
    ): String {
        if (data.containsKey(serviceCode)) {
            val messages = data[serviceCode] ?: hashMapOf()
            if (messages.keys.contains(status)) {
                return messages[status].toString()
            }
        } else {
            // 999 holds the messages shared by all other services
            if (data.containsKey(999)) {
                val messages = data[999] ?: hashMapOf()
                if (messages.keys.contains(status)) {
                    return messages[status].toString()
                }
            }
        }
        return ""
    }

    /**
     * Checks only the prefix and length, not that the rest are digits: "+92" plus 10 characters
     * (13 in all) or "03" plus 9 (11 in all). Blank input is false.
     */
    @JvmStatic
    fun isValidPakistaniNumber(number: String): Boolean {
        if (StringUtils.isBlank(number)) {
            return false
        }
        return (number.startsWith("+92") && number.length == 13) ||
                (number.startsWith("03") && number.length == 11)
    }

    @JvmStatic
    fun wrapInParentheses(text: String): String {
        return "($text)"
    }

    /**
     * Picasso's fit() waits until the view has been measured and scales the image to that size;
     * the load runs asynchronously.
     */
    @JvmStatic
    fun ImageView.loadImageFitted(url: String) {
        Picasso.get()
            .load(url)
            .fit()
            .into(this)
    }

    /**
     * Null ids and type are left out. A fare of exactly 0 counts as missing, so no value key is
     * sent, and fare_value_pkr is sent as a Double. Example: fare 0f and farePkr 350 give only
     * currency and fare_value_pkr 350.0 among the money keys.
     */
    @JvmStatic
    fun sendBookingCompletedEvent(
        tripId: String?,
        tripNo: String?,
        bookingType: String?,
        fare: Float?,
        farePkr: Int?
    ) {
        val params = hashMapOf<String, Any>()
        tripId?.let {
            params["trip_id"] = tripId
        }
        tripNo?.let {
            params["trip_no"] = tripNo
        }
        bookingType?.let {
            params["booking_type"] = bookingType
        }
        // A local copy lets the zero check drop the fare without touching the parameter.
        var fare2 = fare
        fare2?.let {
            if (fare2 == .0f) {
                fare2 = null
            }
        }
        fare2?.let {
            params["value"] = fare2!!
        }
        params["currency"] = "USD"
        farePkr?.let {
            params["fare_value_pkr"] = farePkr.toDouble()
        }
        val context = PassengerApp.getAppContext()
        AnalyticsManager.logEvent(context, "nc_booking_completed", params)
    }

    /**
     * For "A///B" returns "B" when isUrduMessage is true and "A" otherwise. Parts after the second
     * are ignored, and text without the delimiter comes back whole, so the result is never null.
     */
    @JvmStatic
    fun splitMessageByDelimiter(message: String, isUrduMessage: Boolean): String? {
        val parts = message.split("///")
        var msg = message
        if (parts.size >= 2) {
            msg = if (isUrduMessage) parts[1] else parts[0]
        }
        return msg
    }

    /**
     * Writes the three keys into the given map and returns that same map, so a passed map is
     * changed in place and same-named keys are overwritten. The call status is sent as its enum
     * name in lower case.
     */
    fun buildOtpEventParams(
        otp: String,
        otpType: String,
        callStatus: CallEventType,
        map: HashMap<String, Any> = HashMap()
    ): HashMap<String, Any> {
        map["otp"] = otp
        map["otp_type"] = otpType
        map["call_status"] = callStatus.name.lowercase(Locale.ROOT)
        return map
    }

    /**
     * Keys of partnerOfferDurationByService are service codes as strings. The result is null when
     * the map or the code's entry is missing, and putOfferExpiry then uses the default.
     */
    @JvmStatic
    fun getPartnerOfferDuration(serviceCode: Int): Int? {
        return PreferenceStore.getSettingsData().settings.partnerOfferDurationByService?.get(
            serviceCode.toString()
        )
    }

    /**
     * Returns the ETA seconds still left: ETA in seconds minus the seconds elapsed since
     * arrivalTime, never below 0. Example: arrival 120 s ago with etaMinutes 5 gives 300 - 120 =
     * 180. A null arrivalTime gives 0; if parsing fails the elapsed time counts as 0, so the full
     * ETA comes back.
     */
    @JvmStatic
    fun getSecondsUntilArrival(arrivalTime: String?, etaMinutes: Int): Long {
        if (arrivalTime == null) return 0L
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        Log.d("TimeArrived", "" + arrivalTime)
        var date: Date? = null
        var currentDate: Date?
        val timeDifference: Long
        try {
            date = sdf.parse(arrivalTime)
            currentDate = sdf.parse(ValsatoUtils.getUtcNowTimestamp())
        } catch (e: ParseException) {
            e.printStackTrace()
            currentDate = null
        }
        Log.d("Timecurrent", "" + currentDate)
        timeDifference =
            if (currentDate != null) currentDate.time - date?.time!! else 0
        val timeDiffInSeconds = timeDifference / 1000
        val etaInSeconds = (etaMinutes * 60).toLong()
        return (if (timeDiffInSeconds < etaInSeconds) etaInSeconds - timeDiffInSeconds else 0L)
    }

    /**
     * Serializes with nulls included, so null fields appear as null in the JSON instead of being
     * left out; any failure gives an empty string.
     */
    @JvmStatic
    fun toJsonString(value: Any): String? {
        var json: String
        try {
            json = GsonBuilder().serializeNulls().create().toJson(value)
        } catch (e: Exception) {
            e.printStackTrace()
            json = ""
        }
        return json
    }

    /**
     * Opens the partner app's page on the Play Store.
     */
    @JvmStatic
    fun openPlayStore(currentActivity: Activity?, packageSuffix: String?) {
        // The suffix is appended directly to the package id in the URL with nothing in between; a
        // null activity does nothing.
        currentActivity?.apply {
            val intent = Intent(Intent.ACTION_VIEW)
            var url = "https://play.google.com/store/apps/details?id=com.valsato.pk.partner"
            packageSuffix?.let {
                url += packageSuffix
            }
            intent.data = Uri.parse(url)
            startActivity(intent)
        }
    }

    /**
     * Flattens a place into fixed keys so buildSelectAddressIntent and buildAddressIntent can
     * merge it into their extras bundle.
     */
    private fun placesResultToBundle(model: PlacesResult): Bundle {
        val bundle = Bundle()
        bundle.apply {
            putString("NAME", model.name)
            putString("ADDRESS", model.address)
            putDouble("LATITUDE", model.latitude)
            putDouble("LONGITUDE", model.longitude)
            putString("USER_NAME", model.userName)
            putString("APARTMENT", model.apartment)
            putString("MOBILE", model.phoneNumber)
        }
        return bundle
    }

    /**
     * Formats the current time plus the given minutes as hh:mm.
     */
    @JvmStatic
    fun getTimeAfterMinutes(minutes: Int): String {
        // Uses a 12-hour clock with no AM/PM marker, so at 14:50 with minutes 15 the result is
        // "03:05".
        val calendar = Calendar.getInstance()
        val currentTimeMillis = calendar.timeInMillis
        val futureTimeMillis = currentTimeMillis + (minutes * 60 * 1000)
        val futureDate = Date(futureTimeMillis)
        val dateFormat = SimpleDateFormat("hh:mm")
        return dateFormat.format(futureDate)
    }

    @JvmStatic
    fun getAndroidId(): String? {
        // Reads Settings.Secure.ANDROID_ID through the app context; any exception becomes null.
        return runCatching {
            Settings.Secure.getString(
                PassengerApp.getAppContext().contentResolver,
                Settings.Secure.ANDROID_ID
            )
        }.getOrNull()
    }

    /**
     * Splits on single spaces. A word longer than the limit is followed by a line break and any
     * other word by a space, then the trailing separator is trimmed. With limit 3, "hello hi
     * there" becomes "hello\nhi there", because the break falls after a long word, not at the
     * limit.
     */
    @JvmStatic
    fun wrapText(value: String, wrapAfterCharLimit: Int): String {
        val result = StringBuilder()
        val split = value.split(" ")
        for (item in split) {
            if (item.length > wrapAfterCharLimit) {
                result.append("$item\n")
            } else {
                result.append("$item ")
            }
        }
        return result.toString().trim()
    }

    @JvmStatic
    fun changeLanguage(context: BaseActivity, selectedLanguage: String) {
        // The preference writes come first so that the new language and the emptied settings
        // version are already stored when LocaleHelper re-applies the language to the activity.
        PreferenceStore.setSelectedLanguage(selectedLanguage)
        PreferenceStore.setSettingsVersion("")

        PreferenceStore.saveCityBanner(PreferenceStore.getCityBannerResponse(), "")

        LocaleHelper.wrapWithSelectedLanguage(context)
    }

    @JvmStatic
    fun shareViaWhatsApp(context: Context, message: String) {
        // Sends plain text to the first installed of the two listed packages, checked in order;
        // when neither is installed, the system chooser lets the user pick any app.
        val packageManager = context.packageManager
        val whatsappIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, message)
            type = "text/plain"
            this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        when {
            isPackageInstalledIn("com.whatsapp", packageManager) -> {
                whatsappIntent.setPackage("com.whatsapp")
                context.startActivity(whatsappIntent)
            }

            isPackageInstalledIn("com.whatsapp.w4b", packageManager) -> {
                whatsappIntent.setPackage("com.whatsapp.w4b")
                context.startActivity(whatsappIntent)
            }

            else -> {
                val chooserIntent = Intent.createChooser(whatsappIntent, "Share via")
                context.startActivity(chooserIntent)
            }
        }
    }

    /**
     * Builds status-to-text maps keyed by service code. 23, 41 and 25 have their own texts and 999
     * holds the texts for every other code, matching the fallback in getStatusMessage. Each map
     * covers only accepted, arrived, started and finished.
     */
    @JvmStatic
    fun getTripStatusMessages(context: Context): HashMap<Int, HashMap<String, String>> {
        // Bike
        val customerBike = HashMap<String, String>()
        customerBike["accepted"] = context.getString(R.string.valsato_on_its_way)
        customerBike["arrived"] = context.getString(R.string.valsato_partner_arrived)
        customerBike["started"] = context.getString(R.string.your_are_on_your_way)
        customerBike["finished"] = context.getString(R.string.thanks_for_riding)

        // Food
        val customerFood = HashMap<String, String>()
        customerFood["accepted"] = context.getString(R.string.valsato_is_coming)
        customerFood["arrived"] = context.getString(R.string.valsato_has_arrived_food)
        customerFood["started"] = context.getString(R.string.trip_started_food)
        customerFood["finished"] = context.getString(R.string.trip_finished_food)

        // Shop
        val customerShop = HashMap<String, String>()
        customerShop["accepted"] = context.getString(R.string.trip_accept_shop)
        customerShop["arrived"] = context.getString(R.string.trip_arrived_shop)
        customerShop["started"] = context.getString(R.string.trip_started_shop)
        customerShop["finished"] = context.getString(R.string.trip_finished)

        // Other services
        val customerMode = HashMap<String, String>()
        customerMode["accepted"] = context.getString(R.string.valsato_is_coming)
        customerMode["arrived"] = context.getString(R.string.valsato_has_arrived)
        customerMode["started"] = context.getString(R.string.trip_started)
        customerMode["finished"] = context.getString(R.string.trip_finished)

        val messages = HashMap<Int, HashMap<String, String>>()
        messages[23] = customerBike
        messages[41] = customerFood
        messages[25] = customerShop
        messages[999] = customerMode
        return messages
    }

    @JvmStatic
    fun isSpecialServiceCode(serviceCode: Int): Boolean {
        // True only for 23 and 25.
        return arrayOf(23, 25).contains(serviceCode)
    }

    @JvmStatic
    fun openVehicleSelection(model: VehicleListData?, mCurrentActivity: BaseActivity) {
        // When the multiple-rides feature is on and the code is listed, the code is first remapped
        // through incorrectRegionServiceCodesMapping, keyed by codes as strings, and the
        // existing-ride check runs before selection. Otherwise selection runs at once. A code A
        // mapped to B checks rides for B but still selects the original vehicle. Both paths open
        // directly with a no-op bottom-sheet lambda.
        if (model != null && getSettings().isFeatureAllowMultipleRides &&
            getSettings().allowMultipleTripsServiceCodes.contains(model.getStatusCode())) {

            val statusCodeStr = "${model.getStatusCode()}"
            val serviceCode =
                if (getSettings().incorrectRegionServiceCodesMapping.containsKey(
                        statusCodeStr
                    )
                ) {
                    getSettings().incorrectRegionServiceCodesMapping[statusCodeStr]
                } else model.getStatusCode()

            // A mapping entry whose value is null falls back to the vehicle's own code.
            checkRideExistThen(
                mCurrentActivity,
                serviceCode ?: model.getStatusCode()
            ) {
                handleVehicleSelection(
                    model,
                    null,
                    mCurrentActivity,
                    true
                ) {
                }
            }
        } else {
            handleVehicleSelection(model, null, mCurrentActivity, true) {
            }
        }
    }

    @JvmStatic
    fun getAutoAcceptMessage(
        code: Int,
        preOrPostAcceptanceMsgConst: String
    ): String {
        // Parses autoAcceptConfig on every call. An overrides entry for the code wins over common
        // even when it lacks the requested message; the string resource is then used, not common.
        // The chosen language picks the en or ur text.
        val autoAcceptMessageModel: AutoAcceptMessagesModel? =
            Gson().fromJson(
                getSettings().autoAcceptConfig,
                AutoAcceptMessagesModel::class.java
            )
        val overrides = autoAcceptMessageModel?.overrides
        val common = autoAcceptMessageModel?.common
        val message: String? =
            if (overrides != null && overrides.containsKey(code.toString())) {
                val overrideModel = overrides[code.toString()]
                if (ValsatoUtils.isEnglishLanguage()) {
                    overrideModel?.get(preOrPostAcceptanceMsgConst)?.en
                } else {
                    overrideModel?.get(preOrPostAcceptanceMsgConst)?.ur
                }
            } else {
                if (ValsatoUtils.isEnglishLanguage()) {
                    common?.get(preOrPostAcceptanceMsgConst)?.en
                } else {
                    common?.get(preOrPostAcceptanceMsgConst)?.ur
                }
            }

        // With no text found, constants that contain "AutoAcceptNotification" in any case get the
        // pre-accept resource, and all others get the post-accept one.
        return message
            ?: PassengerApp.getAppContext().getString(
                if (preOrPostAcceptanceMsgConst.contains(
                        "AutoAcceptNotification",
                        true
                    )
                )
                    R.string.auto_accept_pre_accept_msg
                else
                    R.string.auto_accept_post_accept_msg
            )
    }

    @JvmStatic
    fun checkRideExistThen(mCurrentActivity: BaseActivity, serviceCode: Int, onNoRideExist: () -> Unit) {
        // Shows a loading dialog while the server is asked whether a ride exists for the code. A
        // reason error, or a count of at most 1 with no tripId, closes the dialog and runs
        // onNoRideExist. A count above 1 closes it and goes to the main screen or asks the user. A
        // tripId keeps the dialog up while RideExistCallback loads the trip.
        DialogManager.INSTANCE.showLoadingDialog(mCurrentActivity)
        RideRepository().checkRideExist(
            serviceCode.toString(),
            null,
            object : ResponseCallback<CheckRideExistResponse> {
                override fun onReasonError(code: Int, reasonMsg: String) {
                    super.onReasonError(code, reasonMsg)
                    DialogManager.INSTANCE.dismissCurrentDialog()
                    onNoRideExist()
                }

                override fun onResponse(response: CheckRideExistResponse) {
                    // runOrDefault gives 0 when checkRideExistData or count is null, so a response
                    // without a count takes the single-ride path.
                    val count = runOrDefault(0) { response.checkRideExistData!!.count!! }
                    if (count > 1) {
                        DialogManager.INSTANCE.dismissCurrentDialog()
                        // Only an explicit false skips the dialog; a null allowMultipleRides shows
                        // it.
                        if (response.checkRideExistData?.allowMultipleRides == false) {
                            ScreenNavigator.getInstance()
                                .openMainAfterRideCheck(mCurrentActivity, true)
                        } else {
                            DialogManager.INSTANCE.showCheckRideExistDialog(
                                mCurrentActivity,
                                response,
                                { ScreenNavigator.getInstance().openMainAfterRideCheck(mCurrentActivity, true) },
                                { onNoRideExist() })
                        }
                        return
                    }
                    val callback = RideExistCallback(
                        response,
                        mCurrentActivity, onNoRideExist
                    )
                    val userRepository = UserRepository()
                    val tripId = response.checkRideExistData?.tripId
                    // The loading dialog stays up here; RideExistCallback dismisses it when the
                    // trip details arrive or fail.
                    if (tripId != null) {
                        userRepository.getTripDetailsWithId(callback, tripId)
                        return
                    }
                    DialogManager.INSTANCE.dismissCurrentDialog()
                    onNoRideExist()
                }
            })
    }

    @JvmStatic
    fun isKnownServiceCode(value: Int): Boolean {
        // True only for the listed codes; any other value, including 0, gives false.
        val codes = arrayOf(
            22, 21, 42, 43, 100, 101, 25, 33, 41, 23, 70, 44, 45, 48,
            60, 61, 62, 63, 102, 103, 104, 105, 50, 51, 52, 53
        )
        return codes.contains(value)
    }

    @JvmStatic
    fun showToastOnMainThread(context: Context?, message: String?, duration: Int = Toast.LENGTH_SHORT) {
        // Null or blank messages are dropped before posting. The toast is posted to the main
        // looper, so this may be called from any thread, and an exception while showing it is
        // caught and printed.
        if (message.isNullOrBlank()) return

        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post {
            try {
                Toast.makeText(context, message, duration).show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns the available bike services, or bike and rickshaw services, from the stored vehicle list.
     */
    @JvmStatic
    fun getAvailableVehicles(bikeReferralCodeAllowed: Boolean = false): ArrayList<VehicleListData> {
        val vehicleDataListModified = arrayListOf<VehicleListData>()

        // With bikeReferralCodeAllowed only codes 60 to 63 pass, otherwise 103 to 105 too; either
        // way serviceAvailable must be true, and a null flag fails. The stored order is kept, and
        // a missing or empty list gives an empty result.
        if (PreferenceStore.getVehicleListData() != null && !PreferenceStore.getVehicleListData().data.isNullOrEmpty()) {
            vehicleDataListModified.addAll(
                PreferenceStore.getVehicleListData().data.filter {
                    if (bikeReferralCodeAllowed) {
                        isInBikeRange(it.getStatusCode()) && it.serviceAvailable == true
                    } else {
                        isInBikeOrRickshawRange(it.getStatusCode()) && it.serviceAvailable == true
                    }
                }
            )
        }

        return vehicleDataListModified
    }

    @JvmStatic
    fun openCustomerWaitingScreen(
        context: Context,
        bookingId: String?,
        bookingData: BookingData?,
        isPDP: Boolean
    ) {
        // The target activity is named by a class-name string, not a class reference, so the name
        // must match the activity's full class name exactly.
        val intent = Intent().setClassName(context, "com.valsato.pk.screens.bookings.activity.customer_wating.CustomerWaitingActivity")
        intent.putExtra("booking_id", bookingId)
        intent.putExtra("BOOKING_DETAIL", bookingData)
        intent.putExtra("BOOKING_HISTORY", isPDP)
        context.startActivity(intent)
    }

    @JvmStatic
    fun getMobilityVehicles(): ArrayList<VehicleListData> {
        val vehicleDataListModified = arrayListOf<VehicleListData>()

        // Keeps vehicles flagged isMobility in ascending mobilitySorting; sortBy is stable, so
        // equal sort values keep their stored order.
        if (PreferenceStore.getVehicleListData() != null && !PreferenceStore.getVehicleListData().data.isNullOrEmpty()) {
            vehicleDataListModified.addAll(
                PreferenceStore.getVehicleListData().data.filter {
                    it.isMobility
                }
            )
            if (vehicleDataListModified.size > 1)
                vehicleDataListModified.sortBy { it.mobilitySorting }
        }
        return vehicleDataListModified
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun putOfferExpiry(serviceCode: Int?, eventData: JSONObject) {
        // Nothing is added when serviceCode is null; otherwise offer_expiry_time is the configured
        // duration for the code, or ValsatoUtils's default when none is configured.
        serviceCode?.also {
            val offerExpiryTime = getPartnerOfferDuration(it)
            if (offerExpiryTime != null) {
                eventData.put("offer_expiry_time", offerExpiryTime)
            } else {
                eventData.put(
                    "offer_expiry_time",
                    ValsatoUtils.getDefaultOfferExpiryTime()
                )
            }
        }
    }

    @JvmStatic
    fun calculatePercentage(input: Int, percentage: Int?): Int {
        // Rounds up: 250 with 15 gives 37.5, returned as 38. A null percentage gives 0, and a
        // negative product rounds toward zero, e.g. -37.5 gives -37.
        val percentageValue: Double = percentage?.toDouble()?.div(100.0) ?: 0.0
        val addedValue = input.times(percentageValue)
        return Math.ceil(addedValue).toInt()
    }

    @JvmStatic
    fun applyWindowInsetsPadding(view: View) {
        // On every inset pass the view keeps its own left and right padding and takes the
        // system-bar insets as top and bottom. The insets are returned unconsumed, so child views
        // still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(view.paddingLeft, bars.top, view.paddingRight, bars.bottom)
            insets
        }
    }

    @JvmStatic
    fun getSettings(): com.valsato.pk.models.data.Settings {
        // A default Settings is returned when nothing is stored, so callers always get an object
        // but see default values until settings are saved.
        return PreferenceStore.getSettingsData()?.settings ?: com.valsato.pk.models.data.Settings()
    }

    private fun distanceBetween(
        startLatitude: Double,
        startLongitude: Double,
        endLatitude: Double,
        endLongitude: Double
    ): Float {
        // Location.distanceBetween writes the distance in metres into results[0]; one element is
        // enough because no bearings are asked for.
        val results = FloatArray(1)
        Location.distanceBetween(startLatitude, startLongitude, endLatitude, endLongitude, results)
        return results[0]
    }

    @JvmStatic
    fun addPercentage(input: Int, percentage: Int?): Int {
        // The percentage is rounded up before adding: 250 plus 15% gives 250 + 38 = 288.
        val addedValue = input + calculatePercentage(input, percentage)
        return Math.ceil(addedValue.toDouble()).toInt()
    }

    @JvmStatic
    fun getIntermediateStops(): List<String> {
        // Drops the first and last labels, so labels A, B, C, D give B, C; with fewer than two
        // labels subList throws.
        return stopLabels.subList(1, stopLabels.size - 1)
    }

    /**
     * Parses a string in format "[36,62,63]" and returns a list of integers [36, 62, 63].
     * If it fails to parse, it returns an empty list.
     */
    @JvmStatic
    fun parseIntList(data: String): List<Int> {
        return try {
            // Items are split on commas without trimming, so "[1, 2]" fails on " 2" and gives an
            // empty list, as does "[]".
            data.replace("[", "")
                .replace("]", "")
                .split(",")
                .map { Integer.parseInt(it) }
                .toList()
        } catch (e: Exception) {
            // Return empty list on any failure (NumberFormatException, etc.)
            ArrayList()
        }
    }

    @JvmStatic
    fun getUserVehicleSelection(): VehicleListData? {
        // A stored 0 is treated as no selection, and both fall back to code 50.
        var statusCode: Int? = PreferenceStore.getIntValue("BBT_USER_VEHICLE_SELECTION")
        if (statusCode == 0) statusCode = null
        return ValsatoUtils.getVehicleDataByServiceCode(
            statusCode ?: 50
        )
    }

    fun buildSelectAddressIntent(
        context: Context,
        deliveryScreen: DeliveryStep = DeliveryStep.PICK_FROM,
        locationType: SelectAddressStopType = SelectAddressStopType.PICKUP,
        from: SelectAddressEntryPoint = SelectAddressEntryPoint.DELIVERY,
        currentAddress: PlacesResult? = null,
        placesResult: PlacesResult? = null,
        navigateToFromVehicleListAdrToCrb: String? = null,
        tripType: String? = null,
        bookingType: String? = null,
        tripData: String? = null
    ): Intent {
        // SERVICE_CODE is always 22 here, whatever the arguments. The places fields go into the
        // bundle and CURRENT_ADDRESS goes on the intent directly; putExtras then merges both into
        // one extras map.
        val intent = Intent(context, SelectAddressActivity::class.java)
        val bundle = Bundle()
        placesResult?.let {
            bundle.putAll(placesResultToBundle(it))
        }
        bundle.putString("DELIVERY_SCREEN_STATE", deliveryScreen.name)
        bundle.putString("LOCATION_FROM", from.name)
        bundle.putInt("SERVICE_CODE", 22)
        bundle.putString("LOCATION_TYPE", locationType.name)
        intent.putExtra("CURRENT_ADDRESS", currentAddress)
        Log.d("1234","initState: ${currentAddress?.userName}")
        Log.d("1234","initState: ${currentAddress?.phoneNumber}")
        Log.d("1234","initState: ${currentAddress?.apartment}")
        bundle.putString("NAVIGATE_TO", navigateToFromVehicleListAdrToCrb)
        intent.putExtras(bundle)
        return intent
    }

    @JvmStatic
    fun filterBbtVehicles(vehicles: ArrayList<VehicleListData>?): ArrayList<VehicleListData> {
        // Keeps codes 50 to 53 ordered by bbtSorting without changing the input list; null input
        // gives an empty list.
        val filteredList = ArrayList<VehicleListData>()
        vehicles?.let {
            filteredList.addAll(
                vehicles.filter { it.getStatusCode() in 50..53 }
                    .sortedBy { it.bbtSorting }
            )
        }
        return filteredList
    }

    @JvmStatic
    fun openChromeCustomTab(context: Context, url: String) {
        val uri = Uri.parse(url)
        val customTabsIntent: CustomTabsIntent = CustomTabsIntent.Builder().build()
        // The intent is pinned to one browser package, so launchUrl throws when that package is
        // missing; handleVehicleSelection catches this and opens the in-app store.
        customTabsIntent.intent.setPackage("com.android.chrome")
        // CLEAR_TOP with SINGLE_TOP reuses an existing instance at the top instead of stacking
        // another.
        customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        customTabsIntent.launchUrl(context, uri)
    }

    @JvmStatic
    fun isRentalVersionSupported(): Boolean {
        // True when passengerRentalAndroidVersion is at most 7.96; the default Settings value
        // decides while nothing is stored.
        return "7.96".toDouble() >= getSettings().passengerRentalAndroidVersion
    }

    fun buildAddressIntent(
        context: Context,
        from: SelectAddressEntryPoint,
        serviceCode: Int,
        locationType: SelectAddressStopType,
        tripType: String?,
        placesResult: PlacesResult? = null,
        currentAddress: PlacesResult? = null,
        selectedVehicleData: VehicleListData? = null,
        navigateToFromVehicleListAdrToCrb: String? = null,
        applicableServiceCode: Int? = null,
        isBbtServiceExist: Boolean = false
    ): Intent {
        // Like buildSelectAddressIntent, but with the caller's service code and the vehicle,
        // trip-type and BBT extras. APPLICABLE_SERVICE_CODE is added only when given, so readers
        // must treat it as optional.
        val intent = Intent(context, SelectAddressActivity::class.java)
        val bundle = Bundle()
        placesResult?.let {
            bundle.putAll(placesResultToBundle(it))
        }
        bundle.putString("LOCATION_FROM", from.name)
        bundle.putInt("SERVICE_CODE", serviceCode)
        bundle.putString("LOCATION_TYPE", locationType.name)
        intent.putExtra("CURRENT_ADDRESS", currentAddress)
        intent.putExtra("SELECTED_VEHICLE_DATA", selectedVehicleData)
        intent.putExtra("TRIP_TYPE", tripType)
        intent.putExtra("is_bbt_service_exist", isBbtServiceExist)
        bundle.putString("NAVIGATE_TO", navigateToFromVehicleListAdrToCrb)
        applicableServiceCode?.let {
            bundle.putInt("APPLICABLE_SERVICE_CODE", applicableServiceCode)
        }
        intent.putExtras(bundle)
        return intent
    }

    @JvmStatic
    fun isBbtServiceCode(value: Int?): Boolean {
        // True for 50 to 53 inclusive; null is false.
        value?.let {
            return it in 50..53
        }
        return false
    }

    @JvmStatic
    fun isStatusCode47(value: Int?): Boolean {
        value ?: return false
        return value == 47
    }

    @JvmStatic
    fun openTripByStatus(
        context: Context,
        response: TripStatusResponse,
        onNoRideExist: () -> Unit
    ) {
        // Routes first by service group, then by status, compared without case. Ride-like groups
        // open booking search for open, searching, pending and expired; delivery and COD groups
        // open the batch booking detail, whose last flag is true only for code 22. Accepted,
        // arrived and started open the active trip, and finished and feedback open the feedback
        // screen. Cancelled opens the active trip if a driver was assigned, else the group's
        // waiting screen. Other statuses or groups run onNoRideExist.
        val tripStatusCode = response.data.tripStatusCode
        val status = response.data.status
        if (ServiceTypes.isRideService(tripStatusCode) || ServiceTypes.isBbtService(tripStatusCode)
            || ServiceTypes.isGoService(tripStatusCode) || ServiceTypes.isDerbyService(tripStatusCode)
            || ServiceTypes.isScheduledService(tripStatusCode)
        ) {
            when {
                listOf("open", "searching", "pending", "expired").any { it.equals(status, true) } ->
                    ScreenNavigator.getInstance()
                        .openBookingSearch(context, response.data.trip_id, null, false, null)

                listOf("accepted", "arrived", "started").any { it.equals(status, true) } ->
                    ScreenNavigator.getInstance().openActiveTrip(context, response)

                listOf("finished", "feedback").any { it.equals(status, true) } ->
                    ScreenNavigator.getInstance().openTripFeedback(context, response)

                listOf("cancelled").any { it.equals(status, true) } -> {
                    if (!response.data.driver_id.isNullOrEmpty()) {
                        ScreenNavigator.getInstance().openActiveTrip(context, response)
                    } else {
                        ScreenNavigator.getInstance()
                            .openBookingSearch(context, response.data.trip_id, null, false, null)
                    }
                }

                else -> onNoRideExist()
            }
        } else if (ServiceTypes.isDeliveryService(tripStatusCode) || ServiceTypes.isCodService(tripStatusCode)) {
            when {
                listOf("open", "searching", "pending", "expired").any { it.equals(status, true) } ->
                    ScreenNavigator.getInstance().openBatchBookingDetail(
                        context, response.data.batchBookingId, false, tripStatusCode == 22
                    )

                listOf("accepted", "arrived", "started").any { it.equals(status, true) } ->
                    ScreenNavigator.getInstance().openActiveTrip(context, response)

                listOf("finished", "feedback").any { it.equals(status, true) } ->
                    ScreenNavigator.getInstance().openTripFeedback(context, response)

                listOf("cancelled").any { it.equals(status, true) } -> {
                    if (!response.data.driver_id.isNullOrEmpty()) {
                        ScreenNavigator.getInstance().openActiveTrip(context, response)
                    } else {
                        ScreenNavigator.getInstance().openBatchBookingDetail(
                            context, response.data.batchBookingId, false, tripStatusCode == 22
                        )
                    }
                }

                else -> onNoRideExist()
            }
        } else {
            onNoRideExist()
        }
    }

    @JvmStatic
    fun isSpecialBookingService(serviceCode: Int): Boolean {
        // True only for 25, 33, 41, 100 and 101.
        return serviceCode == 25 || serviceCode == 33 || serviceCode == 41 || serviceCode == 100 || serviceCode == 101
    }

    /**
     * The service icon when set, else the home icon; a relative path gets the image host. Null
     * when both are blank, so the image loader shows nothing.
     */
    @JvmStatic
    fun resolveServiceIcon(serviceIcon: String, homeIcon: String): String? {
        val icon = if (serviceIcon.isNotBlank()) serviceIcon else homeIcon
        if (icon.isBlank()) return null
        return if (android.webkit.URLUtil.isNetworkUrl(icon)) icon else AppUtils.toFullImageUrl(icon)
    }

    @JvmStatic
    fun isRideServiceCode(serviceCode: Int?): Boolean {
        // Null and any code outside 23, 70, 44, 45 and 48 give false.
        return serviceCode == 23 || serviceCode == 70 || serviceCode == 44 || serviceCode == 45 || serviceCode == 48
    }

    @JvmStatic
    fun isPartnerDealAlertType(type: String?): Boolean {
        // Any non-empty type passes except the two listed, so types not seen elsewhere also pass.
        return !type.isNullOrEmpty() && type != "pd_booking_cancelled"
                && type != "pd_customer_not_paid_remaining_amount"
    }

    @JvmStatic
    fun formatPhoneNumber(
        context: Context,
        phoneNumber: String,
        countryCode: String,
        separator: String?
    ): String? {
        // Parses with the given region code; only a valid number is returned in national format,
        // with each space replaced by separator when one is given. An invalid number comes back as
        // typed. A parse failure also shows a debug message first.
        val phoneNumberUtil = PhoneNumberUtil.createInstance(context)
        try {
            val number = phoneNumberUtil.parse(phoneNumber, countryCode)
            if (phoneNumberUtil.isValidNumber(number)) {
                var formatted = phoneNumberUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
                if (!separator.isNullOrBlank()) {
                    formatted = formatted!!.replace(" ", separator)
                }
                return formatted
            }
        } catch (e: Exception) {
            ValsatoUtils.showDebugMessage(context, "Formatting failed cause: " + e.message)
        }
        return phoneNumber
    }

    @JvmStatic
    fun isAppInstalled(context: Context, packageName: String): Boolean {
        var installed = false
        try {
            // Any exception from the lookup, not only a missing package, counts as not installed.
            context.packageManager.getPackageInfo(packageName, 0)
            installed = true
        } catch (e: Exception) {
        }
        return installed
    }

    @JvmStatic
    fun formatMinutesSeconds(millis: Long): String? {
        val date = Date(millis)
        val timestamp = Timestamp(date.time)
        return SimpleDateFormat("mm:ss").format(timestamp)
    }

    fun Number.formatWithCommas(): String {
        // US grouping, so 1234567 gives "1,234,567"; the %d conversion takes integral values.
        return String.format(Locale.US, "%,d", this)
    }

    fun createTripNotificationChannel(context: Context): String {
        val channelId = AppConstants.TRIP_NOTIFICATION_CHANNEL_ID
        // From API 26 the trip channel is created with high importance, vibration, public
        // lock-screen visibility and the app's notification sound; earlier versions just return
        // the id. Android ignores later changes to sound, vibration and importance on an existing
        // channel id, so edits here take effect only when the channel is first created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel(
                channelId,
                AppConstants.TRIP_NOTIFICATION_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.enableVibration(true)
            // The pattern alternates off and on durations in milliseconds, starting with a 100 ms
            // wait.
            channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
            channel.setSound(ValsatoUtils.getNotificationSoundUri(context, null), audioAttributes)
            notificationManager.createNotificationChannel(channel)
            return channel.id
        }
        return channelId!!
    }

    fun createOffersNotificationChannel(context: Context): String {
        // A silent counterpart for offers, with sound and vibration switched off. The id is fixed,
        // and because an existing channel keeps its settings, changes here apply only when the
        // channel is first created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel(
                "offers_notifications",
                "Offers Notifications",
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.setSound(null, null)
            channel.vibrationPattern = null
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationManager.createNotificationChannel(channel)
            return channel.id
        }
        return "offers_notifications"
    }

    fun buildCreateRideIntent(
        context: Context,
        pickUpResult: PlacesResult?,
        vehicleData: VehicleListData?,
        placesResult: PlacesResult?
    ): Intent {
        // SERVICE_CODE is null when vehicleData is null. NEW_TASK allows a non-activity context,
        // and REORDER_TO_FRONT brings an existing instance forward instead of creating another.
        val intent = Intent(context, CreateRideBookingActivity::class.java)
        intent.putExtra("SELECTED_VEHICLE_DATA", vehicleData)
        intent.putExtra("SERVICE_CODE", vehicleData?.getStatusCode())
        intent.putExtra("PLACES_RESULT_BRING_PICK_UP", pickUpResult)
        intent.putExtra("places_result", placesResult)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        return intent
    }

    fun getElapsedSeconds(time: String?, offsetMinutes: Int): Long {
        // Both times are parsed as hh:mm a, which keeps only the time of day, so the gap stays
        // within one day. The result is elapsed seconds plus offsetMinutes*60, floored at 0.
        // Example: time 10:00 AM, now 10:05 AM, offset 2 gives 300 + 120 = 420. If parsing fails,
        // only the offset remains.
        val currentTime = DateTimeUtils.formatCurrentTime("hh:mm a")
        val sdf = SimpleDateFormat("hh:mm a")
        var date: Date? = null
        var currentDate: Date?
        try {
            date = sdf.parse(time)
            currentDate = sdf.parse(currentTime)
        } catch (e: ParseException) {
            e.printStackTrace()
            currentDate = null
        }
        val offsetSeconds = offsetMinutes * 60
        val difference = if (currentDate != null) currentDate.time - date?.time!! else 0L
        val seconds = difference / 1000 + offsetSeconds
        return if (seconds >= 0L) seconds else 0L
    }

    fun getRemainingMillis(time: String?, bufferMinutes: Int): Long {
        // Gives milliseconds until time less a buffer, counting only the minutes past the whole
        // hour of the gap. Example: target 11:45 AM, now 10:00 AM, buffer 5: a 105-minute gap
        // leaves 45 minutes, so (45 - 5) * 60000 = 2,400,000. A past or equal time, or a buffer
        // above those minutes, gives 0.
        val currentTime = DateTimeUtils.formatCurrentTime("hh:mm a")
        val sdf = SimpleDateFormat("hh:mm a")
        var date: Date? = null
        var currentDate: Date?
        try {
            date = sdf.parse(time)
            currentDate = sdf.parse(currentTime)
        } catch (e: ParseException) {
            e.printStackTrace()
            currentDate = null
        }
        var remaining = 0L
        val difference = if (date != null) date.time - currentDate?.time!! else 0L
        if (difference > 0L) {
            // Drop whole days and hours, keeping the minutes within the current hour
            val withinDay = difference - (difference / 86400000).toInt() * 86400000
            val hourMillis = 3600000L
            val minutes = (withinDay - hourMillis * (withinDay / hourMillis)) / 60000
            if (bufferMinutes <= minutes) {
                remaining = (minutes - bufferMinutes) * 60 * 1000
            }
        }
        return remaining
    }

    fun openWhatsAppOrDial(number: String?, activity: Activity) {
        // A null number does nothing; otherwise the chat opens in the first installed of the two
        // packages, checked in order, and the dialer is the fallback.
        if (number != null) {
            if (ValsatoUtils.isPackageInstalled("com.whatsapp")) {
                ValsatoUtils.openWhatsAppChat(activity, number, "com.whatsapp")
            } else if (ValsatoUtils.isPackageInstalled("com.whatsapp.w4b")) {
                ValsatoUtils.openWhatsAppChat(activity, number, "com.whatsapp.w4b")
            } else {
                PhoneDialer.dial(activity, number)
            }
        }
    }

    fun formatCurrentDate(format: String): String {
        return SimpleDateFormat(format).format(Date())
    }

    fun isArrivedOrFinished(status: String): Boolean {
        // A case-insensitive substring test, so "Driver Arrived" or "finished_late" also match.
        return status.contains("arrived", true) || status.contains("finished", true)
    }

    fun buildBidEventData(bid: Bid?, serviceCode: Int?): JSONObject {
        val eventData = JSONObject()
        // Fields are added only when the bid has a driver. Otherwise, or if a put fails midway,
        // the object comes back with whatever was added so far, possibly empty.
        try {
            if (bid?.driver != null) {
                eventData.put("driver_id", bid.driver?.id)
                eventData.put("trip_id", bid.tripId)
                eventData.put("offer_amount", bid.bidAmount)
                putOfferExpiry(serviceCode, eventData)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return eventData
    }

    fun openBbtService(
        vehicleListData: VehicleListData,
        result: PlacesResult?,
        currentActivity: Activity,
        openDirectly: Boolean,
        openBbtBottomsheet: (String) -> Unit
    ) {
        try {
            // Opening directly overwrites the status code of the passed object with "50" before
            // booking, so the caller sees the change on its instance; otherwise only the
            // home-screen icon goes to the bottom-sheet lambda. Exceptions are printed and
            // swallowed.
            if (openDirectly) {
                vehicleListData.setStatusCode("50")
                ScreenNavigator.getInstance().openBbtBooking(currentActivity, vehicleListData, result, null)
            } else {
                openBbtBottomsheet(vehicleListData.newHomeScreenServiceIcon)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun normalizeUrl(url: String?): String? {
        val trimmed = url?.trim() ?: return null
        val option = RegexOption.IGNORE_CASE
        val withScheme = Regex("^(http(s)?)(:)?(/*)?", option).replace(trimmed, "https://")
        val normalized = Regex("^(?!https://)", option).replace(withScheme, "https://")
        return if (normalized.isNotBlank()) normalized else null
    }

    fun getPlayServicesVersion(context: Context): Int {
        var version = 0
        try {
            // The installed Google Play services versionCode, or 0 when that package is not
            // installed.
            version = context.packageManager.getPackageInfo("com.google.android.gms", 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return version
    }

    fun getServiceIconUrl(serviceIcon: String, icon: String): String {
        // Unlike resolveServiceIcon, relative names go through ValsatoUtils.getImageUrl, and the
        // result is "" rather than null when no URL comes back for icon.
        if (StringUtils.isNotBlank(serviceIcon)) {
            // A non-empty serviceIcon wins, and relative names are resolved through
            // ValsatoUtils.getImageUrl.
            return if (!URLUtil.isNetworkUrl(serviceIcon)) {
                ValsatoUtils.getImageUrl(serviceIcon)!!
            } else {
                serviceIcon
            }
        }
        if (URLUtil.isNetworkUrl(icon)) {
            return icon
        }
        return ValsatoUtils.getImageUrl(icon) ?: ""
    }

    fun getLatestCallLog(
        uri: Uri,
        contentResolver: ContentResolver,
        prefix: String
    ): Pair<String?, Long?> {
        // Queries the given call-log URI for numbers that contain prefix, newest first, and reads
        // only the first row. An empty result, a missing column or any other exception gives
        // (null, null), and any cursor returned is closed in every case.
        return runCatching {
            val cursor = contentResolver.query(
                uri,
                null,
                "number LIKE ?",
                arrayOf("%$prefix%"),
                "date DESC"
            )
            try {
                val numberIndex = cursor?.getColumnIndex("number")
                val dateIndex = cursor?.getColumnIndex("date")
                cursor?.moveToFirst()
                val number = numberIndex?.let { cursor?.getString(it) }
                val date = dateIndex?.let { cursor?.getLong(it) }
                Pair(number, date)
            } finally {
                cursor?.close()
            }
        }.getOrElse { Pair(null, null) }
    }

    fun getMissCallPrefix(): String {
        val missCallNumberPrefix = getSettings().missCallNumberPrefix
        // An empty prefix in settings falls back to the fixed default; getLatestCallLog filtering
        // and getOtpFromMissCallNumber both use this value.
        return if (missCallNumberPrefix.isEmpty()) "555000" else missCallNumberPrefix
    }

    fun inflatePickMarker(context: Context): PickMarkerBinding {
        // Inflates the marker layout with no parent, as a standalone view; the other marker
        // inflaters below work the same way.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return PickMarkerBinding.inflate(inflater)
    }

    fun inflateDropMarker(context: Context): DropMarkerBinding {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return DropMarkerBinding.inflateLayout(inflater)
    }

    fun getOtpFromMissCallNumber(phoneNumber: String): String {
        // The whole number must be an optional 92 or 0, then the prefix, then exactly four digits;
        // the OTP is the text after the first occurrence of the prefix. With the default prefix,
        // "05550001234" gives "1234", while a fifth trailing digit or any other shape gives "".
        val matched = phoneNumber.takeIf {
            Regex("^(92|0)?" + getMissCallPrefix() + "([0-9]{4})").matches(it)
        }
        return matched?.substringAfter(getMissCallPrefix()) ?: ""
    }

    fun inflateMultipleStopsDropOffMarker(context: Context): MultipleStopsDropOffMarkerBinding {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return MultipleStopsDropOffMarkerBinding.inflate(inflater)
    }

    fun inflateMultipleStopMarker(context: Context): MultipleStopMarkerBinding2 {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return MultipleStopMarkerBinding2.inflate(inflater)
    }

    fun getPaymentAlertDetail(): PaymentAlertDetail? {
        // Parses messageBarPnd from the stored settings as JSON; null when the settings or that
        // field are missing.
        return PreferenceStore.getSettingsData()?.settings?.messageBarPnd?.let {
            Gson().fromJson(it, PaymentAlertDetail::class.java)
        }
    }

    fun getVehicleTitle(data: VehicleListData): String {
        // English titles are upper-cased with the root locale so the result does not depend on the
        // device language; otherwise getTitleTextUrdu is returned as is.
        return if (ValsatoUtils.isEnglishLanguage()) {
            data.getTitleText().uppercase(Locale.ROOT)
        } else {
            data.getTitleTextUrdu()
        }
    }

    fun convertDateFormat(date: String?, dataFromat: String, format: String): String? {
        // Parses with the first pattern and formats with the second, both in the default locale.
        // Null gives null, and text that does not match the first pattern throws ParseException to
        // the caller.
        if (date != null) {
            val parsed = SimpleDateFormat(dataFromat).parse(date)
            return SimpleDateFormat(format).format(parsed)
        }
        return null
    }

    fun getHourAndAmPm(hour: Int, minute: Int): List<String> {
        // Turns a 24-hour time into a 12-hour hour and marker: 0 gives ["12", "AM"], 12 gives
        // ["12", "PM"], 13 gives ["1", "PM"]. Hours are not zero-padded, and minute does not
        // change the result.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        val amPm = when (calendar.get(Calendar.AM_PM)) {
            Calendar.AM -> "AM"
            Calendar.PM -> "PM"
            else -> ""
        }
        return mutableListOf(
            if (calendar.get(Calendar.HOUR) == 0) "12" else "" + calendar.get(Calendar.HOUR),
            amPm
        )
    }

    fun toTwoDigits(value: String?): String {
        // "7" gives "07", "12" stays "12" and null gives "00"; non-numeric text throws
        // NumberFormatException.
        val number = value?.toInt()
        if (number != null) {
            return if (number >= 10) number.toString() else "0$number"
        }
        return "00"
    }

    fun getVehicleTypeName(serviceCode: Int): String {
        // Unlisted codes give an empty name.
        return when (serviceCode) {
            23, 60, 102 -> "bike"
            48 -> "business"
            70, 61, 103 -> "rickshaw"
            105, 62, 63 -> "car"
            44 -> "mini"
            45 -> "ac"
            else -> ""
        }
    }

    fun getSubLocality(context: Context, latitude: Double, longitude: Double): String? {
        var subLocality: String? = null
        try {
            // Runs the geocoder lookup synchronously for one result in a US locale. No result, a
            // null sub-locality, or an IOException (which is logged) gives null.
            val addresses = Geocoder(context, Locale.US).getFromLocation(latitude, longitude, 1)
            if (addresses != null && addresses.size > 0) {
                subLocality = addresses[0].subLocality
            }
        } catch (e: IOException) {
            ValsatoUtils.logError(CommonUtils::class.java.name, e.message)
        }
        return subLocality
    }

    fun handleVehicleSelection(
        data: VehicleListData?,
        result: PlacesResult?,
        currentActivity: Activity,
        openDirectly: Boolean,
        openBbtBottomsheet: (String) -> Unit
    ) {
        Log.d("data", "dataChecking::" + Gson().toJson(data))
        val navigator = ScreenNavigator.getInstance()
        // Null data goes home. Otherwise the intent extra and the selected service name are stored
        // before any routing, so they are set even when no branch below opens a screen.
        if (data == null) {
            navigator.openHome(currentActivity)
        } else {
            currentActivity.intent.putExtra("NAVIGATE_TO_BOOKING_SCREEN", false)
            PreferenceStore.setSelectedServiceName(data.name)
            // The test is whether type is contained in "Ride" or "BBT", ignoring case, so "ride"
            // or "bbt" match. Ride codes with no branch below do nothing, and the BBT branch
            // handles only 50 to 53 and 47.
            if (data.type != null && "Ride".contains(data.type!!, true)) {
                when (data.getStatusCode()) {
                    25 -> navigator.openShopBooking(currentActivity, data, ValsatoUtils.getCurrentPlace())
                    46 -> {
                        AnalyticsManager.logEvent(currentActivity, "homescreen_mobiles_click", HashMap<String, Any>())
                        try {
                            openChromeCustomTab(
                                currentActivity,
                                runOrDefault("https://shop.example/") {
                                    PreferenceStore.getStringValue("valsato_store_url")
                                }
                            )
                        } catch (e: Exception) {
                            ScreenNavigator.getInstance().openMobileStore(currentActivity)
                        }
                    }
                    47 -> openBbtService(data, result, currentActivity, openDirectly, openBbtBottomsheet)
                    60, 61, 62, 63, 103, 104, 105 -> {
                        // The tile event is logged before the availability check, so it is sent
                        // even when the toast is shown instead of the booking screen.
                        val eventData = JSONObject()
                        try {
                            eventData.put("customer_latitude", PreferenceStore.getLatitude())
                            eventData.put("customer_longitude", PreferenceStore.getLongitude())
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        ValsatoUtils.logAnalyticsEvent("pickdrop_homepage_tile", eventData)
                        // getAvailableVehicles(false) applies the wider test, both code ranges;
                        // booking opens only if checkLocationServices also returns true.
                        if (getAvailableVehicles(false).size > 0) {
                            if (ValsatoUtils.checkLocationServices(currentActivity, true)) {
                                navigator.openRalteLorBooking(currentActivity, result, null)
                            }
                        } else {
                            Toast.makeText(
                                PassengerApp.getAppContext(),
                                "This service is not available in your region",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            } else if (data.type != null && "BBT".contains(data.type!!, true)
                && (isBbtServiceCode(data.getStatusCode()) || data.getStatusCode() == 47)
            ) {
                openBbtService(data, result, currentActivity, openDirectly, openBbtBottomsheet)
            }
        }
    }

    /**
     * Returns whether a matching missed call was received, and whether no call log entry was found.
     */
    fun checkMissedCall(contentResolver: ContentResolver, requestTime: Long): Array<Boolean> {
        val uri = CallLog.Calls.CONTENT_URI!!
        val lastCall = getLatestCallLog(uri, contentResolver, getMissCallPrefix())
        // misscallOtpDuration is read in seconds and turned into milliseconds for the window
        // below.
        val validity = TimeUnit.SECONDS.toMillis(getSettings().misscallOtpDuration.toLong())
        // Inside the validity window any matching call counts; once the latest call is older, it
        // counts only if it came after requestTime. With 60 s validity, a call 30 s ago counts,
        // while a call 90 s ago counts only when later than the request.
        val received = if (lastCall.first != null && lastCall.second != null) {
            if (System.currentTimeMillis() - lastCall.second!! >= validity) {
                lastCall.second!! > requestTime
            } else {
                true
            }
        } else {
            false
        }
        // The second element is true when no matching call-log entry could be read, as opposed to
        // an entry that was too old.
        return arrayOf(received, lastCall.first == null || lastCall.second == null)
    }

    fun downloadOfferSound(context: Context) {
        // Downloads the configured offer sound into app files once. Nothing happens when the sound
        // name or bucket name is blank or the file already exists. FileWriteCallback writes the
        // file on success, so a failed download leaves no file and the next call tries again.
        val offerSound = PreferenceStore.getSettingsData()?.settings?.offerNotificationSound
        if (!offerSound.isNullOrBlank()) {
            val bucketName = PreferenceStore.getKeyValueData()?.bucket_name
            if (!bucketName.isNullOrBlank()) {
                val file = File(
                    context.filesDir,
                    PreferenceStore.getSettingsData()?.settings?.offerNotificationSound!!
                )
                if (file.exists()) {
                    return
                }
                AudioFileStorage.downloadAudioFile(
                    PreferenceStore.getSettingsData()?.settings?.offerNotificationSound!!,
                    PreferenceStore.getKeyValueData()?.bucket_name!!,
                    FileWriteCallback(file)
                )
            }
        }
    }

    fun isLatLngString(value: String?): Boolean {
        // Accepts two signed decimals split by a comma, with optional spaces, e.g. " 31.5, -74.3
        // "; plus signs, exponents and a leading dot are rejected, and ranges are not checked.
        val regex = Regex("^\\s*-?\\d+(\\.\\d+)?\\s*,\\s*-?\\d+(\\.\\d+)?\\s*$")
        return value != null && regex.matches(value)
    }

    fun String.formatAmount(): String {
        // Two decimals with grouping in the default locale, e.g. "12500" gives "12,500.00" in an
        // English locale; non-numeric text throws NumberFormatException.
        val amount = this.toDouble()
        return String.format("%,.2f", amount)
    }

    fun String.formatAmountNoDecimals(): String {
        var formatted: String
        // Like formatAmount but with no decimals, rounding half up, so "12500.5" gives "12,501";
        // any failure returns "".
        try {
            val amount = this.toDouble()
            formatted = String.format("%,.0f", amount)
        } catch (e: Exception) {
            e.printStackTrace()
            formatted = ""
        }
        return formatted
    }

    fun isPackageInstalledIn(packageName: String, packageManager: PackageManager): Boolean {
        var installed = false
        // Unlike isAppInstalled, this catches only NameNotFoundException, so other failures reach
        // the caller.
        try {
            packageManager.getPackageInfo(packageName, 0)
            installed = true
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return installed
    }

    /* ---- Other names under which the screens call shared helpers ---- */

    /** The stored settings (a default Settings until the settings call has answered). */
    @JvmStatic
    fun getAppSettings(): com.valsato.pk.models.data.Settings = getSettings()

    /**
     * getAppSettings, getSettings5 and getCachedSettings all return getSettings(), including its
     * default when nothing is stored.
     */
    @JvmStatic
    fun getSettings5(): com.valsato.pk.models.data.Settings = getSettings()

    @JvmStatic
    fun getCachedSettings(): com.valsato.pk.models.data.Settings = getSettings()

    /** "12500" as "12,500"; a text that is not a number is returned as it is. */
    @JvmStatic
    fun formatInteger(value: String?): String {
        // Rounds to the nearest whole number before grouping, so "12500.6" gives "12,501". Null
        // gives "", and non-numeric text comes back unchanged and untrimmed.
        val number = value?.trim()?.toDoubleOrNull() ?: return value ?: ""
        return java.text.NumberFormat.getNumberInstance(Locale.US).format(Math.round(number))
    }

    /**
     * US grouping, so 1234567 gives "1,234,567".
     */
    @JvmStatic
    fun formatThousands(value: Int): String = java.text.NumberFormat.getNumberInstance(Locale.US).format(value)

    /**
     * formatNumber and formatTripsCount behave exactly like formatInteger.
     */
    @JvmStatic
    fun formatNumber(value: String?): String = formatInteger(value)

    @JvmStatic
    fun formatTripsCount(value: String?): String = formatInteger(value)

    /** "5" as "05". */
    @JvmStatic
    fun padTwoDigits(value: String?): String = (value ?: "").padStart(2, '0')

    @JvmStatic
    fun reformatDate(date: String?, oldFormat: String, newFormat: String): String =
        ValsatoUtils.reformatDate(date, oldFormat, newFormat)

    /** The time now in the pattern ("MM" gives the month). */
    @JvmStatic
    fun formatCurrentTime(pattern: String): String = SimpleDateFormat(pattern, Locale.US).format(Date())

    /** The digits of a phone number as typed. */
    @JvmStatic
    fun maskPhoneNumber(number: String?): String = ValsatoUtils.extractDigits(number)

    /** Minutes and seconds left of a countdown, as "mm:ss". */
    @JvmStatic
    fun formatCountdown(millisUntilFinished: Long): String {
        // Minutes are not capped at 59: 65000 ms gives "01:05" and 3725000 ms gives "62:05";
        // sub-second parts are dropped.
        val totalSeconds = millisUntilFinished / 1000
        return String.format(Locale.US, "%02d:%02d", totalSeconds / 60, totalSeconds % 60)
    }

    /** Seconds left of the minutes allowed since an ISO time (0 once they are over). */
    @JvmStatic
    fun getRemainingSeconds(startTime: String?, minutes: Int): Long {
        // A null or unparseable start gives 0. With 10 minutes allowed and 4 min 30 s elapsed, 600
        // - 270 = 330; a start in the future gives more than the full allowance.
        val start = ValsatoUtils.parseIsoDate(startTime) ?: return 0L
        val elapsed = (System.currentTimeMillis() - start.time) / 1000
        return (minutes * 60L - elapsed).coerceAtLeast(0L)
    }

    /**
     * A settings message kept as "english///urdu" in the chosen language (the whole text when it
     * has one part).
     */
    @JvmStatic
    fun getLocalizedMessage(message: String?, isEnglish: Boolean): String {
        // Unlike splitMessageByDelimiter, English always takes the first part and null gives ""; a
        // third part is ignored.
        if (message == null) return ""
        val parts = message.split("///")
        return if (isEnglish || parts.size < 2) parts[0] else parts[1]
    }

    @JvmStatic
    fun localizeMessage(message: String?, isEnglish: Boolean): String = getLocalizedMessage(message, isEnglish)

    @JvmStatic
    fun isValidString(value: String?): Boolean = !value.isNullOrBlank()

    /** Rides (bike, rickshaw and cars) are followed on the in-trip screen. */
    @JvmStatic
    fun isInTripStatus(serviceCode: Int): Boolean =
        serviceCode == 23 || serviceCode == 70 || ValsatoUtils.isRideServiceCode(serviceCode)

    @JvmStatic
    fun shareText(activity: Activity, text: String?) = ValsatoUtils.shareText(activity, text)

    @JvmStatic
    fun shareMessage(activity: Activity, text: String?) = ValsatoUtils.shareText(activity, text)

    @JvmStatic
    fun callNumber(number: String?, context: Context) {
        // Null or blank numbers are ignored.
        if (!number.isNullOrBlank()) ValsatoUtils.dialNumber(context, number)
    }

    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?) = ValsatoUtils.loadValsatoImage(imageView, url)

    /** The locale of the chosen language. */
    @JvmStatic
    fun getLocale(context: Context): Locale = Locale(ValsatoUtils.getLanguageCode())

    /** The context with the chosen language applied to its resources. */
    @JvmStatic
    fun getLocalizedContext(context: Context): Context {
        // A copy of the configuration is changed, so the passed context keeps its resources and
        // only the returned context uses the chosen locale.
        val configuration = android.content.res.Configuration(context.resources.configuration)
        configuration.setLocale(getLocale(context))
        return context.createConfigurationContext(configuration)
    }

    /** A TYPE extra that has a screen (ScreenNavigator.openScreenForType): the partner-deal types. */
    @JvmStatic
    fun isValidType(type: String?): Boolean = isPartnerDealNotification(type)

    /** Rentals (book by time, 47) take no stops, so stops left from another booking are dropped. */
    @JvmStatic
    fun shouldResetStops(serviceCode: Int): Boolean = isBbtServiceCode(serviceCode) || isStatusCode47(serviceCode)

    /** The base URL ending in one slash, so service prefixes such as "kronos/" append to it. */
    fun formatBaseUrl(baseUrl: String?): String =
        if (baseUrl.isNullOrEmpty() || baseUrl.endsWith("/")) baseUrl ?: "" else "$baseUrl/"
}

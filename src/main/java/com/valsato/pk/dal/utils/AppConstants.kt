/*
 * Holds the app's fixed strings and integers, grouped into nested objects by where they are used:
 * backend request paths and base URLs, request parameter and header names, status codes, event
 * names, titles, message texts and numeric limits. There is no logic and no mutable state; nothing
 * needs to be called in any order. Almost every entry is a `const val`, which the compiler inlines
 * at each use site, so a changed value takes effect only once the code that uses it is recompiled.
 * `HomeSectionKeys` and `UrlQueryParams.deviceTypeQuery` are ordinary `val`s instead, set when
 * their nested object is first accessed. Most strings are sent to, or matched against, a backend,
 * so changing a spelling changes what goes over the wire.
 */
package com.valsato.pk.dal.utils

/**
 * Application-wide constants organized into logical groups.
 */
object AppConstants {
    
    /**
     * Common/Generic values used across the app
     */
    const val emptyValue = ""
    /**
     * Lowercase role string; `UserRoles.customer` is a separate value, so code comparing against a
     * role must use the matching constant.
     */
    const val passengerRole = "passenger"
    const val latitudeKey = "latitude"
    const val longitudeKey = "longitude"
    const val altitudeKey = "altitude"
    /**
     * The text "-1", not a number; `NumberConstants.minusOne` is the integer form, and the two
     * never compare equal to each other.
     */
    const val unsetValue = "-1"
    /**
     * These three keys share the "arg_" prefix. A value stored under one of them is found again
     * only when the reader uses the same constant.
     */
    const val argListKey = "arg_list"
    const val argSelectedVehicleKey = "arg_selected_vehicle"
    const val argHoursKey = "arg_hours"

    /**
     * HTTP Status Codes and Messages
     */
    object HttpStatus {
        const val okMessage = "OK"
        /**
         * Plain integers, meant to be compared with a response's numeric status code; `okMessage`
         * is the matching reason text for 200.
         */
        const val codeOk = 200
        const val codeUnprocessable = 422
        const val codeUnauthorized = 401
        const val codeServerError = 500
    }

    /**
     * API Endpoints - All backend API paths
     */
    object ApiEndpoints {
        // Batch APIs
        const val batchBase = "v2/batch"
        /**
         * None of the relative paths here starts with "/", so whatever base URL they are joined to
         * must supply the separator. The prefixes vary ("api/v2/...", "v2/...", bare names), so
         * two paths in one group can belong to different bases.
         */
        const val batchFareEstimation = "api/v2/batch/getFareEstimation"
        /**
         * Brace placeholders such as "{batch_id}" must be filled by name. The text inside the
         * braces has to match the parameter name exactly, or the literal braces stay in the URL.
         */
        const val batchBookings = "v2/batch/{batch_id}/bookings"
        const val batchCustomerCancel = "v2/batch/{id}/customer/cancel"
        /**
         * Colon-style placeholder, unlike the brace form above; it is filled by text replacement
         * of `PathPlaceholders.idPlaceholder`. For example, "v1/batch/:id/invoice".replace(":id",
         * "42") gives "v1/batch/42/invoice".
         */
        const val batchInvoice = "v1/batch/:id/invoice"
        const val batchBookingsRoute = "v2/batch/{batch_id}/bookings"
        const val batchBookingDetail = "v2/batch/{batch_id}/bookings/{booking_id}"

        // Address & Location APIs
        const val lastAddress = "api/v2/customer/lastAddress/"
        const val regionServices = "api/v1/users/regions/services"


        // Trip APIs
        const val runningTrip = "api/v1/getpassengerrunningtrip"
        const val banners = "api/v1/settings/banners"
        const val userPlaces = "api/v1/users/userPlaces"
        /**
         * Both of these are bare names with no "api/" or version prefix, so the base they are
         * joined to must already carry the full leading path.
         */
        const val autoComplete = "autoComplete"

        const val getDetail = "getDetail"
        const val deletePlace = "api/v1/users/deletePlace"
        const val savePlace = "api/v1/users/savePlace"
        const val inAppRatingAcknowledge = "api/v2/passenger/inAppRating/acknowledge"
        const val createTrip = "api/v1/trips/create"
        const val cancelTripCustomer = "api/v1/trips/{id}/cancel/customer"
        const val eta = "api/v1/eta"
        const val etaV2 = "api/v2/eta"
        const val dropoffCustomer = "api/v1/trips/{trip_id}/dropoff/customer"
        const val checkEmail = "api/v1/passengers/check/email"
        const val updateEmail = "api/v1/passengers/update/email"
        const val fenceCheck = "api/v1/fence/check"
        const val passengerTrackingPartner = "api/v1/passenger/tracking/partner"
        const val updatePassengerDevice = "api/v1/users/updatePassengerDevice"
        const val passengerSettings = "api/v1/passenger/settings"

        // Authentication & Common APIs
        const val authenticators = "api/v1/common/authenticators"
        const val customerPaymentModes = "api/v1/customer/paymnent-modes"
        const val commonServices = "api/v1/common/services"
        const val cancelMessages = "api/v1/common/cancel/messages"
        const val errorLog = "api/v1/error/log"

        // Trip Management APIs
        const val tripRefund = "api/v1/users/trip/refund/{trip_id}"
        const val customerReengage = "api/v2/customer/reengage"

        // Chat APIs
        const val chatTemplate = "api/v1/passenger/chat/template"

        // Referral APIs
        const val btlReferral = "api/v1/users/btl_referral/"

        // SignUp APIs
        const val signupCustomer = "v2/signup/customer"
        const val authorizeCustomer = "v2/authorize/customer"
        const val promoCheck = "api/v1/promo/check"
        const val promoRedeem = "api/v1/users/promoRedeem"

        // Base URLs
        const val sandboxRaptorBaseUrl = "https://sandboasdasdasdasdasdx-raptor.example"
        const val kronosBaseUrl = "https://kronos.example"
        const val customerBookings = "v1/bookings/customer"
        /**
         * Uses the ":id" colon form, like `batchInvoice`, so it is filled by replacing
         * `PathPlaceholders.idPlaceholder`.
         */
        const val bookingById = "v1/booking/:id"
        const val bookingInvoice = "v1/bookings/:id/invoice"
        const val emptyPath = ""
        const val rideExist = "api/v1/passenger/rideExist"

        // Restaurant APIs
        const val restaurantBaseUrl = "https://shop.example/api-restaurant/v1"
        /**
         * These repeat the full text of `restaurantBaseUrl` instead of being built from it, so
         * editing the base does not change them.
         */
        const val restaurantNearby = "https://shop.example/api-restaurant/v1/restaurant/near"
        /**
         * The brace placeholder here sits inside an absolute URL. It is filled the same way as the
         * relative ones, by the name "id".
         */
        const val restaurantCategory = "https://shop.example/api-restaurant/v1/category/restaurant/{id}"

        // International User APIs
        const val internationalUserCheck = "api/v1/users/checkInternationalUser"

        // CSRF Token API
        const val csrfToken = "api/v2/csrf/token"

        // Voucher APIs
        const val voucher = "api/v2/voucher"
        const val voucherToggle = "api/v2/customer/voucher/toggle"

        // Config APIs
        const val configQuery = "v1/config?"

        // Bidding APIs
        const val bidding = "v1/bidding"
        /**
         * "{trip_id}" is filled by name, and the name must match `ApiParamKeys.tripId`'s text for
         * callers that build the path from that key.
         */
        const val bookingAccept = "api/v1/booking/{trip_id}/accept"
        const val bidsByTrip = "api/v2/bids/{trip_id}"
        const val acknowledgedOffer = "api/v2/passenger/acknowledged_the_offer"
        const val cancellationFees = "api/v2/passenger/cancellation/fees"

        // UserEventLog APIs
        const val userEventLog = "api/v2/customer/userEventLog"
        const val showContent = "api/v1/show/content"

        // Booking APIs
        const val bookingBase = "api/v1/booking"
        const val activeBookings = "api/v1/getActiveBookings"
        const val bookingSchedule = "api/v1/booking/schedule"
        const val bookingCancel = "api/v1/booking/cancel"

        // Offers APIs
        const val offersBase = "api/v1/offers/"
        const val offersRoute = "api/v1/offers/"
        const val bookingsBase = "api/v1/bookings/"
        const val partnerRequest = "api/v1/request/partner/"

        // Fare Estimation APIs
        const val customerFareEstimation = "api/v2/customer/FareEstimation"
        const val fareEstimation = "api/v3/users/estimation/fare"

        // Payment APIs
        const val bookingPayment = "api/v1/booking/payment"
        const val customerPay = "api/v1/customer/pay"
        const val pndRequestPartner = "api/v2/customer/pnd/request-partner"
        const val customerRenew = "api/v1/customer/renew"

        // Zone APIs
        const val zones = "api/v1/users/getZones"
        const val zoneAreas = "api/v1/users/getZoneAreas"

        // Rule Engine APIs
        const val ruleEngine = "api/valsato-rule-engine"
        const val reAcknowledge = "api/re/acknowledge"

        // Relogin API
        const val relogin = "api/v1/users/relogin"
    }

    /**
     * Notification Names and Titles
     */
    object NotificationNames {
        const val autoAcceptNotification = "AutoAcceptNotification"
        const val postAcceptanceNotification = "PostAcceptanceNotification"
        /**
         * The literal "%@" is swapped for a value by text replacement: "Fare %@".replace("%@",
         * "250") gives "Fare 250". Any template without "%@" is left unchanged.
         */
        const val percentPlaceholder = "%@"
    }

    /**
     * Common Parameter Keys - Used across multiple API calls
     */
    object CommonParamKeys {
        const val state = "state"
        const val serviceCode = "service_code"
        const val btlReferralPhone = "btl_referral_phone"
    }

    /**
     * Booking Types
     */
    object BookingType {
        const val batchType = "batch"
        const val singleType = "single"
    }

    /**
     * Path Placeholders
     */
    object PathPlaceholders {
        /**
         * Only the colon form is covered here. Paths using "{...}" braces are not filled by
         * replacing this value.
         */
        const val idPlaceholder = ":id"
    }

    /**
     * Acknowledgment Keys - Used in ack requests
     */
    object AckKeys {
        const val convertFrom = "convert_from"
        const val ackId = "ackId"
    }

    /**
     * Cancellation Keys and Reasons
     */
    object CancelKeys {
        const val reason = "Reason"
        const val cancel = "Cancel"
    }

    /**
     * Batch-specific Constants
     */
    object BatchStatus {
        /**
         * Status values are lowercase with no separator ("inprogress"), so a comparison must use
         * these exact spellings.
         */
        const val open = "open"
        const val inProgress = "inprogress"
        const val end = "end"
    }

    /**
     * Allowed Name Regex - For filtering invalid characters
     */
    object AllowedNameRegex {
        /**
         * The leading "^" inside the brackets negates the class, so the pattern matches any single
         * character that is not a letter, digit, comma or space.
         * Regex(nameRegex).replace("Ali-Khan!", "") gives "AliKhan", and an input with no such
         * characters comes back unchanged.
         */
        const val nameRegex = "[^A-Za-z0-9, ]"
    }

    /**
     * Session Events and User Actions
     */
    object SessionEvents {
        /**
         * Upper snake case, unlike most keys here, so it must be matched exactly as written.
         */
        const val onUserUnauthorized = "ON_USER_UNAUTHORIZED"
    }

    /**
     * Pagination Keys - Common pagination parameters
     */
    object PaginationKeys {
        const val id = "id"
        /**
         * "batch_id" also appears in `ApiParamKeys.batchId` and in the brace placeholders of batch
         * paths; all of them must stay equal for a batch id to line up.
         */
        const val batchId = "batch_id"
        const val limit = "limit"
        const val page = "page"
    }

    /**
     * Bill Payment Keys - Used in various bill payment requests
     */
    object BillPaymentKeys {
        /**
         * Request field names for bill payments; the server reads the values under exactly these
         * keys.
         */
        const val amount = "amount"
        const val telcoName = "telco_name"
        const val phone = "phone"
        const val vendorName = "vendor_name"
        const val cnic = "cnic"
        const val iban = "iban"
        const val billCompanyName = "bill_company_name"
        const val accountNumber = "account_number"
    }

    /**
     * Trip Change Keys - For trip related operations
     */
    object TripChangeKeys {
        /**
         * Current and new trip values come in paired keys, so each field can be sent for both
         * trips in one request.
         */
        const val currentTripId = "current_trip_id"
        const val newTripId = "new_trip_id"
        const val currentTripFare = "current_trip_fare"
        const val newTripFare = "new_trip_fare"
        const val currentTripType = "current_trip_type"
    }

    /**
     * Cancel Reasons - Different cancellation reasons
     */
    object CancelReasons {
        const val cancelByPartner = "cancel_by_partner"
        const val cancelByCustomer = "cancel_by_customer"
        const val cancelByAdmin = "cancel_by_admin"
    }

    /**
     * Location Tracking Keys - For location updates
     */
    object LocationEventKeys {
        /**
         * "PassengerLocation" is in PascalCase and names the event, while the other keys here are
         * snake_case field names inside it.
         */
        const val passengerLocation = "PassengerLocation"
        const val timestamp = "timestamp"
        const val tripId = "trip_id"
        const val tripNo = "trip_no"
        const val imei = "imei"
    }

    /**
     * Request Parameter Keys - Used in API requests
     */
    object RequestParamKeys {
        const val tokenId = "token_id"
        /**
         * "_id" and "id" are different keys, so a value looked up under one is not found under the
         * other.
         */
        const val documentId = "_id"
        const val lat = "lat"
        const val lng = "lng"
        const val id = "id"
        const val idAlt = "id"
        /**
         * The hyphen makes this a different key from `tokenId`'s "token_id" above; the two are not
         * interchangeable.
         */
        const val tokenIdHyphen = "token-id"
        const val lang = "lang"
        const val sVer = "s_ver"
        const val userType = "user_type"
    }

    /**
     * Home Section Identifiers
     */
    object HomeSectionKeys {
        /**
         * A marker in home-screen text that is swapped for the user's name; text without
         * "#USER_NAME" is left as it is.
         */
        const val userNamePlaceholder = "#USER_NAME"
        /**
         * These are plain `val`s, not `const`, so each read goes through the object's property
         * instead of being inlined, and they are set when `HomeSectionKeys` is first accessed.
         */
        val homescreen = "homescreen"
        val textCard = "text_card"
        val bottomSheet = "bottom_sheet"
        val navigation = "navigation"
        val link = "link"
        val bidScreen = "bid_screen"
        val bookingHistory = "booking_history"
        val shops = "shops"
        val delivery = "delivery"
        val rentals = "rentals"
        val pnd = "pnd"
        val deliveryDisclaimer = "DELIVERY_DISCLAIMER"
    }

    /**
     * Contact and Survey Keys
     */
    object ContactTypes {
        /**
         * The first five values name contact channels; the four "conversion_popup_" values name
         * states of a single popup.
         */
        const val chat = "chat"
        const val call = "call"
        const val whatsappCall = "whatsapp_call"
        const val whatsappChat = "whatsapp_chat"
        const val mobileCall = "mobile_call"
        const val conversionPopupVisible = "conversion_popup_visible"
        const val conversionPopupYes = "conversion_popup_yes"
        const val conversionPopupNo = "conversion_popup_no"
        const val conversionPopupConfirmed = "conversion_popup_confirmed"
    }

    /**
     * Feedback and Info Keys
     */
    object FeedbackKeys {
        const val feedback = "feedback"
    }

    /**
     * Booking Request Keys
     */
    object BookingRequestKeys {
        const val documentId = "_id"
        const val tokenId = "token_id"
        /**
         * The "s_" and "e_" prefixes pair start and end coordinates; each latitude key has a
         * longitude partner.
         */
        const val startLat = "s_lat"
        const val startLng = "s_lng"
        const val endLat = "e_lat"
        const val endLng = "e_lng"
        const val vehicleType = "v_type"
        const val type = "type"
        const val serviceCodes = "service_codes"
        const val stops = "stops"
        const val tripId = "trip_id"
        const val bookingHours = "booking_hours"
        /**
         * Shaped like an HTTP header name ("x-" prefix, hyphens), unlike the snake_case body keys
         * around it.
         */
        const val fareRequestId = "x-fare-request-id"
        const val bookings = "bookings"
        const val deviceId = "device_id"
    }

    /**
     * Toggle Values - For feature flags and switches
     */
    object ToggleFlags {
        /**
         * The integers 0 and 1 are used where a switch is sent or stored as a number rather than a
         * boolean.
         */
        const val off = 0
        const val on = 1
    }

    /**
     * Common API Parameter Keys
     */
    object ApiParamKeys {
        /**
         * Its text is "user_type", so it differs from the hyphenated "x-app-user-type" header in
         * `NetworkConstants`.
         */
        const val userTypeHeader = "user_type"
        const val deviceTypeHeader = "device_type"

        // Payment & Booking Keys
        const val promoCode = "promocode"
        const val entity = "entity"
        const val tripId = "trip_id"
        const val tripNo = "trip_no"
        const val eventName = "event_name"
        const val sType = "sType"
        const val lat = "lat"
        const val lng = "lng"
        const val serviceCode = "service_code"
        const val batchId = "batch_id"
        const val bookingId = "booking_id"

        // User & Authentication Keys
        const val user = "user"
        /**
         * The "x-sp-" values are header names; the "x-" entries further down are also headers,
         * while the rest are parameter keys.
         */
        const val spToken = "x-sp-token"
        const val spDeviceType = "x-sp-device-type"
        const val id = "id"
        const val spAppVersion = "x-sp-app-version"

        // Phone & Country Keys
        const val countryCode = "countryCode"
        /**
         * The phone key here is the short "ph"; `BillPaymentKeys.phone` and
         * `NetworkConstants.phone` use "phone", so the two spellings go to different fields.
         */
        const val phone = "ph"
        const val type = "type"
        const val device = "device"
        const val deviceVariant = "deviceVariant"
        const val lang = "lang"
        const val countryCodeHeader = "x-country-code"
        const val csrfTokenHeader = "x-csrf-token"
        const val state = "state"
    }

    /**
     * Service Names - Used in various service configurations
     */
    object ServiceNames {
        /**
         * Lowercase snake_case identifiers, except the upper-case bottom-sheet entry below;
         * lookups must use the exact case.
         */
        const val talos = "talos"
        const val kronos = "kronos"
        const val ruleEngine = "rule_engine"
        const val raptor = "raptor"
        const val boleeLagao = "bolee_lagao"
        const val geocode = "geocode"
        const val nominatim = "nominatim"
        const val belaz = "belaz"
        const val valsatoStoreUrl = "valsato_store_url"
        const val displayImageUrl = "display_image_url"
        const val socket = "socket"
        const val valsatoRuleEngine = "valsato_rule_engine"
        const val valsatoRuleEngineAcknowledge = "valsato_rule_engine_acknowledge"
        const val homeScreenBottomSheetVisibility = "HOME_SCREEN_BOTTOM_SHEET_VISIBILITY"
        const val kronosGetBookingsForCustomer = "kronos_get_bookings_for_customer"
        const val kronosGetBookingsById = "kronos_get_bookings_by_id"
        const val kronosCustomerInvoice = "kronos_customer_invoice"
        const val kronosCustomerBatchInvoice = "kronos_customer_batch_invoice"
    }

    /**
     * Delivery Service Events
     */
    object DeliveryEvents {
        /**
         * Event names in snake_case; the last three share the "delivery_booked_" prefix.
         */
        const val addParcelBidding = "add_parcel_bidding"
        const val addParcelPdScreen = "add_parcel_pd_screen"
        const val deliveryBookedCod = "delivery_booked_cod"
        const val deliveryBookedNod = "delivery_booked_nod"
        const val deliveryBookedMultipleParcel = "delivery_booked_multiple_parcel"
    }

    /**
     * Partner App Links - App store links
     */
    object PartnerAppLinks {
        /**
         * This URL already has a "?id=" query, which is why referrerSuffix starts with "&".
         * Joined, they give
         * "...details?id=com.valsato.pk.partner&referrer=customer-app&utm_source=pick-and-drop".
         */
        const val partnerPlayStoreUrl = "https://play.google.com/store/apps/details?id=com.valsato.pk.partner"
        const val referrerSuffix = "&referrer=customer-app&utm_source=pick-and-drop"
    }

    /**
     * Request Limits and Constraints
     */
    object RequestLimits {
        /**
         * Named bounds, 0 and 1000; they only mean something through the code that compares
         * against them.
         */
        const val zero = 0
        const val thousand = 1000
    }

    /**
     * User Role Identifiers
     */
    object UserRoles {
        const val p = "p"
        const val d = "d"
        const val customer = "customer"
    }

    /**
     * Google Directions API Parameters
     */
    object DirectionsParams {
        /**
         * Query parameter names of the Google Directions web service; "key" carries the API key.
         * Joined with `DirectionsPaths`, they give
         * "maps/api/directions/json?origin=...&destination=...&key=...".
         */
        const val origin = "origin"
        const val destination = "destination"
        const val key = "key"
    }

    /**
     * External Service IDs
     */
    object ExternalIds {
        const val externalIdOne = "ViJqPvvwBFc"
        const val externalIdTwo = "q0N2UkKDiYY"
        const val externalIdThree = "xFxlM5QLvzc"
    }

    /**
     * Directions & Maps - API paths and configurations
     */
    object DirectionsPaths {
        /**
         * The final "json" segment selects the service's JSON response format.
         */
        const val directionsJsonPath = "maps/api/directions/json"
    }

    /**
     * Location & Zone Keys - Used in geographical queries
     */
    object LocationParamKeys {
        /**
         * Query keys for zone lookups; "lat" and "lng" here are the same text as in
         * `RequestParamKeys`.
         */
        const val zid = "zid"
        const val lat = "lat"
        const val lng = "lng"
    }

    /**
     * Language Identifiers
     */
    object LanguageCodes {
        /**
         * Two-letter language codes, as sent with the "lang" keys.
         */
        const val urdu = "ur"
        const val english = "en"
    }

    /**
     * Pick and Drop related keys
     */
    object ParcelBookingKeys {
        /**
         * Pick and drop keys come in matching triples of address, latitude and longitude.
         */
        const val poiCategory = "poi_category"
        const val pickAddress = "pick_address"
        const val pickLat = "pick_lat"
        const val pickLng = "pick_lng"
        const val dropAddress = "drop_address"
        const val dropLat = "drop_lat"
        const val dropLng = "drop_lng"
        const val receiverName = "receiver_name"
        const val receiverPhone = "receiver_phone"
        const val amount = "amount"
    }

    /**
     * Batch notification titles
     */
    object BatchNotificationTitles {
        /**
         * Titles with spaces and capitals, unlike the snake_case keys elsewhere; a title only
         * matches if its text is identical.
         */
        const val batchBookingCreated = "Batch Booking Created"
        const val batchBookingCancelled = "Batch Booking Cancelled"
        const val batchBookingUpdated = "Batch Booking Updated"
        const val batchReturnRunUpdate = "Batch Return Run Update"
        const val batchCancelled = "Batch Cancelled"
        const val batchExpired = "Batch Expired"
    }
    
    /**
     * Misc/generic constants used across the app
     */
    object MiscConstants {
        /**
         * Two casings of the platform name. `androidName` is lowercased in
         * `UrlQueryParams.deviceTypeQuery` to give "android".
         */
        const val androidUpper = "ANDROID"
        const val androidName = "Android"
        const val above = "above"
        const val below = "below"
        /**
         * Holds a non-ASCII degree sign, which Kotlin reads correctly from its UTF-8 source.
         */
        const val fahrenheitSymbol = "°F"
        const val btlReferralKey = "btl_referral"
        const val promo = "promo"
        const val city = "city"
        const val sindh = "sindh"
        const val punjab = "punjab"
        const val pakistan = "pakistan"
        const val json = "json"
    }

    /**
     * Network / HTTP & Header related constants
     */
    object NetworkConstants {
        // Location headers
        const val locLatitudeHeader = "x-loc-latitude"
        const val locLongitudeHeader = "x-loc-longitude"
        const val locAltitudeHeader = "x-loc-altitude"

        // HTTP methods & generic error types
        const val post = "POST"
        const val get = "GET"
        /**
         * Fixed message texts; some are user-facing sentences, others are short category labels.
         */
        const val jsonParsingError = "Json Parsing Error"
        const val noResultFound = "No Resulting found"
        const val timeoutError = "Time out Error"
        const val unknownError = "Un known Error"
        const val genericErrorMessage = "Something went wrong. Please try again later."
        const val unauthenticatedUser = "Unauthenticated User"
        const val connectivityError = "Problem in internet connectivity. Check your internet connection."

        // Common header keys
        const val appVersionHeader = "x-app-version"
        const val userAgentHeader = "x-user-agent"
        const val appUserIdHeader = "x-app-user-id"
        const val appUserTypeHeader = "x-app-user-type"
        const val appUserTokenHeader = "x-app-user-token"
        const val bbCustomerTokenHeader = "x-bb-customer-token"
        const val talosCustomerTokenHeader = "x-talos-customer-token"
        const val bbClientKeyHeader = "x-bb-client-key"
        const val bbAppVerHeader = "x-bb-app-ver"
        const val bbResourcePathHeader = "x-bb-resource-path"
        const val appLanguageHeader = "x-app-language"
        /**
         * Despite this group, these two use snake_case and a bare word rather than the "x-" header
         * form.
         */
        const val advertisingId = "advertising_id"
        const val phone = "phone"

        // Other header keys
        const val lbUserIdHeader = "x-lb-user-id"
        const val lbUserTokenHeader = "x-lb-user-token"
        const val requestIdHeader = "x-request-id"
    }
    
    /**
     * Minimum Version Constants
     */
    object MinimumVersion {
        /**
         * An integer version code, so it is compared numerically, for example 1099 < 1100.
         */
        const val minimumVersionCode = 1100
    }

    /**
     * Number Constants
     */
    object NumberConstants {
        /**
         * The text "0.0", not a number; it compares equal only to that exact string, not to "0".
         */
        const val zeroDecimal = "0.0"
        const val zero = 0
        const val minusOne = -1
        const val one = 1
        const val fifteen = 15
        const val two = 2
        const val three = 3
        const val six = 6
        const val ten = 10
        const val twenty = 20
        const val fiveHundred = 500
        /**
         * Consecutive integers, 2500 and 2501.
         */
        const val twentyFiveHundred = 2500
        const val twentyFiveHundredOne = 2501
        /**
         * The negative of `fifteen`, for offsets in the opposite direction.
         */
        const val minusFifteen = -15
    }

    /**
     * Permission Constants
     */
    object PermissionNames {
        /**
         * The same text as Android's `PermissionRequest.RESOURCE_AUDIO_CAPTURE`, the resource a
         * WebView permission request names for microphone access.
         */
        const val audioCapturePermission = "android.webkit.resource.AUDIO_CAPTURE"
    }

    /**
     * PageSize Constants
     */
    object PageSize {
        /**
         * Items requested per page when no other size is given.
         */
        const val defaultPageSize = 10
    }

    /**
     * Local DB and service json element keys
     */
    object LocalDbKeys {
        const val input = "input"
        const val loc = "loc"
        const val documentId = "_id"
        const val id = "id"
        const val tokenId = "token_id"
        const val deviceVariant = "device_variant"
        /**
         * These two keys name limit settings; `fiveLimit` below is a number, not a key.
         */
        const val recentAddressLimit = "recent_address_limit"
        const val favouritePlaces = "favourite_places"
        const val savedAddressLimit = "saved_address_limit"
        /**
         * The only integer among this group's string keys.
         */
        const val fiveLimit = 5
        const val pId = "pId"
    }

    /**
     * Query param templates / query strings commonly used in URL construction
     */
    object QueryParams {
        /**
         * Each entry starts with "?", so it can open a query string. The "&"-prefixed
         * `UrlQueryParams` entries follow it: "api/v1/x" + "?state=" + "open" + "&page=" + 2 gives
         * "api/v1/x?state=open&page=2".
         */
        const val stateQuery = "?state="
        const val typeQuery = "?type="
        const val latQuery = "?lat="
        const val phoneQuery = "?phone="
        const val deviceVariantQuery = "?deviceVariant="
    }

    /**
     * URL query parameter constants - Used for building query strings
     */
    object UrlQueryParams {
        /**
         * Values are concatenated after these entries as given, so a value containing "&", "=" or
         * a space has to be URL-encoded first.
         */
        const val pageParam = "&page="
        const val limitParam = "&limit="
        /**
         * Unlike the others, this one carries its value ("true") and needs nothing appended.
         */
        const val isCountParam = "&is_count=true"
        const val stateParam = "&state="
        const val lonParam = "&lon="
        const val zoomParam = "&zoom="
        const val formatParam = "&format="
        const val nameParam = "&name="
        const val latParam = "&lat="
        const val lngParam = "&lng="
        const val tokenParam = "&token="
        const val addressParam = "&address="
        const val slugParam = "&slug="
        const val isInternationalParam = "&isInternational="
        const val deviceVariantParam = "&device_variant="
        const val serviceCodeParam = "&service_code="
        const val uidParam = "&uid="
        /**
         * Not `const`, because `lowercase()` is a function call. It is evaluated once when
         * `UrlQueryParams` is first used and gives "&device_type=android". Kotlin's `lowercase()`
         * ignores the device locale, so the result is the same everywhere.
         */
        val deviceTypeQuery = "&device_type=" + MiscConstants.androidName.lowercase()
    }
}

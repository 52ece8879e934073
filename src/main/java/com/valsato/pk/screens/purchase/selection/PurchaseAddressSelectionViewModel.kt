/*
 * Holds the state of a purchase request in which the user picks a drop-off and an optional pickup
 * address, a price range, a voice note and a promo code, and turns that state into one purchase
 * post. Screens read the LiveData getters and call the setters. Map taps go through checkFence and
 * a reverse geocode that writes the drop-off address. fetchFareEstimate, applyPromo and checkPromo
 * call repositories and post their results into LiveData. submitWithVoiceNote starts a submission:
 * it can upload the voice note first, then submitPurchase builds the request in getPurchaseData
 * and, on success, moves viewType to CONFIRMATION.
 */
package com.valsato.pk.screens.purchase.selection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.response.FenceCheckResponse
import com.valsato.pk.dal.dataclass.response.fare_estimation.FareEstimationData
import com.valsato.pk.dal.datasource.repository.GeneralRepository
import com.valsato.pk.models.data.delivery.DeliveryAddressData
import com.valsato.pk.models.data.purchase.PostPurchaseData
import com.valsato.pk.models.data.purchase.PostPurchaseDropoffInfo
import com.valsato.pk.models.data.purchase.PostPurchaseExtraInfo
import com.valsato.pk.models.data.purchase.PostPurchaseResponseData
import com.valsato.pk.models.data.purchase.PostPurchaseTrip
import com.valsato.pk.models.response.CheckPromoResponse
import com.valsato.pk.models.response.GetPromoResponse
import com.valsato.pk.models.response.UploadFileResponse
import com.valsato.pk.repositories.places.PlacesCallbackAdapter
import com.valsato.pk.repositories.user.NoOpApiCallback
import com.valsato.pk.repositories.user.UserRepository
import com.valsato.pk.room.TripCacheRepository
import com.valsato.pk.screens.helpers.dialogs.DialogManager
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.utils.LocationHelper
import com.valsato.pk.utils.AppUtils
import com.google.android.gms.maps.model.LatLng
import com.valsato.pk.map.ValsatoLatLng
import com.valsato.pk.extensions.truncate
import okhttp3.Headers
import org.apache.commons.lang.StringUtils
import org.json.JSONObject
import java.io.File
import java.math.BigDecimal
import java.util.ArrayList
import app.events.ResultCallback
import network.errors.ResponseCallback

class PurchaseAddressSelectionViewModel : ViewModel() {

    private var userRepository = UserRepository()
    private var fenceRepository = GeneralRepository()

    /**
     * Price ranges offered for the purchase, copied from preferences into a mutable list.
     * selectRange indexes into whichever list setMartRanges set last. If the stored array is
     * empty, the selectedRange initializer below throws on index 0.
     */
    private var martRanges = ArrayList(PreferenceStore.getCIHRangeArrayForMart().asList())

    /**
     * Server data of the last successful purchase; it stays null until submitPurchase succeeds.
     */
    private val purchaseResponse = MutableLiveData<PostPurchaseResponseData.ResponseData?>().apply {
        value = null
    }

    /**
     * Mirrors only the drop-off address string. setDropoffAddress and LatLngAddressCallback update
     * it so screens can observe the text on its own.
     */
    private val addressText = MutableLiveData<String>().apply {
        value = ""
    }

    /**
     * Written only by checkFence, each time a fence response arrives.
     */
    private val inFence = MutableLiveData<Boolean>().apply {
        value = false
    }

    /**
     * This class only ever sets it to true, after a purchase succeeds; the getter exposes it as
     * mutable.
     */
    private val promoStatus = MutableLiveData<Boolean>().apply {
        value = false
    }

    /**
     * Starts at the first range so a value exists before any selectRange call.
     */
    private val selectedRange = MutableLiveData<String>().apply {
        value = martRanges[0]
    }
    /**
     * Whole-unit fee computed by selectRange; it stays 0 until a range is selected while the fee
     * setting is non-empty.
     */
    private val processingFee = MutableLiveData<Int>().apply {
        value = 0
    }

    /**
     * Assigned once in init. geocodeDropoff uses it, and its callback writes the geocoded address
     * back into the current drop-off object.
     */
    private var placesClient: LocationHelper

    /**
     * Taken from the x-fare-request-id header of the latest fare estimation call and sent with the
     * purchase. It is null if no estimate was fetched or the header was absent.
     */
    private var fareRequestId: String? = null
    private var selectedPosition: Int = 0
    /**
     * Derived once from the initial range: a range such as "5000+" contains "+", so the flag
     * starts true. Property initializers run in declaration order, so selectedRange must stay
     * declared above this line. Later range selections do not change the flag; only
     * setHasSurcharge and setSurchargeEnabled do.
     */
    private var hasSurcharge: Boolean = selectedRange.value!!.contains("+")
    /**
     * setFeeValue and setConfirmEnabled swap the whole LiveData object, so anything still
     * observing the earlier instance keeps observing that one.
     */
    private var feeValue = MutableLiveData<Int>().apply { value = 0 }
    private var confirmEnabled = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Both addresses start as empty objects so the !! reads in geocodeDropoff and the geocode
     * callbacks find a value. Those callbacks change the object in place.
     */
    private val pickupAddress = MutableLiveData<DeliveryAddressData>().apply {
        value = DeliveryAddressData()
    }
    private val dropoffAddress = MutableLiveData<DeliveryAddressData>().apply {
        value = DeliveryAddressData()
    }
    /**
     * Name of the uploaded voice note. getPurchaseData copies it into the extra info when it is
     * not null.
     */
    private val voiceNote = MutableLiveData<String?>().apply { value = null }
    private val loading = MutableLiveData<Boolean>().apply { value = false }
    val hideBackIcon = MutableLiveData(false)
    /**
     * When true, getPurchaseData sends the drop-off info as the pickup and leaves the drop-off
     * out.
     */
    private var sameAsPickup = false

    /**
     * Builds the geocoding client once. Its callback cleans the address and stores it on the
     * existing drop-off object, then sets that object again so both dropoffAddress and addressText
     * notify observers.
     */
    init {
        placesClient = LocationHelper.create(
            PassengerApp.getAppContext(),
            object : PlacesCallbackAdapter() {
                override fun onAddress(address: String?) {
                    super.onAddress(address)
                    val addressData = dropoffAddress.value!!
                    addressData.placesResult.address = AppUtils.cleanAddress(address)
                    setDropoffAddress(addressData)
                }
            },
            PassengerApp.getAppContext().resources.getString(R.string.near_text)
        )
    }


    /**
     * Result of the last promo check. applyPromo and checkPromo write it, and checkPromo reads it
     * with !!, which relies on this false default.
     */
    private val promoValid = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Last fare estimate. fetchFareEstimate hands it back instead of calling the server unless a
     * refresh is forced.
     */
    private val fareEstimate = MutableLiveData<FareEstimationData?>().apply {
        value = null
    }

    private val fareLoading = MutableLiveData<Boolean>().apply {
        value = false
    }

    /**
     * Current screen step, starting at DROP_OFF. submitPurchase moves it to CONFIRMATION on
     * success.
     */
    private val viewType = MutableLiveData<ViewType>().apply {
        value = ViewType.DROP_OFF
    }

    fun getPromoStatus(): MutableLiveData<Boolean> = promoStatus

    fun getProcessingFee(): LiveData<Int> = processingFee

    fun getSelectedRange(): LiveData<String> = selectedRange

    fun getFeeValue(): MutableLiveData<Int> = feeValue

    fun getDropoffAddress(): LiveData<DeliveryAddressData> = dropoffAddress

    fun getPickupAddress(): LiveData<DeliveryAddressData> = pickupAddress

    fun getLoading(): LiveData<Boolean> = loading

    fun getInFence(): LiveData<Boolean> = inFence

    fun getPurchaseResponse(): LiveData<PostPurchaseResponseData.ResponseData?> = purchaseResponse

    fun getViewType(): LiveData<ViewType> = viewType

    fun getVoiceNote(): LiveData<String?> = voiceNote

    fun getSelectedPosition() = selectedPosition

    fun getHasSurcharge() = hasSurcharge

    fun getConfirmEnabled() = confirmEnabled

    fun getSameAsPickup() = sameAsPickup

    fun isNoSurcharge() = hasSurcharge

    fun getFareLoadingState(): LiveData<Boolean> = fareLoading

    fun getPromoValid(): LiveData<Boolean> = promoValid

    /**
     * Looks up an address only after the fence check calls back. Each tap creates a new
     * LocationHelper, and its LatLngAddressCallback writes that point and its address into the
     * current drop-off object.
     */
    fun onLatLngSelected(latLng: LatLng) {
        checkFence(latLng) {
            LocationHelper.create(
                PassengerApp.getAppContext(),
                LatLngAddressCallback(this, latLng),
                PassengerApp.getAppContext().resources.getString(R.string.near_text)
            ).reverseGeocode(latLng.latitude, latLng.longitude)
        }
    }

    fun setVoiceNote(voiceNoteFileName: String) {
        this.voiceNote.value = voiceNoteFileName
    }

    /**
     * Stores the object and copies its address string into addressText, keeping the two in step.
     * Callers that change the object in place must call this again for observers to be notified.
     */
    fun setDropoffAddress(data: DeliveryAddressData) {
        dropoffAddress.value = data
        addressText.value = data.placesResult.address
    }

    fun setPickupAddress(pickupData: DeliveryAddressData) {
        pickupAddress.value = pickupData
    }

    fun setViewType(viewType: ViewType) {
        this.viewType.value = viewType
    }

    /**
     * Replaces the list that selectRange indexes into; it leaves selectedRange and hasSurcharge
     * unchanged.
     */
    fun setMartRanges(ranges: ArrayList<String>) {
        this.martRanges = ranges
    }

    fun selectRange(position: Int) {
        selectedRange.value = martRanges[position]

        // When settings are missing or the fee setting is empty, nothing is computed and
        // processingFee keeps its previous value.
        PreferenceStore.getSettingsData().settings?.let { settings ->
            if (settings.martProcessingFee.isNotEmpty()) {
                //find right fee
                val fee = selectedRange.value
                val amount =
                    if (fee?.contains("+") == true) {
                        fee.replace("+", "").toDouble()
                    } else {
                        fee.toString().toDouble()
                    }

                // BigDecimal keeps the percentage exact until the final conversion.
                var finalFee = BigDecimal(settings.martProcessingFee).multiply(BigDecimal(amount))
                    .divide(BigDecimal(100))

                // apply cap
                val cap = BigDecimal(settings.martProcessingFeeCap)
                if (finalFee.compareTo(cap) > 0) {
                    finalFee = cap
                }

                // toInt drops any fraction, so 2.5 percent of 1500, which is 37.5, becomes 37.
                processingFee.value = finalFee.toInt()

            }
        }
    }

    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
    }

    fun setConfirmEnabled(confirmEnabled: MutableLiveData<Boolean>) {
        this.confirmEnabled = confirmEnabled
    }

    fun setSameAsPickup(isSame: Boolean) {
        this.sameAsPickup = isSame
    }

    fun setSurchargeEnabled(enabled: Boolean) {
        this.hasSurcharge = enabled
    }

    fun setHasSurcharge(hasSurcharge: Boolean) {
        this.hasSurcharge = hasSurcharge
    }

    fun setFeeValue(feeValue: MutableLiveData<Int>) {
        this.feeValue = feeValue
    }

    /**
     * Both this and getVoiceNoteFile point at the same tempFile.aac in the app files directory;
     * submitPurchase deletes it after a successful purchase.
     */
    fun getTempFile() =
        File(PassengerApp.getAppContext().filesDir, "tempFile.aac")

    /**
     * When the file is missing, only its parent directory is created, so the returned File may not
     * exist yet.
     */
    fun getVoiceNoteFile(): File {
        val file = File(PassengerApp.getAppContext().filesDir, "tempFile.aac")
        if (!file.exists()) {
            file.parentFile?.mkdirs()
        }
        return file
    }

    /**
     * Reverse-geocodes the stored drop-off coordinates through placesClient. The result arrives in
     * the init callback, which writes the address back.
     */
    fun geocodeDropoff() {
        val lat = dropoffAddress.value!!.placesResult.latitude
        val lng = dropoffAddress.value!!.placesResult.longitude
        placesClient.reverseGeocode(lat, lng)
    }

    fun getMartRanges(): ArrayList<String> = martRanges

    fun getAddressTextValue(): LiveData<String> = addressText

    fun getFareEstimateValue(): LiveData<FareEstimationData?> = fareEstimate

    /**
     * Reuses the last fare estimate unless [forceRefresh] is set.
     */
    fun fetchFareEstimate(forceRefresh: Boolean) {
        // With a cached estimate and no forced refresh, the cached value is posted again so
        // observers fire once more, and no request is made and fareLoading is not touched.
        val cached = getFareEstimateValue().value
        if (!forceRefresh && cached != null) {
            fareEstimate.postValue(cached)
            return
        }

        // fareLoading is raised before the call and lowered in both the estimate and the error
        // callbacks.
        fareLoading.value = true
        val pick = pickupAddress.value
        val olat = pick?.placesResult?.latitude
        val olng = pick?.placesResult?.longitude
        val drop = dropoffAddress.value
        val dLat = drop?.placesResult?.latitude
        val dLng = drop?.placesResult?.longitude

        // Coordinates are sent as strings built with toString. The 25 is the same value
        // getPurchaseData puts into the trip's serviceCode.
        userRepository.getFareEstimation(
            olat.toString(),
            olng.toString(),
            dLat.toString(),
            dLng.toString(),
            25,
            object : NoOpApiCallback() {

                // Headers arrive apart from the data; the request id is kept for submitPurchase.
                override fun onHeaders(headers: Headers?) {
                    fareRequestId = headers?.get("x-fare-request-id")
                }

                // A null estimate leaves the previous one in place.
                override fun onFareEstimation(fareEstimationData: FareEstimationData?) {
                    fareLoading.value = false
                    if (fareEstimationData != null) {
                        fareEstimate.value = fareEstimationData
                    }
                }

                override fun onError(message: String?) {
                    fareLoading.value = false
                    // A "Records are not found" error, compared ignoring case, shows nothing; any
                    // other message is shown as a toast.
                    if (!message.equals("Records are not found", true)) {
                        AppUtils.showToast(PassengerApp.getAppContext(), message)
                    }
                }
            }
        )
    }

    /**
     * Called only from submitWithVoiceNote, after any voice note upload has set voiceNote, so the
     * built data carries its name. On success it stores the response data, sets promoStatus,
     * deletes the temp audio file, caches the pickup place and moves to CONFIRMATION. On failure
     * it only clears loading and shows the message.
     */
    private fun submitPurchase() {
        loading.value = true
        val data = getPurchaseData()
        userRepository.postPurchase(
            fareRequestId,
            data,
            object : ResultCallback<PostPurchaseResponseData> {
                override fun fail(code: Int, errorMsg: String) {
                    loading.value = false
                    AppUtils.showToast(PassengerApp.getAppContext(), errorMsg)
                }

                override fun success(obj: PostPurchaseResponseData) {
                    loading.value = false
                    // A successful response must carry data; !! throws when it is null.
                    purchaseResponse.value = obj.data!!
                    promoStatus.value = true
                    AppUtils.deleteFile(getTempFile())
                    TripCacheRepository.getInstance().savePlace(
                        pickupAddress.value?.placesResult
                    )
                    viewType.value = ViewType.CONFIRMATION
                }
            }
        )
    }

    /**
     * Checks a promo code and reports back to the caller. On an error code, promoValid becomes
     * false and callback.fail gets the code and message. On an unsuccessful or null response it
     * also becomes false, with 0 and an empty message used when the response is null. On success
     * it becomes true and callback.success gets the server's code. The current dialog is dismissed
     * on success and on error-code failures, but not on an unsuccessful response.
     */
    fun applyPromo(promo: String, reference: String?, callback: ResultCallback<String>) {
        userRepository.checkPromo(promo, reference, object : NoOpApiCallback() {
            override fun onErrorWithCode(code: Int, message: String?) {
                DialogManager.INSTANCE.dismissCurrentDialog()
                promoValid.value = false
                callback.fail(code, message.toString())
            }

            override fun onPromo(response: GetPromoResponse?) {
                if (response != null && response.isSuccess) {
                    DialogManager.INSTANCE.dismissCurrentDialog()
                    promoValid.value = true
                    callback.success(response.data.code)
                } else {
                    promoValid.value = false
                    callback.fail(response?.code ?: 0, response?.message ?: "")
                }
            }
        })
    }

    /**
     * When a promo is already valid, no request is made. Otherwise promoValid takes the response's
     * isSuccess, which is null for a null response, or false on error; the open dialog is
     * dismissed either way.
     */
    fun checkPromo() {
        if (promoValid.value!!) {
            promoValid.value = true
        } else {
            UserRepository().getZones(object : NoOpApiCallback() {
                override fun onPromoChecked(response: CheckPromoResponse?) {
                    DialogManager.INSTANCE.dismissCurrentDialog()
                    promoValid.value = response?.isSuccess
                }

                override fun onError(message: String?) {
                    DialogManager.INSTANCE.dismissCurrentDialog()
                    promoValid.value = false
                }
            })
        }
    }

    /**
     * Runs callback only when the response reports inFence as true. Any other answer updates
     * inFence without geocoding, and a failed request changes nothing at all. A response without
     * data makes !! throw.
     */
    private fun checkFence(latLng: LatLng, callback: () -> Unit) {
        fenceRepository.checkFence(
            PreferenceStore.getUser().get_id(),
            PreferenceStore.getUser().token_id,
            latLng.latitude.toString(),
            latLng.longitude.toString(),
            object : ResponseCallback<FenceCheckResponse> {
                override fun onResponse(response: FenceCheckResponse) {
                    if (response.data?.inFence!!) {
                        inFence.value = false
                        callback()
                    } else {
                        inFence.value = true
                    }
                }

                override fun onFailure(code: Int, reasonMsg: String) {

                }
            }
        )
    }

    private fun getPurchaseData(): PostPurchaseData {
        val dropoffInfo = PostPurchaseDropoffInfo()
        // An empty or missing name is sent as null.
        dropoffInfo.name =
            if (getDropoffAddress().value?.name != "" && getDropoffAddress().value != null) getDropoffAddress().value!!.name else null
        // A drop-off phone number is passed through formatPhoneNumberWith03. When it is null or
        // empty, the signed-in user's phoneNoFilter is sent instead.
        dropoffInfo.number =
            if (!getDropoffAddress().value?.phoneNumber.isNullOrEmpty()) AppUtils.formatPhoneNumberWith03(getDropoffAddress().value!!.phoneNumber!!) else PreferenceStore.getUser().phoneNoFilter
        dropoffInfo.lat = getDropoffAddress().value?.placesResult?.latitude.toString()
        dropoffInfo.lng = getDropoffAddress().value?.placesResult?.longitude.toString()
        // Prefers streetAddress and falls back to the plain address.
        dropoffInfo.gps_address =
            if (StringUtils.isNotEmpty(getDropoffAddress().value?.placesResult?.streetAddress)) getDropoffAddress().value?.placesResult?.streetAddress.toString() else getDropoffAddress().value?.placesResult?.address.toString()
        dropoffInfo.address = getDropoffAddress().value?.displayAddress.toString()
        // Semicolons become comma-space, so "Block A;Street 5" is sent as "Block A, Street 5".
        dropoffInfo.address?.contains(";")?.let { isContain ->
            if (isContain) dropoffInfo.address = dropoffInfo.address?.replace(";", ", ")
        }


        // Uses the drop-off info type for the pickup. It is filled only when isNoSurcharge()
        // returns false and otherwise stays empty.
        val pickupInfo = PostPurchaseDropoffInfo()
        if (!isNoSurcharge()) {
            pickupInfo.lat = getPickupAddress().value?.placesResult?.latitude.toString()
            pickupInfo.lng = getPickupAddress().value?.placesResult?.longitude.toString()
            // Tries displayAddress, then streetAddress, then address; the result is also used as
            // gps_address below.
            pickupInfo.address = if (StringUtils.isNotEmpty(getPickupAddress().value?.displayAddress)) {
                getPickupAddress().value?.displayAddress.toString()
            } else if (StringUtils.isNotEmpty(getPickupAddress().value?.placesResult?.streetAddress)) {
                getPickupAddress().value?.placesResult?.streetAddress.toString()
            } else {
                getPickupAddress().value?.placesResult?.address.toString()
            }
            pickupInfo.address?.contains(";")?.let { isContain ->
                if (isContain) pickupInfo.address = pickupInfo.address?.replace(";", ", ")
            }
            pickupInfo.gps_address = pickupInfo.address
        }
        // Addresses for which StringUtils.isEmpty is true are sent as null. This runs after the ";"
        // replacement and the pickup fallback chain.
        if (StringUtils.isEmpty(dropoffInfo.address)) {
            dropoffInfo.address = null
        }
        if (StringUtils.isEmpty(dropoffInfo.gps_address)) {
            dropoffInfo.gps_address = null
        }
        if (StringUtils.isEmpty(pickupInfo.address)) {
            pickupInfo.address = null
        }
        if (StringUtils.isEmpty(pickupInfo.gps_address)) {
            pickupInfo.gps_address = null
        }

        val extraInfo = PostPurchaseExtraInfo()
        // The extra info gets a voice note only when one was stored.
        if (getVoiceNote().value != null) extraInfo.voice_note = getVoiceNote().value

        // Without a separate pickup, the drop-off info is sent as the pickup and no drop-off is sent
        var tripPickup = pickupInfo
        var tripDropoff: PostPurchaseDropoffInfo? = dropoffInfo
        // The same isNoSurcharge() result also decides below whether amount is sent.
        if (isNoSurcharge() || sameAsPickup) {
            tripPickup = dropoffInfo
            tripDropoff = null
        }

        val tripInfo = PostPurchaseTrip()
        tripInfo.serviceCode = "25"
        // Carries the selected range text, for example "5000+", only when a separate pickup was
        // built; otherwise it is null.
        tripInfo.amount = if (!isNoSurcharge()) getSelectedRange().value else null
        tripInfo.creator = "ANDROID"
        // Trip coordinates are always taken from the drop-off address, even when that address is
        // sent as the pickup.
        tripInfo.lat = getDropoffAddress().value?.placesResult?.latitude.toString()
        tripInfo.lng = getDropoffAddress().value?.placesResult?.longitude.toString()

        // Logs the final pickup and drop-off chosen above, so after the swap every drop-off field
        // is null.
        trackEvent(
            "mart_confirmed",
            tripInfo.amount,
            tripDropoff?.name,
            tripDropoff?.number,
            tripDropoff?.lat,
            tripDropoff?.lng,
            tripDropoff?.gps_address?.truncate(),
            tripPickup.lat,
            tripPickup.lng,
            tripPickup.gps_address?.truncate()
        )

        val paymentInfo = PreferenceStore.getADID()

        return PostPurchaseData(
            tripInfo,
            tripPickup,
            tripDropoff,
            extraInfo,
            paymentInfo
        )
    }

    /**
     * Screen steps. This class sets DROP_OFF first and CONFIRMATION after a purchase; setViewType
     * lets the screen move between them.
     */
    enum class ViewType {
        DROP_OFF,
        SUMMARY,
        CONFIRMATION
    }

    /**
     * Packs the amount, receiver name and both coordinate pairs into a JSONObject and logs it
     * under eventName through AppUtils.logEvent.
     */
    fun trackEvent(
        eventName: String,
        amount: String? = null,
        name: String? = null,
        number: String? = null,
        dropLat: String? = null,
        dropLng: String? = null,
        dropAddress: String? = null,
        pickLat: String? = null,
        pickLng: String? = null,
        pickAddress: String? = null
    ) {
        // JSONObject.put with a null value removes that key, so absent values are left out of the
        // event.
        val parametersMap = JSONObject().run {
            put("amount", amount)
            put("receiver_name", name)
            put("drop_lat", dropLat)
            put("drop_lng", dropLng)
            put("pick_lat", pickLat)
            put("pick_lng", pickLng)
            this
        }
        AppUtils.logEvent(eventName, parametersMap)
    }

    /**
     * Does nothing, and leaves loading off, when AppUtils.isConnected returns false. With a file,
     * it uploads first and submits once onFileUploaded fires, storing the returned name as the
     * voice note when there is one. Without a file, it submits right away.
     */
    fun submitWithVoiceNote(isFileExists: Boolean) {
        if (AppUtils.isConnected(PassengerApp.getAppContext(), true)) {
            loading.value = true
            if (isFileExists) {
                UserRepository().uploadFile(getVoiceNoteFile(), object : NoOpApiCallback() {
                    override fun onFileUploaded(response: UploadFileResponse) {
                        val uploadImage = response.data
                        if (uploadImage?.name != null) {
                            setVoiceNote(uploadImage.name!!)
                        }
                        submitPurchase()
                    }
                })
            } else {
                submitPurchase()
            }
        }
    }

    /**
     * Geocode callback bound to one tapped point. It writes the point and the cleaned address into
     * the current drop-off object in place and sets addressText directly. dropoffAddress itself is
     * not set again, so only addressText observers are notified.
     */
    class LatLngAddressCallback(
        private val viewModel: PurchaseAddressSelectionViewModel,
        private val latLng: LatLng
    ) : PlacesCallbackAdapter() {

        override fun onAddress(address: String?) {
            super.onAddress(address)
            val addressData = viewModel.getDropoffAddress().value!!
            addressData.placesResult.setLatLng(ValsatoLatLng(latLng.latitude, latLng.longitude))
            addressData.placesResult.address = AppUtils.cleanAddress(address)
            viewModel.addressText.value = addressData.placesResult.address
        }
    }

}

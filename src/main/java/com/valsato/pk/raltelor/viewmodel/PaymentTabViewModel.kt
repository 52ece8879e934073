/*
 * Loads a booking's payment details, turns them into the payment tab's UI state, and lets the user
 * choose an option, attach a receipt photo and submit the payment for approval. updateBookingIds
 * fetches the details, buildPaymentTabUiData maps them into PaymentTabUIData, and the result goes
 * into paymentTabState as Success, or a Failure carrying a message and code. setErrorMessage
 * changes which option is selected, showImage stores the receipt uri, and setProcessing recomputes
 * isAcceptedButtonEnabled from the selection, the amounts and whether a photo is present.
 * uploadReceipt copies the picked image into the cache and uploads it; a returned url leads
 * straight to setPaymentType, whose outcome goes to approvalLiveData. Selection, offer id and
 * payment type are all read from the current paymentTabState, so details must be loaded before any
 * of these calls has an effect.
 */
package com.valsato.pk.raltelor.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.valsato.pk.PassengerApp
import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.data.raltelor.ApprovedOffer
import com.valsato.pk.dal.dataclass.data.raltelor.DetailsWithDateRange
import com.valsato.pk.dal.dataclass.data.raltelor.DetailsWithoutDateRanges
import com.valsato.pk.dal.dataclass.data.raltelor.PaymentAlertDetail
import com.valsato.pk.dal.dataclass.data.raltelor.PaymentDetailRequest
import com.valsato.pk.dal.dataclass.data.raltelor.PaymentDetailUIData
import com.valsato.pk.dal.dataclass.data.raltelor.PaymentDetailWithDateRange
import com.valsato.pk.dal.dataclass.data.raltelor.PaymentDetails
import com.valsato.pk.dal.dataclass.data.raltelor.PaymentTabUIData
import com.valsato.pk.dal.datasource.repository.DefaultPaymentTabRepository
import com.valsato.pk.dal.datasource.repository.RalteLorPaymentDataSource
import com.valsato.pk.dal.utils.ServiceLocator
import com.valsato.pk.models.response.UploadFileResponse
import com.valsato.pk.raltelor.base.NetworkResponseError
import com.valsato.pk.raltelor.base.ResultWrapper
import com.valsato.pk.raltelor.base.ResultWrapper.Empty
import com.valsato.pk.raltelor.base.ResultWrapper.Failure
import com.valsato.pk.raltelor.base.ResultWrapper.Loading
import com.valsato.pk.raltelor.base.ResultWrapper.Success
import com.valsato.pk.repositories.user.NoOpApiCallback
import com.valsato.pk.repositories.user.UserRepository
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.utils.CommonUtils
import com.valsato.pk.utils.FileUtil
import com.valsato.pk.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import network.errors.ResponseCallback
import java.io.File
import javax.inject.Inject
import resources.StringResourceManager

/**
 * Hilt supplies only the constructor argument; both repositories are created directly in their
 * field initialisers, and each network result comes back through a callback that writes one of the
 * flows or the live event below.
 */
@HiltViewModel
class PaymentTabViewModel @Inject constructor(
    private val stringResourceManager: StringResourceManager
) : ViewModel(), RalteLorViewModelCallbacks {

    /**
     * Repository layer for PnD payment data.
     */
    private var paymentRepository: RalteLorPaymentDataSource = DefaultPaymentTabRepository()

    /**
     * User repository for uploading files
     */
    private var userRepository = UserRepository()

    /**
     * Written only by setTipSelected; no method in this class reads it back.
     */
    private val paymentSelected = MutableStateFlow(false)

    /**
     * Used to observe the payment selection changes.
     */
    val paymentSelectedState = paymentSelected.asStateFlow()

    /**
     * Starts as Loading, becomes Empty while updateBookingIds waits for a response, then Success
     * or Failure. Every selection change writes Success(data?.copy(...)), so when the data is null
     * the state becomes Success(null).
     */
    private val paymentTabState: MutableStateFlow<ResultWrapper<PaymentTabUIData>> =
        MutableStateFlow(Loading)

    /**
     * Used to observe the payment tab state.
     */
    val paymentTabStateFlow = paymentTabState.asStateFlow()

    /**
     * Changed only through setRefreshing; no fetch in this class sets it on its own.
     */
    private val refreshing = MutableStateFlow(false)
    /**
     * Used to observe the refreshing state of payment tab.
     */
    val refreshingState = refreshing.asStateFlow()

    /**
     * Event which is being executed whenever payment type is submitted for approval.
     */
    private val approvalEvent = SingleLiveEvent<ResultWrapper<BaseResponse>>()

    /**
     * Live data used to observe approval event
     */
    val approvalLiveData = approvalEvent as LiveData<ResultWrapper<BaseResponse>>

    /**
     * Set only by showImage, and only when the uri it receives is non-null.
     */
    private val uriSelected = MutableStateFlow(false)

    /**
     * Used to observe whether a photo uri was selected
     */
    val uriSelectedState = uriSelected.asStateFlow()

    /**
     * Stays null until showImage receives a uri. A null uri or Uri.EMPTY here counts as no photo
     * in every enable check below.
     */
    private val photoUri = MutableStateFlow<Uri?>(null)

    /**
     * Used to show photo of selected uri.
     */
    val photoUriState = photoUri.asStateFlow()

    /**
     * Used to observe the photo upload result.
     */
    private val photoUploadFlow =
        MutableStateFlow<ResultWrapper<String>>(Loading)

    /**
     * Exposed as a SharedFlow, but it is backed by a StateFlow, so each new collector first gets
     * the current value: Loading before any upload, Empty while an upload runs, then Success(url)
     * or Failure.
     */
    val photoUploadState = photoUploadFlow.asSharedFlow()

    /**
     * Provides logic to show payment submission button be enabled or disable.
     * @param selectable Payment type is selectable
     * @param walletAmount Amount available in the wallet of the user
     * @param selectedAmount amount being selected for the payment.
     */
    private fun isSelectionApplicable(
        selectable: Boolean?,
        walletAmount: Int,
        selectedAmount: Int
    ): Boolean {
        // An option counts as usable only when it is selected and either nothing is due or a photo
        // is attached. For example, selected with amount 0 gives true with no photo, and amount
        // 500 gives true only after a photo is chosen. A null or false selection always gives
        // false.
        return selectable == true && (selectedAmount == 0 || !isPhotoUriEmpty())
    }

    /**
     * Checks if photo uri is empty
     */
    private fun isPhotoUriEmpty(): Boolean {
        // Both checks are needed because a cleared image may come back as Uri.EMPTY instead of
        // null.
        return photoUri.value == null || photoUri.value == Uri.EMPTY
    }

    /**
     * Used in building detail text for payment card
     */
    override fun buildDetailText(
        isPartialPayment: Boolean,
        detailWithoutDateRange: DetailsWithoutDateRanges
    ): String? {
        // The partial card shows minimumPayment and the full card shows fullPayment. A missing
        // value is formatted as 0, not left blank.
        return if (isPartialPayment) CommonUtils.formatInteger(
            (detailWithoutDateRange.minimumPayment?.value ?: 0).toString()
        ) else CommonUtils.formatInteger(
            (detailWithoutDateRange.fullPayment?.value ?: 0).toString()
        )
    }

    /**
     * Updates the selected payment option.
     * @param type MINIMUM | FULL | NEXT_MONTH_FULL
     */
    override fun setErrorMessage(type: String) {
        // The three isSelected values act as presence flags: null means the card either is not
        // shown or has no checked state from the server.
        val overDuePendingData = paymentTabState.value.data
        var fullSelected = overDuePendingData?.fullPaymentData?.isSelected
        var nextMonthSelected = overDuePendingData?.fullPaymentPendingMessage?.isSelected
        var partialSelected = overDuePendingData?.partialAmountData?.isSelected

        // When exactly one option has a non-null selection, there is nothing to switch between and
        // the state is left as it is. For example, full=true, next-month=null and partial=null
        // returns here. When all three are null the method goes on, and the copies keep those
        // nulls.
        if (fullSelected == null && nextMonthSelected != null && partialSelected == null ||
            fullSelected == null && nextMonthSelected == null && partialSelected != null ||
            fullSelected != null && nextMonthSelected == null && partialSelected == null
        ) {
            return
        }

        // A type other than the three listed matches no branch and leaves the state unchanged.
        when (type) {
            "MINIMUM" -> {
                // Only the partial and full cards are touched here. The partial card becomes true
                // only if it already had a non-null selection. The full card becomes false even if
                // its selection was null, and from then on that card counts as present in the
                // single-option test.
                paymentTabState.value =
                    Success(
                        paymentTabState.value.data?.copy(
                            partialAmountData = paymentTabState.value.data?.partialAmountData?.copy(
                                isSelected = if (paymentTabState.value.data?.partialAmountData?.isSelected != null) true else null
                            ),
                            fullPaymentData = paymentTabState.value.data?.fullPaymentData?.copy(
                                isSelected = false
                            )
                        )
                    )
            }

            "FULL" -> {
                // The next-month option is unselected here, keeping null when it is not shown, and
                // the full option is selected.
                paymentTabState.value =
                    Success(
                        paymentTabState.value.data?.copy(
                            partialAmountData = paymentTabState.value.data?.partialAmountData?.copy(
                                isSelected = false
                            ),
                            fullPaymentData = paymentTabState.value.data?.fullPaymentData?.copy(
                                isSelected = if (paymentTabState.value.data?.fullPaymentData?.isSelected != null) true else null
                            ),
                            fullPaymentPendingMessage = paymentTabState.value.data?.fullPaymentPendingMessage?.copy(
                                isSelected = if (paymentTabState.value.data?.fullPaymentPendingMessage?.isSelected != null) false else null
                            )
                        )
                    )
            }

            "NEXT_MONTH_FULL" -> {
                // Selects the next-month card only if it already carried a selection, and forces
                // both other cards to false.
                paymentTabState.value =
                    Success(
                        paymentTabState.value.data?.copy(
                            partialAmountData = paymentTabState.value.data?.partialAmountData?.copy(
                                isSelected = false
                            ),
                            fullPaymentData = paymentTabState.value.data?.fullPaymentData?.copy(
                                isSelected = false
                            ),
                            fullPaymentPendingMessage = paymentTabState.value.data?.fullPaymentPendingMessage?.copy(
                                isSelected = if (paymentTabState.value.data?.fullPaymentPendingMessage?.isSelected != null) true else null
                            )
                        )
                    )
            }
        }
    }

    /**
     * Uploads the payment receipt and then submits the selected payment
     */
    override fun setReceiptFile(userPhotoFile: File) {
        // Empty marks an upload in progress, which lets observers tell it apart from the initial
        // Loading.
        photoUploadFlow.value = Empty
        // The upload result arrives only through onFileUploaded; this object overrides no other
        // callback.
        userRepository.uploadFileToBucket(userPhotoFile, object : NoOpApiCallback() {
            override fun onFileUploaded(response: UploadFileResponse) {
                // A url counts only together with isSuccess. The approval request is sent at once
                // with that url, so the option chosen at that moment is the one submitted.
                if (response.isSuccess && response.data != null && response.data.url != null) {
                    photoUploadFlow.value = Success(response.data.url)
                    setPaymentType(response.data.url)
                } else if (response.data != null && response.data.error != null) {
                    photoUploadFlow.value =
                        Failure(NetworkResponseError(message = response.data.error.message, code = -1))
                } else {
                    // Any other response, including success without a url, becomes a Failure with
                    // no message.
                    photoUploadFlow.value = Failure(NetworkResponseError(message = null, code = -1))
                }
            }
        }, "pnd_ibft")
    }

    /**
     * Sets whether a payment option is selected
     * @param selected whether a payment option is selected
     */
    fun setTipSelected(selected: Boolean) {
        // Only stores the flag; button enabling is worked out separately in setProcessing.
        this.paymentSelected.value = selected
    }

    /**
     * A loading flag for the screen overlay, written only through setLoading.
     */
    private val loadingState = MutableStateFlow(false)

    /**
     * Used to observe whether the screen shows its loading overlay.
     */
    val loading = loadingState.asStateFlow()

    /**
     * Callers toggle this themselves; neither the upload nor the approval flow changes it.
     */
    fun setLoading(isLoading: Boolean) {
        loadingState.value = isLoading
    }

    /**
     * Copies the chosen receipt image into the cache and uploads it; see [setReceiptFile].
     * @param uri content uri of the camera capture or gallery pick
     */
    suspend fun uploadReceipt(uri: Uri) {
        // The application context is used, so the copy does not depend on a live screen.
        val context: Context = PassengerApp.getAppContext()
        // The copy runs on the IO dispatcher. Each file name carries the current millisecond time,
        // so a second pick writes a new cache file instead of reusing the last one.
        val file = withContext(Dispatchers.IO) {
            FileUtil.copyUriToFile(context, uri, File(context.cacheDir, "receipt_${System.currentTimeMillis()}.jpg"))
        }
        // The upload is started from the caller's coroutine context; its result comes back through
        // the repository callback, not as a return value.
        setReceiptFile(file)
    }

    /**
     * Set payment uri
     * @param uri used for show image by uri
     * @param isSelectedPaymentOption whether the uri was selected successfully
     */
    override fun showImage(uri: Uri?, isSelectedPaymentOption: Boolean) {
        // A null uri is ignored, so the photo shown before and the selected flag both stay as they
        // were.
        uri?.let {
            this.uriSelected.value = isSelectedPaymentOption
            this.photoUri.value = uri
        }
    }

    /**
     * Build PaymentDetailUIData object from DetailsWithoutDateRanges
     */
    override fun buildPaymentDetailUiData(
        locale: String,
        detailsWithoutDateRanges: DetailsWithoutDateRanges?,
        isPartialCheckBox: Boolean,
        alertNotification: PaymentAlertDetail?
    ): PaymentDetailUIData? {
        // Returns null when there are no details. The same details object feeds both the partial
        // card and the full card, told apart by isPartialCheckBox.
        return detailsWithoutDateRanges?.let { details ->
            val amount =
                if (isPartialCheckBox) details.minimumPayment?.value else details.fullPayment?.value
            // isSelected comes from isPartialChecked. With true, the partial card is true and the
            // full card false; with false it is the other way round; with null both are null, so
            // setErrorMessage later keeps them unselectable. The reminder fields are filled only
            // on the partial card.
            PaymentDetailUIData(
                amountWithNoFormat = amount,
                label = getPaymentTitle(isPartialCheckBox),
                amount = buildDetailText(isPartialCheckBox, details),
                reminderLabel = if (isPartialCheckBox) getAlertText(
                    locale,
                    details.text
                )
                else null,
                reminderAmount = if (isPartialCheckBox) details.reminderPayment?.let {
                    // The reminder payment is cut to a whole number before formatting.
                    CommonUtils.formatInteger(
                        it.toInt().toString()
                    )
                } else null,
                reminderColorCode = details.text?.color,
                isSelected = details.isPartialChecked?.let { if (isPartialCheckBox) it else !it },
                offerId = details.offerId,
                alertNotificationText = getAlertText(locale, alertNotification)
            )
        }
    }

    /**
     * Cards without a date range therefore never get a label.
     */
    override fun getPaymentTitle(isPartialPayment: Boolean): String?  = null

    override fun getPaymentSubtitle(startDate: String?, endDate: String?): String? {
        // Returns null only when both dates are null or empty; otherwise both are placed in the
        // text as they are. For example, "A" and "B" give "A - B".
        return if (startDate.isNullOrEmpty() && endDate.isNullOrEmpty()) null else "$startDate - $endDate"
    }

    /**
     * Returns the alert text in the given locale
     */
    override fun getAlertText(locale: String, alertNotification: PaymentAlertDetail?): String? {
        // Only the locales "ur" and "en" are known; any other locale gives null even when an alert
        // exists.
        return when (locale) {
            "ur" ->
                alertNotification?.urdu

            "en" ->
                alertNotification?.english

            else -> null
        }
    }


    /**
     * @see RalteLorViewModelCallbacks.getSelectedPaymentType
     */
    override fun getSelectedPaymentType(): String? {
        // The type is sent in lower case, as "partial", "full" or "remaining", and chosen from the
        // current tab state, so the latest selection change decides it.
        return when (paymentTabState.value.data?.paymentType) {
            "PAYMENT_WITH_DATE_RANGE" -> {
                val partialSelected = paymentTabState.value.data?.partialAmountData?.isSelected
                val fullSelected = paymentTabState.value.data?.fullPaymentData?.isSelected
                val fullUnselectedAmount =
                    paymentTabState.value.data?.fullPaymentData?.amountWithNoFormat
                val partialUnselectedData =
                    paymentTabState.value.data?.partialAmountData?.amountWithNoFormat

                when {
                    // With no selection on either card and both raw amounts exactly 0, the payment
                    // counts as full. A null amount is not 0, so in that case this check does not
                    // match.
                    partialSelected == null && fullSelected == null && fullUnselectedAmount == 0 && partialUnselectedData == 0 -> "FULL".lowercase()
                    // The partial card wins when both cards are true; "remaining" covers a chosen
                    // next-month option and also no selection at all.
                    partialSelected == true -> "PARTIAL".lowercase()
                    fullSelected == true -> "FULL".lowercase()
                    else -> "REMAINING".lowercase()
                }
            }

            "PAYMENT_WITHOUT_DATE_RANGE" -> {
                // Without a date range the type follows the partial card alone: true gives
                // "partial", false gives "full", and null gives no type at all.
                val partialSelected = paymentTabState.value.data?.partialAmountData?.isSelected
                partialSelected?.let {
                    when (it) {
                        true -> "PARTIAL".lowercase()
                        else -> "FULL".lowercase()
                    }
                }
            }

            else -> "REMAINING".lowercase()
        }
    }

    /**
     * Picks the offer of the first selected card, checking partial, then full, then next-month. It
     * returns null when no card is true, and setPaymentType then sends nothing.
     */
    fun getSelectedOfferId(): String? {
        val data = paymentTabState.value.data
        return when {
            data?.partialAmountData?.isSelected == true ->
                data?.partialAmountData?.offerId

            data?.fullPaymentData?.isSelected == true ->
                data?.fullPaymentData?.offerId

            data?.fullPaymentPendingMessage?.isSelected == true ->
                data?.fullPaymentPendingMessage?.offerId
            else -> null
        }
    }

    /**
     * Recalculates whether the payment button is enabled.
     * @param isProcessing when true, nothing is recalculated if only one payment option is present.
     */

    override fun setProcessing(isProcessing: Boolean) {
        // Reads the same three presence flags that setErrorMessage uses.
        val overDuePendingData = paymentTabState.value.data
        var fullSelected = overDuePendingData?.fullPaymentData?.isSelected
        var nextMonthSelected = overDuePendingData?.fullPaymentPendingMessage?.isSelected
        var partialSelected = overDuePendingData?.partialAmountData?.isSelected

        // This uses the same single-option test as setErrorMessage. While processing, a lone
        // option keeps its current isAcceptedButtonEnabled.
        if (fullSelected == null && nextMonthSelected != null && partialSelected == null ||
            fullSelected == null && nextMonthSelected == null && partialSelected != null ||
            fullSelected != null && nextMonthSelected == null && partialSelected == null
        ) {
            // When several options exist, or when isProcessing is false, the button is
            // recalculated.
            if (isProcessing) {
                return
            }
        }
        // Missing amounts default to 0, and an amount of 0 lets its option enable without a photo.
        val wallet = paymentTabState.value.data?.walletAmount ?: 0
        val partial = paymentTabState.value.data?.partialAmountData?.amountWithNoFormat ?: 0
        val full = paymentTabState.value.data?.fullPaymentData?.amountWithNoFormat ?: 0
        val nextMonth = paymentTabState.value.data?.fullPaymentPendingMessage?.amountWithNoFormat ?:0

        // The button is enabled when any selected option has amount 0 or a photo is present. For
        // example, partial true with 300 and no photo gives false; after showImage and another
        // call it gives true. The result always replaces the state with a Success.
        paymentTabState.value =
            Success(
                paymentTabState.value.data?.copy(
                    isAcceptedButtonEnabled = isSelectionApplicable(
                        partialSelected,
                        wallet,
                        partial
                    ) || isSelectionApplicable(
                        fullSelected,
                        wallet,
                        full
                    ) || isSelectionApplicable(nextMonthSelected, wallet, nextMonth)
                )
            )
    }

    /**
     * @see RalteLorViewModelCallbacks.updateBookingIds
     */
    override fun updateBookingIds(bookingIds: List<String>?, offerId: String?, isRange: Boolean) {
        // The tab shows Empty while the request runs. A response that is not a 200 success with
        // data is reported as a -1 Failure.
        paymentTabState.value = Empty

        // With no service URL stored for this key, the request is not sent and the tab shows a
        // Failure.
        val serviceUrl = PreferenceStore.getServiceMapUrl("belaz")
        if (serviceUrl != null) {
            val context: Context = PassengerApp.getAppContext()
            // A missing token is sent as an empty string.
            val authToken =
                ServiceLocator.getInstance(context).getString("RAPTOR_AUTH", "")

            // The path is joined directly onto the stored URL, so that URL must already end with a
            // separator.
            paymentRepository.submitPaymentDetails(
                authToken ?: "",
                serviceUrl + "api/v1/booking/payment",
                PaymentDetailRequest(
                    bookingIds = bookingIds,
                    offerId = offerId,
                    isTabClicked = isRange
                ),
                object : ResponseCallback<PaymentDetails> {
                    // All three checks must pass: code 200, isSuccess and non-null data. Anything
                    // else is a generic Failure with code -1.
                    override fun onSuccess(response: PaymentDetails) {
                        if (response.code == 200 && response.isSuccess && response.paymentDetailData != null) {
                            // A display message counts as a Failure even when the response
                            // succeeded, so the user sees that message in place of the options.
                            // The selected language must be set, or the !! throws here.
                            if (response.paymentDetailData?.displayMessage != null) {
                                val msg = getAlertText(
                                    PreferenceStore.getSelectedLanguage()!!,
                                    response.paymentDetailData?.displayMessage
                                )

                                paymentTabState.value = Failure(NetworkResponseError(message = msg, code = -1))

                            } else {
                                // buildPaymentTabUiData may return null, which is then stored as
                                // Success(null).
                                val payment = buildPaymentTabUiData(response)

                                paymentTabState.value = Success(payment)
                            }
                        } else {
                            paymentTabState.value = Failure(NetworkResponseError(message = null, code = -1))
                        }
                    }

                    // Here the server's own code and reason are kept, unlike the -1 used
                    // elsewhere.
                    override fun onReason(errorCode: Int, reasonMsg: String) {
                        paymentTabState.value =
                            Failure(
                                NetworkResponseError(
                                    message = reasonMsg,
                                    code = errorCode
                                )
                            )
                    }
                })
        } else {
            paymentTabState.value = Failure(NetworkResponseError(message = null, code = -1))
        }
    }

    /**
     * Decides whether the payment button starts enabled for the loaded payment details.
     */
    fun resolvePaymentEnabled(
        hasDateRange: Boolean,
        partialSelectedOld: Boolean?,
        fullSelectedEnd: Boolean?,
        balance: Int,
        partialAmount: Int,
        fullAmount: Int,
        pendingMessage: PaymentAlertDetail?,
        nextMonthDetail: DetailsWithDateRange?
    ): Boolean? {
        // Works out the initial button state from the raw server fields before any user change;
        // setProcessing recalculates it afterwards.
        if (hasDateRange) {
            // A checked partial option disables the button when it costs nothing or costs more
            // than the balance and no photo is attached. For example, amount 800 with balance 500
            // and no photo returns false, while amount 300 with balance 500 goes on.
            if (partialSelectedOld == true &&
                (partialAmount == 0 || partialAmount > balance) && isPhotoUriEmpty()
            ) return false
            if (fullSelectedEnd == true &&
                (fullAmount == 0 || fullAmount > balance) && isPhotoUriEmpty()
            ) return false
            // Enabling needs no pending message and at least one detail present. A pending message
            // always leads to false.
            if (pendingMessage == null &&
                (partialSelectedOld != null || fullSelectedEnd != null || nextMonthDetail != null)
            ) {
                var enabled = true
                // A next-month card with no checked state disables the button, and so does one
                // that is checked but has no photo.
                if (nextMonthDetail?.fullPaymentDetail != null) {
                    if (nextMonthDetail.fullPaymentDetail?.isChecked != null) {
                        if (nextMonthDetail.fullPaymentDetail?.isChecked == true && isPhotoUriEmpty()) {
                            enabled = false
                        }
                    } else {
                        enabled = false
                    }
                }
                return enabled
            }

            // Every path returns a non-null value even though the return type allows null.
            return false
        } else {
            // Without a date range the balance is not used. The button enables when partial is
            // checked with amount 0 or with a photo, or when partial is explicitly unchecked and
            // the full amount is 0 or a photo is chosen.
            return partialSelectedOld == true && partialAmount == 0 ||
                    (partialSelectedOld == true && !isPhotoUriEmpty()) ||
                    (partialSelectedOld == false && fullAmount == 0) ||
                    (partialSelectedOld == false && !isPhotoUriEmpty())
        }
    }


    /**
     * Only stores the flag; no request is started from here.
     */
    override fun setRefreshing(isRefreshing: Boolean) {
        refreshing.value = isRefreshing
    }

    /**
     * The selected language must be set for either branch, because both apply !! to it.
     */
    override fun buildPaymentTabUiData(payment: PaymentDetails?): PaymentTabUIData? {
        val selectedLanguage = PreferenceStore.getSelectedLanguage()
        // Returns null when the response or its data is missing.
        return if (payment == null) null else payment.paymentDetailData?.let { paymentDetailData ->
            if (paymentDetailData.paymentDetailWithDateRange != null && paymentDetailData.paymentDetailsWithoutDateRanges == null) {
                val currentBalance = paymentDetailData.walletAmount
                PaymentTabUIData(
                    partialAmountData = buildPaymentDetailUiDataWithDateRange(
                        locale = selectedLanguage!!,
                        dateRange = paymentDetailData.paymentDetailWithDateRange?.partialPaymentDetail,
                        isPartialCheckBox = true,
                        alertNotification = paymentDetailData.paymentDetailWithDateRange?.partialPaymentDetail?.alertNotification
                    ),
                    fullPaymentData = buildPaymentDetailUiDataWithDateRange(
                        locale = selectedLanguage,
                        dateRange = paymentDetailData.paymentDetailWithDateRange?.fullPaymentDetail,
                        isPartialCheckBox = false,
                        alertNotification = paymentDetailData.paymentDetailWithDateRange?.fullPaymentDetail?.alertNotification
                    ),
                    fullPaymentPendingMessage = buildPaymentDetailUiDataWithDateRange(
                        locale = selectedLanguage,
                        dateRange = paymentDetailData.nextMonthPaymentDetail?.fullPaymentDetail,
                        isPartialCheckBox = false,
                        alertNotification = paymentDetailData.nextMonthPaymentDetail?.fullPaymentDetail?.alertNotification
                    ),
                    bankDetails = PreferenceStore.getPassengerKeyValueData()?.getBankDetailObject(),
                    paymentType = "PAYMENT_WITH_DATE_RANGE",
                    isAcceptedButtonEnabled = resolvePaymentEnabled(
                        hasDateRange = true,
                        partialSelectedOld = paymentDetailData.paymentDetailWithDateRange?.partialPaymentDetail?.isChecked,
                        fullSelectedEnd = paymentDetailData.paymentDetailWithDateRange?.fullPaymentDetail?.isChecked,
                        balance = currentBalance ?: 0,
                        partialAmount = paymentDetailData.paymentDetailWithDateRange?.partialPaymentDetail?.amount ?: 0,
                        fullAmount = paymentDetailData.paymentDetailWithDateRange?.fullPaymentDetail?.amount ?: 0,
                        pendingMessage = paymentDetailData.paymentPendingMessage,
                        nextMonthDetail = paymentDetailData.nextMonthPaymentDetail
                    ),
                    walletAmount = currentBalance,
                    paymentPendingMessage = if (selectedLanguage == "en") paymentDetailData.paymentPendingMessage?.english else paymentDetailData.paymentPendingMessage?.urdu
                )
            } else paymentDetailData.let { data ->
                val currentBalance = data.walletAmount
                // The next-month card is built from date-range details in both branches. No
                // full-option check is passed, so the no-range rule in resolvePaymentEnabled
                // decides the button.
                PaymentTabUIData(
                    partialAmountData = buildPaymentDetailUiData(
                        locale = selectedLanguage!!,
                        detailsWithoutDateRanges = data.paymentDetailsWithoutDateRanges,
                        isPartialCheckBox = true,
                        alertNotification = data.paymentDetailsWithoutDateRanges?.minimumPayment?.alertNotification
                    ),
                    fullPaymentData = buildPaymentDetailUiData(
                        locale = selectedLanguage,
                        detailsWithoutDateRanges = data.paymentDetailsWithoutDateRanges,
                        isPartialCheckBox = false,
                        alertNotification = data.paymentDetailsWithoutDateRanges?.fullPayment?.alertNotification
                    ),
                    fullPaymentPendingMessage = buildPaymentDetailUiDataWithDateRange(
                        locale = selectedLanguage,
                        dateRange = data.nextMonthPaymentDetail?.fullPaymentDetail,
                        isPartialCheckBox = false,
                        alertNotification = data.nextMonthPaymentDetail?.fullPaymentDetail?.alertNotification
                    ),
                    bankDetails = PreferenceStore.getPassengerKeyValueData()?.getBankDetailObject(),
                    paymentType = "PAYMENT_WITHOUT_DATE_RANGE",
                    isAcceptedButtonEnabled = resolvePaymentEnabled(
                        hasDateRange = false,
                        partialSelectedOld = data.paymentDetailsWithoutDateRanges?.isPartialChecked,
                        fullSelectedEnd = null,
                        balance = currentBalance ?: 0,
                        partialAmount = data.paymentDetailsWithoutDateRanges?.minimumPayment?.value ?: 0,
                        fullAmount = data.paymentDetailsWithoutDateRanges?.fullPayment?.value ?: 0,
                        pendingMessage = data.paymentPendingMessage,
                        nextMonthDetail = data.nextMonthPaymentDetail
                    ),
                    walletAmount = currentBalance,
                    paymentPendingMessage = if (selectedLanguage == "en") data.paymentPendingMessage?.english else data.paymentPendingMessage?.urdu
                )
            }
        }
    }

    /**
     * The date-range counterpart of buildPaymentDetailUiData; isSelected is copied straight from
     * isChecked.
     */
    override fun buildPaymentDetailUiDataWithDateRange(
        locale: String,
        dateRange: PaymentDetailWithDateRange?,
        isPartialCheckBox: Boolean,
        alertNotification: PaymentAlertDetail?
    ): PaymentDetailUIData? {
        // A missing reminder becomes an empty string here, while the no-range builder uses null.
        return dateRange?.let {
                PaymentDetailUIData(
                    amountWithNoFormat = dateRange.amount,
                    label = getPaymentSubtitle(dateRange.startDate, dateRange.endDate),
                    amount = CommonUtils.formatInteger((dateRange.amount ?: 0).toString()),
                    reminderLabel = getAlertText(locale,dateRange.text),
                    reminderAmount = dateRange.reminderPayment?.toInt()?.toString() ?: "",
                    reminderColorCode = dateRange.text?.color,
                    isSelected = dateRange.isChecked,
                    offerId = dateRange.offerId,
                    alertNotificationText = getAlertText(locale, alertNotification)
                )
            }
    }

    /**
     * Call API to approve offer. It sends selection tag,
     * @param receiptUri url of the uploaded receipt image, if any
     */
    override fun setPaymentType(receiptUri: String?) {
        // Empty is posted before anything else, so observers see it even when no offer is selected
        // and nothing is sent.
        approvalEvent.value = Empty
        // The offer id and the type below are both read from the current selection in
        // paymentTabState.
        val offerId = getSelectedOfferId()
        // Without a selected offer the request is not sent and no Failure is posted.
        if (offerId.isNullOrEmpty()) return
        // The same stored service URL as the details request; a missing URL posts a Failure with
        // code -1.
        val serviceUrl = PreferenceStore.getServiceMapUrl("belaz")
        if (serviceUrl != null) {
            // The type may be null when the partial card of a no-range layout has no selection.
            paymentRepository.approveOffer(
                serviceUrl + "api/v1/customer/pay",
                ApprovedOffer(
                    imageUrl = receiptUri,
                    type = getSelectedPaymentType(),
                    offerId = offerId
                ),
                object : ResponseCallback<BaseResponse> {
                    // Success is posted only when isSuccess is true and the code is 200.
                    override fun onSuccess(response: BaseResponse) {
                        if (response.isSuccess && response.code == 200) {
                            approvalEvent.value = Success(response)
                        }
                    }

                    // The server's reason and code are passed on unchanged.
                    override fun onReason(errorCode: Int, reasonMsg: String) {
                        approvalEvent.value = Failure(NetworkResponseError(message = reasonMsg, code = errorCode))
                    }
                })
        } else {
            // No approval request can be built without the service URL.
            approvalEvent.value = Failure(NetworkResponseError(message = null, code = -1))
        }
    }

}

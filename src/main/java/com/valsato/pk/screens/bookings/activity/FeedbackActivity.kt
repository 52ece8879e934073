/*
 * Shows a finished booking's summary, invoice and rating controls, and sends the customer's rating
 * and chosen comments back through UserRepository. The booking comes from the launching intent.
 * When the intent has none, the booking is fetched, and replies pass through onTripStatusReceived
 * and handleTripStatus before showTripDetails runs. showTripDetails binds the views, builds the
 * comment grid once, mounts the Compose smiley bar and asks BookingsViewModel for the invoice,
 * whose LiveData observers fill the invoice list. tripDetailsResponse and tripId are the shared
 * state every step reads, and isTripRequested stops the guarded request paths from sending a
 * second status request while one is pending. isFinishedTrip decides whether a submit sends the
 * rating or only re-polls the status, and feedbackCallback picks the next screen once the server
 * answers.
 */
package com.valsato.pk.screens.bookings.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.events.ResultCallback
import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.common.ItemBindingAdapter
import com.valsato.pk.dal.dataclass.response.FileData
import com.valsato.pk.dal.dataclass.response.bookings.InvoiceSingleItem
import com.valsato.pk.dal.dataclass.response.trip_status.TripDetails
import com.valsato.pk.dal.dataclass.response.trip_status.TripStatusResponse
import com.valsato.pk.dal.utils.DebugUtils
import com.valsato.pk.dal.utils.ServiceLocator
import com.valsato.pk.databinding.FeedbackBinding
import com.valsato.pk.extensions.addFragment
import com.valsato.pk.models.data.PredefineRatingToShow
import com.valsato.pk.models.response.ActiveTripStatusResponse
import com.valsato.pk.models.response.FeedBackResponse
import com.valsato.pk.repositories.user.NoOpApiCallback
import com.valsato.pk.repositories.user.UserRepository
import com.valsato.pk.screens.activities.BaseActivity
import com.valsato.pk.screens.drs_bookings.BatchInvoiceFragment
import com.valsato.pk.screens.fragments.ImagePreviewFragment
import com.valsato.pk.screens.helpers.FontHelper
import com.valsato.pk.screens.helpers.PhoneDialer
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.ScreenNavigator
import com.valsato.pk.screens.helpers.adapters.CommentsAdapter
import com.valsato.pk.screens.helpers.dialogs.DialogManager
import com.valsato.pk.utils.BookingStatus
import com.valsato.pk.utils.BookingUtils
import com.valsato.pk.utils.ValsatoUtils
import com.valsato.pk.utils.NotificationHelper2
import com.valsato.pk.utils.RatingUtils
import com.valsato.pk.utils.TelloTalkManager
import com.valsato.pk.utils.VoiceNoteRecorder
import com.valsato.pk.viewmodel.BookingsViewModel
import com.valsato.pk.viewmodel.FileUploadViewModel
import analytics.EventTracker
import smiley.rating.SmileyRatingBar

class FeedbackActivity : BaseActivity() {

    /**
     * Set in onCreate before anything else; createAudioPlayer and every binder read it, so no view
     * work may run before setContentView.
     */
    private lateinit var binding: FeedbackBinding
    /**
     * Built once by setupComments and null until the first showTripDetails, so a rating pick
     * before that only updates visibility.
     */
    private var commentsAdapter: CommentsAdapter? = null
    /**
     * The booking every binder reads; it starts from the intent extra and is replaced by
     * onTripStatusReceived when a fetched status carries the same trip id.
     */
    private var tripDetailsResponse: TripStatusResponse? = null
    /**
     * Id matched against every status reply; blank when the intent had no booking data, and moved
     * to a batch member's booking id when a finished member is found.
     */
    private lateinit var tripId: String
    /**
     * True once the booking's status reads as feedback; it hides the back button, makes back
     * presses do nothing and lets submitRating actually send the rating.
     */
    private var isFinishedTrip = false
    /**
     * Set by the two submit buttons just before submitRating, then read in feedbackCallback to
     * choose between the support chat and the normal exit.
     */
    private var isRecipientFeedback = false

    // region Internal Data
    /** Ratings after filtering per trip type */
    private var predefinedRatings: ArrayList<PredefineRatingToShow>? = arrayListOf()

    /** Ratings filtered for the currently selected rating */
    private var filteredRatings: ArrayList<PredefineRatingToShow>? = arrayListOf()

    /** Rating picked on the smiley bar, -1 when none is picked */
    private var selectedRating: Int = -1
    // endregion

    // region Invoice Data
    /** Invoice items last received */
    private val invoiceItems = ArrayList<InvoiceSingleItem>()
    // endregion

    // region UI Components
    private val audioPlayer by lazy { createAudioPlayer() }

    /** Batch booking ID used to request the batch invoice */
    private lateinit var batchId: String

    /** Flag to prevent multiple comments initialization */
    private var commentsInitialized = false

    /** Time of the last submit tap, taps within one second of it are ignored */
    private var lastSubmitTime = 0L
    // endregion

    // region Repository
    private val tripRepository by lazy { UserRepository() }
    // endregion

    // region ViewModels
    private val viewModel: BookingsViewModel by viewModels()
    // endregion

    // region Lifecycle Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback)

        // The lifecycle owner lets layout expressions bound to viewModel follow its LiveData
        // changes.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Observers attach first; LiveData only delivers once the activity is started, by which
        // point loadTripData has installed the invoice adapter that the invoice observer writes
        // to.
        observeViewModel()
        loadTripData()

        // Clear last trip ID after feedback is loaded
        ServiceLocator.getInstance(this).putString("LAST_TRIP_ID", null)
    }

    /**
     * Marks the screen as not in front, so status replies arriving meanwhile also post a trip
     * notification; playback is released and the GPS receiver is dropped.
     */
    override fun onPause() {
        super.onPause()
        PreferenceStore.setFeedbackForeground(false)
        audioPlayer.releaseAll()
        // unregisterReceiver throws for a receiver that is not registered; the error is logged
        // rather than ending the pause with a crash.
        try {
            unregisterReceiver(networkChangeReceiver)
        } catch (e: Exception) {
            ValsatoUtils.logMessage(tag, "UnregisterReceiver Error: ${e.message}")
        }
    }

    /**
     * Clears shown notifications and marks the screen as in front before registering for GPS
     * toggles; onPause undoes both.
     */
    override fun onResume() {
        ValsatoUtils.cancelNotifications(this)
        PreferenceStore.setFeedbackForeground(true)
        // From Android 13 the registration takes an export flag, here keeping the receiver private
        // to the app; older versions use the overload without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(networkChangeReceiver, IntentFilter().apply {
                addAction("android.location.GPS_ENABLED_CHANGE")
            }, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(networkChangeReceiver, IntentFilter().apply {
                addAction("android.location.GPS_ENABLED_CHANGE")
            })
        }
        // Runs on every resume, so a notification for this trip posted while the screen was away
        // is removed on return.
        checkTripId()
        super.onResume()
    }

    // endregion

    override fun onBackPressed() {
        // While the booking awaits feedback the back press is swallowed, so the user cannot leave
        // without rating; otherwise it returns to a fresh main screen and closes this one.
        if (isFinishedTrip) {
            return
        }
        ScreenNavigator.getInstance().openMainClearTop(this)
        finish()
    }

    // region Initialization

    private fun observeViewModel() {
        // Shows the shared loading dialog while details load and dismisses it on false or null;
        // other steps here open and close the same dialog.
        viewModel.detailLoading.observe(this) { load ->
            if (load == true) {
                DialogManager.INSTANCE.showLoadingDialog(this)
            } else {
                DialogManager.INSTANCE.dismissCurrentDialog()
            }
        }

        // The label above the partner amount takes the localized title of the invoice row whose
        // field matches receive_from_partner_label, or stays empty when no row matches.
        viewModel.invoiceFromUrlLiveData.observe(this) {
            val receivedFromPartnerTitle = getReceivedFromPartnerTitle(viewModel.invoiceFromUrlLiveData.value?.data)
            binding.rerouteBookingLabelTV.text = receivedFromPartnerTitle ?: ""
        }
        // Each invoice delivery replaces invoiceItems in place and feeds a separate copy to the
        // adapter, so the ATM row added below reaches the list on screen but not invoiceItems.
        viewModel.invoiceLiveData.observe(this) { body ->
            val items = body?.data ?: emptyList()
            val newItems = ArrayList(items)
            invoiceItems.clear()
            invoiceItems.addAll(newItems)
            val tripData = tripDetailsResponse?.data
            // Only status code 39 hides the three receiver rows, which bindTripDetails may have
            // shown, and may append the ATM code row.
            if (tripData != null && tripData.tripStatusCode == 39) {
                binding.rlReceiverNumberByPass.visibility = View.GONE
                binding.rlReceiverName.visibility = View.GONE
                binding.rlReceiverNumberByDriver.visibility = View.GONE
                val atmCode = getString(R.string.atm_code)
                // The row is added at most once: an existing item whose English or Urdu title
                // equals atm_code blocks it, and so does a null atmOtpCode.
                val isAtmOtpAdded = newItems.any {
                    it.title_en == atmCode ||
                            it.title_ur == atmCode
                }
                if (!isAtmOtpAdded) {
                    val atmOtpCode = tripData.extraParams?.atmOtpCode
                    if (atmOtpCode != null) {
                        // The added row uses atm_code for both titles, the OTP as the value and
                        // black text; the other positional fields stay null or false.
                        newItems.add(
                            InvoiceSingleItem(
                                atmCode,
                                atmCode,
                                atmOtpCode,
                                false,
                                null,
                                "#000000",
                                null,
                                null,
                                null,
                                null,
                                null
                            )
                        )
                    }
                }
            }
            (binding.feedbackInvoiceSummaryRV.adapter as? ItemBindingAdapter<InvoiceSingleItem>)
                ?.items = newItems
        }
    }

    // Data Loading
    private fun loadTripData() {
        // The invoice adapter is installed before any request can answer, since the invoice
        // observer writes into whatever adapter the list holds.
        binding.feedbackInvoiceSummaryRV.adapter = ItemBindingAdapter<InvoiceSingleItem>(
            R.layout.item_invoice_receipt,
            null
        )

        // Both fields read the same extra; originalTripResponse keeps the starting booking for the
        // batch hand-off in feedbackCallback, while tripDetailsResponse is replaced by later
        // status replies.
        tripDetailsResponse = intent.getParcelableExtra("BOOKING_DETAIL")
        originalTripResponse = intent.getParcelableExtra("BOOKING_DETAIL")
        // tripId is blank whenever the extra or its data is missing, which sends the fetch branch
        // below to requestTripFromRepository.
        tripId = tripDetailsResponse?.data?.trip_id ?: ""
        // For status code 41 with a voice note, the play button stays hidden behind a loader until
        // fetchVoiceNote calls back, and only then gets its toggle listener.
        if (tripDetailsResponse?.data?.tripStatusCode == 41) {
            val voiceNote = tripDetailsResponse?.data?.voiceNote
            if (!voiceNote.isNullOrEmpty()) {
                // Any earlier playback is released before a new note is fetched.
                audioPlayer.releaseAll()
                binding.fodVoiceNotePlayPauseFL.visibility = View.VISIBLE
                binding.loader.visibility = View.VISIBLE
                binding.fodVoiceNotePlayPauseIV.visibility = View.INVISIBLE
                audioPlayer.fetchVoiceNote(tripDetailsResponse?.data?.voiceNote!!) {
                    binding.loader.visibility = View.GONE
                    binding.fodVoiceNotePlayPauseIV.visibility = View.VISIBLE
                    binding.fodVoiceNotePlayPauseIV.setOnClickListener {
                        audioPlayer.togglePlayback()
                    }
                }
            }
        }
        if (tripDetailsResponse != null && tripDetailsResponse?.data != null) {
            // For codes matched by isCode100OrCode101 the booking is a batch: each member already
            // finished or in feedback becomes tripId and triggers a status request. With two such
            // members, two requests go out, and because tripId ends as the last one, only that
            // reply passes the id checks.
            if (BookingUtils.isCode100OrCode101(tripDetailsResponse?.data?.tripStatusCode!!)) {
                val batchBookings = tripDetailsResponse?.data?.batchBookings
                if (batchBookings?.isNotEmpty()!!) {
                    for (item in batchBookings) {
                        if (item?.status != null && BookingStatus.isFinishedOrFeedback(item.status)) {
                            tripId = item.booking_id!!
                            retryTripStatus()
                        }
                    }
                } else {
                    // An empty batch list leaves this screen for the booking task on the main
                    // screen.
                    ScreenNavigator.getInstance().openMainForBookingTask(this, false, true)
                }
            } else {
                // Code 41 also shows the restaurant rating bar, which submitRating then requires.
                if (tripDetailsResponse?.data?.tripStatusCode == 41) {
                    binding.eateryLabelTV.visibility = View.VISIBLE
                    binding.restaurantRb.visibility = View.VISIBLE
                    binding.restaurantRatingDivider?.visibility = View.VISIBLE
                }
                showTripDetails()
            }
        } else {
            // With no booking data the loading dialog stays up until a reply or an error dismisses
            // it.
            DialogManager.INSTANCE.showLoadingDialog(this)
            // A blank id cannot be fetched directly, so the trip is asked for through
            // getSavedPlaces, whose TripRequestCallback forwards any status reply.
            if (tripId.isBlank()) {
                requestTripFromRepository()
            } else if (ValsatoUtils.isInternetAvailable(this, false) && !isTripRequested) {
                isTripRequested = true
                tripRepository.getTripDetailsWithId(tripStatusCallback, tripId)
            }
        }
        // Listeners are attached on every path, including the ones that leave this screen.
        setupClickListeners()
    }

    /**
     * True from the moment a status request is sent until tripStatusCallback reports back.
     */
    private var isTripRequested = false

    // endregion

    // region Trip Status Handling
    fun onTripStatusReceived(tripStatusResponse: TripStatusResponse) {
        // Replies may arrive off the main thread, so all handling runs through runOnUiThread. A
        // reply for the current tripId, compared ignoring case, becomes the shown booking; a batch
        // reply re-polls its finished member; any other reply opens its own feedback screen or
        // only posts a notification.
        runOnUiThread {
            if (tripId.equals(tripStatusResponse.data.trip_id, true)) {
                this@FeedbackActivity.tripDetailsResponse = tripStatusResponse
                tripStatusResponse.data?.trip_id?.let { tripId = it }
                ValsatoUtils.cancelNotifications(this)
                // A trip notification is posted only when onPause has marked the screen as not in
                // front.
                if (!PreferenceStore.isFeedbackForeground()) {
                    NotificationHelper2(this@FeedbackActivity).showTripNotification(
                        this@FeedbackActivity,
                        this@FeedbackActivity.tripDetailsResponse
                    )
                }
                // handleTripStatus may close this screen if the new status is neither finished nor
                // feedback.
                handleTripStatus()
            } else if (BookingUtils.isCode100OrCode101(tripStatusResponse.data.tripStatusCode)) {
                val batchBookings = tripStatusResponse.data?.batchBookings
                if (batchBookings?.isNotEmpty()!!) {
                    for (item in batchBookings) {
                        if (item?.status != null && BookingStatus.isFinishedOrFeedback(item.status)) {
                            // A finished member with the current id is polled again; the first
                            // finished member with another id sends the user to the main screen
                            // and ends the loop.
                            if (tripId.equals(item.booking_id, false)) {
                                retryTripStatus()
                            } else {
                                ScreenNavigator.getInstance().openMainForBookingTask(this, false, true)
                                return@runOnUiThread
                            }
                        }
                    }
                } else {
                    ScreenNavigator.getInstance().openMainForBookingTask(this, false, true)
                }
            } else {
                // A reply for some other booking that awaits feedback plays the chat alert and
                // opens a feedback screen for that reply.
                if (BookingStatus.isFeedback(tripStatusResponse.status)) {
                    ValsatoUtils.playChatAlert(this)
                    ScreenNavigator.getInstance().openFeedbackScreen(this, tripStatusResponse)
                } else {
                    // Otherwise the notification is built from the booking already shown, not from
                    // the reply.
                    val notificationHelper = NotificationHelper2(this)
                    notificationHelper.showTripNotification(this@FeedbackActivity, tripDetailsResponse)
                }
            }
        }
    }

    /**
     * Sends a status request for tripId without checking isTripRequested, so callers in loops can
     * issue several; the flag is still set so the guarded paths wait.
     */
    fun retryTripStatus() {
        isTripRequested = true
        tripRepository.getTripDetailsWithId(tripStatusCallback, tripId)
    }

    /**
     * Shared callback for every status request by id. It clears isTripRequested first on both
     * outcomes, so a later guarded request can go out.
     */
    private val tripStatusCallback = object : NoOpApiCallback() {
        override fun onError(message: String?) {
            isTripRequested = false
            // The dialog is only touched while the activity is not finishing.
            if (!isFinishing) {
                runOnUiThread {
                    DialogManager.INSTANCE.dismissCurrentDialog()
                }
            }
        }

        override fun onActiveTripStatus(tripResponse: ActiveTripStatusResponse?) {
            isTripRequested = false
            // Replies for any id other than the current tripId are dropped, so of several batch
            // requests only the one for the latest tripId is shown.
            if (tripResponse?.data != null && tripId.equals(
                    tripResponse.data?.trip_id,
                    true
                )
            ) {
                onTripStatusReceived(tripResponse)
            }
        }
    }

    /**
     * Removes the system notification for the current trip when the id is set.
     */
    private fun checkTripId() {
        if (isNotBlank(tripId)) {
            ValsatoUtils.cancelTripNotification(tripId)
        }
    }

    /**
     * Used when no trip id is known; the request is started on the main thread, and its reply is
     * routed through onTripStatusReceived.
     */
    private fun requestTripFromRepository() {
        runOnUiThread {
            tripRepository.getSavedPlaces(TripRequestCallback(activity = this))
        }
    }

    /**
     * Holds the activity as an explicit field rather than being an inner class. onNoData shows the
     * session-expired screen; a status reply for any id goes to onTripStatusReceived, which sorts
     * it.
     */
    private class TripRequestCallback(private val activity: FeedbackActivity) : NoOpApiCallback() {
        override fun onNoData() {
            activity.runOnUiThread {
                ValsatoUtils.showSessionExpired(activity)
            }
        }

        override fun onActiveTripStatus(tripResponse: ActiveTripStatusResponse?) {
            val response = tripResponse ?: return
            activity.onTripStatusReceived(response)
        }
    }

    /**
     * A finished status is shown as is; a feedback status also sets isFinishedTrip before binding
     * so the back button and submit act on it; any other status closes this screen for the booking
     * screen.
     */
    private fun handleTripStatus() {
        when {
            BookingStatus.isFinished(tripDetailsResponse?.status) -> {
                showTripDetails()
            }

            BookingStatus.isFeedback(tripDetailsResponse?.status) -> {
                isFinishedTrip = true
                showTripDetails()
            }

            else -> {
                ScreenNavigator.getInstance().openMainForBooking(this, false)
                finish()
            }
        }
    }

    // endregion

    // region Trip Details Display
    private fun showTripDetails() {
        // Called again on every matching status reply and on each GPS toggle with internet, so
        // each step below must tolerate repeats.
        PreferenceStore.setPendingApiCallRequired(true)
        val tripStatusCode = tripDetailsResponse?.data?.tripStatusCode ?: 0
        // The comment pool is rebuilt on each call from the booking's status code; a missing code
        // counts as 0 and falls to the default filter.
        predefinedRatings = getPredefinedRatings(tripStatusCode)
        val tripNo = tripDetailsResponse?.data?.trip_id
        PreferenceStore.setJobAcceptTimeNow(tripNo)
        val currentStatus = tripDetailsResponse?.data?.status
        // isFinishedTrip is set here too, so the intent path that skips handleTripStatus still
        // reaches the feedback state.
        if (BookingStatus.isFeedback(currentStatus)) {
            isFinishedTrip = true
        }
        bindTripDetails()
        // The comment grid is created once; later calls only rebind views.
        if (!commentsInitialized) {
            commentsInitialized = true
            setupComments()
        }
        // The smiley bar lives in an optional Compose view; if the layout lacks it, no rating can
        // be picked and getRatingValue stays 0.
        binding.cvSmileyRatingBar?.let {
            it.visibility = View.VISIBLE
            it.setContent { TripRatingContent() }
        }
        // The invoice request runs last so it uses the tripId and status just set.
        showTripInvoice()
    }

    @Composable
    private fun TripRatingContent() {
        // Rating starts at -1 for no choice; a tap on image index i stores i + 1, so the third of
        // the five images gives 3.
        var rating by remember { mutableStateOf(-1) }
        val images = listOf(
                R.drawable.ic_emoji_angry,
                R.drawable.ic_emoji_sad,
                R.drawable.ic_emoji_serious,
                R.drawable.ic_emoji_happy,
                R.drawable.ic_emoji_glad,
            )
        // The bar receives the rating as a zero-based index, rating - 1.
        SmileyRatingBar(
            images,
            rating - 1,
            { index -> rating = index + 1 }
        )
        // Runs on first composition with -1 and again on every change, copying the value to
        // selectedRating and refreshing the comment grid and report button.
        LaunchedEffect(rating) {
            selectedRating = rating
            onRatingSelected(rating)
        }
    }

    // end region

    private fun getDepartmentTag(): String? {
        // The app-wide logging tag wins when set; otherwise the TelloTalk tag for
        // trip_history_customer is used.
        return if (!PassengerApp.getLoggingTag()
                .isNullOrEmpty()
        ) PassengerApp.getLoggingTag() else ValsatoUtils.getTelloTalkTag("trip_history_customer")
    }

    // region Bottom Rating Section
    private fun onRatingSelected(value: Int) {
        // Example: rating 3 keeps pool entries rated "3" and shows the grid and the report button;
        // rating 5 hides both; the initial -1 shows the grid, holding only entries rated "-1", and
        // hides the button.
        filterRatings("$value")
        commentsAdapter?.replaceComments(filteredRatings)
        binding.rvComments.visibility = if (value <= 4) View.VISIBLE else View.GONE
        binding.btnReportProblem.visibility = if (value > 0 && value <= 4) View.VISIBLE else View.GONE
    }

    private fun onRatingBarChanged(value: String) {
        filterRatings(value)
        commentsAdapter?.replaceComments(filteredRatings)

        val rating = value.toFloat()

        if (rating < 4) {
            binding.rvComments.visibility = View.INVISIBLE
        } else {
            binding.rvComments.visibility = View.VISIBLE
        }
    }

    /**
     * Rebuilds filteredRatings as a new list of the pool entries whose rate equals value, ignoring
     * case. With an empty pool it returns early and the previous filteredRatings stays in place.
     */
    private fun filterRatings(value: String?) {
        if (predefinedRatings.isNullOrEmpty()) return
        filteredRatings = arrayListOf()
        for (comment in predefinedRatings!!) {
            if (comment.rate.equals(value.toString(), true)) {
                filteredRatings?.add(comment)
            }
        }
    }

    /**
     * No pick maps to 0, which submitRating rejects.
     */
    private fun getRatingValue(): Float {
        return if (selectedRating == -1) 0f else selectedRating.toFloat()
    }

    // end region

    // region Fragment Navigation
    private fun onInvoiceClick(activity: FeedbackActivity, view: View) {
        // The batch invoice fragment opens only after the invoice-by-URL data has arrived with at
        // least one item.
        val hasData = viewModel.invoiceFromUrlLiveData.value?.data?.isNotEmpty() == true
        if (!hasData) {
            return
        }
        activity.addFragment(R.id.feedbackRootRL, BatchInvoiceFragment.newInstance())
    }

    // endregion

    // region Invoice & Reporting

    private fun runByInvoiceSource(fromTrip: () -> Unit, fromUrl: () -> Unit) {
        // A booking carrying its own dynamic invoice is handled from trip data; otherwise the
        // invoice is fetched from the built URL.
        if (!tripDetailsResponse?.data?.dynamicInvoice.isNullOrEmpty()) {
            fromTrip()
        } else {
            fromUrl()
        }
    }

    private fun showTripInvoice() {
        // Builds the invoice address from the service map. Example: base B, route /inv/:id, trip
        // T1 and status finished give B/inv/T1?type=customer&state=finished.
        if (tripId.isNotBlank()) {
            // Base URL, route, user, user id and token must all be present, otherwise only a toast
            // appears; id and token are checked but not put in the URL.
            if (!PreferenceStore.getServiceMapUrl("kronos").isNullOrBlank() &&
                !PreferenceStore.getServiceRoutePath("kronos", "kronos_customer_invoice").isNullOrBlank() &&
                PreferenceStore.getUser() != null &&
                !PreferenceStore.getUser()!!._id.isNullOrBlank() &&
                !PreferenceStore.getUser()!!.token_id.isNullOrBlank()
            ) {
                val url = StringBuilder()
                    .append(PreferenceStore.getServiceMapUrl("kronos"))
                    .append(PreferenceStore.getServiceRoutePath("kronos", "kronos_customer_invoice")?.replace(":id", tripId))
                    .append("?type=")
                    .append("customer")
                    .append("&state=")
                    .append(tripDetailsResponse?.status)
                runByInvoiceSource(
                    { viewModel.onTripStatusRefreshed(tripDetailsResponse!!) },
                    { viewModel.loadInvoice(url.toString()) }
                )
            } else {
                DebugUtils.showToast(getString(R.string.setting_update_error))
            }
        }
    }

    private fun showBatchInvoice() {
        // Same checks as showTripInvoice but with batchId and no state parameter; batchId is
        // lateinit and assigned only right before bindTripDetails calls this.
        if (batchId.isNotBlank()) {
            if (!PreferenceStore.getServiceMapUrl("kronos").isNullOrBlank() &&
                !PreferenceStore.getServiceRoutePath("kronos", "kronos_customer_batch_invoice").isNullOrBlank() &&
                PreferenceStore.getUser() != null &&
                !PreferenceStore.getUser()!!._id.isNullOrBlank() &&
                !PreferenceStore.getUser()!!.token_id.isNullOrBlank()
            ) {
                val url1 = StringBuilder()
                    .append(PreferenceStore.getServiceMapUrl("kronos"))
                    .append(PreferenceStore.getServiceRoutePath("kronos", "kronos_customer_batch_invoice")?.replace(":id", batchId))
                    .append("?type=")
                    .append("customer")
                // Unlike showTripInvoice, the trip-data path here calls onTripStatusReceived and
                // the URL path calls loadDynamicInvoice.
                runByInvoiceSource(
                    { viewModel.onTripStatusReceived(tripDetailsResponse!!) },
                    { viewModel.loadDynamicInvoice(url1.toString()) }
                )
            } else {
                DebugUtils.showToast(getString(R.string.setting_update_error))
            }
        }
    }

    // endregion

    // region Comments Setup & Rating Bar

    private fun setupComments() {
        // Starts from the pool entries rated "0"; the first rating pick replaces them.
        filterRatings("0")
        // Three comment chips per row.
        val layoutManager = GridLayoutManager(this, 3)
        // A tap flips the entry's selected flag between "true" and empty, reading filteredRatings
        // at tap time so it follows the latest filter.
        commentsAdapter = CommentsAdapter(this, filteredRatings) { _, position ->
            if ("true".equals(filteredRatings?.get(position)?.selected, true)) {
                commentsAdapter?.setCommentSelected(position, "")
            } else {
                commentsAdapter?.setCommentSelected(position, "true")
            }
        }
        binding.rvComments.layoutManager = layoutManager
        binding.rvComments.setHasFixedSize(true)
        binding.rvComments.adapter = commentsAdapter
    }

    // endregion

    // region UI Binding
    private fun bindTripDetails() {
        // Returns early without data; the rest binds the booking's fields, and several rows are
        // only ever made visible here, never hidden.
        if (tripDetailsResponse?.data == null) return
        val data = tripDetailsResponse?.data!!
        // For codes matched by isStatusCode21Or22 the receiver name is copied only when the status
        // is finished, and the pass-through phone is reformatted by toLocalNumber.
        if (ValsatoUtils.isStatusCode21Or22(data.tripStatusCode)) {
            if ("finished".equals(tripDetailsResponse?.status, true)) {
                data.setRecName(data.receiver_name)
            }
            data.setReceiverPhoneByPass(ValsatoUtils.toLocalNumber(data.receiverPhone))
        }
        val data1 = tripDetailsResponse?.data!!
        bindStops(data1)
        // Code 39 hides the pickup row of the address block.
        if (data.tripStatusCode == 39) {
            binding.addressLayout?.invoiceStopsLayoutPickupContainer?.visibility = View.GONE
        }
        loadTripNumber(data.trip_no)
        updateStatusBanner()
        updateProofIcon()
        // The delivery message uses the ATM style for code 39 and keeps its old text if no style
        // is returned; other codes show the translated message unless it is digits only, which
        // TextUtils.isDigitsOnly also reports for an empty string.
        if (isNotBlank(data.getdMsg())) {
            binding.tvDeliveryMsg.visibility = View.VISIBLE
            if (data.tripStatusCode == 39) {
                val statusStyle = ValsatoUtils.getAtmStatusStyle(data.getdMsg(), this)
                if (statusStyle != null) {
                    binding.tvDeliveryMsg.text = statusStyle.first
                    binding.tvDeliveryMsg.setTextColor(statusStyle.second)
                }
            } else {
                val translatedMsg = ValsatoUtils.translateUrduStatus(data.getdMsg())
                if (TextUtils.isDigitsOnly(translatedMsg)) {
                    binding.tvDeliveryMsg.visibility = View.GONE
                    binding.tvDeliveryMsg.text = ""
                } else {
                    binding.tvDeliveryMsg.text = translatedMsg
                    binding.tvDeliveryMsg.visibility = View.VISIBLE
                }
                // Blue when isdStatus or a return run, red otherwise.
                binding.tvDeliveryMsg.setTextColor(
                    ContextCompat.getColor(
                        PassengerApp.getAppContext(),
                        if (data.isdStatus() || data.isReturnRun) R.color.blue_dark else R.color.red
                    )
                )
            }
        }
        // For code 39 the invoice observer hides these receiver rows again when the invoice
        // arrives.
        if (isNotBlank(data.recName)) {
            binding.rlReceiverName.visibility = View.VISIBLE
            binding.tvReceiverName.text = data.recName
        }
        if (isNotBlank(data.receiverPhoneByPass)) {
            binding.rlReceiverNumberByPass.visibility = View.VISIBLE
        }
        if (isNotBlank(data.receiverPhoneByDriver)) {
            binding.rlReceiverNumberByDriver.visibility = View.VISIBLE
        }
        // A new address wins over the partner amount: English text as is, Urdu through the
        // placeholder string.
        if (data.newAddress != null) {
            binding.rerouteBookingLabelTV.visibility = View.VISIBLE
            binding.rerouteBookingTV.visibility = View.VISIBLE
            binding.rerouteBookingTV.text = if (ValsatoUtils.isEnglishLanguage()) data.newAddress
            else getString(R.string.place_holder_ur_strings, data.newAddressUrdu)
        } else if (data.isReturnRun && (data.totalReceivedFromPartner != null)) {
            // For a return run with a partner amount, the label becomes a tap target for the batch
            // invoice and takes its title from the invoice observer, while the value shows the
            // formatted amount in a larger medium font.
            binding.rerouteBookingLabelTV.setOnClickListener {
                onInvoiceClick(this, it)
            }
            binding.rerouteBookingLabelTV.visibility = View.VISIBLE
            binding.rerouteBookingTV.typeface = FontHelper.getTypeface(PassengerApp.getAppContext(), "roboto_medium.ttf")
            binding.rerouteBookingTV.visibility = View.VISIBLE
            binding.rerouteBookingTV.setPadding(
                resources.getDimension(R.dimen._10sdp).toInt(),
                resources.getDimension(R.dimen._20sdp).toInt(),
                resources.getDimension(R.dimen._10sdp).toInt(),
                resources.getDimension(R.dimen._10sdp).toInt()
            )
            // The text size is the _30sdp dimension passed through convertPxToDp.
            binding.rerouteBookingTV.textSize = ValsatoUtils.convertPxToDp(
                resources.getDimension(R.dimen._30sdp),
                PassengerApp.getAppContext()
            )

            binding.rerouteBookingTV.text =
                getString(R.string.rs_format, ValsatoUtils.formatAmount(data.totalReceivedFromPartner))
            binding.rerouteBookingLabelTV.setCompoundDrawablesWithIntrinsicBounds(
                /* left = */
                0,
                /* top = */
                0,
                /* right = */
                R.drawable.icon_info_green,
                /* bottom = */0
            )
            binding.rerouteBookingLabelTV.compoundDrawablePadding =
                resources.getDimension(R.dimen._7sdp).toInt()
            // batchId is assigned before showBatchInvoice, which needs it set.
            batchId = data.batchBookingId
            showBatchInvoice()
        } else {
            // Neither case applies, so both rows are hidden.
            binding.rerouteBookingLabelTV.visibility = View.GONE
            binding.rerouteBookingTV.visibility = View.GONE
        }

    }

    // The toolbar carries the trip number as its title.
    private fun loadTripNumber(tripNo: String?) {
        binding.feedbackToolbarInclude.title.text = tripNo
    }

    /**
     * Shows the stop count in the middle row when the list has entries; for example 1 gives
     * label_stop and 3 gives "3 " followed by multiple_stops_text. A null or empty list hides the
     * row, and the pickup and drop-off texts are set in every case.
     */
    private fun bindStops(detailStops: TripDetails) {
        val stops = detailStops.stops
        val hasStops = if (stops != null) stops.isNotEmpty() else false
        binding.addressLayout?.apply {
            if (hasStops) {
                invoiceStopsLayoutMiddleAddressContainer.visibility = View.VISIBLE

                // Label depends on the number of stops
                val description = getString(if (stops.size < 2) R.string.label_stop else R.string.multiple_stops_text)
                invoiceStopsLayoutMiddleAddressTextView.text = "${stops.size} $description"
            } else {
                invoiceStopsLayoutMiddleAddressContainer.visibility = View.GONE
            }

            invoiceStopsLayoutPickupTextView.text = detailStops.start_address
            invoiceStopsLayoutDropOffTextView.text = detailStops.end_address
        }
    }

    /**
     * Hides the toolbar back button while isFinishedTrip is true, matching onBackPressed.
     */
    private fun updateStatusBanner() {
        binding.feedbackToolbarInclude.backButton.visibility = if (isFinishedTrip) View.GONE else View.VISIBLE
    }

    /**
     * The right toolbar icon is resized to 36sdp square and shown only when there is a proof image
     * or a CNIC image, the same data onProofOfDeliveryClick acts on.
     */
    private fun updateProofIcon() {
        binding.feedbackToolbarInclude.rightIcon.setImageResource(R.drawable.icon_eye_green)
        val layoutParams = binding.feedbackToolbarInclude.rightIcon.layoutParams
        layoutParams.width = resources.getDimensionPixelOffset(R.dimen._36sdp)
        layoutParams.height = resources.getDimensionPixelOffset(R.dimen._36sdp)
        binding.feedbackToolbarInclude.rightIcon.layoutParams = layoutParams
        val data = tripDetailsResponse?.data
        val proofOfDeliveryImage = data?.proofOfDeliveryImage
        val cnicImg = data?.extraParams?.cnicImg
        binding.feedbackToolbarInclude.rightIcon.visibility = if (
            (proofOfDeliveryImage?.isNotEmpty() == true) ||
            (cnicImg?.isNotEmpty() == true)
        ) View.VISIBLE else View.GONE
    }
    // endregion

    // region Click Listeners
    private fun setupClickListeners() {
        binding.ivReceiverNumberByPass.setOnClickListener { callReceiverByPass(this@FeedbackActivity, it) }

        binding.ivReceiverNumberByDriver.setOnClickListener { callReceiverByDriver(this@FeedbackActivity, it) }

        binding.feedbackToolbarInclude.rightIcon.setOnClickListener { onProofOfDeliveryClick(this@FeedbackActivity, it) }

        // Both submit buttons go through submitRating; they differ only in the isRecipientFeedback
        // value they set first.
        binding.sendBtn.setOnClickListener { onRatingYesClick(this@FeedbackActivity, it) }

        binding.btnReportProblem.setOnClickListener { onRatingNoClick(this@FeedbackActivity, it) }
    }

    /**
     * Dials only when the number is not blank.
     */
    private fun callReceiverByPass(activity: FeedbackActivity, view: View) {
        if (isNotBlank(tripDetailsResponse?.data?.receiverPhoneByPass)) {
            PhoneDialer.dial(activity, tripDetailsResponse?.data?.receiverPhoneByPass)
        }
    }

    private fun callReceiverByDriver(activity: FeedbackActivity, view: View) {
        if (isNotBlank(tripDetailsResponse?.data?.receiverPhoneByDriver)) {
            PhoneDialer.dial(activity, tripDetailsResponse?.data?.receiverPhoneByDriver)
        }
    }

    /**
     * The first proof image opens in a preview fragment; without one, the CNIC image is sent to
     * FileUploadViewModel under proof_of_delivery, and only an upload error is shown.
     */
    private fun onProofOfDeliveryClick(activity: FeedbackActivity, view: View) {
        val data = tripDetailsResponse?.data
        val proofOfDeliveryImage = data?.proofOfDeliveryImage
        val cnicImg = data?.extraParams?.cnicImg
        if (!proofOfDeliveryImage.isNullOrEmpty()) {
            val url = proofOfDeliveryImage[0]
            activity.addFragment(
                R.id.feedbackRootRL,
                ImagePreviewFragment.forImageUrl(url)
            )
        } else if (!cnicImg.isNullOrEmpty()) {
            val mFileViewModel = FileUploadViewModel()
            mFileViewModel.uploadFile(
                cnicImg,
                "proof_of_delivery",
                ProofUploadCallback(activity)
            )
        }
    }

    /**
     * Report-problem path: after a successful submit, feedbackCallback opens the support chat.
     */
    private fun onRatingNoClick(activity: FeedbackActivity, view: View) {
        isRecipientFeedback = true
        submitRating()
    }

    /**
     * Send path: after a successful submit, feedbackCallback moves on to the next booking screen.
     */
    private fun onRatingYesClick(activity: FeedbackActivity, view: View) {
        isRecipientFeedback = false
        submitRating()
    }
    // endregion

    // region Audio Player
    private fun createAudioPlayer(): VoiceNoteRecorder {
        // Created on first use of audioPlayer, which must come after binding is set in onCreate
        // since the player takes its views from it.
        return VoiceNoteRecorder(
            activity = this,
            playButton = binding.fodVoiceNotePlayPauseIV,
            seekBar = binding.fodSeekBar,
            timeText = binding.fodAudioLengthTV
        )
    }

    // endregion

    // region Submit Rating
    private fun getPredefinedRatings(tripCode: Int): ArrayList<PredefineRatingToShow> {
        // Filters the configured rating pool by comparing each message with localized strings:
        // codes 44, 45 and 48 drop helmet, cleanliness and safety; 70 drops helmet, car condition,
        // fare payment and car AC; any other code drops car condition, fare payment and car AC.
        val data = ArrayList<PredefineRatingToShow>()
        when (tripCode) {
            44, 45, 48 -> {
                val predefinedRatings = PreferenceStore.getPredefinedRatingsConfig().predefine_rating
                predefinedRatings.forEach {
                    if (it.message != getString(R.string.helmet) && it.message != getString(R.string.cleanliness) && it.message != getString(
                            R.string.safety
                        )
                    ) {
                        data.add(it)
                    }
                }
            }

            70 -> {
                val predefinedRatings = PreferenceStore.getPredefinedRatingsConfig().predefine_rating
                predefinedRatings.forEach {
                    if (it.message != getString(R.string.helmet) && it.message != getString(R.string.carCondition) &&
                        it.message != getString(R.string.farePayment) && it.message != getString(R.string.carAc)
                    ) {
                        data.add(it)
                    }
                }
            }

            else -> {
                val predefinedRatings = PreferenceStore.getPredefinedRatingsConfig().predefine_rating
                predefinedRatings.forEach {
                    if (it.message != getString(R.string.carCondition) && it.message != getString(R.string.farePayment) && it.message != getString(
                            R.string.carAc
                        )
                    ) {
                        data.add(it)
                    }
                }
            }
        }
        return data
    }

    /**
     * Returns an empty string for a null list or no match; the field match ignores case, and a
     * matching row gives its English or Urdu title by app language.
     */
    private fun getReceivedFromPartnerTitle(invoiceItems: List<InvoiceSingleItem>?): String? {
        if (invoiceItems == null) {
            return ""
        }
        invoiceItems.forEach {
            if (it.field != null &&
                it.field.lowercase() == getString(R.string.receive_from_partner_label).lowercase()
            ) {
                return if (ValsatoUtils.isEnglishLanguage()) it.title_en else it.title_ur
            }
        }
        return ""
    }

    /**
     * Code 23 logs one completion event; code 70 logs two named events, one carrying the
     * getEventSuffix suffix, plus the rickshaw completion; other codes log nothing.
     */
    private fun logTripCompleteEvents(details: TripDetails?) {
        if (details != null && 23 == details.tripStatusCode) {
            EventTracker.logTripEvent("eyeball_sawari_complete", details)
        } else if (details != null && 70 == details.tripStatusCode) {
            EventTracker.logTripEvent("Eyeball-rickshaw-Complete-net", details)
            EventTracker.logTripEvent("Eyeball-rickshaw-Complete-net_" + ValsatoUtils.getEventSuffix(), details)
            EventTracker.logRickshawComplete(details)
        }
    }

    /**
     * Sends the rating only when isFinishedTrip is true; otherwise it shows a waiting toast and
     * polls the status again.
     */
    private fun submitRating() {
        val data = tripDetailsResponse?.data ?: return
        try {
            // end_address is cut to its first 10 characters; a shorter address makes substring
            // throw, which is caught and leaves the address unchanged. This runs before the tap
            // check, so ignored taps apply it too.
            data.end_address = data.end_address?.substring(0, 10)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Taps within one second of the last accepted tap return here. Example: accepted at 5000
        // ms, a tap at 5600 is ignored and one at 6200 goes through, since ignored taps do not
        // move lastSubmitTime.
        if (lastSubmitTime != 0L && SystemClock.elapsedRealtime() - lastSubmitTime < 1000L) {
            return
        }
        data.appVersion = ValsatoUtils.getAppVersion()
        lastSubmitTime = SystemClock.elapsedRealtime()
        if (isFinishedTrip) {
            // Code 41 needs a restaurant rating above 0 before anything is sent.
            if (data.tripStatusCode == 41 && binding.restaurantRb.rating <= 0f) {
                ValsatoUtils.showToast(PassengerApp.getAppContext(), getString(R.string.please_rate_restaurant))
                return
            }
            // With no smiley picked only a toast appears; the loading dialog opens only when a
            // request goes out.
            if (getRatingValue() <= 0f) {
                ValsatoUtils.showToast(PassengerApp.getAppContext(), getString(R.string.please_rate_valsato_partner))
            } else {
                DialogManager.INSTANCE.showLoadingDialog(this)
                EventTracker.logBookingCompleted(
                    data.trip_id,
                    data.tripStatusCode.toString(),
                    tripDetailsResponse?.data?.netDollarAmount ?: 0f,
                    tripDetailsResponse?.data?.preWalletDeduction ?: 0f,
                    tripDetailsResponse?.data?.dynamicInvoice
                )
                logTripCompleteEvents(tripDetailsResponse?.data)
                // Code 41 sends the restaurant rating too, while other codes send null in its
                // place; both send the selected comments from the current filteredRatings.
                if (data.tripStatusCode == 41) {
                    EventTracker.logRestaurantRating(data)
                    tripRepository.submitRating(
                        feedbackCallback,
                        getRatingValue(),
                        binding.restaurantRb.rating,
                        data.trip_id,
                        data.driver_id,
                        RatingUtils.getSelectedRatings(filteredRatings!!)
                    )
                } else {
                    tripRepository.submitRating(
                        feedbackCallback,
                        getRatingValue(),
                        null,
                        data.trip_id,
                        data.driver_id,
                        RatingUtils.getSelectedRatings(filteredRatings!!)
                    )
                }
            }
        } else {
            ValsatoUtils.showToast(PassengerApp.getAppContext(), "Waiting for Driver's Feedback.")
            // The guarded re-poll lets handleTripStatus set isFinishedTrip once the booking
            // reaches feedback.
            if (ValsatoUtils.isInternetAvailable(this, false) && !isTripRequested) {
                isTripRequested = true
                tripRepository.getTripDetailsWithId(tripStatusCallback, tripId)
            }
        }
    }

    /**
     * Handles the submit reply on the main thread. onNoData shows the session-expired screen;
     * onError dismisses the dialog and toasts the message.
     */
    private val feedbackCallback = object : NoOpApiCallback() {
        override fun onNoData() {
            runOnUiThread {
                ValsatoUtils.showSessionExpired(this@FeedbackActivity)
            }
        }

        override fun onFeedback(data: FeedBackResponse?) {

            runOnUiThread {
                // A success stores the returned rating and credit on the saved user, keeping each
                // old value when the reply omits it.
                if (data != null && data.isSuccess) {
                    ValsatoUtils.cancelNotifications(this@FeedbackActivity)
                    val user = PreferenceStore.getUser()!!
                    user.rating = data.rating ?: user.rating
                    user.credit = data.credit ?: user.credit
                    PreferenceStore.setUser(user)

                    var tripData = data.data
                    // The voucher event uses the reply's trip or the shown booking; runCatching
                    // keeps a failure there from stopping the navigation below.
                    val voucherTrip = tripData ?: tripDetailsResponse?.data
                    if (voucherTrip != null) {
                        runCatching {
                            if (voucherTrip.isCustomerVoucher) {
                                ValsatoUtils.logVoucherEvent(
                                    "voucher_toggle_customer_feedback",
                                    if (ValsatoUtils.isEnglishLanguage()) voucherTrip.extraParams.voucherName
                                    else voucherTrip.extraParams.voucherNameUr,
                                    voucherTrip.extraParams.voucherFee,
                                    ValsatoUtils.getCustomerId(),
                                    voucherTrip.tripStatusCode,
                                    voucherTrip.trip_id,
                                    voucherTrip.customerBid.toLong()
                                )
                            }
                        }.onFailure { it.printStackTrace() }
                    }

                    // With trip data in the reply, the recipient path opens support; the send path
                    // first hands any unfinished batch members to the batch screen, with finished
                    // ones removed, and finishes.
                    if (tripData != null) {
                        if (isRecipientFeedback) {
                            openSupportConversation(data)
                        } else {
                            if (originalTripResponse?.data?.batchBookings?.find { !BookingStatus.isFinishedOrFeedback(it.status) } != null) {
                                originalTripResponse!!.data.batchBookings?.removeAll { BookingStatus.isFinishedOrFeedback(it.status) }
                                ScreenNavigator.getInstance()
                                    .openUiBatch(
                                        this@FeedbackActivity,
                                        originalTripResponse!!.data, false, null
                                    )
                                finish()
                            }
                            val currentTrip = tripDetailsResponse?.data
                            // After that finish, isFinishing is true, so neither branch below
                            // runs; otherwise a non-ride booking goes to the booking task, and a
                            // ride booking or a missing one goes to a fresh main screen.
                            if (!isFinishing && currentTrip != null && !BookingUtils.isRideCategory(
                                    currentTrip.tripStatusCode
                                )
                            ) {
                                ScreenNavigator.getInstance().openMainForBookingTask(
                                    this@FeedbackActivity,
                                    false,
                                    true
                                )
                                finish()
                            } else if (!isFinishing) {
                                DialogManager.INSTANCE.dismissCurrentDialog()
                                ScreenNavigator.getInstance().openMainClearTop(this@FeedbackActivity)
                                finish()
                            }
                        }
                    } else {
                        // Without trip data the dialog closes and the pending-call flag set in
                        // showTripDetails is cleared; then comes support, the invoice screen or
                        // the main screen with a thank-you toast, and this screen finishes.
                        DialogManager.INSTANCE.dismissCurrentDialog()
                        PreferenceStore.setPendingApiCallRequired(false)
                        tripData = tripDetailsResponse?.data
                        if (isRecipientFeedback) {
                            openSupportConversation(data)
                        } else if (getRatingValue() < 4f) {
                            // Example: a rating of 3 opens this trip's invoice, while 4 or 5
                            // returns to the main screen.
                            ScreenNavigator.getInstance()
                                .openInvoice(this@FeedbackActivity, tripData?.trip_id, true)
                        } else {
                            ScreenNavigator.getInstance().openMainForBookingTask(
                                this@FeedbackActivity,
                                false,
                                true
                            )
                            ValsatoUtils.showToast(PassengerApp.getAppContext(), getString(R.string.feedback_msg))
                        }
                        finish()
                    }
                    // The feedback event is logged with the reply's trip, or with the shown
                    // booking when the reply had none.
                    EventTracker.logCustomerFeedback(PassengerApp.getAppContext(), tripData)

                } else {
                    // A reply that is null or not successful only closes the dialog and shows its
                    // message.
                    DialogManager.INSTANCE.dismissCurrentDialog()
                    ValsatoUtils.showToast(PassengerApp.getAppContext(), data?.message)
                }
            }
        }

        override fun onError(message: String?) {
            runOnUiThread {
                DialogManager.INSTANCE.dismissCurrentDialog()
                ValsatoUtils.showToast(PassengerApp.getAppContext(), message.toString())
            }
        }
    }

    /**
     * Keeps the activity so an upload error can be toasted on its main thread.
     */
    private class ProofUploadCallback(private val activity: FeedbackActivity) : ResultCallback<FileData> {
        // Only failures are reported; a finished upload needs nothing more here.
        override fun success(data: FileData) {}

        override fun onError(message: String?) {
            activity.runOnUiThread {
                ValsatoUtils.showToast(PassengerApp.getAppContext(), message.toString())
            }
        }
    }

    /**
     * Registered only between onResume and onPause. A GPS toggle while internet is available
     * re-runs showTripDetails, rebinding views and requesting the invoice again; other actions or
     * a null intent are ignored.
     */
    private val networkChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val msg: String = intent?.action ?: return
            if ("android.location.GPS_ENABLED_CHANGE" == msg &&
                ValsatoUtils.isInternetAvailable(this@FeedbackActivity, false)
            ) {
                showTripDetails()
            }
        }
    }

    /**
     * Does nothing when no department tag is found. The department is matched by tag ignoring case
     * and may be null; the message is tello_trip_template filled with the trip number and an empty
     * string, or stays empty without a trip number.
     */
    private fun openSupportConversation(data: FeedBackResponse?) {
        val departmentCode = getDepartmentTag()
        if (!departmentCode.isNullOrEmpty()) {
            val department = TelloTalkManager.getInstance().getDepartments()
                .firstOrNull { departmentCode.equals(it.department.deptTag, true) }
            var message = ""
            val tripNo = tripDetailsResponse?.data?.trip_no
            if (tripNo != null) {
                message = String.format(getString(R.string.tello_trip_template) ?: "", tripNo, "")
            }
            // finishAffinity closes this activity and those below it with the same affinity before
            // the chat opens.
            finishAffinity()
            TelloTalkManager.getInstance()
                .openCorporateChat(this, message, department)
        }
    }

    /**
     * Starting booking from the intent, kept apart from tripDetailsResponse for the batch hand-off
     * in feedbackCallback.
     */
    private var originalTripResponse: TripStatusResponse? = null
    // endregion

    private val tag = FeedbackActivity::class.java.simpleName

    /**
     * True for a non-null string with at least one non-whitespace character.
     */
    private fun isNotBlank(value: String?): Boolean {
        return !value.isNullOrBlank()
    }

}

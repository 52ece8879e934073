/*
 * Shows a booking confirmation screen built from a BookingConfirmedDataModel passed in the
 * launching intent, with a map that previews the pickup route, header texts, optional left and
 * right buttons, a share card and a cancel icon. onCreate inflates the binding, fills the views in
 * initViews, requests the map asynchronously, then wires view-model observers and click listeners.
 * Every lifecycle callback is forwarded to the map view. Observers on the view model's loading,
 * error and cancel-state LiveData show a dialog, show a toast, or finish the screen and navigate
 * on. Analytics events depend on the optional IS_COD extra, and nothing is logged when it is
 * absent.
 */
package com.valsato.pk.screens.bookings.activity

import analytics.AnalyticsEvents
import analytics.AnalyticsManager
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.databinding.ActivityBookingConfirmedBinding
import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.batch.retrieve.BatchBooking
import com.valsato.pk.dal.dataclass.response.trip_status.TripDetails
import com.valsato.pk.extensions.lazyActivityViewModel
import com.valsato.pk.map.ValsatoLatLng
import com.valsato.pk.map.ValsatoMap
import com.valsato.pk.map.callbacks.PlaceSelectedListener
import com.valsato.pk.models.data.BookingConfirmedDataModel
import com.valsato.pk.screens.activities.BaseActivity
import com.valsato.pk.screens.helpers.FontHelper
import com.valsato.pk.screens.helpers.ScreenNavigator
import com.valsato.pk.screens.helpers.dialogs.DialogManager
import com.valsato.pk.utils.BookingUtils
import com.valsato.pk.utils.MapIconProvider
import com.valsato.pk.utils.MapOverlayUtils
import com.valsato.pk.utils.PermissionUtils
import com.valsato.pk.utils.ProgressTickAnimator
import com.valsato.pk.utils.ValsatoUtils
import com.valsato.pk.dal.utils.DebugUtils
import com.valsato.pk.viewmodel.BookingConfirmedViewModel
import org.apache.commons.lang.StringUtils
import org.json.JSONObject

/**
 * Implements PlaceSelectedListener so that getMapAsync(this) hands the map back to
 * onPointOfInterest.
 */
class BookingConfirmedActivity : BaseActivity(), PlaceSelectedListener {

    /**
     * Assigned in onCreate before any other member reads it; touching it earlier throws for an
     * uninitialised lateinit.
     */
    private lateinit var binding: ActivityBookingConfirmedBinding
    /**
     * Assigned only in setupMap, so drawPickupPath must not run before a map has been handed to
     * setupMap.
     */
    private lateinit var mValsatoMap: ValsatoMap
    private val viewModel: BookingConfirmedViewModel by lazyActivityViewModel(BookingConfirmedViewModel::class)

    /**
     * The value is non-null asserted, so launching without this extra throws on first access,
     * which happens in initViews during onCreate.
     */
    private val bookingData: BookingConfirmedDataModel by lazy {
        intent.getParcelableExtra<BookingConfirmedDataModel>("BOOKING_DATA_FOR_SCREEN_DISPLAY")!!}

    /**
     * Three states: true, false, or null when the extra is missing. Every `when (isCod)` below has
     * an empty else branch, so a null value logs no COD or NOD event.
     */
    private val isCod: Boolean? by lazy {
        if (intent.hasExtra("IS_COD")) intent.getBooleanExtra("IS_COD",
            false) else null}

    /**
     * Defaults to false when the extra is absent; it only changes when the share card is shown.
     */
    private val isJustComeBooking: Boolean by lazy {
        intent.getBooleanExtra("IS_JUST_COME_BOOKING", false)}

    private fun registerMapCallback() {
        binding.bcMapView.getMapAsync(this)}

    /**
     * Returns early when hasLocationPermission() is true. Only otherwise does it move the camera
     * to the current location and queue setupMap for when the map is ready.
     */
    override fun onPointOfInterest(valsatoMap: ValsatoMap) {
        if (PermissionUtils.hasLocationPermission()) return
        MapOverlayUtils.run { moveCameraToLocation(valsatoMap, getCurrentLocation()) }
        valsatoMap.setOnMapReadyAction { setupMap(valsatoMap) }}

    private fun setupMap(map: ValsatoMap) {
        // Set before drawPickupPath, which reads the lateinit mValsatoMap and would throw if it were
        // unset.
        mValsatoMap = map
        // Clears anything already drawn, so running setupMap again does not stack a second route
        // preview.
        map.getMap().clear()
        ValsatoUtils.configureMap(map)
        // Reserves _250sdp of padding at the bottom, so the camera and the route overlay work in
        // the area above it.
        map.setPadding(0, 0, 0, resources.getDimension(R.dimen._250sdp).toInt())
        ValsatoUtils.setMyLocationEnabled2(map, false)
        // The filter accepts every marker.
        map.setMarkerFilter { true }
        MapOverlayUtils.disableMapGestures(map, binding.bcMapView)
        // pickupLocation is non-null asserted; a booking without a pickup point throws here.
        drawPickupPath(bookingData.pickupLocation!!.let { ValsatoLatLng(it.latitude, it.longitude) })
        // Runs after the map and route preview are set up, so the progress-then-tick animation
        // starts once the screen is drawn.
        ProgressTickAnimator.animateProgressThenTick(binding.bcLoadingBar, binding.bcLoaderSuccessTickIv)}

    private fun drawPickupPath(pickUp: ValsatoLatLng) {
        val pathView = binding.bcMapOverlayView
        MapOverlayUtils.showPickupRoutePreview(this, mValsatoMap, pathView, pickUp, bookingData.serviceCode,
            bookingData.show5To10MinText)}

    /**
     * Only a RESULT_OK result that carries a BatchBooking with a non-empty cod_value changes
     * bookingData.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            data?.getParcelableExtra<BatchBooking>("BOOKING_DETAIL")?.let { bookingBatchDetail ->
                if (!bookingBatchDetail.details?.cod_value.isNullOrEmpty()) {
                    // Both strings must parse as Int. For example, an existing "500" plus a
                    // returned "250" becomes "750". When codValue is null or empty, the returned
                    // string is copied as is.
                    if (!bookingData.codValue.isNullOrEmpty()) {
                        bookingData.codValue =
                            (bookingData.codValue!!.toInt() + bookingBatchDetail.details?.cod_value!!.toInt()).toString()
                    } else {
                        bookingData.codValue = bookingBatchDetail.details?.cod_value
                    }
                }
            }
        }
    }

    /**
     * Any other service code opens the main booking task instead of just closing this screen.
     */
    override fun onBackPressed() {
        // Service codes 100 and 101 only close this screen
        if (bookingData.serviceCode == 100 || bookingData.serviceCode == 101) {
            finish()
        } else {
            ScreenNavigator.getInstance().openMainForBookingTask(this, false, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_booking_confirmed)
        // Restores the map view from the bundle stored under "mapViewSaveState" by
        // onSaveInstanceState. It is null on a fresh start.
        binding.bcMapView.onCreate(savedInstanceState?.getBundle("mapViewSaveState"))
        initViews()
        // Runs after initViews, so the views are filled before the asynchronous map callback can
        // arrive.
        registerMapCallback()
        bindObservers()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.bcMapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.bcMapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.bcMapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Copies outState's current entries into a separate bundle for the map view to write into,
        // and nests it under the key that onCreate reads back.
        val mapViewBundle = Bundle(outState)
        binding.bcMapView.onSaveInstanceState(mapViewBundle)
        outState.putBundle("mapViewSaveState", mapViewBundle)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        binding.bcMapView.onStart()

        // Runs on every onStart, so returning to this screen from another one logs the event
        // again.
        if (BookingUtils.isRideCategory(bookingData.serviceCode)) {
            when (isCod) {
                true -> AnalyticsManager.logEvent(this, "delivery_cod_complete")
                false -> AnalyticsManager.logEvent(this, "delivery_nod_complete")
                else -> {}
            }
        }
    }

    override fun onStop() {
        super.onStop()
        binding.bcMapView.onStop()
    }


    private fun initViews() {

        // Service codes 100 and 101 get a trip event and, under the condition below, a share card
        // wired to onShareCodBooking.
        if (BookingUtils.isCode100OrCode101(bookingData.serviceCode)) {
            AnalyticsEvents.logTripEvent(
                applicationContext,
                bookingData.bookingID,
                bookingData.pickupLocation,
                "af_eyeball_cod_booking_confirmed"
            )

            // True whenever a share link exists, or whenever the booking is not a just-come one.
            if (StringUtils.isNotBlank(bookingData.shareLink) || !isJustComeBooking) {
                binding.bcShareCv.visibility = View.VISIBLE
                binding.bcShareCv.setOnClickListener {
                    onShareCodBooking(it)
                }
            }
        }

        // A View keeps only its last click listener. For example, code 100 with isJustComeBooking
        // false passes both checks, so onShareBooking replaces the onShareCodBooking listener set
        // above.
        if (StringUtils.isNotBlank(bookingData.shareLink) || (BookingUtils.isCode100(bookingData.serviceCode) && !isJustComeBooking)) {
            binding.bcShareCv.visibility = View.VISIBLE
            binding.bcShareCv.setOnClickListener {
                onShareBooking(it)
            }
        }

        // Non-English layouts get a fixed _100sdp square service icon and tighter button text
        // spacing.
        if (!ValsatoUtils.isEnglishLanguage()) {
            val layoutParams = LinearLayout.LayoutParams(
                resources.getDimension(R.dimen._100sdp).toInt(),
                resources.getDimension(R.dimen._100sdp).toInt()
            )
            layoutParams.topMargin = resources.getDimension(R.dimen._3sdp).toInt()
            layoutParams.bottomMargin = resources.getDimension(R.dimen._1sdp).toInt()
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL
            binding.bcServiceIconCv.layoutParams = layoutParams

            val layoutParamsButTv = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // A raw pixel value, unlike the sdp dimensions used elsewhere, so its on-screen size
            // changes with screen density.
            layoutParamsButTv.topMargin = -15
            binding.bcButtonLeftTv.layoutParams = layoutParamsButTv
            binding.bcButtonLeftTv.setPadding(0,0,0,0)
            // One LayoutParams instance is shared by both button labels.
            binding.bcButtonRightTv.layoutParams = layoutParamsButTv
            binding.bcButtonRightTv.setPadding(0,0,0,0)
        }

        // Visibility is set explicitly in both cases, so the result does not depend on the
        // layout's default.
        binding.bcCancelIv.visibility = if (bookingData.showCancelIcon) View.VISIBLE else View.GONE
        binding.bcServiceIconIv.setImageResource(MapIconProvider.getTripIcon(bookingData.serviceCode))
        binding.bcHeadingTitleTv.text = FontHelper.createFontSpannedText(PassengerApp.getAppContext(), bookingData.title, ValsatoUtils.getFontFileName())
        binding.bcDetailMsgTv.text = FontHelper.createFontSpannedText(PassengerApp.getAppContext(), bookingData.msg, ValsatoUtils.getFontFileName())

        // The background, text colour and icon values are resource IDs taken from bookingData and
        // resolved against the application context.
        if (bookingData.showLeftButton){
            binding.bcButtonLeftLl.visibility = View.VISIBLE
            binding.bcButtonLeftLl.background = ContextCompat.getDrawable(PassengerApp.getAppContext(), bookingData.leftButtonBg)
            binding.bcButtonLeftTv.text = FontHelper.createFontSpannedText(PassengerApp.getAppContext(), bookingData.leftButtonText, ValsatoUtils.getFontFileName())
            binding.bcButtonLeftTv.setTextColor(ContextCompat.getColor(PassengerApp.getAppContext(), bookingData.leftButtonTextColor))
            // The icon is optional; a null value hides the image view instead of keeping a layout
            // default.
            if (bookingData.leftButtonIcon != null) {
                binding.bcButtonLeftIv.visibility = View.VISIBLE
                binding.bcButtonLeftIv.setImageResource(bookingData.leftButtonIcon!!)
            } else {
                binding.bcButtonLeftIv.visibility = View.GONE
            }
        } else {
            binding.bcButtonLeftLl.visibility = View.GONE
        }

        // Mirrors the left button setup using the right-hand fields of bookingData.
        if (bookingData.showRightButton){
            binding.bcButtonRightLl.visibility = View.VISIBLE
            binding.bcButtonRightLl.background = ContextCompat.getDrawable(PassengerApp.getAppContext(), bookingData.rightButtonBg)
            binding.bcButtonRightTv.text = FontHelper.createFontSpannedText(PassengerApp.getAppContext(), bookingData.rightButtonText, ValsatoUtils.getFontFileName())
            binding.bcButtonRightTv.setTextColor(ContextCompat.getColor(PassengerApp.getAppContext(), bookingData.rightButtonTextColor))
            if (bookingData.rightButtonIcon != null) {
                binding.bcButtonRightIv.visibility = View.VISIBLE
                binding.bcButtonRightIv.setImageResource(bookingData.rightButtonIcon!!)
            } else {
                binding.bcButtonRightIv.visibility = View.GONE
            }
        } else {
            binding.bcButtonRightLl.visibility = View.GONE
        }

    }


    /**
     * For codes 100 and 101 it opens the scheduled batch detail screen for the booking ID. Every
     * other code formats shareLink into share_tracking_msg_before_accept and opens the text share
     * flow.
     */
    private fun onShareBooking(view: View?) {
        if (BookingUtils.isRideCategory(bookingData.serviceCode) || BookingUtils.isCode100(bookingData.serviceCode)) {
            when (isCod) {
                true -> AnalyticsManager.logEvent(this, "delivery_cod_complete_share")
                false -> AnalyticsManager.logEvent(this, "delivery_nod_complete_share")
                else -> {}
            }
        }

        if (BookingUtils.isCode100OrCode101(bookingData.serviceCode)) {
            val tripDetails = TripDetails()
            tripDetails.trip_id = bookingData.bookingID
            ScreenNavigator.getInstance().openScheduledBatchDetail(this, tripDetails, true)
        } else {
            ValsatoUtils.logEvent("share_tracking", JSONObject())
            val message = String.format(
                getString(R.string.share_tracking_msg_before_accept),
                bookingData.shareLink
            )
            ValsatoUtils.shareText(this, message)
        }

    }

    /**
     * Differs from onShareBooking only in its branch test: code 101 fails isCode100 here, so it
     * goes to the share-text path rather than the batch detail screen.
     */
    private fun onShareCodBooking(it: View?) {

        if (BookingUtils.isRideCategory(bookingData.serviceCode) || BookingUtils.isCode100(bookingData.serviceCode)) {
            when (isCod) {
                true -> AnalyticsManager.logEvent(this, "delivery_cod_complete_share")
                false -> AnalyticsManager.logEvent(this, "delivery_nod_complete_share")
                else -> {}
            }
        }

        if (BookingUtils.isCode100(bookingData.serviceCode)) {
            val tripDetails = TripDetails()
            tripDetails.trip_id = bookingData.bookingID
            ScreenNavigator.getInstance().openScheduledBatchDetail(this, tripDetails, true)
        } else {
            ValsatoUtils.logEvent("share_tracking", JSONObject())
            val message = String.format(
                getString(R.string.share_tracking_msg_before_accept),
                bookingData.shareLink
            )
            ValsatoUtils.shareText(this, message)
        }

    }


    private fun bindObservers() {
        // Observers are bound to this activity's lifecycle, so they only deliver while it is
        // started.
        viewModel.getLoading().observe(this, Observer { toggleProgressDialog(it) })
        viewModel.getErrorResponse().observe(this, Observer { handleErrorResponse(it) })
        viewModel.getCancelState().observe(this, Observer { handleCancelResult(it) })

        binding.bcCancelIv.setOnClickListener {
            onCancelBookingClick(it)
        }

        binding.bcButtonLeftLl.setOnClickListener {
            onLeftButtonClick(it)
        }

        binding.bcButtonRightLl.setOnClickListener {
            onRightButtonClick(it)
        }
    }

    /**
     * Shows the loading dialog on true and dismisses the current dialog on false.
     */
    private fun toggleProgressDialog(show: Boolean) {
        if (show) DialogManager.INSTANCE.showLoadingDialog(this)
        else DialogManager.INSTANCE.dismissCurrentDialog()
    }

    private fun handleErrorResponse(baseResponse: BaseResponse?) {
        // A response without a message shows nothing.
        baseResponse?.message?.let { DebugUtils.showToast(it) }
    }

    /**
     * A null result is ignored.
     */
    private fun handleCancelResult(cancelBookingResult: BookingConfirmedViewModel.CancelBookingResponseWithServiceCode?) {
        cancelBookingResult?.let {
            // Code 401 shows the session-expired flow and leaves this screen open.
            if (it.cancelBookingResponse.code == 401) {
                ValsatoUtils.showSessionExpired(this)
            } else {
                // The screen is finished before the next one is opened. A non-null payload on a
                // code 41 service is passed to openMainWithPayload with 7; everything else opens
                // the main booking screen.
                finish()
                val payload = it.payload
                if (payload != null && BookingUtils.isCode41(it.serviceCode)){
                    ScreenNavigator.getInstance().openMainWithPayload(this, 7, payload!!)
                } else {
                    ScreenNavigator.getInstance().openMainForBooking(this, true)
                }
            }
        }
    }


    private fun onCancelBookingClick(view: View?) {
        // The chosen reason is passed straight to sendCancelRequest.
        DialogManager.INSTANCE.showCancelReasonDialog(this, false) { reason ->
            sendCancelRequest(reason)
        }
    }

    /**
     * Both bookingID and the reason are non-null asserted. Codes 100 and 101 cancel a batch, and
     * all other codes cancel a trip.
     */
    private fun sendCancelRequest(cancelReason: String?) {

        if (BookingUtils.isCode100OrCode101(bookingData.serviceCode)) {
            viewModel.cancelBatch(
                bookingData.bookingID!!,
                bookingData.serviceCode,
                cancelReason = cancelReason!!
            )
        } else {
            viewModel.cancelTrip(
                bookingData.bookingID!!,
                bookingData.serviceCode,
                cancelReason = cancelReason!!
            )
        }
    }

    // Navigation values: 1 opens the main screen, 5 logs the batch event
    private fun onLeftButtonClick(view: View?) {
        // Value 5 only logs an event and does not navigate. Values other than 1 and 5 do nothing.
        when (bookingData.leftButtonScreenNavigation) {

            1 -> {
                ScreenNavigator.getInstance().openMainForBookingTask(this, false, true)
            }
            5 -> when (isCod) {
                true -> AnalyticsManager.logEvent(this, "delivery_cod_complete_batch")
                false -> AnalyticsManager.logEvent(this, "delivery_nod_complete_batch")
                else -> {}
            }

        }
    }


    // Navigation values: 1 main screen, 3 scheduled booking detail, 4 batch detail
    private fun onRightButtonClick(view: View?) {
        // Unlisted values do nothing.
        when (bookingData.rightButtonScreenNavigation) {

            1 -> {
                ScreenNavigator.getInstance().openMainForBookingTask(this, false, true)
            }

            3 -> {
                // bookingID is non-null asserted for this route.
                ScreenNavigator.getInstance().openScheduledBookingDetail(this, bookingData.bookingID!!, false)
            }

            4 -> {
                when (isCod) {
                    true -> AnalyticsManager.logEvent(this, "delivery_cod_complete_detail")
                    false -> AnalyticsManager.logEvent(this, "delivery_nod_complete_detail")
                    else -> {}
                }
                // isCod is passed through as is and may be null when the IS_COD extra was not
                // supplied.
                ScreenNavigator.getInstance().openBatchDetailWithCod(this, bookingData.bookingID, false, isCod)
            }

        }

    }


}

/*
 * Shows one batch booking passed in through the intent: it binds the booking to the layout, fills
 * zone, fare and COD text with fonts and sizes chosen by language, and plays an attached voice
 * note. onCreate must set binding and booking before initViews runs, because the lazy audio player
 * reads its views from binding. When onBatchDataReady triggers a fetch, the observer on
 * batchBookings swaps in the booking with the same batch_id and trip_no and re-runs initViews.
 * callConsignee either dials directly or opens a dialog whose choice is handled by
 * onCallOptionSelected; voice playback is released on each pause.
 */
package com.valsato.pk.screens.drs_bookings.activities

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.batch.retrieve.BatchBooking
import com.valsato.pk.databinding.ActivityBatchBookingViewBinding
import com.valsato.pk.screens.activities.BaseActivity
import com.valsato.pk.screens.helpers.FontHelper
import com.valsato.pk.screens.helpers.PhoneDialer
import com.valsato.pk.screens.helpers.ValueProvider
import com.valsato.pk.screens.helpers.dialogs.CallOptionsDialog
import com.valsato.pk.screens.helpers.dialogs.DialogManager
import com.valsato.pk.utils.ValsatoUtils
import com.valsato.pk.utils.MixedFontTextBuilder
import com.valsato.pk.utils.VoiceNoteRecorder
import com.valsato.pk.viewmodel.BatchViewModel
import org.apache.commons.lang.StringUtils

class BatchBookingViewActivity : BaseActivity(), ValueProvider {

    private lateinit var binding: ActivityBatchBookingViewBinding
    private var booking: BatchBooking? = null
    private lateinit var viewModel: BatchViewModel

    /**
     * Built on first access, which happens in initViews, so binding must already be assigned;
     * within this class initialize is called only from initViews, including each re-run after a
     * refresh.
     */
    private val audioPlayerLazy: VoiceNoteRecorder by lazy {
        VoiceNoteRecorder(
            activity = this,
            progressBar = binding.audioProgressBar,
            playButton = binding.voiceNotePlayPauseIcon,
            playIconRes = R.drawable.icon_play_outlined,
            pauseIconRes = R.drawable.icon_stop_audio_white_bg
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_batch_booking_view)
        // The extra may be absent, leaving booking null; every read below uses safe calls with
        // fallbacks, so the screen still renders defaults.
        booking = intent.getParcelableExtra("BOOKING_DETAIL")
        viewModel = ViewModelProviders.of(this)[BatchViewModel::class.java]
        binding.batchBooking = booking

        initViews()
        setupListeners()
    }

    private fun updateCallButtonVisibility() {
        // The second argument is true only when batch_owner is explicitly false, so a null
        // batch_owner passes false, and a missing service_code passes 0; a true result hides the
        // voice note controls.
        val isBatchOwner = ValsatoUtils.isBatchOwnerService(booking?.service_code ?: 0, booking?.batch_owner == false)
        if (isBatchOwner) {
            binding.voiceNotePlayPauseLayout.visibility = View.GONE
        } else {
            binding.voiceNotePlayPauseLayout.visibility = View.VISIBLE
        }
    }

    private fun initViews() {
        audioPlayerLazy.initialize()
        // Falls back to the generic consignee label when the drop-off or its name is null.
        binding.partnerNameText.text = booking?.dropoff?.name ?: getString(R.string.consignee_label)
        val voiceUrl = booking?.details?.voiceNote?.let { note ->
            note
        }

        // isNotEmpty treats null as empty, so the voiceUrl!! below only runs on a non-empty URL;
        // the loader stays up and the play icon stays hidden until the fetch callback fires.
        if (StringUtils.isNotEmpty(voiceUrl)) {
            updateCallButtonVisibility()
            binding.loader.visibility = View.VISIBLE
            binding.voiceNotePlayPauseIcon.visibility = View.INVISIBLE
            audioPlayerLazy.fetchVoiceNote(voiceUrl!!) {
                binding.loader.visibility = View.GONE
                binding.voiceNotePlayPauseIcon.visibility = View.VISIBLE
            }
        }

        val ratingValue = booking?.details?.fare.toString()

        // Non-English builds use the Urdu zone name, and both languages fall back to gps_address
        // when the zone name is null; the chosen text is wrapped in the app font before filling
        // the placeholder.
        binding.zoneText.text = getString(R.string.string_placeholder_with_space).format(
            FontHelper.createFontSpannedText(
                this,
                if (ValsatoUtils.isEnglishLanguage()) {
                    (booking?.dropoff?.zone_dropoff_name ?: booking?.dropoff?.gps_address).toString()
                } else {
                    (booking?.dropoff?.zone_dropoff_name_urdu ?: booking?.dropoff?.gps_address).toString()
                } ,
                ValsatoUtils.getFontFileName()
            )
        )
        // The English branch keeps the layout's sizes and margins; the other branch restyles views
        // for the Nastaliq typeface.
        if (ValsatoUtils.isEnglishLanguage()) {
            binding.fareText.text = getString(R.string.labelFare) + getString(R.string.rs_format, ratingValue)
            binding.codLabelText.text = getString(R.string.feedback_cod)
            binding.codValueText.text = getString(R.string.rs_format).format(booking?.details?.cod_value ?: 0)
        } else {
            binding.zoneLayout.setPadding(0,0,0,0)
            // getDimension returns pixels, which are converted to dp because setTextSize is told
            // the unit is DIP; passing pixels with DIP would scale the size twice.
            binding.zoneText.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                ValsatoUtils.convertPxToDp(
                    resources.getDimension(R.dimen._28sdp),
                    PassengerApp.getAppContext()
                )
            )
            binding.zoneText.typeface = FontHelper.getTypeface(
                PassengerApp.getAppContext(),
                "noto_nastaliq.ttf"
            )
            binding.fareText.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                ValsatoUtils.convertPxToDp(
                    resources.getDimension(R.dimen._16sdp),
                    PassengerApp.getAppContext()
                )
            )
            // These new params replace the fare text's existing ones entirely, so only
            // wrap-content sizing, a zero top margin and an 18sdp bottom margin in pixels remain.
            val fareLayoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            fareLayoutParams.topMargin = 0
            fareLayoutParams.bottomMargin = resources.getDimension(R.dimen._18sdp).toInt()
            binding.fareText.layoutParams = fareLayoutParams

            // Joins the fare label and the formatted amount into one text with mixed Urdu and
            // English fonts.
            binding.fareText.text = MixedFontTextBuilder.buildUrduEnglishMedium(
                this,
                getString(R.string.labelFare),
                getString(R.string.rs_format, ratingValue)
            )

            // Padding is in pixels: 15sdp left and right, 10sdp top and bottom.
            binding.codLayout.setPadding(
                resources.getDimension(R.dimen._15sdp).toInt(),
                resources.getDimension(R.dimen._10sdp).toInt(),
                resources.getDimension(R.dimen._15sdp).toInt(),
                resources.getDimension(R.dimen._10sdp).toInt(),
            )
            binding.codValueText.text = getString(R.string.feedback_cod)
            binding.codLabelText.text = getString(R.string.rs_format).format(booking?.details?.cod_value ?: 0)
        }
    }

    private fun setupListeners() {
        binding.backIcon.setOnClickListener {
            finish()
        }

        binding.callPartnerIcon.setOnClickListener {
            callConsignee()
        }
        // A true value shows the shared loading dialog; false dismisses whichever dialog
        // DialogManager currently holds.
        viewModel.loading.observe(this) { isLoading ->
            if (isLoading) {
                DialogManager.INSTANCE.showLoadingDialog(this)
            } else {
                DialogManager.INSTANCE.dismissCurrentDialog()
            }
        }

        // A null response is ignored, and code 401 shows the session-expired flow and stops before
        // any booking is matched.
        viewModel.batchBookings.observe(this) { response ->
            if (response != null) {
                if (response.code == 401) {
                    ValsatoUtils.showSessionExpired(this@BatchBookingViewActivity)
                    return@observe
                }
                // The nullable String equals returns true when both sides are null, so two
                // bookings that both lack batch_id and trip_no also match; every match reassigns
                // booking and re-runs initViews, so the last match wins.
                response.data.bookings?.forEach { iterator ->
                    if (iterator.details?.batch_id.equals(booking?.details?.batch_id) && iterator.details?.trip_no.equals(booking?.details?.trip_no)) {
                        booking = iterator
                        binding.batchBooking = booking
                        initViews()
                    }
                }
            }
        }
    }

    /**
     * Calls the consignee, either directly by phone or through a dialog
     * offering WhatsApp and phone call options.
     */
    private fun callConsignee() {
        // Check if WhatsApp or WhatsApp Business is installed
        val isWhatsAppInstalled = ValsatoUtils.isPackageInstalled("com.whatsapp") ||
                ValsatoUtils.isPackageInstalled("com.whatsapp.w4b")

        // The dialog opens only when neither package is reported installed; when either is
        // installed, the else branch dials the number directly.
        if (!isWhatsAppInstalled) {
            // Show call options dialog with WhatsApp and regular call options
            val callOptionsDialog = CallOptionsDialog.newInstance(
                getString(R.string.call_consignee_on_whatsapp),
                getString(R.string.call_consignee_on_phone),
            )
            callOptionsDialog.setOptionSelectedListener { option ->
                onCallOptionSelected(callOptionsDialog, option)
            }
            // The fragment is tagged with this class's simple name.
            callOptionsDialog.show(supportFragmentManager, BatchBookingViewActivity::class.java.simpleName)
        } else {
            // Otherwise place a regular phone call
            PhoneDialer.dial(this, ValsatoUtils.toLocalNumber(booking?.dropoff?.phone))
        }
    }

    /**
     * Handles the user's selection from the call options dialog.
     *
     * @param callOptionsDialog The dialog instance to dismiss
     * @param option The selected option: "WHATS_APP" or "SIM"
     */
    private fun onCallOptionSelected(callOptionsDialog: CallOptionsDialog, option: String?) {
        // The dialog closes before the number is checked, so a blank phone, a null option or any
        // other option string closes it with no further action.
        callOptionsDialog.dismiss()
        if (StringUtils.isNotBlank(booking?.dropoff?.phone)) {
            when (option) {
                "WHATS_APP" -> {
                    ValsatoUtils.sendWhatsAppMessage(
                        this,
                        ValsatoUtils.toLocalNumber(booking?.dropoff?.phone)
                    )
                }
                "SIM" -> {
                    PhoneDialer.dial(this, ValsatoUtils.toLocalNumber(booking?.dropoff?.phone))
                }
            }
        }
    }

    /**
     * The fetch runs only when both values are non-empty, though only the token is passed on; its
     * result arrives through the batchBookings observer registered in setupListeners.
     */
    fun onBatchDataReady(sessionToken: String?, outletId: String?) {
        runOnUiThread {
            if (!sessionToken.isNullOrEmpty() && !outletId.isNullOrEmpty()) {
                viewModel.fetchBatches(sessionToken)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Playback resources are released on each pause and set up again only when initViews next
        // calls initialize.
        audioPlayerLazy.releaseAll()
    }

    /**
     * Returns the booking's batch ID, or an empty string when it is missing.
     */
    override fun getValue(): String {
        // Plain let rather than ?.let, so the block also runs on null, and isNullOrEmpty maps both
        // null and an empty ID to the empty string.
        return booking?.details?.batch_id.let {
            if (!it.isNullOrEmpty()) {
                it
            } else {
                ""
            }
        }
    }
}

/*
 * Shows a purchase summary with a five-label range bar, a fare estimate, promo-code entry and a
 * voice-note recorder with playback, all bound to a PurchaseAddressSelectionViewModel. LiveData
 * observers registered in observeViewModel push estimates, fees, promo state and the in-fence flag
 * into the views. Moving the range bar writes the chosen index back into the view model and shows
 * or hides the activity's drop-off card. A record press prepares a MediaRecorder and starts a
 * one-second Timer that counts seconds in the view model's selected position. At 60 seconds the
 * Timer releases the recorder and posts the switch to the playback layout onto the main thread.
 * The recorder, isRecording and canUpdateTimer are shared between the main thread and the Timer
 * thread, and the methods that tear down the recorder are @Synchronized on the fragment.
 */
package com.valsato.pk.screens.fragments.purchase.summary

import android.Manifest
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import analytics.AnalyticsManager
import analytics.EventTracker
import app.events.ResultCallback
import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.custom.AudioPlayer
import com.valsato.pk.custom.BaseCallbacks
import com.valsato.pk.dal.dataclass.response.fare_estimation.FareEstimationData
import com.valsato.pk.databinding.FrPurchaseSummaryDetailBinding
import com.valsato.pk.models.data.delivery.DeliveryAddressData
import com.valsato.pk.screens.fragments.ShimmerFragment
import com.valsato.pk.screens.helpers.dialogs.DialogManager
import com.valsato.pk.screens.helpers.widgets.record_view.RecordEventListener
import com.valsato.pk.screens.purchase.selection.PurchaseAddressSelectionActivity
import com.valsato.pk.screens.purchase.selection.PurchaseAddressSelectionViewModel
import com.valsato.pk.utils.ValsatoUtils
import com.valsato.pk.utils.CommonUtils
import java.util.Timer
import java.util.TimerTask

/**
 * Must be hosted by PurchaseAddressSelectionActivity, because onViewCreated casts the activity
 * with `as` and throws ClassCastException for any other host.
 */
class PurchaseSummaryDetailFragment : ShimmerFragment() {

    private val tag: String = PurchaseSummaryDetailFragment::class.java.simpleName
    /**
     * Set to false when a record press starts and to true on stop or cancel. The one-second
     * delayed start after a double click checks it, so releasing within that second prevents the
     * recording.
     */
    private var stopRequested: Boolean = false
    private lateinit var viewModel: PurchaseAddressSelectionViewModel
    private lateinit var binding: FrPurchaseSummaryDetailBinding
    private lateinit var mCurrentActivity: PurchaseAddressSelectionActivity
    /**
     * True while the user drags the seek bar. PlaybackCallback.onProgress skips its update
     * meanwhile, so the thumb is not pulled back under the finger.
     */
    private var isSeeking: Boolean = false
    /**
     * A cancelled Timer cannot be rescheduled, so startTimer creates a new instance for each
     * recording.
     */
    private var timer: Timer? = null
    private var recorder: MediaRecorder? = null
    private var audioPlayer: AudioPlayer? = null
    private var isRecording: Boolean = false
    /**
     * Cached from the last estimate with a positive fare, so onTotalFareChanged can recompute the
     * total when only the processing fee changes.
     */
    private var actualFare: Int = 0
    private var salesTax: Int = 0

    /**
     * When true, the next Timer tick resets the second counter to zero. releaseRecorder sets it
     * back to true, so each recording counts from zero.
     */
    private var canUpdateTimer: Boolean = true
    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment. The
     * Timer thread uses it to run view updates there.
     */
    private val handler: Handler = Handler()
    private val postHandler: Handler = Handler()

    companion object {

        // Sets the view model directly. When the system recreates the fragment without this call,
        // onViewCreated falls back to the activity's view model.
        fun newInstance(viewModel: PurchaseAddressSelectionViewModel): PurchaseSummaryDetailFragment {
            val fragment = PurchaseSummaryDetailFragment()
            fragment.viewModel = viewModel
            return fragment
        }

    }

    /**
     * The observers are scoped to viewLifecycleOwner, so they detach with the view. bindSummary
     * runs first and writes 0 into the fee value, so the range bar index read below is the value
     * just written. Both `!!` reads throw if the LiveData holds no value.
     */
    private fun observeViewModel() {
        viewModel.getInFence().observe(viewLifecycleOwner, ::onRecordingChanged)
        viewModel.getDropoffAddress().observe(viewLifecycleOwner, ::onDeliveryAddressChanged)
        viewModel.getPromoValid().observe(viewLifecycleOwner, ::onPromoChanged)
        viewModel.getFareEstimateValue().observe(viewLifecycleOwner, ::onFareEstimated)
        viewModel.getFareLoadingState().observe(viewLifecycleOwner, ::onLoadingChanged)
        viewModel.checkPromo()
        binding.promoLayout.setOnClickListener(::onSubmitClick)
        viewModel.getProcessingFee().observe(viewLifecycleOwner, ::onTotalFareChanged)
        binding.rangeBar.setOnSlideListener(::onRangeSlide)
        binding.rangeBar.currentIndex = viewModel.getFeeValue().value!!
        // A confirmed voice note from before the view was recreated brings back the playback
        // layout instead of the record button.
        if (viewModel.getConfirmEnabled().value!!) showRecordingUi()
    }

    /**
     * Receives the in-fence flag: true disables the done button and shows the activity's fence
     * error.
     */
    private fun onRecordingChanged(state: Boolean) = updateSubmitButton(state)
    /**
     * Any change of drop-off address, null included, requests a new estimate with the flag false.
     */
    private fun onDeliveryAddressChanged(address: DeliveryAddressData?) {
        viewModel.fetchFareEstimate(false)
    }
    private fun onPromoChanged(state: Boolean) {
        if (state)
            showPromoTick()
    }
    /**
     * A null estimate or a fare of 0 hides both amount texts. Otherwise the fare plus the current
     * processing fee goes to addPercentage with the tax; for example, fare 500 and fee 50 pass 550
     * with the estimate's salesTax. A null tax is cached as 0, but the raw value is what goes to
     * addPercentage here.
     */
    private fun onFareEstimated(estimationData: FareEstimationData?) {
        if (estimationData != null && estimationData.actualFare > 0) {
            binding.selectedAmountText.visibility = VISIBLE
            binding.selectedAmountUrduText.visibility = VISIBLE
            actualFare = estimationData.actualFare
            salesTax = estimationData.salesTax ?: 0
            binding.selectedAmountText.text = PassengerApp.getAppContext().getString(
                R.string.estimated_rs,
                CommonUtils.addPercentage(estimationData.actualFare + (viewModel.getProcessingFee().value ?: 0), estimationData.salesTax)
            )
        } else {
            binding.selectedAmountText.visibility = GONE
            binding.selectedAmountUrduText.visibility = GONE
        }
    }
    private fun onLoadingChanged(state: Boolean) {
        binding.fareLoader.visibility = when (state) {
            true -> VISIBLE
            else -> GONE
        }
    }

    private fun onSubmitClick(view: View) = showPromoCodeDialog()
    /**
     * Reuses the cached fare and tax: with actualFare 500, salesTax 17 and a fee of 30, it shows
     * addPercentage(530, 17). A total of 0 or less leaves the text unchanged.
     */
    private fun onTotalFareChanged(total: Int) {
        if (total > 0){
            binding.selectedAmountText.text = PassengerApp.getAppContext().getString(
                R.string.estimated_rs,
                CommonUtils.addPercentage((actualFare) + total, salesTax)
            )
        }
    }

    /**
     * A label containing "+" turns the surcharge on, shows the amount warning in place of the
     * estimate, and asks the activity to show the drop address. Any other label reverses all
     * three. position must be a valid index into getMartRanges, and the event is logged only when
     * the status code equals 25.
     */
    private fun onRangeSlide(position: Int) {
        if (viewModel.getMartRanges()[position].contains("+")) {
            viewModel.setSurchargeEnabled(true)
            setRecordingVisibility(true)
            mCurrentActivity.showDropAddress()
        } else {
            viewModel.setSurchargeEnabled(false)
            setRecordingVisibility(false)
            mCurrentActivity.hideDropOffCard()
        }
        updateSelectedIndex(position)
        if (mCurrentActivity.selectedVehicle?.getStatusCode() == 25)
            trackEvent("mart_order_summary_purchase", hashMapOf<String, Any>(
                "mart_amount_selected" to viewModel.getMartRanges()[position].toString()
            ))
    }

    /**
     * Needs at least four range labels, or the indexed reads throw IndexOutOfBoundsException. With
     * exactly five labels, each label fills one slot. It then selects index 0.
     */
    private fun bindSummary() {
        binding.cihIndex1Text.text = viewModel.getMartRanges().first()
        binding.cihIndex2Text.text = viewModel.getMartRanges()[1]
        binding.cihIndex3Text.text = viewModel.getMartRanges()[2]
        binding.cihIndex4Text.text = viewModel.getMartRanges()[3]
        binding.cihIndex5Text.text = viewModel.getMartRanges().last()
        updateSelectedIndex(0)
    }

    /**
     * Unlike stopRecording, it leaves the temp file in place.
     */
    @Synchronized
    private fun cancelRecording() {
        stopRequested = true
        showRecordLabel()
        releaseRecorder()
        cancelTimer()
        canUpdateTimer = true
    }
    /**
     * Runs from the record view's progress callback and from the Timer at 60 seconds. It switches
     * to the playback layout, then frees the recorder and timer. The elapsed seconds are logged
     * only when the status code equals 25.
     */
    @Synchronized
    private fun onRecordingTick() {
        showRecordingUi()
        releaseRecorder()
        cancelTimer()
        canUpdateTimer = true
        if (mCurrentActivity.selectedVehicle?.getStatusCode() == 25)
            trackEvent("mart_order_summary_voice", hashMapOf<String, Any>(
                "mart_timing" to formatDuration(viewModel.getSelectedPosition())
            ))
    }
    /**
     * Deletes the view model's temp file before releasing, so no playable note remains.
     */
    @Synchronized
    private fun stopRecording() {
        ValsatoUtils.deleteFile(viewModel.getTempFile())
        showRecordLabel()
        releaseRecorder()
        cancelTimer()
        stopRequested = true
        canUpdateTimer = true
    }

    /**
     * Does nothing when isActivityActive() returns true. Otherwise, with internet available, it
     * submits with a flag that is true only while the playback layout, and so a recorded note, is
     * shown.
     */
    private fun refreshRecordingState() {
        if (isActivityActive()) return
        if (ValsatoUtils.isInternetAvailable(mCurrentActivity, true)) viewModel.submitWithVoiceNote(binding.audioPlayLayout.visibility == VISIBLE)
    }

    /**
     * Runs only on API 23 and above after a denied permission. If a rationale is due, a dialog
     * asks again. Otherwise the user is sent to a dialog that leads to the system settings.
     */
    private fun requestRecordPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val showRationale = shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)
            if (showRationale) {
                DialogManager.INSTANCE.showTitledDialog(
                    mCurrentActivity,
                    getString(R.string.permission_required),
                    getString(R.string.permission_msg_audio)
                ) {
                    DialogManager.INSTANCE.dismissCurrentDialog()
                    ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.RECORD_AUDIO), 9998)
                }
            } else {
                DialogManager.INSTANCE.showGoToSettingsDialog(
                    mCurrentActivity,
                    1089,
                    getString(R.string.permission_required),
                    getString(R.string.permission_msg_audio_settings),
                    true
                )
            }
        }
    }

    private fun showPromoCodeDialog() {
        DialogManager.INSTANCE.showPromoDialog(requireActivity(), ::onPromoCodeEntered, ::onPromoCodeCancelled)
    }

    /**
     * The entered code goes through phoneNumberForRefral before it is applied. The callback
     * receives the status code so its events are logged under the same condition.
     */
    private fun onPromoCodeEntered(promoCode: String) {
        val productName = mCurrentActivity.selectedVehicle?.name
        val statusCode = mCurrentActivity.selectedVehicle?.getStatusCode()
        if (statusCode == 25) trackEvent("mart_promo_ok")
        val promo = ValsatoUtils.phoneNumberForRefral(promoCode)
        viewModel.applyPromo(promo, productName, PromoApplyCallback(this, statusCode))
    }

    private fun onPromoCodeCancelled(view: View) {
        val statusCode = mCurrentActivity.selectedVehicle?.getStatusCode()
        if (statusCode == 25) trackEvent("mart_promo_cancel")
        DialogManager.INSTANCE.dismissCurrentDialog()
    }

    private fun resetRecordingUi() {
        resetRecordError()
        hideRecordLabel()
        startRecording()
    }
    private fun showPromoTick() = binding.promoStatusIcon.setImageResource(R.drawable.promo_tick)

    /**
     * Called from onViewCreated and again after the permission is granted. Each call replaces the
     * previous listener.
     */
    private fun initRecordListener() {
        binding.audioRecordView.setOnRecordListener(object : RecordEventListener {
            override fun onProgress(progressMs: Long) = onRecordingTick()

            override fun onStop() = stopRecording()

            override fun onCancel() = cancelRecording()

            // On a double click the start waits 1000 ms on a new main-thread Handler. It is
            // dropped if a stop or cancel set stopRequested in the meantime.
            override fun onStart() {
                stopRequested = false
                if (mCurrentActivity.isDoubleClick().not()) startRecording() else Handler().postDelayed({
                    if (!stopRequested)
                    startRecording()
                }, 1000)
            }
        })
    }

    private fun trackEvent(event: String, params: HashMap<String, Any>? = null) =
        AnalyticsManager.logEvent2(requireContext(), event, params)

    private fun formatDuration(secondsParam: Int): String {
        // Minutes and two-digit seconds: 7 gives "0:07", 45 gives "0:45" and 60 gives "1:00".
        return "${secondsParam / 60}:" + (secondsParam % 60).toString().padStart(2, '0')
    }

    /**
     * Writes both the view model's selected range and the fee value that observeViewModel later
     * reads into the range bar.
     */
    private fun updateSelectedIndex(index: Int) {
        viewModel.selectRange(index)
        viewModel.getFeeValue().value = index
    }

    /**
     * Without RECORD_AUDIO, the record view stops listening for presses and a click asks for the
     * permission instead. Double clicks are ignored, and a grant later restores listening in
     * onRequestPermissionsResult.
     */
    private fun setupRecordPermissionListener() {
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            binding.audioRecordButton.setListenForRecord(false)
            binding.audioRecordButton.setOnRecordClickListener {
                if (!mCurrentActivity.isDoubleClick())
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(Manifest.permission.RECORD_AUDIO),
                        9998
                    )
            }
        }
    }

    /**
     * Timer(false) runs on a non-daemon background thread, with the first tick immediately and
     * then one every 1000 ms.
     */
    private fun startTimer() {
        timer = Timer(false)
        timer?.scheduleAtFixedRate(object : TimerTask() {
            // Runs on the main thread through handler, because views must not be touched from the
            // Timer thread.
            private fun updateTimerLabel() {
                onRecordingTick()
                binding.audioSeekTime.text = formatDuration(viewModel.getSelectedPosition())
            }

            // Traced from a fresh start: tick 0 increments the old count but, since canUpdateTimer
            // is true, resets it to 0. Ticks at 1 s to 60 s give 1 to 60, and at 60 the recorder
            // and timer stop. This matches the recorder's 60,000 ms limit.
            override fun run() {
                viewModel.setSelectedPosition(viewModel.getSelectedPosition() + 1)
                if (canUpdateTimer) {
                    canUpdateTimer = false
                    viewModel.setSelectedPosition(0)
                }
                if (viewModel.getSelectedPosition() >= 60) {
                    releaseRecorder()
                    cancelTimer()
                    handler.post(::updateTimerLabel)
                }
            }
        }, 0, 1000)
    }

    /**
     * audioPlayer must be non-null because of the `!!`. The file played is getTempFile(). If that
     * file is missing, only a log message is written.
     */
    private fun playRecording() {
        if (!audioPlayer?.isPlaying()!!) {
            setPlayPauseIcon(false)
            val file = viewModel.getTempFile()
            if (!file.exists()) {
                ValsatoUtils.logMessage(tag,"Audio recording not found, please record a voice")
                return
            }
            audioPlayer?.playUri(file.path)
            audioPlayer?.play()
        }
    }

    /**
     * The isRecording guard prevents a second start. An existing recorder is reused, otherwise one
     * is built writing mono 8 kHz AAC at 8 kbps in ADTS to getVoiceNoteFile(). The audio source
     * must be set before the output format, and the format before the encoder, as MediaRecorder
     * requires. If prepare or start throws, the recorder is released and isRecording stays false.
     * On success the summary controls stay disabled until the recorder is released.
     */
    @Synchronized
    private fun startRecording() {
        if (!isRecording) {
            val file = viewModel.getVoiceNoteFile()
            if (recorder == null) {
                recorder = MediaRecorder().apply {
                    setAudioSource(MediaRecorder.AudioSource.MIC)
                    setAudioChannels(1)
                    setAudioEncodingBitRate(8_000)
                    setAudioSamplingRate(8_000)
                    setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
                    setOutputFile(file.path)
                    setMaxDuration(60_000)
                    setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                }
            }
            try {
                recorder?.run {
                    prepare()
                    start()
                    startTimer()
                    hideRecordLabel()
                }
            } catch (e: Exception) {
                ValsatoUtils.logMessage(tag, "Audio recording could not be started")
                releaseRecorder()
                return
            }
            isRecording = true
            setButtonsEnabled(false)
        }
    }

    /**
     * Does nothing when no timer has been created. purge drops the cancelled tasks from the
     * timer's queue.
     */
    private fun cancelTimer() {
        timer?.cancel()
        timer?.purge()
    }

    /**
     * Resets the seek bar to 0 and the icon to play, whether or not anything was playing.
     */
    private fun stopPlayback() {
        audioPlayer?.pause()
        setPlayPauseIcon(true)
        cancelTimer()
        binding.audioSeekBar.progress = 0
    }

    /**
     * Can run on the Timer thread, which is why setButtonsEnabled posts its work to the UI thread.
     * The recorder is released without calling stop, and the nulled field lets startRecording
     * build a fresh one.
     */
    @Synchronized
    private fun releaseRecorder() {
        recorder?.release()
        recorder = null
        isRecording = false
        setButtonsEnabled(true)
        canUpdateTimer = true
    }

    /**
     * The parameter is the in-fence flag, so true disables the button, shows the fence error and
     * uses the inactive background.
     */
    private fun updateSubmitButton(enabled: Boolean) {
        binding.purchaseSummaryDoneButton.isEnabled = !enabled
        if (enabled) {
            mCurrentActivity.binding.fenceErrorText.visibility = VISIBLE
            binding.purchaseSummaryDoneButton.background = ContextCompat.getDrawable(mCurrentActivity, R.drawable.button_background_rectangle_inactive)
        } else {
            mCurrentActivity.binding.fenceErrorText.visibility = INVISIBLE
            binding.purchaseSummaryDoneButton.background = ContextCompat.getDrawable(mCurrentActivity, R.drawable.button_green_rectangle_selector)
        }
    }

    /**
     * Stops and releases the player but keeps the reference. It then deletes the temp file,
     * returns to the record layout and clears the confirm flag.
     */
    fun resetRecording() {
        audioPlayer?.stop()
        audioPlayer?.release()
        setPlayPauseIcon(true)
        binding.audioSeekBar.progress = 0
        ValsatoUtils.deleteFile(viewModel.getTempFile())
        hideRecordingUi()
    }

    fun togglePlayback() {
        if (audioPlayer?.isPlaying()!!) stopPlayback() else playRecording()
    }

    /**
     * The `!!` throws if the in-fence LiveData holds no value. When the value is true, nothing is
     * submitted.
     */
    fun onResumeRecording() {
        if (viewModel.getInFence().value!!) return
        refreshRecordingState()
    }

    /**
     * The binding's viewModel variable receives the fragment itself, giving the layout access to
     * the fragment's public methods.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fr_purchase_summary_detail, container, false
        )
        binding.viewModel = this
        return binding.root
    }

    override fun onDestroyView() {
        audioPlayer?.release()
        audioPlayer = null
        super.onDestroyView()
    }

    /**
     * Any pause releases the recorder and stops the timer and playback, without switching to the
     * playback layout.
     */
    override fun onPause() {
        super.onPause()
        releaseRecorder()
        cancelTimer()
        stopPlayback()
    }

    /**
     * Only the first result is checked, and requestCode is ignored. A grant re-enables record
     * listening and reinstalls the listener, and a denial goes to the rationale or settings
     * dialog.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            binding.audioRecordButton.setListenForRecord(true)
            initRecordListener()
        } else {
            requestRecordPermission()
        }
    }

    /**
     * Order matters here. The activity and view model are resolved before anything reads them. The
     * record view is linked to its button before listeners are set. bindSummary runs before
     * observeViewModel so the range bar starts at index 0.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mCurrentActivity = activity as PurchaseAddressSelectionActivity
        if (!::viewModel.isInitialized)
            viewModel = mCurrentActivity.viewModel
        binding.audioRecordButton.setRecordView(binding.audioRecordView)
        initRecordListener()
        setupRecordPermissionListener()
        bindSummary()
        observeViewModel()
        audioPlayer = AudioPlayer(mCurrentActivity).also { it.setListener(PlaybackCallback()) }
        binding.audioSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            var seekProgress: Int = 0
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser)
                    seekProgress = progress
                // Progress is in milliseconds and rounds up to whole seconds: 1500 shows "0:02"
                // and 0 shows "0:00". The seek itself happens only when the touch ends, at the
                // last progress set by the user.
                binding.audioSeekTime.text = formatDuration(Math.ceil(progress / 1000.0).toInt())
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isSeeking = true
            }
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isSeeking = false
                audioPlayer?.seekTo(seekProgress)
            }
        })
    }

    /**
     * true shows the amount warning and hides both estimate texts, and false does the reverse.
     */
    private fun setRecordingVisibility(state: Boolean) {
        if (state) {
            binding.amountWarningText.visibility = VISIBLE
            binding.selectedAmountText.visibility = GONE
            binding.selectedAmountUrduText.visibility = GONE
        } else {
            binding.amountWarningText.visibility = GONE
            binding.selectedAmountText.visibility = VISIBLE
            binding.selectedAmountUrduText.visibility = VISIBLE
        }
    }

    /**
     * Posted to the UI thread because releaseRecorder reaches it from the Timer thread.
     */
    private fun setButtonsEnabled(enabled: Boolean) = mCurrentActivity.runOnUiThread {
        binding.purchaseSummaryLayout.isEnabled = enabled
        binding.purchaseSummaryDoneButton.isEnabled = enabled
        binding.purchaseSummaryCard.isEnabled = enabled
        binding.promoLayout.isEnabled = enabled
        binding.rangeBar.isEnabled = enabled
    }

    private fun setPlayPauseIcon(isPlay: Boolean) {
        val btnImg = if (isPlay) R.drawable.icon_play else R.drawable.icon_pause
        binding.audioPlayPauseIcon.setImageResource(btnImg)
    }

    private fun showRecordError() {
        binding.audioNotRecordedWarning.visibility = VISIBLE
        binding.audioSendVoiceMsgHint.setTextColor(ContextCompat.getColor(PassengerApp.getAppContext(), R.color.red))
    }

    /**
     * Shows the recorded length taken from the selected position. The confirm flag set here is
     * read by observeViewModel to restore this layout when the view is recreated.
     */
    private fun showRecordingUi() {
        setPlayPauseIcon(true)
        hideRecordLabel()
        binding.audioRecordingLayout.visibility = GONE
        binding.audioPlayLayout.visibility = VISIBLE
        binding.audioSeekTime.text = formatDuration(viewModel.getSelectedPosition())
        viewModel.getConfirmEnabled().value = true
    }

    private fun hideRecordingUi() {
        showRecordLabel()
        binding.audioRecordingLayout.visibility = VISIBLE
        binding.audioPlayLayout.visibility = GONE
        setPlayPauseIcon(true)
        viewModel.getConfirmEnabled().value = false
    }

    private fun showRecordLabel() = binding.audioSendVoiceMsgHint.setVisibility(VISIBLE)

    private fun hideRecordLabel() = binding.audioSendVoiceMsgHint.setVisibility(GONE)

    private fun resetRecordError() {
        binding.audioNotRecordedWarning.visibility = GONE
        binding.audioSendVoiceMsgHint.setTextColor(ContextCompat.getColor(PassengerApp.getAppContext(), R.color.black))
    }

    /**
     * The value passed to onStateChanged becomes the seek bar's maximum. Progress values are in
     * the same unit, which the seek listener formats as milliseconds.
     */
    inner class PlaybackCallback : BaseCallbacks() {
        override fun onStateChanged(state: Int) {
            binding.audioSeekBar.max = state
        }
        /**
         * Shows the recorded length again and resets the controls to the stopped state.
         */
        override fun onReset() {
            binding.audioSeekTime.text = formatDuration(viewModel.getSelectedPosition())
            stopPlayback()
        }
        override fun onProgress(progress: Int) {
            if (!isSeeking) binding.audioSeekBar.progress = progress
        }
        override fun onError(code: Int) { }
    }

    /**
     * A nested class holding the fragment explicitly. Kotlin lets it reach the fragment's private
     * trackEvent, mCurrentActivity and viewModel. Errors are logged with the code as a Long only
     * when the status code equals 25, and errors always show a toast. Success marks the promo,
     * requests an estimate with the flag true, and shows the success dialog.
     */
    class PromoApplyCallback(private val fragment: PurchaseSummaryDetailFragment, private val statusCode: Int?) : ResultCallback<String> {

        override fun onError(errorCode: Int, errorMsg: String) {
            if (statusCode == 25) fragment.trackEvent("mart_promo_error", hashMapOf<String, Any>(
                "mart_promo_error_code" to errorCode.toLong()
            ))
            ValsatoUtils.showToast(PassengerApp.getAppContext(), errorMsg)
        }

        override fun success(result: String) {
            EventTracker.logPromoEvent(fragment.mCurrentActivity, "Eyeball-_R__applied", result)
            fragment.showPromoTick()
            fragment.viewModel.fetchFareEstimate(true)
            DialogManager.INSTANCE.showPromoSuccessDialog(fragment.mCurrentActivity)
        }

    }
}

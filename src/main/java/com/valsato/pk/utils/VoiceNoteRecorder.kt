/*
 * Records a voice note from the microphone into one AAC file in the app's files directory, plays
 * that file or a remote URL back, and switches two layouts between the recording and playback
 * states. initialize connects the record view's gesture events to start, finish, cancel or discard
 * a take, and builds the AudioPlayer whose PlaybackListener drives the seek bar, progress bar and
 * time text. While recording, a one-second Timer counts elapsedSeconds and ends the take at 60
 * seconds, and that count is then shown in the playback layout. The recorder and its flags are
 * shared between UI callbacks and the timer thread, so the methods that release or start the
 * recorder are synchronized on the instance. initialize must run before the play controls are
 * used.
 */
package com.valsato.pk.utils

import android.content.pm.PackageManager
import android.media.MediaMetadataRetriever
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.events.ResultCallback
import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.custom.AudioPlayer
import com.valsato.pk.custom.BaseCallbacks
import com.valsato.pk.dal.dataclass.response.FileData
import com.valsato.pk.screens.activities.BaseActivity
import com.valsato.pk.screens.helpers.widgets.FontTextView
import com.valsato.pk.screens.helpers.widgets.record_view.RecordButton
import com.valsato.pk.screens.helpers.widgets.record_view.RecordEventListener
import com.valsato.pk.screens.helpers.widgets.record_view.RecordView
import com.valsato.pk.viewmodel.FileUploadViewModel
import com.valsato.pk.utils.ValsatoUtils.deleteFile
import com.valsato.pk.utils.ValsatoUtils.logMessage
import network.errors.Callback2
import java.io.File
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

/**
 * Every view is optional and each access is null-safe, so a screen can pass only the widgets it
 * has.
 */
class VoiceNoteRecorder(
    var activity: BaseActivity,
    var audioFile: File? = null,
    var audioUrl: String? = null,
    var playButton: ImageView? = null,
    @DrawableRes var playIconRes: Int = R.drawable.icon_play,
    @DrawableRes var pauseIconRes: Int = R.drawable.icon_pause,
    var stopButton: ImageView? = null,
    var recordView: RecordView? = null,
    var recordButton: RecordButton? = null,
    var progressBar: ProgressBar? = null,
    var seekBar: SeekBar? = null,
    var timeText: FontTextView? = null,
    var statusText: FontTextView? = null,
    var idleLayout: RelativeLayout? = null,
    var activeLayout: RelativeLayout? = null,
    var showingPlayback: Boolean = false,
    var stateCallback: Callback2<RecorderState>? = null
) {

    object Constants {
        const val PERMISSION_REQUEST_CODE = 9998
        /**
         * Also passed to MediaRecorder.setMaxDuration, alongside the timer's own 60-second stop.
         */
        const val MAX_DURATION_MS = 60000
        const val BIT_RATE = 8000
        const val SAMPLE_RATE = 8000
        const val AUDIO_SOURCE_MIC = MediaRecorder.AudioSource.MIC
        const val VOICE_NOTE_FILE_NAME = "voice_note.aac"
        const val TAG = "AudioRecorder"
        const val FILE_EXTENSION = ".aac"
        const val MAX_RECORD_SECONDS = 60
        const val MILLIS_PER_SECOND = 1000
        const val TIMER_PERIOD_MS = 1000L
        const val INITIAL_ELAPSED = 0
    }

    private var player: AudioPlayer? = null
    private var recorder: MediaRecorder? = null
    /**
     * Guards startRecording so a second start while a take is running does nothing; reset to false
     * whenever the recorder is released.
     */
    private var recorderPrepared: Boolean = false
    private var timer: Timer? = null
    /**
     * Seconds of the current take, later shown by showPlaybackLayout; it is changed on the timer
     * thread.
     */
    private var elapsedSeconds = 0
    /**
     * While true, the next timer tick restarts the count at zero, which makes each take count from
     * 0 even though elapsedSeconds is never cleared elsewhere.
     */
    private var readyToStart = true
    /**
     * Set by cancel or discard so a deferred start in onStart is dropped.
     */
    private var recordCancelled = false
    /**
     * True while the user drags the seek bar, so playback progress does not move the thumb under
     * their finger.
     */
    private var seeking: Boolean = false
    /**
     * A no-argument Handler binds to the looper of the creating thread, so this object must be
     * created on the main thread for the timer's posted UI work to run there.
     */
    private val mainHandler = Handler()

    fun initialize() {
        recordButton?.setRecordView(recordView)
        setupRecordersEvent()
        setupRecorderPermission()
        setupPlayer()
        if (showingPlayback) {
            showPlaybackLayout()
        }
        playButton?.setOnClickListener {
            togglePlayback()
        }
        stopButton?.setOnClickListener {
            resetPlayer()
        }
    }

    /**
     * Turns on gesture recording and rebinds the events, undoing the permission-missing setup.
     */
    fun enableRecording() {
        recordButton?.setListenForRecord(true)
        setupRecordersEvent()
    }

    /**
     * Reads the duration metadata of the given URI; any failure, including missing metadata
     * hitting the !!, yields 0.0. The retriever is released in finally on both paths.
     */
    @RequiresApi(Build.VERSION_CODES.GINGERBREAD_MR1)
    fun getAudioDuration(audioPath: String?): Double =
        try {
            val uri = Uri.parse(audioPath)
            val mmr = MediaMetadataRetriever()
            try {
                mmr.setDataSource(PassengerApp.getAppContext(), uri)
                mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toDouble()
            } finally {
                mmr.release()
            }
        } catch (e: Exception) {
            "0.0".toDouble()
        }

    /**
     * Same path createTempFile returns; every take overwrites this single file.
     */
    fun getTempFile() = File(PassengerApp.getAppContext().filesDir, "tempFile.aac")

    fun releaseAll() {
        releaseMediaRecorder()
        clearTimer()
        pauseAudio()
    }

    /**
     * Calls uploadFile with the id and "voice"; on success it stores the returned URL, so later
     * playAudio prefers it over the local file. The callback gets null in both branches.
     */
    fun fetchVoiceNote(voiceNoteId: String, simpleCallback: Callback2<File?>) {
        FileUploadViewModel().uploadFile(
            voiceNoteId,
            "voice",
            object : ResultCallback<FileData> {
                override fun success(obj: FileData) {
                    audioUrl = obj.url
                    // The callback fires before playback starts; the time text then shows the
                    // player's reported duration in milliseconds.
                    simpleCallback.invoke(null)
                    player?.playUrl(obj.url)
                    player?.player?.let {
                        showTimeMillis(it.duration.toLong())
                    }
                }

                override fun onError(code: Int, errorMsg: String) {
                    audioUrl = null
                    simpleCallback.invoke(null)
                }
            }
        )
    }

    /**
     * Only ensures the files directory exists; MediaRecorder creates the file itself on prepare.
     */
    private fun createTempFile(): File {
        val file = File(PassengerApp.getAppContext().filesDir, "tempFile.aac")
        if (!file.exists()) {
            file.parentFile.mkdirs()
        }
        return file
    }

    /**
     * Runs on the UI thread or, when deferred, from a Handler post; synchronized against
     * releaseMediaRecorder called from the timer thread.
     */
    @Synchronized
    private fun startRecording() {
        if (!recorderPrepared) {
            val outputFile = createTempFile()

            if (recorder == null) {
                // An existing recorder is reused; a new one is configured with mono 8 kHz AAC in
                // an ADTS stream. MediaRecorder requires the source before the output format and
                // the encoder after it.
                recorder = MediaRecorder().apply {
                setAudioSource(Constants.AUDIO_SOURCE_MIC)
                    setAudioChannels(1)
                setAudioEncodingBitRate(Constants.BIT_RATE)
                    setAudioSamplingRate(Constants.SAMPLE_RATE)
                setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
                setOutputFile(outputFile.path)
                setMaxDuration(Constants.MAX_DURATION_MS)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                }
            }
            recorder?.apply {
                // If prepare or start throws, the recorder is released and the method returns with
                // recorderPrepared still false, so no timer starts and a later gesture can try
                // again.
                try {
                    prepare()
                    start()
                } catch (e: Exception) {
                    releaseMediaRecorder()
                    return
                }
                startTimer()
                hidePostRecordText()
            }
            recorderPrepared = true
        }
    }

    /**
     * Seek changes are buffered in lastProgress and sent to the player only when the drag ends,
     * avoiding a seek on every move.
     */
    private fun setupPlayer() {
        player = AudioPlayer(activity).apply {
            setListener(PlaybackListener())
        }
        seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            var lastProgress: Int = 0

            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                if (fromUser) {
                    this.lastProgress = progress
                }
                // Progress is treated as milliseconds and rounded up: 1500 gives 2 seconds, shown
                // as "0:02".
                showTimeSeconds(ceil(progress * 1.0 / Constants.MILLIS_PER_SECOND).toLong())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                seeking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                seeking = false
                player?.seekTo(lastProgress)
            }
        })
    }

    /**
     * Keeps the recorded file but shows the status text instead of the playback layout.
     */
    @Synchronized
    private fun cancelRecording() {
        showPostRecordText()
        releaseMediaRecorder()
        clearTimer()
        recordCancelled = true
        readyToStart = true
    }

    /**
     * Ends a take normally and shows the playback layout with elapsedSeconds as its length.
     */
    @Synchronized
    private fun finishRecording() {
        showPlaybackLayout()
        releaseMediaRecorder()
        clearTimer()
        readyToStart = true
    }

    /**
     * Stops and releases the player, clears both bars and returns to the record layout.
     */
    private fun resetPlayer() {
        player?.stop()
        player?.release()
        playButton?.setImageResource(playIconRes)
        seekBar?.progress = 0
        progressBar?.progress = 0
        showRecordLayout()
    }

    /**
     * Used when a take is shorter than a second: the temp file is deleted so playAudio later finds
     * nothing to play.
     */
    @Synchronized
    private fun deleteRecording() {
        deleteFile(getTempFile())
        showPostRecordText()
        releaseMediaRecorder()
        clearTimer()
        recordCancelled = true
        readyToStart = true
    }

    /**
     * Called again by enableRecording, replacing the earlier listener.
     */
    private fun setupRecordersEvent() {
        recordView?.setOnRecordListener(object : RecordEventListener {
            override fun onStart() {
                recordCancelled = false
                // When isDoubleClick returns true the start is delayed by 1000 ms and skipped if a
                // cancel or short release set recordCancelled in the meantime.
                if (activity.isDoubleClick()) {
                    val handler = Handler()
                    handler.postDelayed(
                        {
                            if (recordCancelled) return@postDelayed
                            startRecording()
                        },
                        Constants.TIMER_PERIOD_MS
                    )
                } else {
                    startRecording()
                }
            }

            override fun onCancel() {
                cancelRecording()
            }

            override fun onFinish(recordTime: Long) {
                finishRecording()
            }

            override fun onLessThanSecond() {
                deleteRecording()
            }
        })
    }

    /**
     * Without RECORD_AUDIO, record gestures are switched off and a click asks for the permission
     * instead, with PERMISSION_REQUEST_CODE to match the result.
     */
    private fun setupRecorderPermission() {
        if (ContextCompat.checkSelfPermission(
                activity,
                android.Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            recordButton?.setListenForRecord(false)
            recordButton?.setOnRecordClickListener {
                if (activity.isDoubleClick()) return@setOnRecordClickListener
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(android.Manifest.permission.RECORD_AUDIO),
                    Constants.PERMISSION_REQUEST_CODE
                )
            }
        }
    }

    /**
     * The !! throws if setupPlayer has not created the player yet.
     */
    fun togglePlayback() {
        if (player?.isPlaying()!!) {
            pauseAudio()
        } else {
            playAudio()
        }
    }

    /**
     * A stored audioUrl takes priority; otherwise the local temp file is used, and if it is
     * missing the method logs and returns without touching the icon or progress bar.
     */
    private fun playAudio() {
        if (!player?.isPlaying()!!) {
            if (audioUrl != null)
                player?.playUrl(audioUrl!!)
            else {
                val audioFile = getTempFile()
                if (!audioFile.exists()) {
                    logMessage(
                        VoiceNoteRecorder::class.java.simpleName,
                        "Audio recording not found, please record a voice"
                    )
                    return
                }

                player?.playUri(audioFile.path)
            }
            playButton?.setImageResource(pauseIconRes)
            showProgressBar()
            player?.play()
        }
    }

    /**
     * Also cancels the recording timer, since releaseAll relies on this.
     */
    private fun pauseAudio() {
        player?.pause()
        playButton?.setImageResource(playIconRes)
        hideProgressBar()
        clearTimer()
    }

    /**
     * Synchronized because the timer thread calls it at the 60-second limit while UI callbacks may
     * call it at the same moment.
     */
    @Synchronized
    private fun releaseMediaRecorder() {
        recorder?.release()
        recorder = null
        recorderPrepared = false
        readyToStart = true
    }

    private fun showProgressBar() {
        progressBar?.visibility = View.VISIBLE
    }

    /**
     * A cancelled Timer cannot be rescheduled, so each take creates a new one; period 1000 ms with
     * no initial delay.
     */
    private fun startTimer() {
        Timer(false).also { timer = it }.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                elapsedSeconds += 1
                // The first tick fires at once, adds 1, then resets to 0; after 60 more ticks the
                // count reaches 60 and the take ends.
                if (readyToStart) {
                    readyToStart = false
                    elapsedSeconds = Constants.INITIAL_ELAPSED
                }
                // Recording is stopped automatically once the maximum length is reached
                if (elapsedSeconds >= Constants.MAX_RECORD_SECONDS) {
                    // Released on the timer thread; the layout change must go through mainHandler
                    // because views may only be touched on the main thread.
                    releaseMediaRecorder()
                    clearTimer()
                    mainHandler.post {
                        finishRecording()
                        timeText?.text = formatSeconds(elapsedSeconds)
                    }
                }
            }
        }, 0, Constants.TIMER_PERIOD_MS)
    }

    /**
     * cancel stops future runs and purge drops cancelled tasks from its queue; the field keeps the
     * dead Timer until startTimer replaces it.
     */
    private fun clearTimer() {
        timer?.apply {
            cancel()
            timer?.purge()
        }
    }

    /**
     * Splits into minutes and two-digit seconds: 7 gives "0:07", 42 gives "0:42" and 60 gives "1:00".
     */
    private fun formatSeconds(seconds: Int) =
        "${seconds / 60}:" + twoDigits(seconds % 60)

    /**
     * Splits whole seconds into minutes and remainder: 75 gives "1:15".
     */
    private fun showTimeSeconds(seconds: Long) {
        timeText?.text = java.lang.String.format(
            "%d:%s",
            TimeUnit.SECONDS.toMinutes(seconds),
            twoDigits(
                (TimeUnit.SECONDS.toSeconds(seconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(seconds))).toInt()
            )
        )
    }

    /**
     * Same format from milliseconds, truncating partial seconds: 125900 gives "2:05".
     */
    private fun showTimeMillis(milliseconds: Long) {
        timeText?.text = java.lang.String.format(
            "%d:%s",
            TimeUnit.MILLISECONDS.toMinutes(milliseconds),
            twoDigits(
                (TimeUnit.MILLISECONDS.toSeconds(milliseconds) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(milliseconds)
                )).toInt()
            )
        )
    }

    private fun twoDigits(int: Int) = if (int < 10) {
        "0$int"
    } else {
        int.toString()
    }

    private fun showRecordLayout() {
        showPostRecordText()
        idleLayout?.visibility = View.VISIBLE
        activeLayout?.visibility = View.GONE
        playButton?.setImageResource(playIconRes)
        showingPlayback = false
    }

    /**
     * Shows elapsedSeconds, the length of the last take, rather than the player's duration.
     */
    private fun showPlaybackLayout() {
        playButton?.setImageResource(playIconRes)
        hidePostRecordText()
        idleLayout?.visibility = View.GONE
        activeLayout?.visibility = View.VISIBLE
        timeText?.text = formatSeconds(elapsedSeconds)
        showingPlayback = true
    }

    private fun hidePostRecordText() {
        statusText?.visibility = View.GONE
    }

    private fun showPostRecordText() {
        statusText?.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        progressBar?.visibility = View.GONE
        progressBar?.progress = 0
    }

    /**
     * Bridges AudioPlayer events to the views and to pauseAudio.
     */
    inner class PlaybackListener : BaseCallbacks() {
        override fun onStateChanged(state: Int) {
            // The reported value sets the range of both bars, matching the units onProgress
            // supplies.
            seekBar?.max = state
            progressBar?.max = state
        }

        override fun onReset() {
            player?.player?.let {
                showTimeMillis(it.duration.toLong())
            }
            pauseAudio()
        }

        override fun onError(errorCode: Int) = Unit
        /**
         * The progress bar always follows playback; the seek bar only when no drag is in progress.
         */
        override fun onProgress(progress: Int) {
            if (!seeking) seekBar?.progress = progress
            progressBar?.progress = progress
        }

    }

    /**
     * Type carried by stateCallback, with Idle and Recording as its two states.
     */
    sealed class RecorderState {
        object Idle : RecorderState()
        object Recording : RecorderState()
    }
}

/*
 * Records a voice note from the microphone into one fixed file in the app's private storage and
 * returns its file URI to the hosting activity as RESULT_OK. The record button decides by whether
 * a MediaRecorder is held: with none it checks or requests RECORD_AUDIO and then starts, with one
 * it stops and delivers. While recording, a runnable on the main looper reposts itself each second
 * to update the timer label from the start time. Leaving the screen through onPause stops the
 * recording without returning a result.
 */
package com.valsato.cash.audio.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.valsato.cash.databinding.FragmentAudioBinding
import java.io.File
import java.util.Locale

/**
 * Records one voice note. The first tap starts recording, the second stops it and returns the
 * file's URI to the caller of AudioRecordingActivity as RESULT_OK.
 */
class AudioRecordingFragment : Fragment() {

    private var binding: FragmentAudioBinding? = null
    private var recorder: MediaRecorder? = null
    /**
     * Elapsed-realtime value at the start of the current recording; the timer counts from it, so
     * changes to the wall clock do not move it.
     */
    private var startedAt = 0L
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Registered as a field so it exists before the fragment is started, as the Activity Result
     * API requires; a denial leaves the screen idle.
     */
    private val askPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) startRecording()
        }

    private val tick = object : Runnable {
        override fun run() {
            // Example: 75 s elapsed gives 75 / 60 = 1 and 75 % 60 = 15, shown as 01:15.
            val seconds = (SystemClock.elapsedRealtime() - startedAt) / 1000
            binding?.tvTimer?.text = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
            // Reposts itself until stopRecording removes it from the handler.
            handler.postDelayed(this, 1000)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentAudioBinding.inflate(inflater, container, false)
        binding = b
        // A held recorder means a recording is in progress, so the same button starts or stops it.
        b.btnRecord.setOnClickListener { if (recorder == null) onRecordClick() else stopRecording(true) }
        return b.root
    }

    private fun onRecordClick() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) ==
            PackageManager.PERMISSION_GRANTED
        ) startRecording() else askPermission.launch(Manifest.permission.RECORD_AUDIO)
    }

    /**
     * The same name each time, so a new recording overwrites the previous note.
     */
    private fun outputFile() = File(requireContext().filesDir, "voice_note.aac")

    private fun startRecording() {
        val r = MediaRecorder()
        try {
            // The setters run in the order MediaRecorder requires: source, output format, encoder,
            // output file, then prepare and start.
            r.setAudioSource(MediaRecorder.AudioSource.MIC)
            r.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            r.setOutputFile(outputFile().absolutePath)
            r.prepare()
            r.start()
        } catch (e: Exception) {
            // Any setup failure releases the recorder and leaves the field null, so the button
            // stays in its start state and the timer never begins.
            r.release()
            return
        }
        // The recorder is kept only after start succeeds.
        recorder = r
        startedAt = SystemClock.elapsedRealtime()
        binding?.btnRecord?.setImageResource(android.R.drawable.ic_media_pause)
        handler.post(tick)
    }

    /** With [deliver] the note goes back to the caller; otherwise it is only stopped. */
    private fun stopRecording(deliver: Boolean) {
        val r = recorder ?: return
        // Cleared first so a later call, for example from onPause after finish, returns at once.
        recorder = null
        handler.removeCallbacks(tick)
        try {
            r.stop()
        } catch (e: RuntimeException) {
            // stop right after start leaves no valid file
            outputFile().delete()
        }
        r.release()
        binding?.btnRecord?.setImageResource(android.R.drawable.ic_btn_speak_now)
        val file = outputFile()
        // Delivers only if a file is left; after a failed stop the file was deleted and the screen
        // stays open.
        if (deliver && file.exists()) {
            activity?.setResult(Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            activity?.finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops without returning a result, so a note interrupted by leaving the screen is not
        // delivered.
        stopRecording(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The runnable and stopRecording write through binding?., so after this they touch no
        // view.
        binding = null
    }

    companion object {
        fun newInstance() = AudioRecordingFragment()
    }
}

/*
 * Hosts the audio recording screen: onCreate places a new AudioRecordingFragment in
 * rlRootContainer, and onResume closes the screen with RESULT_CANCELED when AppSession has no
 * user.
 */
package com.valsato.cash.audio.ui

import android.app.Activity
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.valsato.cash.R
import com.valsato.cash.AppSession

class AudioRecordingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_audio_recording)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(
            R.id.rlRootContainer,
            AudioRecordingFragment.newInstance()
        )
        // Unlike commit, this still goes through after state has been saved, but the change can be
        // lost if the activity is later restored.
        transaction.commitAllowingStateLoss()
    }

    override fun onResume() {
        Log.d("AudioRecordingActivity", "OnResumedCalled ")
        // This check runs on every resume, and super.onResume is still called after finish.
        if (AppSession.instance.getUser() == null) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        super.onResume()
    }
}

/*
 * Wraps one MediaPlayer that loads audio from a file, a raw resource, a URL or a content URI. It
 * prepares the audio synchronously and reports state to a BaseCallbacks listener. Each load method
 * rebuilds the player through initPlayer, then reports the duration and zero progress. play()
 * starts playback and a single-thread timer that pushes the position while playing. stop() and
 * completion cancel that timer and reset progress to zero. A load method must run before play(),
 * and setListener must run before loading for the duration callback to arrive.
 */
package com.valsato.pk.custom

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class AudioPlayer(context: Context) {
    /**
     * Holding the application context keeps the player from referencing a short-lived Activity.
     */
    private val appContext: Context = context.applicationContext
    private var rawResId: Int = 0

    var player: MediaPlayer? = null

    private var sourceUri: String? = null

    private var listener: BaseCallbacks? = null

    private var executor: ScheduledExecutorService? = null
    private var progressTask: Runnable? = null

    /**
     * Releases any earlier player first, so one native player exists at a time and each load
     * starts from the idle state; the completion listener is attached to each new instance.
     */
    private fun initPlayer() {
        player?.release()
        player = MediaPlayer()
        player?.setOnCompletionListener(::onCompletion)
    }

    private fun onPrepared() {
        // Reached only after a synchronous prepare() succeeds, so getDuration returns the length
        // in milliseconds.
        val duration = player!!.getDuration()

        listener?.onStateChanged(duration)
        listener?.onProgress(0)
    }

    private fun onCompletion(mp: MediaPlayer) {
        stopProgressTimer(true)
        // 3: playback completed
        listener?.onError(3)
        listener?.onReset()
    }

    private fun startProgressTimer() {
        if (executor == null) {
            executor = Executors.newSingleThreadScheduledExecutor()
        }

        // The Runnable is reused until stopProgressTimer clears it.
        val task = progressTask ?: Runnable(::tickProgress).also {
            progressTask = it
        }

        // Fires tickProgress at once and then every UPDATE_INTERVAL_MS, on the executor thread
        // rather than the main thread.
        executor?.scheduleAtFixedRate(task, 0, UPDATE_INTERVAL_MS.toLong(), TimeUnit.MILLISECONDS)
    }

    private fun stopProgressTimer(reset: Boolean) {
        // A shut-down executor accepts no new tasks, so it is nulled for startProgressTimer to
        // build a fresh one.
        executor?.shutdownNow()
        executor = null
        progressTask = null

        if (reset) {
            listener?.onProgress(0)
        }
    }

    private fun tickProgress() {
        reportPosition()
    }

    private fun reportPosition() {
        val mp = player ?: return

        // While paused, no report is sent, so the listener keeps the last position.
        if (mp.isPlaying) {
            listener?.onProgress(mp.currentPosition)
        }
    }


    fun isPlaying(): Boolean {
        return player?.isPlaying ?: false
    }

    @Throws(IOException::class)
    fun playFile(file: File) {
        initPlayer()

        // MediaPlayer allows closing the descriptor once setDataSource returns.
        FileInputStream(file).use { player?.setDataSource(it.fd) }
        player?.prepare()
        onPrepared()
    }

    @Throws(IOException::class)
    fun playRawResource(resId: Int) {
        rawResId = resId

        initPlayer()

        val afd = appContext.resources.openRawResourceFd(rawResId)
        // The AssetFileDescriptor overload exists only from API 24; older versions need the offset
        // and length passed explicitly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            player?.setDataSource(afd)
        } else {
            player?.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
        }
        afd.close()

        player?.prepare()
        onPrepared()
    }

    /**
     * prepare() blocks while the stream is fetched; on failure nothing is reported and onPrepared
     * is not called.
     */
    fun playUrl(url: String) {
        try {
            initPlayer()

            player?.setDataSource(url)
            player?.prepare()

            onPrepared()
        } catch (e: Exception) {

        }
    }

    /**
     * Each failing step returns early, so onPrepared runs only after both succeed.
     */
    fun playUri(uri: String?) {
        sourceUri = uri

        initPlayer()

        val source = Uri.parse(uri)
        try {
            player!!.setDataSource(appContext, source)
        } catch (ignore: Exception) { return }
        try {
            player!!.prepare()
        } catch (ignore: Exception) { return }

        onPrepared()
    }

    fun pause() {
        if (player?.isPlaying == true) {
            player?.pause()

            stop()
            // 1: paused
            listener?.onError(1)
        }
    }

    fun play() {
        try {
            // Skipping an already-playing player keeps a second progress task from being
            // scheduled.
            if((player != null) && !player!!.isPlaying) {
                player!!.start()
                // 0: playing
                listener?.onError(0)

                startProgressTimer()
            }
        } catch (e: Exception) {

        }
    }

    fun release() {
        // No zero-progress report here; a null player makes isPlaying false and the other calls do
        // nothing.
        stopProgressTimer(false)
        player?.release()
        player = null
    }

    fun stop() {
        if (player != null) {
            // reset() returns the player to idle, so a load method must run again before play()
            // works.
            player!!.reset()
            // 2: stopped
            listener?.onError(2)

            stopProgressTimer(true)
        }
    }

    fun seekTo(position: Int) {
        player?.seekTo(position)
    }

    fun setListener(callbacks: BaseCallbacks) {
        listener = callbacks
    }

    companion object {
        const val UPDATE_INTERVAL_MS = 1000
    }
}

/*
 * Animates a map position along a queue of tracks and publishes the interpolated points through
 * latLng. addTracks appends to the queue. animateTo runs a 2.5 s linear animation from the given
 * start to the head track. When that animation ends, it drops the head track and calls itself
 * again from the point reached, so the queue drains one track at a time.
 */
package com.valsato.pk.viewmodel

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valsato.pk.dal.dataclass.data.Track
import com.valsato.pk.map.ValsatoLatLng
import com.valsato.pk.screens.helpers.LinearLatLngInterpolator
import kotlinx.coroutines.Job

class TrackAnimationViewModel : ViewModel() {

    private val tracks = ArrayList<Track>()
    /**
     * The same animator is reused for every leg; its listeners are replaced on each leg and
     * removed in onCleared.
     */
    private val animator = ValueAnimator.ofFloat(0f, 1f)
    private var animationJob: Job? = null
    private val mutableLatLng = MutableLiveData<ValsatoLatLng>()
    val latLng: LiveData<ValsatoLatLng>
        get() = mutableLatLng

    private fun Track.toLatLng(): ValsatoLatLng{
        return ValsatoLatLng(this.lat, this.lng)
    }

    /**
     * Tracks queue here. Each animation runs to the first one, which leaves the queue once reached.
     */
    fun addTracks(tracks: List<Track>) {
        this.tracks.addAll(tracks)
    }

    fun animateTo(startPosition: ValsatoLatLng) {
        // An empty queue ends the chain of legs.
        val destinationTrack = tracks.firstOrNull() ?: return
        // While a leg is running, a new call is dropped rather than queued, and its start position
        // is lost.
        if (animator.isRunning) {
            return
        }
        val latLngInterpolator = LinearLatLngInterpolator()
        animator.duration = 2500
        animator.interpolator = LinearInterpolator()
        // Removing the old listeners keeps the previous leg's end callback from firing again and
        // starting a duplicate chain.
        animator.removeAllListeners()
        animator.removeAllUpdateListeners()
        animator.addUpdateListener { animation ->
            val latLng: ValsatoLatLng = latLngInterpolator.interpolate(animation.animatedFraction, startPosition, destinationTrack.toLatLng())
            // postValue hands the point to the main thread; if several frames arrive before
            // delivery, observers get only the latest.
            mutableLatLng.postValue(latLng)
        }

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Removal is by equality, so it removes the first queued element equal to the
                // reached track.
                tracks.remove(destinationTrack)
                // Chains a follow-up animation from the reached track to the next queued one.
                animateTo(destinationTrack.toLatLng())
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.start()
    }

    fun getTrackCount() = tracks.size

    override fun onCleared() {
        // Listeners are removed before cancel so that the end callback fired by cancel cannot
        // start another leg on a cleared ViewModel.
        animator.removeAllListeners()
        animator.removeAllUpdateListeners()
        animator.cancel()
        super.onCleared()
    }
}

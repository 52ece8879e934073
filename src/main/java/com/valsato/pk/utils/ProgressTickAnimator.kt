/*
 * Plays a two-step completion animation. After a short delay the progress bar's progress property
 * runs from 0 to 100, and when that animator ends the tick view scales in from its centre. The
 * animator's listener links the two steps and makes the bar visible as the animation starts. A
 * view-animation listener makes the tick visible as its scale-in begins. AnimationConstants holds
 * the timing and scale values for both steps.
 */
package com.valsato.pk.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView

/**
 * Utility object for animating progress bar followed by tick icon.
 */
object ProgressTickAnimator {

    object AnimationConstants {
        const val START_DELAY_MS = 300
        const val DURATION_MS = 600
        const val SCALE_DURATION_MS = 400
        const val SCALE_FROM = 0.0F
        const val SCALE_TO = 1.0F
        const val PIVOT = 0.5F
        const val PROGRESS_MIN = 0
        const val PROGRESS_MAX = 100
        const val PROGRESS_PROPERTY = "progress"
    }

    /**
     * Starts animating progress bar from 0 to 100%, then scales in the tick icon.
     *
     * @param progressBar The ProgressBar to animate
     * @param tickIV The tick icon ImageView to show after progress completes
     */
    fun animateProgressThenTick(
        progressBar: ProgressBar,
        tickIV: AppCompatImageView
    ) {
        // ObjectAnimator drives the bar's setProgress through the "progress" property name, from 0
        // to 100 over 600 ms after a 300 ms delay, easing in and out.
        val animation = ObjectAnimator.ofInt(
            progressBar,
            AnimationConstants.PROGRESS_PROPERTY,
            AnimationConstants.PROGRESS_MIN, AnimationConstants.PROGRESS_MAX
        )
        animation.duration = AnimationConstants.DURATION_MS.toLong()
        animation.startDelay = AnimationConstants.START_DELAY_MS.toLong()
        animation.interpolator = AccelerateDecelerateInterpolator()
        animation.start()

        animation.addListener(ProgressAnimationListener(progressBar, tickIV))
    }

    // Scales the tick icon in from its centre
    private fun runScaleInAnimation(view: AppCompatImageView) {
        val anim = ScaleAnimation(
            AnimationConstants.SCALE_FROM, AnimationConstants.SCALE_TO,
            AnimationConstants.SCALE_FROM, AnimationConstants.SCALE_TO,
            Animation.RELATIVE_TO_SELF, AnimationConstants.PIVOT,
            Animation.RELATIVE_TO_SELF, AnimationConstants.PIVOT
        )
        // AnticipateOvershootInterpolator makes the tick pull back and then overshoot full size
        // before settling, over 400 ms.
        anim.interpolator = AnticipateOvershootInterpolator()
        anim.duration = AnimationConstants.SCALE_DURATION_MS.toLong()
        view.startAnimation(anim)

        anim.setAnimationListener(TickAnimationListener(view))
    }

    private class ProgressAnimationListener(
        private val progressBar: ProgressBar,
        private val tickView: AppCompatImageView
    ) : AnimatorListenerAdapter() {

        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            progressBar.visibility = View.VISIBLE
        }

        /**
         * onAnimationEnd also fires after a cancel, so the tick scales in whether the progress run
         * finishes or is cancelled.
         */
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            runScaleInAnimation(tickView)
        }
    }

    private class TickAnimationListener(
        private val tickView: AppCompatImageView
    ) : Animation.AnimationListener {

        override fun onAnimationStart(animation: Animation) {
            // The tick turns visible only once its scale-in starts, so it grows from zero size
            // instead of showing at full size.
            tickView.visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animation) {}

        override fun onAnimationRepeat(animation: Animation) {}
    }

}

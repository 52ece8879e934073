/*
 * Opens the external link from the home screen state through TripStartHelper, then marks the
 * navigation event consumed.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation.home

import com.valsato.pk.screens.activities.home.home_fragment.presentation.HomeScreenState
import com.valsato.pk.utils.TripStartHelper

/**
 * Coroutine body launched from [HomeFragment]'s onCreateView. Opens the link carried by the state, if any.
 */
internal class OpenExternalLinkLambda(
    private val state: HomeScreenState,
    private val fragment: HomeFragment,
) {
    suspend operator fun invoke() {
        if (state.externalLink != null) {
            try {
                val activity = fragment.requireActivity()
                TripStartHelper.openLink(
                    activity,
                    state.externalLink
                )
                // This call sits inside the try after openLink, so if opening the link throws, the
                // event stays unconsumed and the stack trace is only printed.
                fragment.homeViewModel.consumeNavigationEvent()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

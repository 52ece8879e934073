/*
 * Acts on a section rule by its action type. A navigation to the bid screen stores the pending
 * service id and then resets state. A navigation to booking history sends true on the retry
 * channel. A link action stores the link for the web view.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation

import com.valsato.pk.dal.utils.AppConstants.HomeSectionKeys
import kotlinx.coroutines.flow.update

suspend fun handleRuleContinuation(
    actionType: String,
    actionLink: String,
    vm: HomeScreenViewModel,
    pendingServiceId: Int?
) {
    // Action types or links that match no key do nothing.
    when (actionType) {
        HomeSectionKeys.navigation -> {
            when (actionLink) {
                HomeSectionKeys.bidScreen -> {
                    vm.mutableUiState.update {
                        it.copy(pendingServiceId = pendingServiceId)
                    }
                    vm.resetState()
                }
                HomeSectionKeys.bookingHistory -> {
                    vm.retryChannel.send(true)
                }
            }
        }
        HomeSectionKeys.link -> {
            vm.mutableUiState.update {
                it.copy(showSectionRuleWebView = actionLink)
            }
        }
    }
}

/*
 * Turns the screen state's next step into navigation. It either returns a result to the caller and
 * closes, or opens a named activity with the full or the pickup result intent. Any other step does
 * nothing.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.activity

import android.app.Activity.RESULT_OK

suspend fun selectionResultCoroutine(
    state: SelectAddressUiState,
    activity: SelectAddressActivity,
) {
    when (state.intentState) {
        SelectAddressNextStep.RESULT -> {
            // setResult comes before finish so that the caller gets RESULT_OK together with the
            // result intent.
            activity.setResult(
                RESULT_OK,
                activity.addressSelectionViewModel.createResultIntent()
            )
            activity.finish()
        }

        SelectAddressNextStep.NEXT -> {
            // When goToActivity is null, nothing is launched and this activity stays open.
            state.goToActivity?.let { activityName ->
                activity.launchActivityByName(
                    activityName,
                    activity.addressSelectionViewModel.createResultIntent()
                )
            }
        }

        SelectAddressNextStep.SKIP -> {
            // SKIP differs from NEXT only in sending createPickupResultIntent instead of
            // createResultIntent.
            state.goToActivity?.let { activityName ->
                activity.launchActivityByName(
                    activityName,
                    activity.addressSelectionViewModel.createPickupResultIntent()
                )
            }
        }

        else -> Unit
    }
}

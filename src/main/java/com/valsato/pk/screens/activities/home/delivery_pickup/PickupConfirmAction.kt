/*
 * Callable that picks where to go once a pickup is confirmed. If a saved pickup entry is selected
 * and it is not at the first position, it goes back to MainActivity with that entry as an extra.
 * Otherwise it opens the delivery flow at the PICK_FROM step using the place in pair.first. Both
 * branches then finish the fragment's activity.
 */
package com.valsato.pk.screens.activities.home.delivery_pickup

import android.content.Intent
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.screens.activities.delivery.presentation.DeliveryStep
import com.valsato.pk.screens.activities.delivery.presentation.DeliveryUiState
import com.valsato.pk.screens.activities.home.MainActivity

class PickupConfirmAction(
    val state: DeliveryUiState,
    val pair: Pair<PlacesResult?, Boolean>,
    val fragment: DeliveryPickupFragment
) : () -> Unit {
    override fun invoke() {
        launchPickup()
    }

    private fun launchPickup() {
        val list = state.savedPickLists
        val item = list.firstOrNull { it.isSelected }
        val index = list.indexOf(item)
        // Index 0 is treated the same as no selection. For example, a selected item at index 0
        // falls to the else branch, while one at index 2 returns to MainActivity.
        if (item != null && index != 0) {
            val placeResult =
                PlacesResult(
                    item.addressTag, item.address,
                    item.lat, item.lng
                )
            val intent = Intent(fragment.requireActivity(), MainActivity::class.java)
            intent.putExtra(
                "PLACES_RESULT_BRING_PICK_UP",
                placeResult
            )
            fragment.requireActivity().startActivity(intent)
            fragment.requireActivity().finish()
        } else {
            // If pair.first is null, the address is null and both coordinates fall back to 0.0.
            val placeResult =
                PlacesResult(
                    "", pair.first?.address,
                    pair.first?.latitude ?: 0.0,
                    pair.first?.longitude ?: 0.0
                )
            fragment.activityStackManager.openDelivery(
                fragment.requireActivity(),
                placeResult,
                null,
                DeliveryStep.PICK_FROM
            )
            fragment.requireActivity().finish()
        }
    }
}

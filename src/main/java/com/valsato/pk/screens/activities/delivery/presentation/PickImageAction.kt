/*
 * Click callback that switches the shared stage state to PICK and then runs the activity's
 * contact-permission check, handing it both the pickup and drop-off launchers.
 */
package com.valsato.pk.screens.activities.delivery.presentation

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

internal class PickImageAction(
    private val stage: MutableState<DeliveryStage>,
    private val activity: DeliveryActivity,
    private val pickupAddressLauncher: ManagedActivityResultLauncher<Void?, Uri?>,
    private val dropOffAddressLauncher: ManagedActivityResultLauncher<String, Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The stage is written before the check, so it is already PICK whatever the check then
        // does.
        stage.value = DeliveryStage.PICK
        DeliveryActivity.checkContactPermissionStatic(activity, pickupAddressLauncher, dropOffAddressLauncher)
    }
}

/*
 * Builds the delivery form card and connects its callbacks to the delivery view model and activity
 * helpers. Each callback is a named class that resolves the view model through
 * DeliveryActivity.viewModelOf only when it is called. The handlers share the same state holder
 * and sheet state that the form renders from. Picking an image first sets the sheet target to DROP
 * and then passes both launchers to the activity.
 */
package com.valsato.pk.screens.activities.delivery.presentation

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressStopType
import com.valsato.pk.screens.activities.delivery.presentation.composable.form.DeliveryForm
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/**
 * Keeps the references its handlers need. The sheet state and both launchers belong to the caller
 * and are shared with other code that reads them.
 */
internal class DeliveryFormOverlayContent(
    private val stateHolder: DeliveryStateHolder,
    private val activity: DeliveryActivity,
    private val sheetState: MutableState<DeliveryMapTarget>,
    private val pickImageLauncher: ManagedActivityResultLauncher<Void?, Uri?>,
    private val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>
) {
    @Composable
    operator fun invoke() {
        // The form is 95 percent of the available width, with a white background and corners
        // rounded at 6 percent. Every recomposition creates new handler instances.
        DeliveryForm(
            modifier = Modifier.background(Color.White, RoundedCornerShape(6)).fillMaxWidth(fraction = 0.95.toFloat()),
            stateHolder = stateHolder,
            onPickupQueryChange = PickupQueryChanged(activity),
            onDropoffQueryChange = DropoffQueryChanged(activity),
            onNoteChange = NoteChanged(activity),
            onClearSelection = ClearSelectionAction(activity),
            onPickImage = PickImageAction(sheetState, activity, pickImageLauncher, permissionLauncher),
            onPickupAddress = PickupAddressAction(activity, stateHolder),
        )
    }

    private class PickupQueryChanged(private val activity: DeliveryActivity) : Function1<String, Unit> {
        override operator fun invoke(it: String) {
            DeliveryActivity.viewModelOf(activity).onPickupQueryChanged(it)
        }
    }

    /**
     * Passes each drop-off query string through unchanged, including an empty one. Any filtering
     * is left to the view model.
     */
    private class DropoffQueryChanged(private val activity: DeliveryActivity) : Function1<String, Unit> {
        override operator fun invoke(it: String) {
            DeliveryActivity.viewModelOf(activity).onDropoffQueryChanged(it)
        }
    }

    /**
     * Sends each note edit to the view model as soon as it happens. Nothing here limits length or
     * content.
     */
    private class NoteChanged(private val activity: DeliveryActivity) : Function1<String, Unit> {
        override operator fun invoke(it: String) {
            DeliveryActivity.viewModelOf(activity).onNoteChanged(it)
        }
    }

    private class ClearSelectionAction(private val activity: DeliveryActivity) : Function0<Unit> {
        override operator fun invoke() {
            DeliveryActivity.viewModelOf(activity).onClearSelection()
        }
    }

    /**
     * The pick-image launcher takes no input and returns a nullable Uri. The permission launcher
     * takes a String and returns a Boolean.
     */
    private class PickImageAction(
        private val sheetState: MutableState<DeliveryMapTarget>,
        private val activity: DeliveryActivity,
        private val pickImageLauncher: ManagedActivityResultLauncher<Void?, Uri?>,
        private val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>
    ) : Function0<Unit> {
        override operator fun invoke() {
            // Switch the sheet to the drop target before launching
            DeliveryActivity.setSheetState(sheetState, DeliveryMapTarget.DROP)
            // Runs after the sheet change above, so whatever the helper launches happens with the
            // sheet already on DROP.
            DeliveryActivity.checkContactPermissionStatic(activity, pickImageLauncher, permissionLauncher)
        }
    }

    private class PickupAddressAction(
        private val activity: DeliveryActivity,
        private val stateHolder: DeliveryStateHolder
    ) : Function0<Unit> {
        /**
         * Uses the holder's locationResult as it is at click time, along with the PICKUP stop
         * type.
         */
        override operator fun invoke() {
            // Opens pickup address selection with request code 102
            DeliveryActivity.openAddressSelection(activity, stateHolder.locationResult, SelectAddressStopType.PICKUP, 102)
        }
    }
}

/*
 * Loads a ride's stops from the launching intent into StopSelectionViewModel and renders them with
 * a confirm button under the list. Adding or replacing a stop opens address selection for a
 * result, and the chosen place comes back in onActivityResult. Confirming returns the view model's
 * current stops under "MULTIPLE_STOPS" with RESULT_OK and closes the screen.
 */
package com.valsato.pk.screens.activities.multiple_stops.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valsato.pk.R
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressEntryPoint
import com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressStopType
import com.valsato.pk.screens.activities.multiple_stops.ui.composable.StopSelectionComposable
import com.valsato.pk.screens.helpers.ScreenNavigator
import com.valsato.pk.utils.CommonUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Add, reorder, replace or remove the stops of a ride (or only view them, in read-only mode). The
 * stops are shared through MultipleStopDataWrapper and returned to the caller on confirm.
 */
@AndroidEntryPoint
class StopSelectionActivity : Hilt_StopSelectionActivity() {

    @JvmField
    var activityManager: ScreenNavigator? = null

    private val viewModel: StopSelectionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadFromIntent(intent)
        // The extra is false when absent.
        viewModel.setEditable(intent.getBooleanExtra("MULTIPLE_STOPS_READ_ONLY", false))
        setContent {
            val uiState by viewModel.uiState.collectAsState()
            Column(modifier = Modifier.fillMaxSize()) {
                // weight(1f) gives the list all the height the button leaves, so the button stays
                // at the bottom.
                Box(modifier = Modifier.weight(1f)) {
                    // The add action passes -1 and an item tap passes its index, which selects
                    // between adding and replacing. Drag notifications are ignored here;
                    // reordering arrives through onListItemSwapped.
                    StopSelectionComposable(
                        uiState = uiState,
                        onDragged = {},
                        onAddLocation = { openAddressSelection(-1) },
                        onListItemSwapped = { from, to -> viewModel.onListItemSwapped(from, to) },
                        onRemoveLocationClicked = { viewModel.removeStop(it) },
                        onProceedButtonCLicked = { confirm() },
                        onBackPress = { finish() },
                        moveToHomeScreen = { finish() },
                        onItemSelected = { openAddressSelection(it) }
                    )
                }
                // In read-only mode the button is hidden, and openAddressSelection also returns
                // early, so no path changes the stops.
                if (!uiState.readOnlyScreen) {
                    // Disabled while loading. The list's own confirm action goes to confirm()
                    // regardless.
                    Button(
                        onClick = { confirm() },
                        enabled = !uiState.isLoading,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                    ) {
                        Text(text = stringResource(id = R.string.confirm))
                    }
                }
            }
        }
    }

    /** index -1 adds a new stop; any other index replaces that stop. */
    private fun openAddressSelection(index: Int) {
        // Reads the state at call time rather than a value captured during composition.
        if (uiState().readOnlyScreen) return
        // The returned result carries only a place, not an index, so the target index is stored in
        // the view model before launching.
        viewModel.setSelectedIndex(index)
        // When replacing, the current stop is passed to the address screen. When adding, nothing
        // is passed.
        val intent = CommonUtils.buildSelectAddressIntent(
            this,
            locationType = SelectAddressStopType.DROP_OFF,
            from = SelectAddressEntryPoint.MULTIPLE_STOPS,
            placesResult = if (index >= 0) viewModel.getStopAt(index) else null
        )
        startActivityForResult(intent, ADD_STOP_REQUEST)
    }

    /**
     * This is the current StateFlow value, so it reflects any update made just before the call.
     */
    private fun uiState(): StopSelectionUi = viewModel.uiState.value

    private fun confirm() {
        viewModel.onConfirmClicked()
        val result = Intent()
        // The state is read after onConfirmClicked returns. A null stop list becomes an empty
        // ArrayList, so the caller always receives the extra.
        result.putParcelableArrayListExtra("MULTIPLE_STOPS", ArrayList(uiState().multipleStops.orEmpty()))
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and other request codes leave the stops unchanged.
        if (requestCode == ADD_STOP_REQUEST && resultCode == Activity.RESULT_OK) {
            // A missing extra yields null, and then nothing is added.
            data?.getParcelableExtra<PlacesResult>("CONFIRM_DROPOFF_ADDRESS_RESULT")?.let { viewModel.addStop(it) }
        }
    }

    companion object {
        /**
         * Matches the code checked in onActivityResult.
         */
        private const val ADD_STOP_REQUEST = 110
    }
}

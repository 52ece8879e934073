/*
 * Draws one full-width row per payment mode in the view model's UI state, with the selected mode
 * in semi-bold. A tap hands the mode to the view model and then calls the caller's close callback.
 */
package com.valsato.pk.screens.activities.create_ride

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Lists the payment modes of the create-ride screen; tapping one selects it and closes the sheet.
 */
@Composable
fun PaymentSheetScreen(viewModel: CreateRideViewModel, onClose: () -> Unit) {
    // Collecting the state makes the list recompose on each new state, so the bold row follows the
    // latest selection.
    val uiState by viewModel.uiState.collectAsState()
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
        // An empty mode list draws only the padded column, with no rows.
        uiState.paymentModeListResponse.forEach { mode ->
            Text(
                text = mode.name.orEmpty(),
                fontWeight = if (mode.isSelected) FontWeight.SemiBold else FontWeight.Normal,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // The selection is reported before onClose, so the view model has the new
                        // mode even if closing removes this composable.
                        viewModel.onPaymentModeSelected(mode)
                        onClose()
                    }
                    .padding(horizontal = 24.dp, vertical = 14.dp)
            )
        }
    }
}

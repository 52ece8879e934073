package com.valsato.pk.utils.deliveryUi

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.valsato.pk.dal.dataclass.batch.retrieve.BatchBooking
import com.valsato.pk.screens.activities.multiple_stops.ui.composable.stopLabels

/**
 * Share sheet of a batch: one entry per booking (A, B, C... in booking order) with its tracking
 * link. isLoading true opens the sheet; onSheetExpanded is then called once, so the caller can
 * lower the flag. Tapping an entry passes its link to onCopyClick.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BatchShareBottomSheet(
    isLoading: Boolean,
    bookingList: List<BatchBooking>,
    onSheetExpanded: () -> Unit,
    onCopyClick: (String) -> Unit
) {
    var showSheet by remember { mutableStateOf(false) }
    LaunchedEffect(isLoading) {
        if (isLoading) {
            showSheet = true
            onSheetExpanded()
        }
    }
    if (showSheet) {
        ModalBottomSheet(
            onDismissRequest = { showSheet = false },
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        ) {
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                bookingList.forEachIndexed { index, booking ->
                    val link = booking.meta?.link ?: return@forEachIndexed
                    ShareEntryCard(
                        entryPoint = stopLabels.getOrElse(index + 1) { "" },
                        heading = booking.dropoff?.gps_address,
                        detail = link
                    ) {
                        onCopyClick(link)
                    }
                }
            }
        }
    }
}

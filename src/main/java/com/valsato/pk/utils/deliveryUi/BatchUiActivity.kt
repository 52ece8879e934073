/*
 * Shows one delivery batch read from the TripDetails parcel in its starting intent, and lets the
 * user share its tracking link or go on to the batch details. The batch and the COD flag are each
 * read once from intent extras, on first use. batchId is used both as a fallback for the heading
 * and as the id handed to the details screen. Opening the details passes that id and isCod to
 * ScreenNavigator and then closes this screen, so going back does not return here.
 */
package com.valsato.pk.utils.deliveryUi

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.response.trip_status.TripDetails
import com.valsato.pk.screens.helpers.ScreenNavigator
import dagger.hilt.android.AndroidEntryPoint

/**
 * A delivery batch waiting for its partner (opened by ScreenNavigator.openUiBatch): the batch
 * number, sharing its tracking link, and the way on to the batch details.
 */
@AndroidEntryPoint
class BatchUiActivity : Hilt_BatchUiActivity() {

    /**
     * Read on first use from the BOOKING_DETAIL extra and null when that extra is missing; every
     * use below copes with null.
     */
    private val batch: TripDetails? by lazy { intent.getParcelableExtra<TripDetails>("BOOKING_DETAIL") }

    /** Null when the caller sent no IS_COD extra. */
    private val isCod: Boolean? by lazy { if (intent.hasExtra("IS_COD")) intent.getBooleanExtra("IS_COD", false) else null }

    /**
     * A getter, so it is worked out on each read: batchId if set, else trip_id, and null when both
     * are null or there is no batch.
     */
    private val batchId: String? get() = batch?.batchId ?: batch?.trip_id

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once, outside the composable, so the share row is fixed for the life of the screen
        // and is drawn only for a non-blank link.
        val link = batch?.trackingLink
        setContent {
            Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // The number falls back from trip_no to batchId to trip_id to an empty string;
                // e.g. with trip_no null and batchId "B12", booking_no is formatted with "B12".
                Text(stringResource(R.string.booking_no, batch?.trip_no ?: batchId ?: ""), Modifier.testTag("batch_no"))
                if (!link.isNullOrBlank()) {
                    Text(link)
                    OutlinedButton(onClick = { shareLink(link) }, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.share_tracking_links))
                    }
                }
                Button(onClick = { openDetails() }, modifier = Modifier.fillMaxWidth().testTag("batch_view_details")) {
                    Text(stringResource(R.string.view_details))
                }
            }
        }
    }

    private fun shareLink(link: String) {
        // The string resource takes the link through String.format, and the chooser lets the user
        // pick the app that sends the text.
        val message = String.format(getString(R.string.share_tracking_msg_before_accept), link)
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, message)
        startActivity(Intent.createChooser(send, getString(R.string.share)))
    }

    private fun openDetails() {
        // With no id to open, the button does nothing and the screen stays open.
        val id = batchId ?: return
        // isCod is passed as it is, so it is null when the caller sent no IS_COD extra.
        ScreenNavigator.getInstance().openBatchDetailWithCod(this, id, false, isCod)
        finish()
    }
}

/*
 * Composable header for a parcel card: a full-width white column with 36 dp rounded top corners
 * and square bottom corners. It holds a short grey bar and, when a progress state is given, a
 * centred progress bar.
 */
package com.valsato.pk.screens.activities.delivery.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.valsato.pk.R
import com.valsato.pk.screens.activities.delivery.presentation.composable.DeliveryProgressBarComponent

internal class ParcelCardContent(
    private val progressState: DeliveryProgressBarColorState?,
) : (@Composable (ColumnScope) -> Unit) {
    @Composable
    override fun invoke(
        columnScope: ColumnScope,
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(
                        Color.White,
                        RoundedCornerShape(
                            topStart = 36.dp,
                            topEnd = 36.dp,
                            bottomEnd = 0.dp,
                            bottomStart = 0.dp,
                        ),
                    ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Spacing is 4 dp above the grey bar and 16 dp between the bar and the progress bar.
            Spacer(
                modifier = Modifier.height(4.dp),
            )
            // A 40 dp wide, 2 dp thick divider drawn over the color_D9D9D9 resource with corners
            // rounded at 10 percent.
            Divider(
                modifier =
                    Modifier
                        .width(40.dp)
                        .background(colorResource(R.color.color_D9D9D9), RoundedCornerShape(10)),
                thickness = 2.dp,
            )
            Spacer(
                modifier = Modifier.height(16.dp),
            )
            // When progressState is null, nothing follows the second spacer, so the card shows
            // only the bar and its spacing.
            progressState?.let {
                // The progress bar spans 85% of the column width, is centred by the column's
                // horizontal alignment and sits on a white background with 10 percent rounded
                // corners.
                DeliveryProgressBarComponent(
                    colorState = it,
                    modifier =
                        Modifier
                            .background(
                                Color.White,
                                RoundedCornerShape(10),
                            ).fillMaxWidth(0.85f),
                )
            }
        }
    }
}

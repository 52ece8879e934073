/*
 * Draws a rounded banner in one row: an info icon, the message and a close icon, all in white on a
 * fill from getRuleTextStyle(). The caller owns dismissal, because tapping close only calls
 * onClose and the banner stays until the caller stops composing it.
 */
package app.delivery.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valsato.pk.screens.activities.create_ride.composables.getRuleTextStyle
import com.valsato.pk.utils.AppUtils
import app.theme.Typography

/**
 * A composable function that displays a delivery disclaimer with an icon and a close button.
 *
 * @param modifier The modifier to be applied to the composable.
 * @param message The message to be displayed in the disclaimer.
 * @param onClose The callback to be invoked when the close button is clicked.
 * */
@Composable
fun DeliveryDisclaimer(
    modifier: Modifier = Modifier,
    message: String,
    onClose: () -> Unit
) {
    // The caller's modifier comes first, then clip comes before background so the fill is painted
    // inside the 18dp rounded corners; with the order swapped the fill would keep square corners.
    Box(
        modifier = modifier
            .clip(
                RoundedCornerShape(18.dp)
            )
            .background(
                getRuleTextStyle()
            ),
    ) {
        // Vertical padding is 8dp when AppUtils.isEnglishLanguage() is true and 4dp otherwise;
        // there is no horizontal padding, because the 8dp spacers at each end provide the side
        // insets.
        Row(
            modifier = Modifier
                .padding(
                    vertical = if (AppUtils.isEnglishLanguage())
                        8.dp else 4.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(8.dp))

            Icon(
                Icons.Outlined.Info,
                contentDescription = "Info",
                modifier = Modifier
                    .size(30.dp),
                tint = Color.White,

                )
            Spacer(modifier = Modifier.width(8.dp))

            // This is the only weighted child, so the text takes all the width left after the
            // fixed 86dp of four 8dp spacers and the 30dp and 24dp icons, for example 274dp in a
            // 360dp row; the 0.9 value itself changes nothing here.
            Text(
                message,
                modifier = Modifier.weight(0.9f),
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = Typography.getPrimaryFontFamily()
            )
            // The close icon below responds to taps only over its own 24dp square, since no
            // padding widens it.
            Spacer(modifier = Modifier.width(8.dp))
            // Close button
            Icon(
                Icons.Default.Close,
                contentDescription = "Close",
                modifier = Modifier
                    .clickable { onClose() }
                    .size(24.dp),
                tint = Color.White
            )
            // The trailing spacer matches the leading one, so the close icon sits 8dp from the
            // rounded edge.
            Spacer(modifier = Modifier.width(8.dp))
        }
    }
}

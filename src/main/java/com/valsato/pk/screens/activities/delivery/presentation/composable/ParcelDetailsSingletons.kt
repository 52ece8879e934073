/*
 * Holds a prebuilt composable lambda for the COD caution row. It is declared once as an object
 * property, so every use gets the same instance instead of a new lambda. Its
 * AnimatedVisibilityScope receiver lets it be passed directly as AnimatedVisibility content.
 */
package com.valsato.pk.screens.activities.delivery.presentation.composable

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import com.valsato.pk.R
import com.valsato.pk.utils.poppinsFontFamily

/** Cached lambdas for ParcelDetailsForm. */
internal object ParcelDetailsSingletons {
    val cautionContent: @Composable AnimatedVisibilityScope.() -> Unit =
        @Composable {
            // The first padding argument is horizontal: 16dp at left and right, 20dp at top and
            // bottom.
            Row(
                modifier = Modifier.padding(16.dp, vertical = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon is 18dp square; the 6dp spacer after it separates it from the text.
                Image(
                    painter = painterResource(id = R.drawable.ic_info),
                    contentDescription = "Caution",
                    modifier = Modifier.size(18.dp),
                )
                Spacer(modifier = Modifier.width(6.dp))
                // The text and its color are fixed here and are not taken from parameters.
                Text(
                    text = "COD will be deposited in Valsato wallet",
                    color = colorResource(id = R.color.color_626262),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = poppinsFontFamily,
                )
            }
        }
}

/*
 * Holds a column content lambda that shows the grey location icon drawable, stretched to full
 * width with 8 dp padding on every side.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valsato.pk.R

object HomeComposableSingletons {
    val cardContent: @Composable ColumnScope.() -> Unit =
        {
            Image(
                painter = painterResource(id = R.drawable.location_icon_grey),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
            )
        }
}

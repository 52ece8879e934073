/*
 * Draws a phone icon inside a column, tinted with phoneIconTint.
 */
package com.valsato.pk.raltelor.compose_ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valsato.pk.R
import theme.phoneIconTint

object OfferRequestTileComposables {

    @Composable
    fun ColumnScope.content() {
        // fillMaxHeight makes the icon take the full height the column allows, and the 7dp padding
        // keeps it inset on every side; a null contentDescription means accessibility services
        // skip it.
        Icon(
            contentDescription = null,
            painter = painterResource(id = R.drawable.ic_phone),
            tint = phoneIconTint,
            modifier = Modifier
                .fillMaxHeight()
                .padding(7.dp)
        )
    }

}

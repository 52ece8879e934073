/*
 * Shows one bold, 15sp string resource in offerTextColor inside a column, with 5dp horizontal
 * padding.
 */
package com.valsato.pk.raltelor.compose_ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valsato.pk.R
import theme.offerTextColor

object OfferRequestTileWithoutPaymentComposables {

    @Composable
    fun ColumnScope.content() {
        // The text comes from R.string.ac, so it follows the device locale. Only the start and end
        // get padding, so the column's own vertical spacing is left unchanged.
        Text(
            text = stringResource(id = R.string.ac),
            style = TextStyle(
                color = offerTextColor,
                fontWeight = FontWeight.Bold,
                fontSize = 15.sp
            ),
            modifier = Modifier.padding(start = 5.dp, end = 5.dp)
        )
    }

}

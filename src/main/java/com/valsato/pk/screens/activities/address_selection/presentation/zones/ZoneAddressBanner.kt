/*
 * Draws one Compose card with a two-line address title and, when a zone name is given, a one-line
 * subtitle.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.zones

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import theme.typography

/** White card above the map naming the chosen area's address and, below it, its zone. */
@Composable
fun ZoneAddressBanner(modifier: Modifier, address: String, zoneName: String?) {
    // The shadow comes before the background, so both follow the same 12dp rounded corners. The
    // padding is applied last, so it sits inside the white card.
    Column(
        modifier = modifier
            .shadow(4.dp, RoundedCornerShape(12.dp))
            .background(Color.White, RoundedCornerShape(12.dp))
            .padding(horizontal = 16.dp, vertical = 10.dp),
    ) {
        // The address is cut to two lines with an ellipsis, so a long address does not push the
        // zone line away.
        Text(text = address, style = typography.titleStyle(), maxLines = 2, overflow = TextOverflow.Ellipsis)
        // A null or empty zone leaves out the second line completely, not as a blank row.
        if (!zoneName.isNullOrEmpty()) {
            Text(text = zoneName, style = typography.subtitleStyle(), maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}

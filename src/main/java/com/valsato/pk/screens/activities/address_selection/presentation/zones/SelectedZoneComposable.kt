/*
 * Draws one rounded pill with a fixed 55dp height: the address on the first line and the city
 * below it, both in the same gray.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.zones

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import theme.typography
import com.valsato.pk.R

@Composable
fun SelectedZoneItem(modifier: Modifier, address: String, city: String) {
    // The caller's modifier comes first, so its size and padding apply before the height and
    // background. RoundedCornerShape(48) is in percent, so the short ends curve almost into
    // half-circles.
    Column(
        modifier
            .height(55.dp)
            .background(colorResource(R.color.color_F6F4F7), RoundedCornerShape(48))
    ) {
        // The address is kept to one line and ends in an ellipsis, so a long address keeps the
        // city line in place.
        Text(
            text = address,
            color = colorResource(R.color.color_666666),
            style = typography.titleStyle(),
            modifier = Modifier.padding(start = 24.dp, top = 12.dp, end = 8.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The city line sets no maxLines, so long text wraps instead of being cut.
        Text(
            text = city,
            modifier = Modifier.padding(start = 24.dp),
            style = typography.subtitleStyle(),
            color = colorResource(R.color.color_666666)
        )
        // The 12dp bottom gap matches the address's 12dp top padding.
        Spacer(modifier = Modifier.height(12.dp))

    }

}

/*
 * Draws a square address-tag tile: an icon above a label, both taken from an AddressTag, centred
 * on a rounded background. The selected flag switches the border, the fill, the icon tint, the
 * label weight and the label color all at once. Two previews render the same HOME tag in each
 * state.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.save_address.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import theme.typography
import com.valsato.pk.R
import com.valsato.pk.screens.activities.address_selection.presentation.save_address.AddressTag
import com.valsato.pk.screens.activities.address_selection.presentation.save_address.SavedAddressType

/**
 * Renders one 75dp tag tile whose whole look depends on addressTag.selected.
 */
@Composable
fun AddressTagItem(addressTag: AddressTag, modifier: Modifier = Modifier) {
    // When unselected, the border is 0dp wide and transparent, so no outline shows. The border
    // modifier comes before background, so the outline is drawn over the fill, and both use the
    // same 15dp corners.
    Box(
        modifier = modifier
            .size(75.dp)
            .border(
                if (addressTag.selected) 2.dp else 0.dp,
                if (addressTag.selected) colorResource(R.color.color_41E483) else Color.Transparent,
                RoundedCornerShape(15.dp)
            )
            .background(
                colorResource(if (addressTag.selected) R.color.color_E3FBED else R.color.color_F0F0F0),
                RoundedCornerShape(15.dp)
            )

    ) {
        // The Column is centred in the Box and centres its children horizontally, so the icon and
        // label stack in the middle of the tile.
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription makes accessibility services skip the icon. The tint
            // replaces the drawable's own colors with the same resource the label uses.
            Image(

                painter = painterResource(addressTag.imageRes),
                contentDescription = null,
                colorFilter = ColorFilter.tint(
                    colorResource(
                        if (addressTag.selected) R.color.color_41E483 else R.color.color_6C737D
                    )
                )
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The label is built from the enum constant's name, lowercased and then capitalised,
            // so HOME becomes "Home". Underscores in a name are kept as they are.
            Text(
                text = addressTag.addressTag.name.lowercase()
                    .replaceFirstChar { it.uppercaseChar() },
                style = typography.labelTextStyle(),
                fontWeight = if (addressTag.selected) FontWeight.Bold else FontWeight.Normal,
                color = colorResource(if (addressTag.selected) R.color.color_41E483 else R.color.color_6C737D)
            )
        }

    }
}

@Preview
@Composable
fun SelectedHomeTagPreview() {
    AddressTagItem(
        addressTag = AddressTag(
            imageRes = R.drawable.ic_address_home,
            addressTag = SavedAddressType.HOME,
            selected = true
        )
    )
}

/**
 * This uses the same icon and type as the selected preview, so the two previews differ only in the
 * selected state.
 */
@Preview
@Composable
fun UnselectedHomeTagPreview() {
    AddressTagItem(
        addressTag = AddressTag(
            imageRes = R.drawable.ic_address_home,
            addressTag = SavedAddressType.HOME,
            selected = false
        )
    )
}

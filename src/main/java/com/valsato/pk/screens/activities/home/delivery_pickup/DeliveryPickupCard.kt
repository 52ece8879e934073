/*
 * Renders a pickup-selection card with a short divider bar, a heading, an underlined add-location
 * row and the list of saved pickup entries. The heading and the add row take left-to-right or
 * right-to-left layout from ValsatoUtils.isEnglishLanguage(). Taps go back to the fragment: the
 * add row starts pickup selection through PickupSelectionStarter, and a list tap reaches the
 * fragment's deliveryViewModel. The card keeps no state of its own and draws only from the state
 * it was built with.
 */
package com.valsato.pk.screens.activities.home.delivery_pickup

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.Typography
import app.theme2.clickableWithoutRipple
import com.valsato.pk.R
import com.valsato.pk.screens.activities.delivery.presentation.DeliveryUiState
import com.valsato.pk.utils.ValsatoUtils

/**
 * The fragment is handed to PickupSelectionStarter on an add-row tap, and its deliveryViewModel
 * receives list selections.
 */
class DeliveryPickupCard(
    val state: DeliveryUiState,
    private val fragment: DeliveryPickupFragment
) {
    /**
     * Declared as a ColumnScope extension, so it can only be called inside a Column, although the
     * body never uses the receiver.
     */
    @Composable
    fun ColumnScope.RenderCard() {
        // Centering each child horizontally gives the 0.85-width children equal side margins; for
        // example, a 400dp-wide parent gives 340dp content with 30dp on each side.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(16.dp))

            // RoundedCornerShape(10) is a percentage of the smaller side, so the 2dp-thick,
            // 50dp-wide bar gets corners of about 0.2dp.
            HorizontalDivider(
                modifier = Modifier
                    .width(50.dp)
                    .background(
                        colorResource(id = R.color.color_D9D9D9),
                        RoundedCornerShape(
                            10
                        )
                    ), thickness = 2.dp
            )
            Spacer(modifier = Modifier.height(16.dp))

            Column {
                // The direction override covers only the heading and the add row. When
                // isEnglishLanguage() is false, they start from the right edge, while
                // DeliveryPickupList below keeps the inherited direction.
                CompositionLocalProvider(
                    LocalLayoutDirection provides if (ValsatoUtils.isEnglishLanguage()) LayoutDirection.Ltr else LayoutDirection.Rtl
                ) {
                    Text(
                        text = stringResource(id = R.string.select_parcel_pickup),
                        modifier = Modifier.fillMaxWidth(0.85f),
                        color = colorResource(R.color.color_333333),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = Typography.getPrimaryFontFamily()
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // The whole row is the tap target and shows no ripple. Because clickable comes
                    // before fillMaxWidth, the tappable area is the same 0.85-width box.
                    Row(
                        modifier = Modifier
                            .clickableWithoutRipple {
                                // Each tap builds a new PickupSelectionStarter for the fragment
                                // and starts the pickup activity from it.
                                PickupSelectionStarter(fragment).startPickupActivity()
                            }
                            .fillMaxWidth(0.85f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // RoundedCornerShape(50) on a square 15dp box draws the 1dp border as a
                        // circle around the plus icon.
                        Image(
                            modifier = Modifier
                                .size(15.dp)
                                .border(
                                    1.dp,
                                    colorResource(R.color.color_A066E7),
                                    RoundedCornerShape(50)
                                ),
                            imageVector = Icons.Default.Add,
                            contentDescription = ""
                        )
                        Spacer(modifier = Modifier.width(8.dp))

                        // Colour matches the icon border so the icon and the underlined label read
                        // as one link.
                        Text(
                            text = stringResource(id = R.string.add_another_location),
                            modifier = Modifier,
                            color = colorResource(R.color.color_A066E7),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = Typography.getPrimaryFontFamily(),
                            textDecoration = TextDecoration.Underline,
                            textAlign = TextAlign.Start
                        )
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }

            // Whatever the list passes to onItemClicked goes straight to setSelectedIndex. This
            // card never marks the item as selected itself; the list shows the new selection only
            // after the state it is given changes.
            DeliveryPickupList(
                modifier = Modifier
                    .fillMaxWidth(0.85f)
                    .background(Color.White),
                onItemClicked = { fragment.deliveryViewModel.setSelectedIndex(it) },
                list = state.savedPickLists
            )
        }
    }

}

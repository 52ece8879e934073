/*
 * Renders the home screen's service tiles from a list of VehicleListData and turns the colour
 * strings on each item into Compose colours through parse and stringToColor. ServiceCategoriesGrid
 * decides whether a tile is selected by comparing its position with selectedIndex, and passes taps
 * with that position back to the caller. Scrolling is off, so the grid's height is computed from
 * the item count to fit every row.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation.composables.service_categories

import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.Colors
import coil.compose.AsyncImage
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData
import theme.typography

/** Colour of a "#RRGGBB" / "#AARRGGBB" string; text that is not a colour gives black. */
fun stringToColor(color: String): Color =
    try {
        // parseColor throws IllegalArgumentException for text it cannot read as a colour, and that
        // exception is caught below; any other exception type still propagates.
        Color(android.graphics.Color.parseColor(color))
    } catch (e: IllegalArgumentException) {
        Color.Black
    }

/**
 * Null, empty or whitespace-only text gives the caller's fallback instead of black. Non-blank text
 * that cannot be parsed still becomes black through stringToColor.
 */
private fun parse(color: String?, fallback: Color): Color =
    if (color.isNullOrBlank()) fallback else stringToColor(color)

/**
 * Grid of the region's service tiles (icon and name), four to a row, each row 100 dp high. The tile at [selectedIndex]
 * uses the service's selected colours; a tap reports the service and its position. While [items]
 * is empty, grey placeholder tiles are shown.
 */
@Composable
fun ServiceCategoriesGrid(
    modifier: Modifier,
    items: List<VehicleListData>,
    selectedIndex: Int,
    indication: Indication,
    onItemClick: (VehicleListData, Int) -> Unit,
) {
    // Row count is the ceiling of size/4, with at least one row. For example, 5 items give (5+3)/4
    // = 2 rows and 200 dp, and 0 items give 0, raised to 1, so 100 dp.
    LazyVerticalGrid(
        columns = GridCells.Fixed(4),
        modifier = modifier.height((100 * ((items.size + 3) / 4).coerceAtLeast(1)).dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        userScrollEnabled = false,
    ) {
        if (items.isEmpty()) {
            // Four cells fill exactly one row, which matches the one-row height computed for an
            // empty list.
            items(4, itemContent = ServiceCategoriesComposableSingletons.serviceCategoriesContent)
        } else {
            // The index is compared with selectedIndex and handed to onItemClick. A selectedIndex
            // outside the list, such as -1, leaves every tile unselected.
            itemsIndexed(items) { index, vehicle ->
                val selected = index == selectedIndex
                // Clip comes before background and clickable, so both the colour and the press
                // feedback follow the rounded shape. Padding comes last, so the whole tile stays
                // tappable.
                Column(
                    modifier = Modifier
                        .clip(RoundedCornerShape(12.dp))
                        .background(parse(if (selected) vehicle.bgColor else vehicle.unSelectedBgColor, Color.White))
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = indication,
                        ) { onItemClick(vehicle, index) }
                        .padding(6.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Uses newHomeScreenServiceIcon unless it is the empty string, then
                    // serviceIcon, and icon only when serviceIcon is null.
                    AsyncImage(
                        model = vehicle.newHomeScreenServiceIcon.ifEmpty { vehicle.serviceIcon ?: vehicle.icon },
                        contentDescription = vehicle.name,
                        modifier = Modifier.size(44.dp),
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // A null name shows as empty text. One ellipsized line keeps every tile the
                    // same height.
                    Text(
                        text = vehicle.name ?: "",
                        style = typography.labelTextStyle().copy(
                            color = parse(if (selected) vehicle.selectedTextColor else vehicle.unSelectedTextColor, Color.DarkGray),
                        ),
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }
    }
}

/** Grey rounded tile standing in for a service while the list loads. */
@Composable
fun ServiceCategoryPlaceholder() {
    // aspectRatio(1f) makes the cell square at the full width of its grid column.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .background(Colors.ColorF6F4F7, RoundedCornerShape(12.dp)),
    )
}

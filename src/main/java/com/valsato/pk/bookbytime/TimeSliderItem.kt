/*
 * Draws one numbered cell of a lazy list and reports taps through a callback. The cell is sized
 * and colored by whether it sits at the selected position. The class holds the list, the selected
 * position and the callback, and renderItem is called for each index inside a LazyItemScope.
 */
package com.valsato.pk.bookbytime

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import app.theme.Colors
import app.theme.TextStyles

/**
 * selectedIndex is fixed for each instance, so the highlight only moves when a new instance is
 * built.
 */
class TimeSliderItem(
    private val list: List<Int>,
    private val selectedIndex: Int,
    private val onItemClick: (Int, Int) -> Unit
) {
    @Composable
    fun LazyItemScope.renderItem(index: Int) {
        // An index outside the list bounds throws here.
        val item = list[index]
        // The selected item is drawn wider and highlighted
        Box(
            modifier = Modifier
                .width(if (index == selectedIndex) 50.dp else 32.dp)
                .background(
                    color = if (index == selectedIndex) Colors.color05 else Color.Transparent,
                    shape = RoundedCornerShape(8.dp)
                )
                .height(50.dp)
        ) {
            // Only the text is clickable, so taps on the rest of the box are not reported.
            Text(
                text = item.toString(),
                style = TextStyles.getHighlightStyle(),
                color = (if (index == selectedIndex) Color.White else Color.Black),
                modifier = Modifier.align(Alignment.Center).clickable {
                    // Sends the position and its value, so index 2 of [8, 9, 10] sends (2, 10).
                    onItemClick(index, item)
                }
            )
        }
    }
}

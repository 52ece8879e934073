/*
 * Draws a row of circular toggle buttons, one per Day, with labels in the shared Poppins family.
 * The days are copied once into a remembered state list. Each button keeps its own checked state
 * for drawing and writes each toggle back onto the Day object itself, so the selected count that
 * guards deselection reads those same objects. Callers learn of changes only through onDayClick
 * and onMaxReached.
 */
package com.valsato.pk.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valsato.pk.R
import com.valsato.pk.models.data.Day

/**
 * Used for the day labels below, which request the Medium weight.
 */
val poppinsFontFamily = FontFamily(
    Font(R.font.poppins_thin, FontWeight.Thin),
    Font(R.font.poppins_regular, FontWeight.Normal),
    Font(R.font.poppins_medium, FontWeight.Medium),
    Font(R.font.poppins_bold, FontWeight.Bold),
)

@Composable
fun daySelector(
    enabled: Boolean = false,
    showUnselected: Boolean = true,
    fontSize: TextUnit = 12.sp,
    itemSize: Dp = 30.dp,
    days: List<Day>,
    maxSelected: Int = 0,
    onDayClick: (Day) -> Unit = {},
    onMaxReached: () -> Unit = {},
) {
    // Remembered without a key, so the list is built on first composition only and later changes
    // to the days argument are not picked up. It holds the same Day objects, whose selected flags
    // are changed in place.
    val dayStates = remember { days.toMutableStateList() }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(5.dp)
    ) {
        dayStates.forEach { day ->
            if (showUnselected || day.selected) {
                // Drives the fill and text colour. It starts from day.selected and is then changed
                // only by this button's handler.
                val checked = remember { mutableStateOf(day.selected) }
                IconToggleButton(
                    modifier = Modifier
                        .clip(CircleShape)
                        .border(
                            width = 1.dp,
                            color = colorResource(id = R.color.green_DDFDEA),
                            shape = CircleShape
                        )
                        .background(color = if (checked.value) colorResource(id = R.color.green_DDFDEA) else Color.Transparent)
                        .fillMaxWidth()
                        .height(itemSize)
                        .weight(1f),
                    checked = checked.value,
                    enabled = enabled,
                    onCheckedChange = { isChecked ->
                        // A selected day can't be toggled once the selected count is at or below maxSelected
                        val selectedCount = dayStates.filter { it.selected }.count()
                        if (selectedCount <= maxSelected && day.selected) {
                            // Deselecting is refused when it would leave fewer than maxSelected
                            // days selected. With maxSelected 2 and two days selected, a tap calls
                            // onMaxReached and nothing changes; with three selected it goes
                            // through. Selecting an unselected day always passes, and with the
                            // default of 0 every toggle passes.
                            onMaxReached.invoke()
                        } else {
                            // Both writes happen before onDayClick, so the callback gets the Day
                            // with its new flag and the next count includes this change.
                            checked.value = isChecked
                            day.selected = isChecked
                            onDayClick.invoke(day)
                        }
                    },
                    content = {
                        Text(
                            text = day.name,
                            color = if (checked.value) colorResource(id = R.color.color_02AA31) else colorResource(id = R.color.color_26242B),
                            fontWeight = FontWeight.Medium,
                            fontFamily = poppinsFontFamily,
                            fontSize = fontSize
                        )
                    }
                )
                // Added after every shown button, the last one included.
                Spacer(modifier = Modifier.width(3.dp))
            }
        }

    }
}

/*
 * Draws a full-width row with a checkbox and a white label, and reports each toggle through a
 * callback. The checked state is owned by the caller: a tap only passes the new value out, and
 * nothing changes on screen until the caller recomposes with it.
 */
package com.valsato.pk.bookbytime

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.theme.Typography

/**
 * Stateless: checked is read only to compute the next value, !checked for a tap on the row and the
 * box's own value for a tap on the box.
 */
@Composable
fun interCityCheckBox(
    checked: Boolean,
    interCityText: String,
    onInterCityClick: (Boolean) -> Unit
    ) {

    // SpaceBetween with a single child leaves the content at the start of the row.
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = 5.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {

        // Whole row toggles the check state, without a ripple
        Row(modifier = Modifier
            .wrapContentHeight()
            .padding(start = 5.dp)
            .align(Alignment.CenterVertically)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null, onClick = {
                    onInterCityClick(!checked)
                })
        ) {
            // The box is drawn white when checked and gray when not, with its height fixed at 35
            // dp.
            Checkbox(modifier = Modifier
                .height(35.dp),
                checked = checked, onCheckedChange = { onInterCityClick(it) }, colors = CheckboxDefaults.colors(checkedColor = Color.White, uncheckedColor = Color.Gray))

            // The label uses the theme's primary font at 14 sp, in white, centred vertically
            // against the box.
            Text(modifier = Modifier
                .wrapContentWidth()
                .align(Alignment.CenterVertically),
                text = interCityText,
                style = TextStyle(color = Color.White, fontSize = 14.sp, fontFamily = Typography.getPrimaryFontFamily())
            )
        }
    }
}

/*
 * Shows one start-aligned, semibold heading using the string resource R.string.Save_as in the
 * Poppins font; it takes no parameters and holds no state.
 */
package com.valsato.pk.screens.activities.delivery.presentation.composable.address_tag

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valsato.pk.R

import com.valsato.pk.utils.poppinsFontFamily

@Composable
fun SaveAsLabel() {
    // Padding comes before fillMaxWidth, so the text spans the parent's full width and its content
    // is inset 32dp from the start edge. Because of TextAlign.Start, the text sits on the right
    // under a right-to-left layout.
    Text(
        text = stringResource(id = R.string.Save_as),
        modifier = Modifier.padding(start = 32.dp).fillMaxWidth(),
        color = colorResource(id = R.color.color_2F3B3D),
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = poppinsFontFamily,
        textAlign = TextAlign.Start
    )
}

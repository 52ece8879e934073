/*
 * Wraps CircularProgressIndicator with app defaults: a 36dp square, a 4dp stroke and a color
 * resource.
 */
package app.theme2

import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.valsato.pk.R

@Composable
fun ProgressBar(
    modifier: Modifier = Modifier,
    width: Dp = 36.dp,
    color: Color = colorResource(R.color.color_41E483),
    strokeWidth: Dp = 4.dp,
) {
    // width sets both dimensions through size, and the other arguments go by position as modifier,
    // color, strokeWidth.
    CircularProgressIndicator(
        modifier.size(width), color, strokeWidth,
    )
}

/*
 * Draws a pill-shaped chip in one centred row: a round green badge with the count in white, an 8
 * dp gap, then the label. Both texts start from the theme's label style, so they share one size
 * and font.
 */
package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.Colors
import theme.typography

/** Rounded chip with a count badge and its label, e.g. "2 trips in progress". */
@Composable
fun ServiceCategoryPlaceholder(modifier: Modifier, text: String, count: Int) {
    // RoundedCornerShape(50) means 50 percent of the shorter side, so the row's ends are full
    // semicircles at any height; the background comes before the padding, so it also covers the
    // padded area.
    Row(
        modifier = modifier
            .background(Colors.ColorECFBEE, RoundedCornerShape(50))
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        // The badge stays a 24 dp circle whatever the count, so a count of 1000 gets no more room
        // than a count of 2.
        Box(
            modifier = Modifier
                .size(24.dp)
                .background(Colors.Color02AA31, RoundedCornerShape(50)),
            contentAlignment = Alignment.Center,
        ) {
            // copy changes only the colour, so the white count keeps the label style's size and
            // weight against the green badge.
            Text(text = count.toString(), style = typography.labelTextStyle().copy(color = Color.White))
        }
        Spacer(modifier = Modifier.width(8.dp))
        // The label uses the label style unchanged, so its colour is the style's own.
        Text(text = text, style = typography.labelTextStyle())
    }
}

/*
 * Draws a centred bold title above an 80 dp row of tappable smiley icons, one per entry of
 * ratingOptionsList. The selection is held by the caller: each position is compared with
 * selectedIndex, and taps are passed back through setRating, so the highlight moves only when the
 * caller recomposes with a new index. SmileyView animates each icon's colour.
 */
package smiley.rating

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.Typography
import com.valsato.pk.R

/**
 * selectedIndex is a position in ratingOptionsList, not a rating value. An index outside 0 until
 * size, such as -1, leaves every icon grey.
 */
@Composable
fun SmileyRatingBar(
    ratingOptionsList: List<Int>,
    selectedIndex: Int,
    setRating: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.padding(8.dp)
    ) {
        Column(
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.how_was_your_trip),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 30.dp),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = Color.Black,
                    fontSize = Typography.getSubtitleTextSize(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = Typography.getPrimaryFontFamily()
                ),
            )

            Row(
                modifier = Modifier.height(80.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each item has weight 1f, so with five options every icon gets one fifth of the
                // row's width. The list value is the icon's image source.
                ratingOptionsList.mapIndexed { index, rating ->
                    SmileyView(
                        icon = rating,
                        isSelected = index == selectedIndex,
                        modifier = Modifier.weight(1f)
                    ) {
                        // Reports the tapped position rather than the list value, so tapping the
                        // third icon calls setRating(2).
                        setRating(index)
                    }
                }
            }
        }
    }
}

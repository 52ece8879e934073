/*
 * Draws a horizontal strip of equally wide, rounded tabs on a white box, one tab per string in the
 * list. RalteLorTabs marks the tab whose index equals selectedIndex and gives each one a click
 * callback that reports its own index. The caller owns the selection and must pass a new
 * selectedIndex for the highlight to move. RalteLorTab switches its background at once, fades its
 * text color, and uses Urdu font and spacing when the device's default locale language is "ur".
 */
package com.valsato.pk.raltelor.compose_ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material3.Text
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.Colors
import app.theme.Typography
import java.util.Locale

@Composable
fun RalteLorTabs(
    selectedIndex: Int,
    items: List<String>,
    modifier: Modifier = Modifier,
    onClick: (index: Int) -> Unit
) {
    // IntrinsicSize.Min sizes the box to the content's minimum intrinsic height, so each tab's
    // fillMaxHeight stretches to the tallest tab's text height rather than an unbounded one.
    Box(
        modifier
            .clip(RectangleShape)
            .background(Color.White)
            .height(IntrinsicSize.Min),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(14.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(Colors.color08),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each tab gets weight 1, so n items split the width into n equal parts; an empty list
            // gives an empty bar, and a selectedIndex matching no index highlights nothing. The
            // remembered lambda is only rebuilt when onClick or index changes.
            items.mapIndexed { index, item ->
                RalteLorTab(
                    modifier = Modifier.weight(1f),
                    title = item,
                    selected = index == selectedIndex,
                    onClick = remember(onClick, index) {
                        { onClick(index) }
                    }
                )
            }
        }
    }
}

@Composable
fun RalteLorTab(
    modifier: Modifier = Modifier,
    title: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // These are the non-Urdu values; the Urdu branch below overwrites them.
    var shapePadding: Dp = 10.dp
    var fontSize: TextUnit = 14.sp

    // The default locale is read again on every recomposition.
    val urdu = Locale.getDefault().language == "ur"

    // For Urdu the vertical padding drops from 10dp to 5dp and the text grows from 14sp to 15sp.
    val fontFamily = if (urdu) {
        shapePadding = 5.dp
        fontSize = 15.sp
        Typography.getUrduFontFamily()
    } else {
        Typography.getBookFontFamily()
    }


    // The text color fades linearly whenever selected flips.
    val contentColor by animateColorAsState(
        targetValue = if (selected) Color.White else Colors.color02,
        animationSpec = tween(easing = LinearEasing)
    )
    // Clipping comes before background and clickable, so the fill and touch feedback follow the
    // rounded corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .clip(RoundedCornerShape(10.dp))
            .background(if (selected) Colors.color01 else Colors.color08)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        // The horizontal padding is 20dp on each side, and the vertical padding is the
        // locale-dependent shapePadding.
        Text(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 20.dp, vertical = shapePadding),
            text = title,
            style = TextStyle(
                color = contentColor,
                fontSize = fontSize,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                fontFamily = fontFamily,
            ),
        )
    }
}

/*
 * Draws a row of pill-shaped location tabs whose look follows each TabData's isSelected flag, and
 * reports a click with the tab's index and map type. LocationTabs lays out the track and passes
 * each entry to TabItem, which picks its colors and font weight from that flag. Neither function
 * keeps selection state, so the caller must rebuild tabsList with new isSelected values after
 * onTabClick before the highlight moves.
 */
package app.location.tabs

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.maps.MapType
import com.valsato.pk.utils.poppinsFontFamily
import app.theme2.typography
import com.valsato.pk.R
import com.valsato.pk.screens.activities.address_selection.presentation.activity.TabData

@Composable
fun LocationTabs(modifier: Modifier, tabsList: List<TabData>, onTabClick: (Int, MapType) -> Unit) {
    Box(modifier = modifier.fillMaxWidth().height(35.dp)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .align(Alignment.Center)
                .background(colorResource(id = R.color.color_F6F4F7), RoundedCornerShape(50)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Every tab gets the same weight, so the width is split evenly: two tabs take half
            // each and three take a third each. An empty list leaves only the background track.
            tabsList.forEachIndexed { i, tabData ->
                TabItem(tabData = tabData, modifier = Modifier.weight(0.5f), onClick = {
                    onTabClick(i, tabData.tabType)
                })
            }
        }
    }
}

@Composable
fun TabItem(tabData: TabData, modifier: Modifier, onClick: () -> Unit) {
    // A duration of 0 makes the color jump to its new target instead of fading, and raising
    // durationMillis turns the jump into a visible fade.
    val animatedTextColor by animateColorAsState(
        targetValue = if (tabData.isSelected) Color.Black else colorResource(id = R.color.color_279754),
        animationSpec = tween(durationMillis = 0, easing = LinearEasing),
        label = ""
    )
    // Unselected tabs use the same color resource as the track, so only the selected tab shows as
    // a filled pill.
    val animatedColor by animateColorAsState(
        targetValue = if (tabData.isSelected) colorResource(id = R.color.color_41E583) else colorResource(
            id = R.color.color_F6F4F7
        ),
        animationSpec = tween(durationMillis = 0, easing = LinearEasing),
        label = ""
    )

    Box(
        modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(animatedColor, RoundedCornerShape(50))
            .clickable(indication = null, interactionSource = remember {
                // The source is remembered so it persists across recompositions, and with
                // indication set to null a press shows no ripple.
                MutableInteractionSource()
            }) {
                onClick()
            }, contentAlignment = Alignment.Center) {
        // The explicit fontSize and fontFamily override the values from labelLarge, while bold
        // weight marks the selected tab.
        Text(
            text = stringResource(id = tabData.textResId),
            modifier = Modifier.fillMaxWidth().align(Alignment.Center),
            color = animatedTextColor,
            fontSize = 14.sp,
            fontWeight = if (tabData.isSelected) FontWeight.Bold else FontWeight.Medium,
            fontFamily = poppinsFontFamily,
            style = typography.labelLarge
        )
    }

}

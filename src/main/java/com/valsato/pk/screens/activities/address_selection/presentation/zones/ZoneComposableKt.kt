/*
 * Renders a zone picker from a ZoneUiState. The screen has a pill-shaped city card at the top, a
 * centered progress indicator while loading, an empty-state message once loading ends with no
 * zones, and a fading list of zone names. zoneScreen only reads state and reports taps upward
 * through two callbacks. A row tap sends that row's index, not its name, so the caller must map it
 * back to the same list it supplied. Text size and list alignment switch when
 * ValsatoUtils.isUrduLanguage() is true.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.zones

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valsato.pk.R
import com.valsato.pk.utils.ValsatoUtils
import com.valsato.pk.utils.poppinsFontFamily
import app.theme2.ProgressBar
import app.theme2.clickableWithoutRipple
import theme.typography

/**
 * Draws one zone row. fillMaxWidth comes before clickableWithoutRipple and padding, so taps
 * anywhere across the full width, side padding included, count. Text is held to one line and long
 * names get no ellipsis.
 */
@Composable
private fun zoneTitle(
    text: String,
    onClick: () -> Unit
) {
    Text(
        text = text, modifier = Modifier.fillMaxWidth()
            .clickableWithoutRipple { onClick() }
            .padding(start = 32.dp, end = 32.dp),
        color = colorResource(R.color.color_333333),
        fontSize = if (ValsatoUtils.isUrduLanguage()) 18.sp else 14.sp,
        fontFamily = poppinsFontFamily,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Visible,
        maxLines = 1,
        style = typography.body

    )
}

@Composable
fun zoneScreen(
    zoneUiState: ZoneUiState,
    onCityClicked: () -> Unit,
    onItemClicked: (Int) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize().background(Color.White).padding(bottom = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // An empty city hides the card entirely, so the selected zone name cannot show without a
        // city.
        if (zoneUiState.city.isNotEmpty()) {
            cityCard(
                modifier = Modifier.fillMaxWidth(0.90f),
                city = zoneUiState.city,
                zoneName = zoneUiState.selectedZone?.name,
                arrow = zoneUiState.arrow,
                onCityClicked = onCityClicked
            )
        }
        // The spinner is drawn alongside the rest of the column, not in place of it, so the list
        // below is still composed while loading.
        if (zoneUiState.isLoading) {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                ProgressBar(
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }

        // Both checks are needed, so an empty list during loading shows only the spinner and not
        // the empty message as well.
        if (!zoneUiState.isLoading && zoneUiState.list.isEmpty()) {
            // This spacer takes 20% of the remaining column height and pushes the empty message
            // down from the top.
            Spacer(modifier = Modifier.fillMaxHeight(0.2f))
            Text(
                text = stringResource(R.string.zones_empty_screen),
                color = colorResource(R.color.color_333333),
                fontFamily = poppinsFontFamily,
                style = typography.body
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        AnimatedVisibility(
            // Starts hidden so the list fades in on first composition
            visibleState = remember {
                // remember keeps this state across recompositions, so the fade plays only when the
                // list first enters composition, not on every state update.
                MutableTransitionState(false).apply {
                    targetState = true
                }
            }, modifier = Modifier.fillMaxWidth(),
            enter = fadeIn(animationSpec = spring(dampingRatio = 0.75f)),
            exit = fadeOut()
        ) {
            // For Urdu, rows align to End, matching the right-to-left reading side.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = if (ValsatoUtils.isUrduLanguage()) Alignment.End else Alignment.Start
            ) {
                // Keys are positions, not zone names, so a changed list reuses rows by index.
                // Tapping the third row calls onItemClicked(2).
                itemsIndexed(zoneUiState.list, key = { index, _ -> index }) { index, item ->
                    zoneTitle(
                        text = item,
                        onClick = { onItemClicked(index) }
                    )
                }
            }
        }
    }
}

@Composable
fun cityCard(
    modifier: Modifier,
    city: String,
    zoneName: String?,
    arrow: ImageVector,
    onCityClicked: () -> Unit
) {
    // The caller's modifier is applied first, so the card keeps the 90% width from zoneScreen and
    // the later fillMaxWidth only fills within it. RoundedCornerShape(50) means 50 percent, giving
    // round ends on the 35dp-high row.
    Row(
        modifier = modifier
            .background(
                color = colorResource(R.color.color_F6F4F7),
                shape = RoundedCornerShape(50)
            )
            .fillMaxWidth()
            .height(35.dp), verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Only the city text is clickable, not the whole card.
        Text(
            text = city,
            modifier = Modifier
                .clickableWithoutRipple { onCityClicked() }
                .padding(start = 16.dp),
            color = colorResource(R.color.color_666666),
            fontWeight = FontWeight.Medium,
            style = typography.body
        )
        // The arrow and zone name animate in and out together as a zone is chosen or cleared.
        AnimatedVisibility(visible = !zoneName.isNullOrEmpty()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Spacer(modifier = Modifier.width(8.dp))
                Icon(
                    imageVector = arrow,
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = colorResource(R.color.color_6C737D)
                )
                Spacer(modifier = Modifier.width(16.dp))
                // The fallback gives the Text a value while the exit animation is still running
                // after zoneName has become null.
                Text(
                    text = zoneName ?: "",
                    color = colorResource(R.color.color_666666),
                    fontWeight = FontWeight.Medium,
                    style = typography.body
                )
            }
        }
    }
}

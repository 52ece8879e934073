/*
 * Renders one tappable circular icon whose colour saturation follows its selection flag. The flag
 * drives an animated float, which becomes a saturation colour matrix on the image, so toggling
 * isSelected fades the icon between grey and full colour over animationDuration milliseconds. Taps
 * only go to onClick; the parent decides the new selection.
 */
package smiley.rating

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest

@Composable
fun SmileyView(
    icon: Int,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    animationDuration: Int = 100,
    onClick: () -> Unit
) {
    // Animates from the current value toward 1 when selected or 0 otherwise. If the icon is
    // deselected mid-fade, the animation reverses from the fraction it has reached.
    val animatedFraction by animateFloatAsState(
        targetValue = if (isSelected) 1.0f else 0.0f,
        animationSpec = tween(
            durationMillis = animationDuration,
            easing = FastOutSlowInEasing
        ),
        label = "",
    )

    // Unselected icons are shown desaturated; selection animates them to full colour.
    val colorMatrix = ColorMatrix().apply {
        // A fraction of 0 gives greyscale and 1 leaves the colours unchanged. A value such as 0.5
        // gives half saturation during the transition.
        setToSaturation(animatedFraction)
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(icon)
                .crossfade(true)
                .build(),
            contentDescription = "",
            modifier = Modifier
                .padding(top = 5.dp)
                .size(45.dp)
                .clip(CircleShape)
                .clickable {
                    // Because clickable comes after clip, the press ripple is drawn inside the 45
                    // dp circle.
                    onClick()
                },
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.colorMatrix(colorMatrix)
        )
    }
}

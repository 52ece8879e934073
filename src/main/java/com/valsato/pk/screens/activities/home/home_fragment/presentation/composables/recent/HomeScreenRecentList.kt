/*
 * Shows the home screen's saved and recent entries as a horizontal row of cards, or a row of
 * animated placeholder cards while loading. homeScreenRecentList picks one of the two modes from
 * showShimmer. In normal mode each SavedAndRecent goes to homeRecentItem, and its four callbacks
 * are wrapped so the caller gets that same item back. shimmerRecentItem copies the real card's
 * 140x70 size and layout. All its placeholder shapes paint with one brush from shimmerBrush, whose
 * gradient end point moves each frame, so the shapes shimmer together.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation.composables.recent

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.response.home_responses.home_recent.SavedAndRecent
import java.util.UUID

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun homeRecentItem(
    modifier: Modifier = Modifier,
    recent: SavedAndRecent,
    onIconClicked: (() -> Unit),
    onItemClicked: (() -> Unit),
    onIconLongPressed: (() -> Unit),
    onItemLongPressed: (() -> Unit)
) {
    val linkColor = colorResource(R.color.color_AFAFAF)

    // Holds a resource id, resolved to a color below. Only an explicit true counts as favourite,
    // so a null isFavourite gets the grey tint like false.
    val staticFavoriteIconColor: Int =
        if (recent.isFavourite == true) {
            R.color.color_41E483
        } else {
            R.color.textColor_B2B2B2B2
        }

    val favoriteIconColor = colorResource(staticFavoriteIconColor)

    Card(
        modifier = modifier
            .width(140.dp)
            .height(70.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
        shape = RoundedCornerShape(15)
    ) {
        // The outer clickable covers the whole card for item click and long press. The icon box
        // below has its own combinedClickable, which takes presses on its area so they go to the
        // icon callbacks instead of the item ones.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .combinedClickable(onClick = { onItemClicked() }, onLongClick = { onItemLongPressed() })
        ) {
            // The clickable comes before padding, so the touch area covers the 8dp end padding
            // too. That makes it 42dp wide by 34dp tall. The 20dp icon sits at the end of it.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .combinedClickable(
                        onClick = { onIconClicked() },
                        onLongClick = { onIconLongPressed() }
                    )
                    .padding(end = 8.dp)
                    .size(34.dp),
                contentAlignment = Alignment.CenterEnd
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_address_selection_bookmark),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    colorFilter = ColorFilter.tint(favoriteIconColor)
                )
            }

            // The 40dp end padding keeps the text mostly clear of the icon's touch box, which
            // reaches about 42dp in from the right edge.
            Column(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 16.dp, end = 40.dp)
            ) {
                // A null tag shows as an empty string, which still takes up a line of height.
                Text(
                    text = recent.tag ?: "",
                    modifier = Modifier.offset(y = (-1).dp),
                    color = colorResource(R.color.color_626262),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.poppins_bold))
                )
                // Long text is cut at two lines with an ellipsis, so the card keeps its fixed 70dp
                // height.
                Text(
                    text = recent.add ?: "",
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(R.color.color_626262),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.poppins_regular)),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
        }
    }
}

@Composable
fun shimmerRecentItem(
    modifier: Modifier = Modifier
) {
    // Define shimmer brush
    val brush = shimmerBrush()
    // Gets its shadow from a 4dp shadow modifier on top of the card's own 1dp elevation. The real
    // card instead uses only a 4dp card elevation.
    Card( modifier = modifier
        .width(140.dp)
        .height(70.dp)
        .shadow(elevation = 4.dp, shape = RoundedCornerShape(15)),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
        shape = RoundedCornerShape(15)
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // The 8dp padding on all sides leaves a 20dp square, the same size as the real
            // bookmark icon.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(horizontal = 8.dp, vertical = 8.dp)
                    .size(20.dp)
                    .background(brush = brush, shape = RoundedCornerShape(10)),
            )

            Column(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(horizontal = 16.dp)
            ) {
                // A half-width bar stands in for the tag line. The full-width bar after the 6dp
                // gap stands in for the text below it.
                Spacer(
                    modifier = Modifier
                        .height(10.dp)
                        .fillMaxWidth(0.5f)
                        .background(brush = brush, shape = RoundedCornerShape(4.dp))
                )
                Spacer(modifier = Modifier.height(6.dp))
                Spacer(
                    modifier = Modifier
                        .height(10.dp)
                        .fillMaxWidth()
                        .background(brush = brush, shape = RoundedCornerShape(4.dp))
                )
            }
        }
    }
}

/**
 * Each lambda from the caller is called with the item whose card was pressed. This lets one
 * handler serve the whole list.
 */
@Composable
fun homeScreenRecentList(
    modifier: Modifier,
    showShimmer: Boolean,
    list: List<SavedAndRecent>,
    onIconClicked: (SavedAndRecent) -> Unit,
    onItemClicked: (SavedAndRecent) -> Unit,
    onIconLongPressed: (SavedAndRecent) -> Unit,
    onItemLongPressed: (SavedAndRecent) -> Unit
) {
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 24.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        if (showShimmer) {
            // Always shows four placeholders, whatever the list size. These items have no keys.
            items(4) {
                shimmerRecentItem()
            }
        } else {
            // Items are keyed by id, or by "recent_" plus the index when id is null. LazyRow
            // throws on duplicate keys, so ids must be unique within the list. Index-based keys
            // follow position, not the item, so they move when items are inserted or removed ahead
            // of them.
            itemsIndexed(
                items = list,
                key = { index, item ->
                    item.id ?: "recent_$index"
                },
                itemContent = { _, recent ->
                    homeRecentItem(
                        recent = recent,
                        onIconClicked = { onIconClicked(recent) },
                        onItemClicked = { onItemClicked(recent) },
                        onIconLongPressed = { onIconLongPressed(recent) },
                        onItemLongPressed = { onItemLongPressed(recent) }
                    )
                })
        }
    }
}

/**
 * The returned brush changes every frame. Reading the animated value here makes each calling
 * composable recompose while the animation runs.
 */
@Composable
fun shimmerBrush(color: Color = Color.LightGray.copy(alpha = 0.6f)): Brush {
    // Animation for shimmering effect
    val transition = rememberInfiniteTransition("Shimmer Animation")
    // Goes from 0 to 1000 over one second with FastOutSlowIn easing, then starts again at 0, since
    // infiniteRepeatable restarts by default.
    val shimmerAnimationFloat =
        transition.animateFloat(
            initialValue = 0f,
            targetValue = 1000f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 1000, easing = FastOutSlowInEasing)
            ),
            label = "Shimmer Float"
        )

    // The gradient runs from the top-left corner to (v, v) in pixels, with a lighter stop in the
    // middle. At v = 500 the light band is centred near (250, 250). As v grows, the band moves
    // diagonally outward, and past the end point the last color carries on.
    return Brush.linearGradient(
        colors = listOf(
            color,
            Color.LightGray.copy(alpha = 0.3f),
            color
        ),
        start = Offset.Zero,
        end = Offset(shimmerAnimationFloat.value, shimmerAnimationFloat.value),
    )
}

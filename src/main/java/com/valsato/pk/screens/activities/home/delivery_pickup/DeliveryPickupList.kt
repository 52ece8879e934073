/*
 * Renders a scrollable column of address cards and reports taps by position. DeliveryPickupList
 * passes the list to populateLazyColumn, which keys each entry and wraps it in a clickable
 * DeliveryPickupItem. DeliveryPickupItem turns the item's selection flag into an animated border
 * color, forces left-to-right layout, and hands both to DeliveryPickupItemContent, which draws the
 * title, the address and an optional location icon. Selection is only read here, so a card's
 * highlight changes only when the caller supplies an item with a different isSelected value.
 */
package com.valsato.pk.screens.activities.home.delivery_pickup

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.valsato.pk.R
import com.valsato.pk.utils.poppinsFontFamily

import java.util.UUID

@Composable
fun DeliveryPickupItem(
    modifier: Modifier,
    item: DeliveryAddressItem,
) {
    // The color animates between the two resources whenever isSelected flips. It is passed on as a
    // State so that the content reads its value during composition and follows each animation
    // frame.
    val background = animateColorAsState(
        targetValue = if (item.isSelected) {
            colorResource(R.color.color_A066E7)
        } else {
            colorResource(R.color.transparent)
        },
    )
    // Forcing LTR makes the start and end constraints below resolve to left and right, so the text
    // stays on the left and the icon on the right even under a right-to-left locale.
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Ltr,
    ) {
        DeliveryPickupItemContent(
            modifier,
            background,
            item,
        )
    }
}

@Composable
private fun DeliveryPickupItemContent(
    modifier: Modifier,
    background: State<Color>,
    item: DeliveryAddressItem,
) {
    // The border uses the animated color, so an unselected card gets the transparent resource as
    // its border color. RoundedCornerShape(10) rounds the corners by ten percent of the card's
    // size.
    ConstraintLayout(
        modifier
            .border(2.dp, background.value, RoundedCornerShape(10))
            .background(Color.White)
            .fillMaxWidth(),
    ) {
        val (icon, details) = createRefs()
        // Current-location items always use the translated string and ignore the tag. For any
        // other item the tag's name is lowercased and then its first character is capitalized, so
        // a name such as OFFICE is shown as Office.
        val titleTranslated = if (!item.isCurrentLocation) {
            item.addressTagType?.name ?: ""
        } else {
            stringResource(id = R.string.current_location_tr)
        }.lowercase().replaceFirstChar { it.uppercaseChar() }
        Column(
            modifier = Modifier.constrainAs(details) {
                top.linkTo(parent.top, margin = 6.dp)
                start.linkTo(parent.start, 8.dp)
            },
        ) {
            Text(
                titleTranslated,
                modifier = Modifier,
                color = colorResource(id = R.color.color_333333),
                fontSize = 12.sp,
                fontFamily = poppinsFontFamily,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
            )

            // The address is limited to 70% of the available width, which leaves room at the end
            // for the icon. Text longer than two lines is cut off with an ellipsis.
            Text(
                item.address,
                modifier = Modifier
                    .fillMaxWidth(0.7f)
                    .wrapContentHeight(),
                color = colorResource(id = R.color.color_626262),
                fontSize = 12.sp,
                fontFamily = poppinsFontFamily,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Left,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )

            // ConstraintLayout wraps its content, so this spacer and the 6dp top margin set the
            // card's inner padding at the bottom and top.
            Spacer(modifier = Modifier.height(11.dp))
        }

        // The icon fades in or out when isCurrentLocation changes, instead of appearing or
        // disappearing at once.
        AnimatedVisibility(
            visible = item.isCurrentLocation,
            modifier = Modifier
                .size(18.dp)
                .constrainAs(icon) {
                    top.linkTo(parent.top, margin = 6.dp)
                    end.linkTo(parent.end, 8.dp)
                },
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            Icon(
                imageVector = Icons.Filled.LocationOn,
                contentDescription = null,
            )
        }
    }
}

@Composable
fun DeliveryPickupList(
    modifier: Modifier,
    list: List<DeliveryAddressItem>,
    onItemClicked: (position: Int) -> Unit,
) {
    // The remembered state keeps the scroll position across recompositions.
    val listState = rememberLazyListState()

    LazyColumn(
        modifier = modifier,
        state = listState,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        content = {
            populateLazyColumn(list, onItemClicked, this)
        },
    )
}

private fun populateLazyColumn(
    list: List<DeliveryAddressItem>,
    onItemClicked: (position: Int) -> Unit,
    lazyListScope: LazyListScope,
) {
    // Keys must be unique within the list, since LazyColumn throws on duplicates, so non-null
    // idValue values must not repeat. The position-based fallback keeps null-id items distinct and
    // stable across recompositions.
    lazyListScope.itemsIndexed(
        list,
        // Items without an id get a key based on their position
        key = { index, item ->
            item.id ?: "no_id_position_$index"
        },
    ) { index, item ->
        DeliveryPickupItem(
            Modifier.clickable {
                // The callback gets the item's index in the list, not the item, so the caller has
                // to resolve the index against the same list it passed in.
                onItemClicked.invoke(index)
            },
            item,
        )
    }
}

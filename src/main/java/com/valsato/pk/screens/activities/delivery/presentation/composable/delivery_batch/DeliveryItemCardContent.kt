/*
 * Draws one batch item card: a 50dp header row with a drag handle, the parcel value and an
 * optional fare note, then delete, phone and expand controls, followed by a body that animates in
 * and out. The card keeps no state of its own. Every change goes out through the callbacks, and
 * the card redraws only when the caller passes a new item or writes fareMessage. While isDragging
 * is true, the handle and delete icon are hidden and the handle is detached from reorderableState.
 * While isLocked is true, delete is hidden and its tap is ignored.
 */
package com.valsato.pk.screens.activities.delivery.presentation.composable.delivery_batch

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valsato.pk.R
import com.valsato.pk.screens.activities.delivery.presentation.BatchItemState
import com.valsato.pk.utils.poppinsFontFamily
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.KeyboardArrowDown
import org.burnoutcrew.reorderable.ReorderableLazyListState
import org.burnoutcrew.reorderable.detectReorder
import theme.AppIcon
import app.theme2.clickableWithoutRipple

/**
 * Because it is a composable function of ColumnScope, an instance can be passed straight to any
 * slot that takes a ColumnScope content lambda. All inputs are fixed when it is built, so showing
 * new values needs a new instance.
 */
class DeliveryItemCardContent(
    private val item: BatchItemState,
    private val isDragging: Boolean,
    private val reorderableState: ReorderableLazyListState,
    private val onDelete: () -> Unit,
    private val isLocked: Boolean,
    private val onToggleExpanded: () -> Unit,
    private val fareMessage: MutableState<String?>,
    private val onRecipientClick: (String) -> Unit,
    private val onContentAction: () -> Unit
): @Composable (ColumnScope) -> Unit {
    /**
     * Forwards the scope to Content, which lays out its own Column and never uses that argument.
     */
    @Composable
    override fun invoke(card: ColumnScope) = Content(card = card)

    @Composable
    fun Content(card: ColumnScope) {
        // wrapContentHeight lets the card grow from the 50dp header to include the body while
        // item.show is true.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Rotate an arrow based on the expanded/collapsed value:
            val rotateState by animateFloatAsState(
                targetValue = if (item.show) -180f else 0f,
                label = "",
            )

            // The fixed 50dp height is what the parcel column's fillMaxHeight fills, so
            // Arrangement.Center keeps its one or two text lines vertically centred within those
            // 50dp.
            Row(
                modifier = Modifier
                    .height(50.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Drag handle, only reorderable while not dragging
                AppIcon(
                    Modifier
                        .alpha(if (isDragging) 0f else 1f)
                        .padding(start = 6.dp),
                    Modifier
                        .width(18.dp)
                        .height(18.dp)
                        .then(if (isDragging) Modifier else Modifier.detectReorder(reorderableState)),
                    R.drawable.ic_reorder,
                    colorResource(id = R.color.color_6C737D),
                )

                // Parcel Value Section
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(0.8f),
                    verticalArrangement = Arrangement.Center,
                ) {
                    // The parcel column is the only weighted child in the row. It therefore takes
                    // all the width left over by the fixed-size icons, and the 0.8 weight does not
                    // change its share.
                    Text(
                        text = item.parcel.parcelValue.textFieldValue,
                        modifier = Modifier,
                        color = colorResource(id = R.color.color_626262),
                        fontSize = 14.sp,
                        fontFamily = poppinsFontFamily,
                        fontWeight = FontWeight.Normal
                    )
                    // A null or empty message hides the fare line and leaves the parcel value
                    // centred on its own. Any other value adds a 10sp line beneath it. Reading
                    // .value here makes the card recompose whenever the state is written.
                    if (!fareMessage.value.isNullOrEmpty()) {
                        // The elvis fallback only satisfies the nullable type, since the check
                        // above has already ruled out null.
                        Text(
                            text = fareMessage.value ?: "",
                            modifier = Modifier,
                            color = colorResource(id = R.color.color_626262),
                            fontSize = 10.sp,
                            fontFamily = poppinsFontFamily,
                            fontWeight = FontWeight.Normal
                        )
                    }
                }

                // Delete Icon
                Image(
                    imageVector = Icons.Filled.Delete,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(horizontal = 6.dp)
                        .clickableWithoutRipple { if (!isLocked) onDelete() }
                        .alpha(if (isDragging || !isDragging && isLocked) 0f else 1f),
                    colorFilter = ColorFilter.tint(colorResource(id = R.color.color_FF5449))
                )

                // clickable comes before padding in this chain, so the tap area includes 6dp on
                // each side. With ItemActionIcon's 20dp icon, that gives a target 6 + 20 + 6 =
                // 32dp wide.
                ItemActionIcon(
                    Modifier
                        .clickableWithoutRipple {
                            // Passes the recipient mobile as is; the handler decides what to do with it.
                            onRecipientClick(item.deliverTo.mobile.textFieldValue)
                        }
                        .padding(horizontal = 6.dp)
                )

                // Expand arrow. It turns from 0 to -180 degrees as item.show becomes true.
                // A tap only calls onToggleExpanded, so nothing changes until the caller supplies
                // an updated item.
                Image(
                    imageVector = Icons.Default.KeyboardArrowDown,
                    contentDescription = null,
                    modifier = Modifier
                        .width(35.dp)
                        .padding(end = 6.dp)
                        .rotate(rotateState)
                        .clickableWithoutRipple { onToggleExpanded() },
                    colorFilter = ColorFilter.tint(colorResource(id = R.color.color_B9B9BC))
                )
            }

            // The same show flag drives the arrow rotation above, so the arrow and the
            // content stay in step.
            AnimatedVisibility(
                visible = item.show
            ) {
                // The body is built from the same item, with its removal callback wired to
                // onContentAction. The returned content is invoked at once with this
                // AnimatedVisibility scope as its argument.
                AnimatedItemContent(
                    item = item,
                    expanded = isDragging,
                    onRemove = onContentAction,
                )(this)
            }

        }
    }

}

/** Phone icon of a batch item's header row; the caller's modifier carries the click and padding. */
@Composable
private fun ItemActionIcon(modifier: Modifier) {
    // The 20dp size is applied after the caller's modifier, so any padding the caller adds sits
    // outside the 20dp square and still counts toward its clickable area.
    Image(
        painter = painterResource(id = R.drawable.ic_phone),
        contentDescription = null,
        modifier = modifier
            .width(20.dp)
            .height(20.dp),
        colorFilter = ColorFilter.tint(colorResource(id = R.color.color_6C737D))
    )
}

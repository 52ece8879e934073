/*
 * Draws one 44 dp white row of the saved and recent address list. The left side shows an optional
 * tag label above a single-line address, and the right side shows an optional tinted icon.
 * Gestures on the row and taps on the icon both go to the same onItemClicked callback, and each
 * passes a SelectAddressAction so the caller knows what to do with the item. ParentStartConstraint
 * and EndConstraintBlock place the left column and the right icon against the parent.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.saved_and_recent_list.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.theme2.clickableWithoutRipple
import theme.typography
import com.valsato.pk.R
import com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressAction
import com.valsato.pk.screens.activities.address_selection.presentation.saved_and_recent_list.SavedAndRecentItem

@Composable
fun SavedAndRecentItemComposable(
    item: SavedAndRecentItem?,
    onItemClicked: (SavedAndRecentItem?, SelectAddressAction) -> Unit
) {
    // A tap always returns the address, even for a null item. A long press edits a saved address
    // (non-null savedAddressType) and otherwise offers to save it. Because key1 is the item, the
    // detector restarts whenever the item changes, so it always acts on the current item.
    ConstraintLayout(modifier = Modifier
        .pointerInput(
            key1 = item,
            block = {
                detectTapGestures(onTap = {
                    onItemClicked.invoke(item, SelectAddressAction.RETURN_ADDRESS)
                }, onLongPress = {
                    if (item?.addressTagType != null)
                        onItemClicked.invoke(item, SelectAddressAction.LONG_PRESS_EDIT)
                    else
                        onItemClicked.invoke(item, SelectAddressAction.LONG_PRESS_SAVE)
                })
            })
        .background(Color.White)
        .fillMaxWidth()
        .height(44.dp)
    ) {
        // Each reference is anchored only to the parent and never to the other element.
        val textColumn = createRef()
        Column(modifier = Modifier.constrainAs(textColumn, ParentStartConstraint)) {
            // The tag label appears only for tagged items. Its name is lowercased and its first
            // character is uppercased, so a name ABC_DEF shows as Abc_def. The 5 dp offset moves
            // the label when drawn without changing the column's measured size.
            item?.addressTagType?.let {
                val name = it.name
                Text(
                    modifier = Modifier
                        .offset(y = 5.dp),
                    text = name.lowercase().replaceFirstChar { it.uppercaseChar() },
                    color = colorResource(id = R.color.color_666666),
                    fontWeight = FontWeight.W500,
                    textAlign = TextAlign.Start,
                    style = typography.labelStyle,
                )
            }
            // A null item or a null address shows an empty line. The text is limited to one line
            // and to 75 percent of the width it is offered, and overflow is drawn as it is rather
            // than ellipsized.
            Text(
                modifier = Modifier
                    .fillMaxWidth(0.75F),
                text = item?.address ?: "",
                color = colorResource(id = R.color.color_333333),
                fontWeight = FontWeight.W500,
                textAlign = TextAlign.Left,
                style = typography.titleStyle(),
                overflow = TextOverflow.Visible,
                maxLines = 1
            )
        }
        // The icon box exists only when the item has an image resource, so a null item, or one
        // without imageRes, gets no icon and no icon tap target.
        item?.imageRes?.let {
            val icon = createRef()
            Box(
                modifier = Modifier
                    .clickableWithoutRipple {
                        // A tap on the icon asks to delete a tagged item or to save an untagged
                        // one, and SaveOrDeleteClickAction makes that choice.
                        SaveOrDeleteClickAction(onItemClicked, item).invoke()

                    }
                    .size(40.dp)
                    .padding(horizontal = 4.dp)
                    .constrainAs(icon, EndConstraintBlock)
            ) {
                // The 22 dp image sits centred in the 40 dp clickable box, so the tap area is
                // larger than the visible icon. The tint is resolved from the item's imageTint
                // colour resource.
                Image(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(22.dp),
                    painter = painterResource(id = it),
                    colorFilter = ColorFilter.tint(colorResource(id = item.imageTint)),
                    contentDescription = null
                )
            }
        }
    }
}

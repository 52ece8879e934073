/*
 * Draws a reorderable list of trip stops with Jetpack Compose and the reorderable library.
 * StopSelectionComposable feeds uiState.multipleStops into a LazyColumn and draws each row through
 * stopItem. Each row shows a lettered marker, an address box with a drag handle, an optional
 * remove icon and, under the last row only, an "add stop" row. Drags, removals, taps and adds go
 * out only as index callbacks. The list redraws from uiState, so the caller must update
 * multipleStops for a move or removal to appear. A non-null errorMessage shows a toast and then
 * calls moveToHomeScreen.
 */
package com.valsato.pk.screens.activities.multiple_stops.ui.composable

import android.app.Activity
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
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
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.valsato.pk.R
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.screens.activities.multiple_stops.ui.StopSelectionUi
import com.valsato.pk.utils.ValsatoUtils
import com.valsato.pk.utils.poppinsFontFamily
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.ReorderableState
import org.burnoutcrew.reorderable.detectReorder
import org.burnoutcrew.reorderable.rememberReorderableLazyListState
import org.burnoutcrew.reorderable.reorderable
import theme.AppIcon
import theme.appTypography

/**
 * Uses the same two colors as brushEnd, but startX is greater than endX, so the gradient runs
 * right to left and mirrors brushEnd.
 */
val brushStart =
    Brush.horizontalGradient(
        colors = listOf(Color(0xFF913EFA), Color(0xFF41E483)),
        startX = 255.5f,
        endX = 2.7f
    )
/**
 * Shared by brushEnd, while brushStart repeats the same two color literals, so a color change has
 * to be made in both places.
 */
val gradientColors = listOf(Color(0xFF913EFA), Color(0xFF41E483))

/**
 * The gradient spans pixel x 2.7 to 255.5; with the default clamp tile mode, anything outside that
 * span takes the end colors.
 */
val brushEnd =
    Brush.horizontalGradient(
        colors = gradientColors,
        startX = 2.7f,
        endX = 255.5f
    )

// Marker letters by stop index; index 0 has no letter
val stopLabels = listOf("", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z")


/**
 * Draws one stop row, and index serves both as the marker lookup and as the argument of every
 * callback. index must be in 0..26 because stopLabels.get throws beyond that; for example, index 2
 * shows "B".
 */
@Composable
fun stopItem(
    isReadOnly: Boolean,
    isEditing: Boolean,
    canAdd: Boolean,
    onAddLocation: () -> Unit,
    index: Int,
    isDragged: Boolean,
    isRemovable: Boolean,
    placesResult: PlacesResult,
    state: ReorderableState<*>,
    onRemoveLocationClicked: (Int) -> Unit,
    onItemSelected: (Int) -> Unit

) {


    // The marker sits at the parent's top start, and the address box and remove icon are chained
    // to its right through the refs below.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // removeRef is always created but only constrained when the remove icon is drawn.
        val (labelRef, addressRef, removeRef) = createRefs()

        // Alpha 0 hides the marker while the row is dragged but keeps its 20dp space, so the row's
        // layout does not shift.
        Box(
            modifier = Modifier
                .width(20.dp)
                .height(20.dp)
                .alpha(if (isDragged) 0f else 1f)
                .constrainAs(labelRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                }
                .background(Color.White)
                .border(
                    width = 1.dp,
                    color = colorResource(id = R.color.tooltip_bg),
                    shape = RoundedCornerShape(50)
                )
        ) {
            // Index 0 maps to the empty first entry, so the first stop shows a blank circle and
            // later stops show A, B, C and so on.
            Text(
                text = stopLabels.get(index),
                modifier = Modifier.align(Alignment.Center),
                color = colorResource(id = R.color.color_333333),
                style = appTypography.labelText
            )
        }

        // The address box is narrower when the remove icon is shown next to it
        val widthFraction = if (isEditing || isRemovable.not()) 0.825f else 0.765f
        // indication = null turns off the ripple, and a click forwards the index only when not
        // editing.
        Box(
            modifier = Modifier
                .height(50.dp)
                .fillMaxWidth(widthFraction)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    if (isEditing.not()) onItemSelected.invoke(index)
                }
                .constrainAs(addressRef) {
                    start.linkTo(labelRef.end, margin = 8.dp)
                }
                .border(
                    width = 1.dp,
                    color = colorResource(id = R.color.color_6C737D),
                    shape = RoundedCornerShape(18)
                )
        ) {
            // A null address shows as an empty box, and the 0.85 width leaves room at the end for
            // the reorder handle.
            Text(
                text = placesResult.address ?: "",
                modifier = Modifier
                    .fillMaxWidth(0.85f)
                    .align(Alignment.CenterStart)
                    .padding(start = 12.dp),
                color = colorResource(id = R.color.color_333333),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = appTypography.bodyText
            )
            // The handle is shown only for editable, non-editing rows, and detectReorder(state)
            // starts a drag only from this icon rather than from the whole row.
            if (isEditing.not() && isReadOnly.not()) {
                AppIcon(
                    Modifier
                        .padding(start = 16.dp, end = 4.dp)
                        .align(Alignment.CenterEnd),
                    Modifier
                        .width(18.dp)
                        .height(18.dp)
                        .detectReorder(state),
                    R.drawable.ic_reorder,
                    colorResource(id = R.color.color_6C737D)
                )
            }
        }

        // The caller sets canAdd only for the last index, so just one add row appears, 8dp below
        // the final address box.
        if (canAdd && isReadOnly.not()) {
            // The ref is created inside the condition so that it exists only when the add row
            // does.
            val addStopRef = createRef()
            Row(
                modifier = Modifier
                    .height(50.dp)
                    .fillMaxWidth(widthFraction)
                    .constrainAs(addStopRef) {
                        top.linkTo(addressRef.bottom, margin = 8.dp)
                        start.linkTo(labelRef.end, margin = 8.dp)
                    }
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // Only signals the caller; no stop is added here.
                        onAddLocation.invoke()
                    }
                    .border(
                        width = 1.dp,
                        color = colorResource(id = R.color.color_6C737D),
                        shape = RoundedCornerShape(18)
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // isCloneApp picks the layout: off gives a leading untinted icon, on gives a
                // trailing tinted icon.
                if (ValsatoUtils.isCloneApp(LocalContext.current as Activity, LocalContext.current.packageName).not()) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_add_stop),
                        contentDescription = "ICON_BUTTON_CONTENT_DESCRIPTION",
                        modifier = Modifier.size(12.dp),
                    )
                }
                // Text is 20sp when isCloneApp is true and 14sp otherwise, using the same check as
                // the icons around it.
                Text(
                    text = stringResource(R.string.add_stop),
                    modifier = Modifier.padding(start = 6.dp, end = 6.dp),
                    fontSize = if (ValsatoUtils.isCloneApp(LocalContext.current as Activity, LocalContext.current.packageName)) 20.sp else 14.sp,
                    fontFamily = poppinsFontFamily,
                    style = appTypography.bodyText
                )
                if (ValsatoUtils.isCloneApp(LocalContext.current as Activity, LocalContext.current.packageName)) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_add_stop),
                        contentDescription = "ICON_BUTTON_CONTENT_DESCRIPTION",
                        modifier = Modifier.size(12.dp),
                        tint = colorResource(id = R.color.color_626262)
                    )
                }
            }
        }

        // Three conditions must all hold; index 0 is never removable, so with three stops only
        // rows 1 and 2 show the close icon.
        if (isRemovable && index != 0 && isEditing.not()) {
            AppIcon(
                Modifier
                    .width(16.dp)
                    .constrainAs(removeRef) {
                        // Placed 8dp after the address box and centered on it vertically, which
                        // fits because the box is narrowed to 0.765 of the width when this icon
                        // shows.
                        start.linkTo(addressRef.end, margin = 8.dp)
                        centerVerticallyTo(addressRef)
                    },
                Modifier
                    .width(15.dp)
                    .height(15.dp),
                R.drawable.ic_close_rounded,
                colorResource(id = R.color.color_6C737D),
                {
                    // Passes the row's current index, so the caller must remove that position from
                    // multipleStops.
                    onRemoveLocationClicked.invoke(index)
                }
            )
        }

    }
}


/**
 * Wires the stop list to caller callbacks. Every row gets isEditing = false, isRemovable is the
 * inverse of readOnlyScreen, and canAdd is true only for the last index.
 */
@Composable
fun StopSelectionComposable(
    uiState: StopSelectionUi,
    onDragged: (Boolean) -> Unit,
    onAddLocation: () -> Unit,
    onListItemSwapped: (Int, Int) -> Unit,
    onRemoveLocationClicked: (Int) -> Unit,
    onProceedButtonCLicked: () -> Unit,
    onBackPress: () -> Unit,
    moveToHomeScreen: () -> Unit,
    onItemSelected: (Int) -> Unit,

) {
    // The context is read during composition because LocalContext cannot be read inside the
    // coroutine of LaunchedEffect.
    val context = LocalContext.current
    // Keyed on errorMessage, so the effect reruns only when the value changes. Raising the same
    // message twice in a row does not show a second toast, and null does nothing.
    LaunchedEffect(uiState.errorMessage) {
        uiState.errorMessage?.let {
            // errorMessage is used as a string resource id, and navigation happens right after the
            // toast is queued.
            Toast.makeText(context, context.getString(it), Toast.LENGTH_SHORT).show()
            moveToHomeScreen.invoke()
        }
    }
    // Stops are always laid out left to right
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        ConstraintLayout(
            modifier = Modifier
                .background(Color.White)
                .fillMaxSize()
        ) {
            val listRef = createRef()
            // Converts the library's from and to item positions into plain indices for
            // onListItemSwapped.
            val reorderState = rememberReorderableLazyListState(
                onMove = { from, to -> onListItemSwapped.invoke(from.index, to.index) }
            )
            // The list shares reorderState.listState, so drag tracking and scrolling use the same
            // state, and reorderable() adds the drag gesture handling.
            LazyColumn(
                state = reorderState.listState,
                modifier = Modifier
                    .constrainAs(listRef) {
                        top.linkTo(parent.top)
                    }
                    .reorderable(reorderState)
            ) {
                // A null list shows no rows, and key = null makes ReorderableItem track items by
                // index alone.
                itemsIndexed(uiState.multipleStops.orEmpty()) { index, place ->
                    ReorderableItem(reorderState, key = null, index = index) { isDragging ->
                        stopItem(
                            isReadOnly = uiState.readOnlyScreen,
                            isEditing = false,
                            canAdd = index == uiState.multipleStops.orEmpty().lastIndex,
                            onAddLocation = onAddLocation,
                            index = index,
                            isDragged = isDragging,
                            isRemovable = !uiState.readOnlyScreen,
                            placesResult = place,
                            state = reorderState,
                            onRemoveLocationClicked = onRemoveLocationClicked,
                            onItemSelected = onItemSelected
                        )
                    }
                }
            }
        }
    }

}


/**
 * Three identical stops draw markers blank, A and B, an add row under the third stop, and close
 * icons on rows 1 and 2.
 */
@Preview
@Composable
fun stopSelectionPreview() {
    val stops = listOf(
        PlacesResult("", "Pehlwan goth", 4.545445344E6, 44545.4545),
        PlacesResult("", "Pehlwan goth", 4.545445344E6, 44545.4545),
        PlacesResult("", "Pehlwan goth", 4.545445344E6, 44545.4545)
    )
    // All callbacks are empty, so drags, taps and adds change nothing in the preview.
    StopSelectionComposable(
        uiState = StopSelectionUi(fare = 450, multipleStops = stops),
        onDragged = {},
        onAddLocation = {},
        onListItemSwapped = { from, to -> },

        onRemoveLocationClicked = {},
        onProceedButtonCLicked = {},
        onBackPress = {},
        moveToHomeScreen = {},
        onItemSelected = {}
    )
}

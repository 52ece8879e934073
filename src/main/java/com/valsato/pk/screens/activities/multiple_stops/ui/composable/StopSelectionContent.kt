/*
 * Renders the trip's stop-editing panel inside a ConstraintLayout. The panel has a header with a
 * back button, a title and the fare, then a divider, then a drag-reorderable stop list beside a
 * vertical connector line with start and end dots, an optional progress bar, and a confirm button
 * at the bottom. Each invocation resets the given ConstraintLayoutScope and rebuilds every
 * reference and constraint from the current StopSelectionUi snapshot. User actions are not handled
 * here; they are forwarded through the constructor callbacks. After building, the scope's helpers
 * hash is compared with its value before the reset, and onLayoutChanged is called when it differs.
 */
package com.valsato.pk.screens.activities.multiple_stops.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.valsato.pk.R
import com.valsato.pk.screens.activities.multiple_stops.ui.StopSelectionUi
import com.valsato.pk.utils.ValsatoUtils
import app.theme2.IconButton
import app.theme2.ProgressBar
import components.appTypography
import com.valsato.pk.utils.poppinsFontFamily
import org.burnoutcrew.reorderable.rememberReorderableLazyListState
import org.burnoutcrew.reorderable.reorderable

/**
 * Implements a composable function type, so an instance can be passed wherever composable content
 * is expected. It keeps no state of its own: every visible value and every enable or disable
 * decision is read from state on each invocation.
 */
class StopSelectionContent(
    private val scope: ConstraintLayoutScope,
    private val id: Int,
    private val onLayoutChanged: () -> Unit,
    private val state: StopSelectionUi,
    private val onStopMove: (fromIndex: Int, toIndex: Int) -> Unit,
    private val onConfirm: () -> Unit,
    private val onBack: () -> Unit,
    private val onRemoveStop: (index: Int) -> Unit,
    private val onAdd: () -> Unit,
    private val onItemClick: (index:Int) -> Unit,
    private val onEditStop: (index: Int) -> Unit
):@Composable () -> Unit{
    /**
     * Builds the whole panel on every recomposition, so it shows whatever the latest state holds.
     * The order is: save the hash, reset, create refs, constrain the children, then compare the
     * hash.
     */
    @Composable
    override fun invoke() {
        // The hash must be read before reset(), because reset clears the scope and the earlier
        // value could not be recovered afterwards.
        val previousHelpersHashCode = scope.helpersHashCode
        // Clearing the scope lets createRefs start fresh each time. Without it, references and
        // helpers from the previous pass would build up in the same scope.
        scope.reset()
        with(scope) {
            // Seven references are created for the seven constrained children. The progress bar
            // gets its own reference later, and only while loading.
            val (header,
                divider,
                list,
                confirmView,
                endDot,
                line,
                startDot) = createRefs()

            // A new stop can only be added while below the limit and not in the rental flow
            val canAddStop = (state.stopList?.size ?: 0) < state.maxStops &&
                    state.isAddStopAllowed &&
                    !state.isRentalServiceCodeFlag &&
                    !state.isAddStopBlocked

            /****************************************************************
             *                         Header Layout
             * **************************************************************/
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(if (ValsatoUtils.isUrduLanguage()) 65.dp else 56.dp)
                    .constrainAs(header) {
                        // The header is the top anchor. The divider hangs from the header's
                        // bottom, and the list hangs from the divider.
                        top.linkTo(parent.top)
                    }
            ) {
                Row(
                    modifier = Modifier.align(Alignment.CenterStart),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    //Back Button
                    IconButton(
                        modifier = Modifier
                            .padding(start = 14.dp)
                            .size(22.dp),
                        backgroundColor = Color.Transparent,
                        iconTint = colorResource(id = R.color.color_6C737D),
                        icon = R.drawable.ic_back_arrow_stroke_737373,
                        onClick = onBack
                    )
                    //Title Text
                    Text(
                        text = stringResource(id = R.string.your_trip),
                        modifier = Modifier
                            .padding(start = 16.dp),
                        color = colorResource(id = R.color.color_333333),
                        fontSize = if (ValsatoUtils.isUrduLanguage()) 20.sp else 16.sp,
                        fontFamily = poppinsFontFamily,
                        style = appTypography.header
                    )
                }
                // Current fare
                Column(
                    modifier = Modifier
                        .padding(end = 32.dp)
                        .fillMaxHeight()
                        .align(Alignment.CenterEnd)
                        .alpha(if (state.fare > 0) 1f else 0f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ){
                    // The extra fare label appears only for Urdu and only outside the rental flow.
                    // When the fare is zero or negative, the column is made fully transparent
                    // instead of being removed, so the header keeps the same layout.
                    if(!state.isRentalServiceCodeFlag && ValsatoUtils.isUrduLanguage()){
                        Text(
                            text = stringResource(R.string.kiraya),
                            modifier = Modifier,
                            fontSize = 18.sp,
                            fontFamily = poppinsFontFamily
                        )
                    }
                    // The fare is passed as a string into the format resource; a fare of 350 is
                    // inserted as "350".
                    Text(stringResource(id = R.string.rs_format, "${state.fare}"),
                        modifier = Modifier,
                        color = colorResource(id = R.color.color_41E583),
                        fontSize = if (ValsatoUtils.isUrduLanguage()) 14.sp else 18.sp,
                        fontWeight = FontWeight.W500,
                        style = appTypography.header)
                }

            }

            // A 1dp rule at 90% width. Linking both start and end to the parent centres it.
            Box(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth(0.9f)
                    .constrainAs(divider) {
                        top.linkTo(header.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .background(colorResource(id = R.color.grey_e0e0e0))
            )


            /****************************************************************
             *                         Reordering Layout
             * **************************************************************/
            val reorderState = rememberReorderableLazyListState(
                onMove = { from, to ->
                    onStopMove(from.index, to.index)
                },
            )

            // Vertical line connecting the stops
            Box(
                modifier = Modifier
                    .width(4.dp)
                    .fillMaxHeight()
                    .constrainAs(line) {
                        // Linking both the top and the bottom to the list makes the line span the
                        // list's height.
                        top.linkTo(list.top)
                        // When canAddStop is true, the line ends 16dp above the list bottom. The
                        // end dot follows it, because the dot is pinned to the line's bottom.
                        bottom.linkTo(list.bottom, margin = if (canAddStop) 16.dp else 0.dp)
                        // The line sits at the parent's left edge, and the list is placed after it
                        // (see its start link).
                        start.linkTo(parent.start)
                    }
                    .background(lineBrush)
            )

            // The start dot is a 16dp circle with an 8dp white circle centred inside, which leaves
            // a ring. RoundedCornerShape(50) is a 50 percent corner radius, which makes a full
            // circle.
            Box(
                modifier = Modifier
                    .width(16.dp)
                    .height(16.dp)
                    .constrainAs(startDot) {
                        top.linkTo(line.top)
                        // Centring on the line keeps the dot on the connector no matter how wide
                        // the line is.
                        centerHorizontallyTo(line)
                    }
                    .background(startDotBrush, RoundedCornerShape(50))
            ) {
                Box(
                    modifier = Modifier
                        .width(8.dp)
                        .height(8.dp)
                        .align(Alignment.Center)
                        .background(Color.White, RoundedCornerShape(50))
                )
            }

            // The end dot is the same ring shape but painted with lineBrush instead of
            // startDotBrush.
            Box(
                modifier = Modifier
                    .width(16.dp)
                    .height(16.dp)
                    .constrainAs(endDot) {
                        // Because the dot is tied to the line's bottom rather than the list's, it
                        // moves with the 16dp margin.
                        bottom.linkTo(line.bottom)
                        centerHorizontallyTo(line)
                    }
                    .background(lineBrush, RoundedCornerShape(50))
            ) {
                Box(
                    modifier = Modifier
                        .width(8.dp)
                        .height(8.dp)
                        .align(Alignment.Center)
                        .background(Color.White, RoundedCornerShape(50))
                )
            }

            // Stops can be removed only when there are more than two. For example, 3 stops gives
            // true and 2 gives false; a null list counts as 0.
            val canRemoveStop = (state.stopList?.size ?: 0) > 2

            // The list takes its scroll state from reorderState.listState, so the reorderable
            // modifier and the LazyColumn share one state. A drag reports from.index and to.index
            // to onStopMove, and the visible order changes only when a new state arrives.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth(0.975f)
                    .constrainAs(list) {
                        top.linkTo(divider.bottom)
                        // The list starts at the line's end, so the connector and dots run down
                        // its left side.
                        start.linkTo(line.end)
                    }
                    .reorderable(reorderState),
                state = reorderState.listState,
                verticalArrangement = Arrangement.spacedBy(8.dp)
            )
            {
                // This passes the snapshot, the reorder state, both permission flags and the
                // index-based callbacks to the item builder, which lays out the rows and the add
                // entry.
                stopListItems(
                    state,
                    reorderState,
                    onRemoveStop,
                    canAddStop,
                    onAdd,
                    canRemoveStop,
                    onItemClick,
                    onEditStop
                )
            }


            /****************************************************************
             *                         Progress Bar Layout
             * **************************************************************/
            if (state.isLoading) {
                // The reference is created only inside the loading branch, so it exists only while
                // isLoading is true.
                val progressBar = createRef()
                ProgressBar(
                    modifier = Modifier.constrainAs(progressBar) {
                        // The progress bar overlays the top of the list, centred horizontally by
                        // linking to both parent edges.
                        top.linkTo(list.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                )
            }


            /****************************************************************
             *                         Action Buttons Layout
             * **************************************************************/

                // Confirm Button
            IconButton(
                modifier = Modifier
                    .fillMaxWidth(0.85f)
                    .height(50.dp)
                    .constrainAs(confirmView) {
                        // The confirm button is pinned to the parent bottom and centred, at 85%
                        // width.
                        bottom.linkTo(parent.bottom)
                        centerHorizontallyTo(parent)
                    },
                cornerPercent = 50,
                backgroundColor = if (state.isLoading) {
                    // A darker background shows the loading state. The click handler is still
                    // onConfirm in both branches.
                    colorResource(id = R.color.black_light)
                } else {
                    colorResource(id = R.color.color_41E483)
                },
                icon = R.drawable.tick_icon,
                onClick = onConfirm
            )

        }

        // If constraint layout changes then inform controller
        if (scope.helpersHashCode != previousHelpersHashCode){
            // The controller is notified only when the helpers hash changed during this pass, so
            // recompositions that produce the same constraints do not call it.
            onLayoutChanged.invoke()
        }
    }
}

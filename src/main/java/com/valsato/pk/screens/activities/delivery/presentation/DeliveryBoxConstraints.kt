/*
 * Constraint block for the delivery box: it is anchored to the parent's top with 16 dp side
 * margins, and its bottom is tied to another element only on the pick-from step; on every other
 * step the bottom stays free and the height follows the content.
 */
package com.valsato.pk.screens.activities.delivery.presentation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension

internal class DeliveryBoxConstraints(
    private val uiState: DeliveryUiState,
    private val belowRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
            override fun invoke(constrainAs: ConstrainScope) {
                with(constrainAs) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start,margin=16.dp)
                    end.linkTo(parent.end,margin=16.dp)
                    // On the pick-from step the box sits above the referenced element
                    if (uiState.screen == DeliveryStep.PICK_FROM)
                        bottom.linkTo(belowRef.top)
                    // fillToConstraints makes the width span the space between the two 16 dp
                    // margins instead of wrapping the content.
                    width = Dimension.fillToConstraints
                }
            }
        }

/*
 * Constraint block that centres an element horizontally between the parent's start and end and
 * pins its bottom to the top of the given reference, so it sits directly above that element.
 */
package com.valsato.pk.screens.activities.delivery.presentation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ButtonConstraints(
    private val buttonRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
            override fun invoke(constrainAs: ConstrainScope) {
                with(constrainAs) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(buttonRef.top)
                }
            }
        }

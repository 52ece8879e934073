package com.valsato.pk.screens.activities.multiple_stops.ui.composable

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Positions the trailing icon relative to the parent.
 */
internal val TrailingIconConstraintBlock: (ConstrainScope) -> Unit = { scope ->
    scope.bottom.linkTo(
        scope.parent.bottom,
        16.dp
    )
    scope.centerHorizontallyTo(scope.parent)
}

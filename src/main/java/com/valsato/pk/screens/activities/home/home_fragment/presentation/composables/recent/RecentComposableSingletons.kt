/*
 * Holds one lazy-list item lambda that calls shimmerRecentItem with a plain Modifier, whatever
 * index the list passes in.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation.composables.recent

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object RecentComposableSingletons {
    val recentItemContent: @Composable LazyItemScope.(Int) -> Unit =
        { index ->
            shimmerRecentItem(Modifier)
        }
}

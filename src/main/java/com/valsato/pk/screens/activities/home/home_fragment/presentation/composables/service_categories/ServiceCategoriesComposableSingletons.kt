/*
 * Holds one lazy-grid item lambda that draws ServiceCategoryPlaceholder in every cell; the index
 * is ignored, so all cells render alike.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation.composables.service_categories

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

object ServiceCategoriesComposableSingletons {
    val serviceCategoriesContent: @Composable LazyGridItemScope.(Int) -> Unit =
        { index ->
            ServiceCategoryPlaceholder()
        }
}

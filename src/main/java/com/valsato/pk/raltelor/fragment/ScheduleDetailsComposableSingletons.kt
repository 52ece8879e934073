package com.valsato.pk.raltelor.fragment

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Singleton container for Composable lambda functions used in the ScheduleDetails compose UI.
 *
 * This object holds commonly used Composable lambdas that can be reused across the UI components.
 */
internal object ScheduleDetailsComposableSingletons {

    /**
     * Lambda for spacer in LazyColumn.
     * Renders spacing between sections.
     */
    val itemLambda: @Composable LazyItemScope.() -> Unit = @Composable {
        ScheduleSpacer()
    }

    @Composable
    private fun ScheduleSpacer() {
        // Padding on every side of an empty Spacer sets its size: 20.dp above and 20.dp below
        // gives 40.dp of height between sections.
        Spacer(modifier = Modifier.padding(20.dp))
    }
}

/*
 * Builds a collector that, while active, calls onVisible(1) only when visibility turns from false
 * to true, storing each value in wasVisible.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation.home

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

fun VisibilityCollector(onVisible: (Int) -> Unit, active: MutableState<Boolean>, wasVisible: MutableState<Boolean>) = FlowCollector<Boolean> { visible ->
    if(active.value) {
        if(!wasVisible.value && visible) {
            onVisible(1)
        }
        wasVisible.value = visible
    }
}

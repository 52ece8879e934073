/*
 * Describes one tab of address selection: its label resource, its MapType and whether it is
 * selected.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.activity

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import app.maps.MapType

@Immutable
data class TabData(
    @StringRes val textResId: Int,
    val tabType: MapType,
    val isSelected: Boolean
)

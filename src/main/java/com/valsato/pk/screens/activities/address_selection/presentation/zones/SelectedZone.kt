/*
 * Holds an optional zone name and id, both null by default.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.zones

data class SelectedZone(
    val name: String? = null,
    val id: String? = null,
)

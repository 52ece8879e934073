/*
 * Marks a section header row for an adapter list; isSection always returns true, and the
 * two-argument constructor sets sectionIndex 0, isRequired false and validate true.
 */
package com.valsato.pk.models.response

import com.valsato.pk.screens.helpers.AdapterItem

data class RestaurantSection(val sectionLabel: String? = "", var sectionIndex: Int? = 0,
                             var showSeparator: Boolean = true, var isRequired: Boolean = false, var validate: Boolean = true  ) : AdapterItem {
    constructor(sectionLabel: String,  showSeparator: Boolean): this(sectionLabel,0,showSeparator,false,true)
    override fun isSection(): Boolean = true
}

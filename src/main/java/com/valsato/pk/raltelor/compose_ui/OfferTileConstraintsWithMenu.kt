/*
 * Builds ConstraintLayout links for a tile that starts after a title reference, shares its top and
 * stretches to an end anchor. The data's menu list picks that anchor each time the block is
 * applied to a ConstrainScope.
 */
package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.valsato.pk.dal.dataclass.data.raltelor.OfferRequestUIData

internal class OfferTileConstraintsWithMenu(
    private val titleRef: ConstrainedLayoutReference,
    private val data: OfferRequestUIData,
    private val menuRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    private val topOffset: Dp = 5.dp
    private val bottomOffset: Dp = 3.dp

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            constrainMenuTile()
        }
    }

    private fun ConstrainScope.constrainMenuTile() {
        start.linkTo(titleRef.end, margin = topOffset)
        val menuList = data.menuItemList
        // With a menu the tile ends at the menu, otherwise at the parent's end
        if (menuList?.isNotEmpty() == true) {
            end.linkTo(menuRef.start, margin = bottomOffset)
        } else {
            end.linkTo(parent.end, margin = topOffset)
        }
        // The width spans the gap between the start and end links, so the tile narrows when a menu
        // is present.
        width = Dimension.fillToConstraints
        top.linkTo(titleRef.top)
    }
}

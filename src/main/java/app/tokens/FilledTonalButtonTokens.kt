/*
 * Holds the filled tonal button's design tokens, which are mostly role references plus a few sizes
 * and opacity factors.
 */
package app.tokens

import androidx.compose.ui.unit.dp

internal object FilledTonalButtonTokens {

    val containerColor = ColorRole.SecondaryContainer
    val containerElevation = ElevationRole.Base
    val containerHeight = 40.dp
    val containerShape = ShapeRole.CornerFull
    val onSurfaceColor = ColorRole.OnSurface
    val disabledElevation = ElevationRole.Base
    const val DisabledContainerOpacity = 0.12f
    val disabledLabelColor = onSurfaceColor
    const val DisabledLabelTextOpacity = 0.38f
    val focusElevation = ElevationRole.Base
    val focusLabelColor = ColorRole.OnSecondaryContainer
    /**
     * Hover is the only state whose elevation is above Base.
     */
    val hoverElevation = ElevationRole.Raised
    val hoverLabelColor = focusLabelColor
    /**
     * The enabled label colors and all enabled icon colors resolve to OnSecondaryContainer through
     * this alias chain, so changing focusLabelColor moves all of them.
     */
    val labelColor = hoverLabelColor
    val labelTextStyle = TypeRole.LabelLarge
    val pressedElevation = ElevationRole.Base
    val pressedLabelColor = labelColor
    val disabledIconColorRole = disabledLabelColor
    const val DisabledIconOpacity = 0.38f
    val focusIconColor = pressedLabelColor
    val hoverIconColor = focusIconColor
    val iconColor = hoverIconColor
    val iconSize = 18.dp
    val pressedIconColor = iconColor
}

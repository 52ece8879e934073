/*
 * Adds a click handler to any modifier without the pressed-state ripple.
 */
package app.theme2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.clickableWithoutRipple(onClick: () -> Unit) : Modifier {
    return this.composed {
        // composed gives each modified element its own remembered source, kept across
        // recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        clickable(
            onClick = onClick,
            indication = null,
            interactionSource = interactionSource,
        )
    }
}

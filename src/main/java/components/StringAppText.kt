/*
 * A thin wrapper over Material 3 Text that takes only a string, a style and a modifier.
 */
package components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** Plain text in the given style. */
@Composable
fun StringAppText(value: String, style: TextStyle, modifier: Modifier = Modifier) {
    // Colour, size and font all come from style.
    Text(text = value, modifier = modifier, style = style)
}

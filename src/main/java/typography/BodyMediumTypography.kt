/*
 * Draws the given text by passing the caller's style and modifier straight to the Material 3 Text.
 */
package typography

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** Body text in the given style. */
@Composable
fun BodyMediumTypography(text: String, style: TextStyle, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, style = style)
}

package composeui

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Card colours with one solid [color] behind the content, enabled or not. */
@Composable
fun solidCardColors(color: Color): CardColors =
    CardDefaults.cardColors(containerColor = color, disabledContainerColor = color)

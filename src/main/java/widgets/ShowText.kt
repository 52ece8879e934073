package widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * One centred line of message text across the width, height tall when a height is given.
 */
@Composable
fun showText(txt: String, height: Dp? = null) {
    val modifier = Modifier.fillMaxWidth().padding(10.dp)
    Text(
        text = txt,
        modifier = if (height != null) modifier.height(height) else modifier,
        color = Color.Black,
        textAlign = TextAlign.Center
    )
}

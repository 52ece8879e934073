package components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme2.ProgressBar

/**
 * A centred progress indicator over the screen while show is set.
 */
@Composable
fun ProgressLoader(show: Boolean) {
    if (!show) return
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        ProgressBar()
    }
}

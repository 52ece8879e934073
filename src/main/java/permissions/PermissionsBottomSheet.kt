/*
 * Compose gate that renders its content only when every listed permission is granted, and
 * otherwise shows a modal sheet asking for them. It keeps one flag, set by the permission result
 * callback, to tell a state that was never asked from a refused one. The accompanist permissions
 * state then decides between a request button and a settings button.
 */
package permissions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.valsato.pk.R

/**
 * While [show] is true: shows [content] once all [permissions] are granted; otherwise a bottom
 * sheet that requests them, or, once the system no longer asks (denied for good), offers
 * [onOpenSettings].
 */
@OptIn(ExperimentalPermissionsApi::class, ExperimentalMaterial3Api::class)
@Composable
fun PermissionsBottomSheet(
    show: Boolean,
    permissions: List<String>,
    content: @Composable () -> Unit,
    onDismiss: () -> Unit = {},
    onOpenSettings: () -> Unit,
) {
    if (!show) return
    // Remembered across recompositions; it stays false until the first system dialog returns,
    // whatever the answer.
    var requested by remember { mutableStateOf(false) }
    // The callback runs with the results of each launched request; only the fact that it came back
    // is kept.
    val state = rememberMultiplePermissionsState(permissions) { requested = true }
    // Once everything is granted, the content is drawn in place of the sheet.
    if (state.allPermissionsGranted) {
        content()
        return
    }
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = stringResource(R.string.permission_required))
            Spacer(Modifier.height(8.dp))
            Text(text = stringResource(R.string.rationale_message_camera_storage), textAlign = TextAlign.Center)
            Spacer(Modifier.height(16.dp))
            // Example: before any request, requested is false, so Allow shows; after a refusal
            // with no rationale left, Settings shows instead.
            if (requested && !state.shouldShowRationale) {
                Button(onClick = onOpenSettings) { Text(text = stringResource(R.string.settings)) }
            } else {
                Button(onClick = { state.launchMultiplePermissionRequest() }) { Text(text = "Allow") }
            }
        }
    }
}

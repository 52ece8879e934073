/*
 * Draws a Material yes/no AlertDialog from a DialogData that the caller holds and hides.
 */
package components

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valsato.pk.R
import dialogs.DialogData

/**
 * Yes/no dialog for data.message while data.show is set. "Yes" dismisses and passes the data to onConfirm.
 */
@Composable
fun ConfirmationAlertDialog(
    data: DialogData?,
    onDismiss: () -> Unit,
    onConfirm: (DialogData) -> Unit
) {
    // Nothing is composed for null data or while show is false; the caller closes the dialog in
    // onDismiss by clearing data or show.
    if (data == null || !data.show) return
    // "Yes" calls onDismiss before onConfirm; "No" and a tap outside only dismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text(text = data.message) },
        confirmButton = {
            TextButton(onClick = {
                onDismiss()
                onConfirm(data)
            }) { Text(text = stringResource(R.string.yes)) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(text = stringResource(R.string.no)) }
        }
    )
}

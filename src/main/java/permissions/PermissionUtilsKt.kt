/*
 * Builds the Compose UI for asking for runtime permissions, on top of the accompanist
 * multiple-permissions state. RequestPermissions remembers that state for the given list and hands
 * it to handlePermissionStatuses. That function checks each permission in order: once every one is
 * granted it renders the caller's content, otherwise it renders ShowPermissionRationale with the
 * rationale flag of the first missing one. ShowPermissionRationale then shows either an
 * undismissable dialog whose button calls the redirection callback, or a card whose Allow button
 * relaunches the system request. PermissionDeniedDialog stands apart and offers to open this app's
 * system settings page.
 */
package permissions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.Colors
import com.valsato.pk.raltelor.compose_ui.PaymentButton
import com.valsato.pk.utils.poppinsFontFamily
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.shouldShowRationale
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import extensions.ActivityLauncher

/**
 * Renders nothing while showDialog is false. The caller owns that flag and must clear it inside
 * dismissCallback, since both an outside dismissal and the settings button go through that
 * callback.
 */
@Composable
fun PermissionDeniedDialog(
    requestCode: Int,
    showDialog: Boolean,
    activity: Activity,
    permission: String,
    dismissButtonContent: @Composable () -> Unit,
    dismissCallback: () -> Unit,
) {
    if (showDialog) {
        // Although named for a button, this modifier is applied to the whole dialog; clipping
        // comes before padding, so the 20dp and 5dp insets fall inside the rounded outline.
        val buttonModifier = Modifier
            .clip(RoundedCornerShape(30.dp))
            .padding(horizontal = 20.dp, vertical = 5.dp)

        AlertDialog(
            onDismissRequest = { dismissCallback() },
            confirmButton = {
                BackButton(dismissCallback, activity, requestCode)
            },
            modifier = buttonModifier,
            dismissButton = {
                dismissButtonContent()
            },
            title = {
                Text(text = "Permission denied")
            },
            text = {
                DialogMessageText(permission)
            })
    }
}

/**
 * Calls dismissCallback before leaving, so the dialog is already closed on return. It then targets
 * the details screen of this app by its package name and passes the caller's requestCode along to
 * ActivityLauncher, which lets the activity match the result.
 */
@Composable
private fun BackButton(
    dismissCallback: () -> Unit,
    activity: Activity,
    requestCode: Int,
) {
    val strokeWidth = 1.dp
    PaymentButton(
        borderWidth = strokeWidth,
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .padding(start = 10.dp, top = 0.dp, end = 10.dp, bottom = 0.dp),
        containerColor = Color.White,
        borderColor = Colors.color05,
        content = {
            Text(text = "Open settings")
        },
        onClick = {
            dismissCallback()
            val myIntent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
            myIntent.data = Uri.fromParts("package", activity.packageName, null)
            ActivityLauncher.startForResult(myIntent, activity, requestCode)
        }
    )
}

/**
 * The permission argument is shown verbatim as the dialog body, centred and in the Poppins family,
 * so it should be readable text.
 */
@Composable
private fun DialogMessageText(permission: String) {
    Text(
        text = permission,
        modifier = Modifier.fillMaxWidth(),
        style = TextStyle(
            fontFamily = poppinsFontFamily,
            textAlign = TextAlign.Center
        )
    )
}

/**
 * Both branches render something: the flag only chooses between the rationale dialog and the
 * request card.
 */
@Composable
fun ShowPermissionRationale(
    deniedMessage: String,
    rationaleMessage: String,
    showRationale: Boolean,
    onRequestPermission: () -> Unit,
    onRedirectionRequest: () -> Unit,
) {
    if (showRationale) {
        val rationaleModifier = Modifier
            .clip(shape = RoundedCornerShape(50.dp))
            .wrapContentWidth()
            .height(260.dp)
            .padding(horizontal = 20.dp, vertical = 35.dp)

        // The empty onDismissRequest means taps outside or the back key leave the dialog open. It
        // disappears only when showRationale becomes false on a later composition.
        AlertDialog(
            onDismissRequest = { },
            confirmButton = {
                RationaleConfirmButton(onRedirectionRequest)
            },
            modifier = rationaleModifier,
            title = {
                Text(text = "Permission required")
            },
            text = {
                RationaleMessageText(rationaleMessage)
            }
        )
    } else {
        // Android reports no rationale both before the first request and after a permanent denial.
        // In those cases this card's Allow button simply launches the system request again.
        TextActionButton(deniedMessage, true, onRequestPermission)
    }
}

/**
 * Unlike BackButton, this only forwards to the callback; whatever opens settings is up to the
 * supplier of onRedirectionRequest.
 */
@Composable
private fun RationaleConfirmButton(onRedirectionRequest: () -> Unit) {
    PaymentButton(
        borderWidth = 1.dp,
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .padding(start = 10.dp, top = 0.dp, end = 10.dp, bottom = 0.dp),
        containerColor = Colors.color05,
        borderColor = Colors.color05,
        content = {
            Text(text = "Open settings")
        },
        onClick = {
            onRedirectionRequest()
        }
    )
}

@Composable
private fun RationaleMessageText(rationaleMessage: String) {
    Text(text = rationaleMessage)
}

/**
 * While showContent is false nothing is composed, not even the permission state, so that state is
 * created on the first composition where the flag is true.
 */
@ExperimentalPermissionsApi
@Composable
fun RequestPermissions(
    showContent: Boolean,
    permissions: List<String>,
    deniedMessage: String = "Give this app a permission to proceed." +
            " If it doesn't work, then you'll have to do it manually from the settings.",
    rationaleMessage: String = "To use this app's functionalities, you need to give us the permission.",
    permissionGrantedContent: @Composable () -> Unit,
    onRedirectionRequest: () -> Unit,
) {
    if (showContent) {
        val permissionState = rememberMultiplePermissionsState(permissions = permissions)
        // handlePermissionStatuses calls its grantedContent slot while some permission is still
        // missing and its deniedContent slot once all are granted. That is why the rationale UI
        // goes in the first slot and permissionGrantedContent in the second.
        handlePermissionStatuses(
            permissionState = permissionState,
            grantedContent = { showRationale ->
                ShowPermissionRationale(
                    deniedMessage = deniedMessage,
                    rationaleMessage = rationaleMessage,
                    showRationale = showRationale,
                    onRequestPermission = { permissionState.launchMultiplePermissionRequest() },
                    onRedirectionRequest = { onRedirectionRequest() },
                )
            },
            deniedContent = { permissionGrantedContent() }
        )
    }
}

/**
 * With enabled false the card shows only the message and the spacer, with no button, so onClick
 * can never fire.
 */
@Composable
fun TextActionButton(
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // The 30dp padding comes before the shadow, so the shadow is drawn inside that margin and is
    // not clipped by neighbouring layout.
    val testActionModifier = Modifier
        .wrapContentSize()
        .padding(30.dp)
        .shadow(
            elevation = 25.dp,
            shape = RoundedCornerShape(20.dp),
            ambientColor = Colors.color13,
            spotColor = Colors.color13
        )

    Card(
        modifier = testActionModifier,
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.Transparent
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 10.dp
        ),
    )
    {
        // The Card container is transparent, so this white background is what gives the card its
        // colour. The background is set before the 50dp padding, so the padded area is white as
        // well.
        Column(
            modifier = Modifier
                .wrapContentSize()
                .background(Color.White)
                .padding(50.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Text(
                text = text,
                textAlign = TextAlign.Center
            )

            Spacer(Modifier.height(12.dp))

            if (enabled)
                PaymentButton(
                    borderWidth = 1.dp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .padding(start = 10.dp, top = 0.dp, end = 10.dp, bottom = 0.dp),
                    containerColor = Colors.color05,
                    borderColor = Colors.color05,
                    content = {
                        Text(text = "Allow")
                    },
                    onClick = onClick
                )
        }

    }
}

/**
 * Must be called from composition, because it emits content directly and keeps remembered state
 * between recompositions.
 */
@ExperimentalPermissionsApi
@Composable
private fun handlePermissionStatuses(
    permissionState: MultiplePermissionsState,
    grantedContent: @Composable (Boolean) -> Unit,
    deniedContent: @Composable () -> Unit,
) {
    val shouldShowRationale = remember {
        mutableStateOf(false)
    }

    // The first permission that is not granted decides what is shown; if all are granted, deniedContent is shown.
    for (permission in permissionState.permissions) {
        // The flag is overwritten on every pass. For [A granted, B denied with rationale, C], it
        // reads false from A, then true from B; B is not granted, so the first slot gets true and
        // C is never examined.
        shouldShowRationale.value = permission.status.shouldShowRationale
        if (permission.status != PermissionStatus.Granted) {
            grantedContent(shouldShowRationale.value)
            return
        }
    }
    // Reached only when the loop finds every permission granted, including the case of an empty
    // permission list.
    deniedContent()
}

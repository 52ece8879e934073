/*
 * A modal yes/no dialog in Jetpack Compose. It shows a white rounded card with a message above two
 * side-by-side buttons. The caller passes one callback per button and decides when the dialog goes
 * away. Default texts come from string resources, and every font size grows when
 * ValsatoUtils.isUrduLanguage() returns true. A preview renders it with literal English strings
 * and a bold font.
 */
package app.ui.deleteaddress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.theme2.typography
import com.valsato.pk.R
import com.valsato.pk.utils.ValsatoUtils

// Dialog
@Composable
fun ConfirmationDialog(
    msgId: String? = stringResource(id = R.string.delete_address_title),
    positiveBtnTitle: String? = stringResource(id = R.string.yes),
    negativeBtnTitle: String? = stringResource(id = R.string.no),
    positiveButton: () -> Unit,
    negativeButton: () -> Unit,
    fontFamily: FontFamily
) {
    // Back press and outside taps are turned off and onDismissRequest does nothing, so the two
    // buttons are the only way out; the callbacks must make the caller stop composing
    // ConfirmationDialog or it stays on screen. usePlatformDefaultWidth = false lets the content
    // set its own width.
    Dialog(
        onDismissRequest = { },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false
        )
    ) {
        // With the platform width turned off, this full-width Box is what the card is centered
        // against.
        Box(modifier = Modifier.fillMaxWidth()) {
            // The card is 85% of the box width; RoundedCornerShape(6) means corners of 6% of the
            // card's shorter side.
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .background(color = Color.White, RoundedCornerShape(6))
                    .fillMaxWidth(.85f),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The vertical layout uses fixed gaps of 100dp above the message, 75dp before the
                // buttons and 36dp below them, so a short message still gives a tall card.
                Spacer(modifier = Modifier.height(100.dp))

                //message
                Text(
                    msgId ?: "",
                    modifier = Modifier.fillMaxWidth(.87f),
                    color = colorResource(id = R.color.color_6C737D),
                    fontSize = if (ValsatoUtils.isUrduLanguage()) 24.sp else 15.sp,
                    fontFamily = fontFamily,
                    textAlign = TextAlign.Center,
                    style = typography.bodyLarge
                )

                // A null msgId is drawn as empty text, leaving only these fixed gaps around it.
                Spacer(modifier = Modifier.height(75.dp))

                //Buttons
                Row(
                    modifier = Modifier.fillMaxWidth(.85f)
                ) {
                    // Both buttons take weight 1 and the spacer between them 0.15, so a 300dp row
                    // splits into about 139.5dp, 21dp and 139.5dp. RoundedCornerShape(32) on a
                    // 60dp-high button gives roughly a 19dp corner radius.
                    Button(
                        onClick = { positiveButton.invoke() },
                        modifier = Modifier
                            .height(60.dp)
                            .weight(1f),
                        shape = RoundedCornerShape(32),
                        colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(id = R.color.color_41E483))
                    ) {
                        // A null title shows an empty label; the label takes 65% of the button's
                        // content width, so long titles wrap.
                        Text(
                            positiveBtnTitle ?: "",
                            modifier = Modifier.fillMaxWidth(.65f),
                            color = Color.White,
                            fontSize = if (ValsatoUtils.isUrduLanguage()) 20.sp else 16.sp,
                            fontFamily = fontFamily,
                            textAlign = TextAlign.Center,
                            style = typography.bodyLarge
                        )
                    }

                    // This weighted gap scales with the row width instead of being a fixed dp
                    // value.
                    Spacer(modifier = Modifier.weight(.15f))

                    // Tapping only calls the negative callback; the dialog itself does not close.
                    Button(
                        onClick = { negativeButton.invoke() },
                        modifier = Modifier
                            .height(60.dp)
                            .weight(1f),
                        shape = RoundedCornerShape(32),
                        colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(id = R.color.color_EEEEEE))
                    ) {
                        // No fontFamily is given here, so this label uses typography.labelLarge's
                        // font, unlike the message and the positive label.
                        Text(
                            negativeBtnTitle ?: "",
                            modifier = Modifier.fillMaxWidth(.65f),
                            color = colorResource(id = R.color.color_333333),
                            fontSize = if (ValsatoUtils.isUrduLanguage()) 20.sp else 16.sp,
                            textAlign = TextAlign.Center,
                            style = typography.labelLarge
                        )
                    }
                }

                // Bottom padding below the buttons inside the card.
                Spacer(modifier = Modifier.height(36.dp))
            }
        }
    }
}

@Preview
@Composable
fun ConfirmationDialogPreview() {
    val font = FontFamily(Font(R.font.poppins_bold))
    // Arguments are passed by position in declared order: message, positive title, negative title,
    // two no-op callbacks, then the font.
    ConfirmationDialog(
        "Are you sure you want to delete this address?",
        "Yes",
        "No",
        { },
        { },
        font
    )
}

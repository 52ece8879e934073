/*
 * Shows a modal prompt offering to look for more drivers or cancel the current request, drawn only
 * while visible is true. ReEngageOffersDialog draws a dimmed full-screen box and hosts a Compose
 * Dialog inside it, and ReEngageOffersContent fills that dialog with a fixed-size white card
 * holding a title and two buttons. Button taps are simply forwarded to the caller's callbacks, and
 * nothing here changes visible, so closing the prompt depends on the caller recomposing with
 * visible set to false.
 */
package app.ui.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.valsato.pk.R
import components.CustomButton
import app.theme.Colors
import app.theme.Typography

/**
 * Stateless wrapper. With both dismiss flags false, back presses and taps outside the card do not
 * trigger onDismiss, so the user leaves the prompt only through the two buttons.
 */
@Composable
fun ReEngageOffersDialog(
    visible: Boolean,
    onDismiss: () -> Unit,
    onClickFindMoreDriver: () -> Unit,
    onClickCancelMyRequest: () -> Unit
) {
    if (visible) {
        // Dimmed backdrop behind the dialog
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.6f)),
            contentAlignment = Alignment.Center
        ) {
            // Dialog renders in its own window above the backdrop Box, so the 60% black layer sits
            // behind the card.
            Dialog(
                onDismissRequest = {
                    onDismiss()
                },
                properties = DialogProperties(
                    dismissOnBackPress = false,
                    dismissOnClickOutside = false
                )
            ) {
                ReEngageOffersContent(onClickFindMoreDriver, onClickCancelMyRequest)
            }
        }
    }
}

@Composable
fun ReEngageOffersContent(onClickFindMoreDriver: () -> Unit, onClickCancelMyRequest: () -> Unit) {
    // Padding is applied before width and height, so 230 by 190 dp is the content area and the
    // white card measures 270 by 230 dp.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(20.dp))
            .background(Color.White)
            .padding(20.dp)
            .width(230.dp)
            .height(190.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            text = stringResource(id = R.string.re_engage_dialog_title),
            style = TextStyle(
                color = colorResource(id = R.color.color_6C737D),
                fontSize = Typography.getBodyTextSize(),
                fontWeight = Typography.getTitleFontWeight(),
                fontFamily = Typography.getPrimaryFontFamily(),
                textAlign = TextAlign.Center
            )
        )
        // A padded empty Spacer gets the padding on both sides, so this 10 dp value leaves a 20 dp
        // gap under the title.
        Spacer(modifier = Modifier.padding(10.dp))
        CustomButton(
            titleForButton = stringResource(id = R.string.re_engage_refresh_btn_title),
            titleFont = Typography.getBodyTextSize(),
            backgroundColor = Colors.color04,
            textColor = Color.White,
            modifier = Modifier
                .fillMaxWidth()
                .height(45.dp),
            onClickButton = { onClickFindMoreDriver() },
            roundCornerShape = 50.dp
        )
        // Likewise 5 dp here yields a 10 dp gap, so the two 45 dp buttons plus gaps take 120 of
        // the 190 dp height, leaving 70 dp for the title.
        Spacer(modifier = Modifier.padding(5.dp))
        CustomButton(
            titleForButton = stringResource(id = R.string.re_engage_cancel_btn_title),
            titleFont = Typography.getBodyTextSize(),
            textColor = colorResource(id = R.color.color_333333),
            backgroundColor = Colors.color30,
            modifier = Modifier
                .fillMaxWidth()
                .height(45.dp),
            onClickButton = { onClickCancelMyRequest() },
            roundCornerShape = 50.dp
        )
    }
}

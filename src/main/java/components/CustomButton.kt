/*
 * A Material 3 button whose label, font size, colours and corner radius are all chosen by the
 * caller.
 */
package components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import app.theme.Typography

/** A filled button with rounded corners showing one centred line of text in the app's primary font. */
@Composable
fun CustomButton(
    titleForButton: String,
    titleFont: TextUnit,
    backgroundColor: Color,
    textColor: Color,
    modifier: Modifier = Modifier,
    onClickButton: () -> Unit,
    roundCornerShape: Dp,
) {
    // roundCornerShape is a radius in dp: 8.dp gives 8dp corners and 0.dp gives square ones.
    Button(
        onClick = onClickButton,
        modifier = modifier,
        shape = RoundedCornerShape(roundCornerShape),
        colors = ButtonDefaults.buttonColors(containerColor = backgroundColor, contentColor = textColor),
    ) {
        // textColor is set here as well as as the button's content colour; the size comes only
        // from titleFont, and the other text style values are the defaults.
        Text(
            text = titleForButton,
            color = textColor,
            fontSize = titleFont,
            fontFamily = Typography.getPrimaryFontFamily(),
            textAlign = TextAlign.Center,
        )
    }
}

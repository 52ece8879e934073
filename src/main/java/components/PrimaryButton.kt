package components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.theme.Colors
import app.theme2.typography
import com.valsato.pk.R

/**
 * The app's main green action button with one centred line of [text] (by default "save address");
 * greyed out and not clickable while [enabled] is false.
 */
@Composable
fun PrimaryButton(
    enabled: Boolean,
    modifier: Modifier = Modifier,
    text: String = stringResource(R.string.save_address),
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        enabled = enabled,
        modifier = modifier,
        shape = RoundedCornerShape(50),
        colors = ButtonDefaults.buttonColors(
            containerColor = Colors.Color02AA31,
            contentColor = Color.White,
            disabledContainerColor = Colors.ColorC4C4C4,
            disabledContentColor = Color.White,
        ),
    ) {
        Text(text = text, style = typography.labelLarge, textAlign = TextAlign.Center)
    }
}

/**
 * Full-width action of a bottom sheet: the same green button as [PrimaryButton], reading
 * [text] (by default "confirm").
 */
@Composable
fun ActionButton(
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String = stringResource(R.string.confirm),
) {
    PrimaryButton(enabled = enabled, modifier = modifier, text = text, onClick = onClick)
}

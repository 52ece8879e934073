/*
 * Renders a single-line, pill-shaped outlined text field for the save-address form, laid out
 * right-to-left when the app language is Urdu. The public composable builds KeyboardOptions from
 * its keyboard parameters, sets the layout direction for everything inside it, and passes the rest
 * to a private field that fixes the colors and error state. The caller holds the text and must
 * feed each onValueChange result back in as textFieldValue. A nonempty errorText only turns on
 * error styling; its words are never shown.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.save_address.composables

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import com.valsato.pk.R
import com.valsato.pk.utils.ValsatoUtils
import app.theme.Typography
import theme.typography

/**
 * The defaults give no capitalization, a plain text keyboard, the default IME action and fully
 * rounded ends, since RoundedCornerShape(50) rounds each corner by 50 percent.
 */
@Composable
fun SaveAddressTextField(
    enabled: Boolean = true,
    modifier: Modifier,
    onValueChange: (String) -> Unit,
    textFieldValue: String,
    keyboardType: KeyboardType = KeyboardType.Text,
    label: String? = null,
    errorText: String,
    capitalization: KeyboardCapitalization = KeyboardCapitalization.None,
    visualTransformation: VisualTransformation =
       VisualTransformation.None,
    imeAction: ImeAction = ImeAction.Default,
    shape: RoundedCornerShape = RoundedCornerShape(50)
) {
    // Copying KeyboardOptions.Default keeps its other settings and overrides only these three.
    val keyboardOptions: KeyboardOptions = KeyboardOptions.Default.copy(
        capitalization = capitalization,
        keyboardType = keyboardType,
        imeAction = imeAction
    )
    // Urdu is laid out right-to-left
    val layoutDirection = if (ValsatoUtils.isUrduLanguage()) LayoutDirection.Rtl else LayoutDirection.Ltr
    // Every composable inside this block uses this direction, so the text alignment and the label
    // placement both follow it.
    CompositionLocalProvider(
        LocalLayoutDirection provides layoutDirection
    ) {
        SaveAddressOutlinedField(
            errorText = errorText,
            value = textFieldValue,
            modifier = modifier,
            enabled = enabled,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            shape = shape,
            onValueChange = onValueChange,
            label = label
        )
    }
}

@Composable
private fun SaveAddressOutlinedField(
    errorText: String,
    value: String,
    modifier: Modifier,
    enabled: Boolean,
    visualTransformation: VisualTransformation,
    keyboardOptions: KeyboardOptions,
    shape: RoundedCornerShape,
    onValueChange: (String) -> Unit,
    label: String?,
) {
    // Only emptiness matters here: "" gives no error, and any other text, even a single space,
    // turns on error styling.
    val isError = errorText.isNotEmpty()
    // The container stays white in every state, and the border keeps one color whether focused or
    // not; error colors keep their defaults.
    val colors = OutlinedTextFieldDefaults.colors(
        focusedContainerColor = Color.White,
        unfocusedContainerColor = Color.White,
        disabledContainerColor = Color.White,
        focusedBorderColor = colorResource(R.color.color_C4C7CB),
        unfocusedBorderColor = colorResource(R.color.color_C4C7CB),
        focusedLabelColor = colorResource(R.color.color_666666),
        unfocusedLabelColor = colorResource(R.color.color_666666)
    )
    // TextAlign.Start follows the layout direction set above, so text sits on the right under Urdu
    // and on the left otherwise.
    val textStyle = typography.textFieldStyle.copy(textAlign = TextAlign.Start)
    OutlinedTextField(
        value = value,
        // Each change reaches the caller during this callback, as the field needs its new text
        // before the next keystroke.
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = false,
        textStyle = textStyle,
        label = {
          helper_text(label)
        },
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        singleLine = true,
        shape = shape,
        colors = colors,
    )
}

/**
 * The explicit color, 12 sp size and primary font family take precedence over the same values in
 * labelStyle; a null text emits nothing.
 */
@Composable
private fun helper_text(text: String?) {
    if (text != null) {
        Text(
            text = text,
            modifier = Modifier,
            color = colorResource(R.color.color_666666),
            fontSize = 12.sp,
            fontFamily = Typography.getPrimaryFontFamily(),
            style = typography.labelStyle
        )
    }
}

/*
 * Draws a single-line Material 3 text field whose value, label, trailing icon, keyboard setup,
 * error state, shape and visual transformation all come from one FormItem. Each edit goes to the
 * caller through onValueChange. The caller owns the text and must write it back into formItem for
 * the change to appear. The field is wrapped in a CompositionLocalProvider that picks the layout
 * direction from the app language, so alignment and icon placement mirror for non-English
 * languages.
 */
package com.valsato.pk.screens.activities.delivery.presentation.composable.form

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valsato.pk.R
import com.valsato.pk.screens.activities.address_selection.presentation.save_address.FormItem
import com.valsato.pk.utils.ValsatoUtils

import com.valsato.pk.utils.poppinsFontFamily
import app.theme2.clickableWithoutRipple
import theme.typography


/**
 * With the default null trailingAction, a trailing icon supplied by formItem still shows, but
 * tapping it does nothing. The enabled flag defaults to true.
 */
@Composable
fun DeliveryTextField(
    modifier: Modifier,
    formItem: FormItem,
    onValueChange: (String) -> Unit,
    trailingAction: (() -> Unit)? = null,
    enabled: Boolean = true
) {
    // Copying KeyboardOptions.Default keeps its other defaults. Only capitalization, keyboard type
    // and IME action are taken from formItem.
    val keyboardOptions = KeyboardOptions.Default.copy(
        capitalization = formItem.keyboardCapitalization,
        keyboardType = formItem.keyboardType,
        imeAction = formItem.imeAction
    )

    // Right-to-left layout unless the app language is English
    val localInspectionMode = LocalLayoutDirection provides
            // This builds a ProvidedValue pair only; nothing changes until it is passed to
            // CompositionLocalProvider below.
            if (ValsatoUtils.isEnglishLanguage()) LayoutDirection.Ltr else LayoutDirection.Rtl

    // Everything inside, including TextAlign.Start, the label and the trailing icon, follows the
    // provided direction; with Rtl, text aligns right and the icon moves to the left. isError is
    // on for any non-empty errorText, which turns the indicator and label red, but the error text
    // itself is never drawn. For example, errorText "" gives normal colours. The unfocused fill is
    // tinted only while enabled is true and the value is empty; once text is typed, it becomes
    // transparent.
    CompositionLocalProvider(localInspectionMode) {
        // The shown text is always formItem's value, so typing appears only after onValueChange
        // updates formItem. The enabled parameter affects only the unfocused fill; editing follows
        // formItem.enabled.
        TextField(
            value = formItem.textFieldValue,
            onValueChange = { value ->
                onValueChange(value)
            },
            modifier = modifier.height(60.dp).fillMaxWidth(),
            enabled = formItem.enabled,
            textStyle = typography.textFieldStyle.copy(
                textAlign = TextAlign.Start,
            ),
            label = {
                Text(
                    text = stringResource(formItem.labelText),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = poppinsFontFamily
                )
            },

            trailingIcon = {
                formItem.trailingIcon?.let {
                    // The icon is clickable without a ripple, and its content description is a
                    // fixed English string whatever the app language.
                    Image(
                        painter = painterResource(id = it),
                        contentDescription = "Trailing Icon",
                        modifier = Modifier.clickableWithoutRipple { trailingAction?.invoke() })
                }
            },
            isError = formItem.errorText.isNotEmpty(),
            visualTransformation = formItem.visualTransformation,
            keyboardOptions = keyboardOptions,
            singleLine = true,
            shape = formItem.shape,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = if (enabled && formItem.textFieldValue.isEmpty()) colorResource(
                    id = R.color.color_F6F3F7
                ) else Color.Transparent,

                disabledContainerColor = Color.White,
                errorContainerColor = Color.Transparent,
                focusedIndicatorColor = colorResource(id = R.color.color_A066E7),
                unfocusedIndicatorColor = colorResource(id = R.color.color_F6F3F7),
                errorIndicatorColor = Color.Red,
                focusedLabelColor = colorResource(id = R.color.color_A066E7),
                unfocusedLabelColor = colorResource(id = R.color.color_666666),
                errorLabelColor = Color.Red,
            ),
        )
    }

}

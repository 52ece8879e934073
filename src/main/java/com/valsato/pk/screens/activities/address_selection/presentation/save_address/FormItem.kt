/*
 * Describes one text input of the save-address form: its text, enabled flag, label resource, error
 * text, and keyboard, capitalization, visual transformation, shape and IME settings.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.save_address

import androidx.annotation.StringRes
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Only labelText and trailingIcon have no defaults, and trailingIcon may be null. The default
 * field is enabled and empty, uses a text keyboard with word capitalization, and has corners
 * rounded by 24 percent.
 */
data class FormItem(
    var enabled: Boolean = true,
    var textFieldValue: String = "",
    val keyboardType: KeyboardType = KeyboardType.Text,
    @StringRes val labelText: Int,
    val errorText: String = "",
    val keyboardCapitalization: KeyboardCapitalization = KeyboardCapitalization.Words,
    val visualTransformation: VisualTransformation = VisualTransformation.None,
    val shape: CornerBasedShape = RoundedCornerShape(24),
    val imeAction: ImeAction = ImeAction.Default,
    val trailingIcon: Int?
)

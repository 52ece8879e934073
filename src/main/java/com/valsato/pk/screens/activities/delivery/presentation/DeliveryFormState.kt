/*
 * Describes the recipient form for one delivery stop as an immutable value, changed through
 * copy(). It holds a title resource, an expand flag, a tag, an optional chosen place and three
 * FormItem fields that start empty with no error text.
 */
package com.valsato.pk.screens.activities.delivery.presentation

import androidx.annotation.StringRes
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import com.valsato.pk.R
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.screens.activities.address_selection.presentation.save_address.FormItem

data class DeliveryFormState(
    @StringRes val title: Int = R.string.deliver_to,
    val expanded: Boolean = true,
    val tag: String = "",
    val location: PlacesResult?= null,
    val name: FormItem = FormItem(
        textFieldValue = "",
        keyboardType = KeyboardType.Text,
        labelText = R.string.name_tr,
        errorText = "",
        keyboardCapitalization = KeyboardCapitalization.None,
        visualTransformation = VisualTransformation.None,
        trailingIcon = null
    ),
    val mobile: FormItem = FormItem(
        textFieldValue = "",
        keyboardType = KeyboardType.Phone,
        labelText = R.string.mobile_number,
        errorText = "",
        keyboardCapitalization = KeyboardCapitalization.None,
        visualTransformation = VisualTransformation.None,
        trailingIcon = R.drawable.phonebook_svg,
    ),
    val apartment:FormItem = FormItem(
        textFieldValue = "",
        keyboardType = KeyboardType.Text,
        labelText = R.string.apartment_optional_message,
        errorText = "",
        keyboardCapitalization = KeyboardCapitalization.None,
        visualTransformation = VisualTransformation.None,
        trailingIcon = null
    )
)

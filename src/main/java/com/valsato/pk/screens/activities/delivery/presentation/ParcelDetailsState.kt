/*
 * Holds the form state of one parcel: a title resource, who pays, whether the form is expanded, a
 * cash-on-delivery flag and an amount field.
 */
package com.valsato.pk.screens.activities.delivery.presentation

import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import com.valsato.pk.R
import com.valsato.pk.screens.activities.address_selection.presentation.save_address.FormItem

/**
 * senderWillPay defaults to null, a third state beside true and false. parcelValue starts blank
 * with no error text and a number keyboard, and its value is held as a String.
 */
data class ParcelDetailsState(
    val title: Int = R.string.parcel_details,
    val senderWillPay: Boolean? = null,
    val parcelDetailsExpanded: Boolean = true,
    val cod: Boolean = false,
    val parcelValue: FormItem = FormItem(
        textFieldValue = "",
        keyboardType = KeyboardType.Number,
        labelText = R.string.parcel_amount_title,
        errorText = "",
        keyboardCapitalization = KeyboardCapitalization.None,
        visualTransformation = VisualTransformation.None,
        trailingIcon = null
    ),
    val isDeliveryChargesOptionEnabled: Boolean = false,
)

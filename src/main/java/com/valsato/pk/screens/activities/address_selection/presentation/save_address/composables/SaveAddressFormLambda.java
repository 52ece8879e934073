package com.valsato.pk.screens.activities.address_selection.presentation.save_address.composables;

import androidx.compose.foundation.shape.n_2;
import androidx.compose.foundation.text.d0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.r_2;
import androidx.compose.ui.text.input.o1_2;

import if_.l_2;
import if_.p_2;

import kotlinx.coroutines.r0_2;

/**
 * Captures the text field's arguments so that invoke can pass them, with the composer and change
 * flags, to SaveAddressTextFieldContentOverload.
 */
public final class SaveAddressFormLambda implements p_2 {

    public final String title;
    public final String hint;
    public final r_2 modifier;
    public final boolean enabled;
    public final o1_2 keyboardOptions;
    public final d0_2 textStyle;
    public final n_2 shape;
    public final r0_2 coroutineScope;
    public final l_2 onValueChange;
    public final String value;

    public SaveAddressFormLambda(
            String title,
            String hint,
            r_2 modifier,
            boolean enabled,
            o1_2 keyboardOptions,
            d0_2 textStyle,
            n_2 shape,
            r0_2 coroutineScope,
            l_2 onValueChange,
            String value) {

        this.title = title;
        this.hint = hint;
        this.modifier = modifier;
        this.enabled = enabled;
        this.keyboardOptions = keyboardOptions;
        this.textStyle = textStyle;
        this.shape = shape;
        this.coroutineScope = coroutineScope;
        this.onValueChange = onValueChange;
        this.value = value;
    }

    /**
     * The argument order must match the overload's parameter list. Several of its parameters share
     * a type, so a swap would still compile.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return SaveAddressTextFieldKt.SaveAddressTextFieldContentOverload(
                this.title,
                this.hint,
                this.modifier,
                this.enabled,
                this.keyboardOptions,
                this.textStyle,
                this.shape,
                this.coroutineScope,
                this.onValueChange,
                this.value,
                (Composer) composer,
                (Integer) changed);
    }
}

/*
 * Captures the arguments of a save-address text field. When Compose invokes it with a composer and
 * change flags, invoke forwards all of them to SaveAddressTextFieldContentOverload. The fields are
 * final, so every invocation passes the same references.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.save_address.composables;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SaveAddressFormLambda implements Function2 {

    public final String title;
    public final String hint;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * Despite its name, this holds a VisualTransformation, and it is forwarded in the fifth
     * argument position.
     */
    public final VisualTransformation keyboardOptions;
    /**
     * Holds a KeyboardOptions, forwarded sixth.
     */
    public final KeyboardOptions textStyle;
    public final RoundedCornerShape shape;
    public final CoroutineScope coroutineScope;
    public final Function1 onValueChange;
    public final String value;

    public SaveAddressFormLambda(
            String title,
            String hint,
            Modifier modifier,
            boolean enabled,
            VisualTransformation keyboardOptions,
            KeyboardOptions textStyle,
            RoundedCornerShape shape,
            CoroutineScope coroutineScope,
            Function1 onValueChange,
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

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer and changed arguments are cast without a check, so a non-Composer, or a
        // changed value that is not an Integer, throws ClassCastException. Arguments go out in
        // field order, so reordering either the fields or this call must keep both in step with
        // the target's parameters.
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

/*
 * Captures the arguments for an address-type entry: its enabled state, its selection callback,
 * label and text values, icon and title resources, and size values. Each time Compose invokes it,
 * it forwards them with the composer and change flags to SaveAddressTextFieldOverload. All fields
 * are final and set once in the constructor.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.save_address.composables;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SaveAddressTypeLambda implements Function2 {

    public final boolean enabled;
    public final Modifier modifier;
    public final Function1 onTypeSelected;
    public final String label;
    public final int iconRes;
    public final String name;
    public final String subtitle;
    public final int titleRes;
    /**
     * Despite its name, this holds a VisualTransformation.
     */
    public final VisualTransformation keyboardOptions;
    public final int maxLines;
    public final RoundedCornerShape shape;
    /**
     * padding, width and height are plain ints passed through unchanged. Their units depend on how
     * SaveAddressTextFieldOverload reads them.
     */
    public final int padding;
    public final int width;
    public final int height;

    public SaveAddressTypeLambda(
            boolean enabled,
            Modifier modifier,
            Function1 onTypeSelected,
            String label,
            int iconRes,
            String name,
            String subtitle,
            int titleRes,
            VisualTransformation keyboardOptions,
            int maxLines,
            RoundedCornerShape shape,
            int padding,
            int width,
            int height) {

        this.enabled = enabled;
        this.modifier = modifier;
        this.onTypeSelected = onTypeSelected;
        this.label = label;
        this.iconRes = iconRes;
        this.name = name;
        this.subtitle = subtitle;
        this.titleRes = titleRes;
        this.keyboardOptions = keyboardOptions;
        this.maxLines = maxLines;
        this.shape = shape;
        this.padding = padding;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Arguments go out in field declaration order, with the unchecked composer and Integer
        // casts last. A wrong argument type throws ClassCastException.
        return SaveAddressTextFieldKt.SaveAddressTextFieldOverload(
                this.enabled,
                this.modifier,
                this.onTypeSelected,
                this.label,
                this.iconRes,
                this.name,
                this.subtitle,
                this.titleRes,
                this.keyboardOptions,
                this.maxLines,
                this.shape,
                this.padding,
                this.width,
                this.height,
                (Composer) composer,
                (Integer) changed);
    }
}

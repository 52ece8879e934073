package com.valsato.pk.screens.activities.address_selection.presentation.save_address;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/**
 * Captures the sheet's arguments so that invokeContent can forward them, with the column scope,
 * composer and change flags, to SaveAddressSheet.
 */
public final class SaveAddressContentLambda implements Function3 {

    public final Modifier modifier;
    public final androidx.compose.foundation.shape.RoundedCornerShape shape;
    public final float elevation;
    public final SaveAddressUiState colors;
    public final kotlin.jvm.functions.Function1 onSaveClick;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function1 onLabelChange;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function1 onTypeChange;
    public final kotlin.jvm.functions.Function1 onLocationChange;

    public SaveAddressContentLambda(
            Modifier modifier,
            androidx.compose.foundation.shape.RoundedCornerShape shape,
            float elevation,
            SaveAddressUiState colors,
            kotlin.jvm.functions.Function1 onSaveClick,
            kotlin.jvm.functions.Function0 onDismiss,
            kotlin.jvm.functions.Function1 onLabelChange,
            kotlin.jvm.functions.Function0 onBack,
            kotlin.jvm.functions.Function1 onTypeChange,
            kotlin.jvm.functions.Function1 onLocationChange) {

        // The fields are final and fixed at construction. Every invokeContent call passes the same references.
        this.modifier = modifier;
        this.shape = shape;
        this.elevation = elevation;
        this.colors = colors;
        this.onSaveClick = onSaveClick;
        this.onDismiss = onDismiss;
        this.onLabelChange = onLabelChange;
        this.onBack = onBack;
        this.onTypeChange = onTypeChange;
        this.onLocationChange = onLocationChange;
    }

    @Override
    public final Object invoke(Object columnScope, Object composer, Object changed) {
        return invokeContent(columnScope, composer, changed);
    }

    /**
     * invokeContent casts its arguments with no check. A wrong type, or a changed value that is not an
     * Integer, throws ClassCastException.
     */
    public final Object invokeContent(Object columnScope, Object composer, Object changed) {
        return SaveAddressBottomSheetKt.SaveAddressSheet(
                this.modifier,
                this.shape,
                this.elevation,
                this.colors,
                this.onSaveClick,
                this.onDismiss,
                this.onLabelChange,
                this.onBack,
                this.onTypeChange,
                this.onLocationChange,
                (ColumnScope) columnScope,
                (Composer) composer,
                (Integer) changed);
    }
}

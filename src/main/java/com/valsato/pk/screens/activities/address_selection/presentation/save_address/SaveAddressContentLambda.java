package com.valsato.pk.screens.activities.address_selection.presentation.save_address;

import androidx.compose.foundation.layout.x_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.r_2;

import if_.q_2;

/**
 * Captures the sheet's arguments so that Q can forward them, with the column scope, composer and
 * change flags, to SaveAddressSheet.
 */
public final class SaveAddressContentLambda implements q_2 {

    public final r_2 modifier;
    public final androidx.compose.foundation.shape.n_2 shape;
    public final float elevation;
    public final SaveAddressUiState colors;
    public final if_.l_2 onSaveClick;
    public final if_.a onDismiss;
    public final if_.l_2 onLabelChange;
    public final if_.a onBack;
    public final if_.l_2 onTypeChange;
    public final if_.l_2 onLocationChange;

    public SaveAddressContentLambda(
            r_2 modifier,
            androidx.compose.foundation.shape.n_2 shape,
            float elevation,
            SaveAddressUiState colors,
            if_.l_2 onSaveClick,
            if_.a onDismiss,
            if_.l_2 onLabelChange,
            if_.a onBack,
            if_.l_2 onTypeChange,
            if_.l_2 onLocationChange) {

        // The fields are final and fixed at construction. Every Q call passes the same references.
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

    /**
     * Q casts its arguments with no check. A wrong type, or a changed value that is not an
     * Integer, throws ClassCastException.
     */
    @Override
    public final Object Q(Object columnScope, Object composer, Object changed) {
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
                (x_2) columnScope,
                (Composer) composer,
                (Integer) changed);
    }
}

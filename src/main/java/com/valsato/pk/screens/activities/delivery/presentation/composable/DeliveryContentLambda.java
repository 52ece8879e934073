/*
 * Holds a delivery state, a nullable Boolean, a FocusRequester and three callbacks. When it is
 * called as a three-argument function, it passes them in capture order to
 * ParcelDetailsFormKt.renderParcelDetailsCard, together with the call's scope, composer and flags.
 */
package com.valsato.pk.screens.activities.delivery.presentation.composable;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

import com.valsato.pk.screens.activities.delivery.presentation.DeliveryUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class DeliveryContentLambda implements Function3 {
    public final DeliveryUiState f$0;
    public final Boolean f$1;
    public final FocusRequester f$2;
    public final Function1 f$3;
    public final Function0 f$4;
    public final Function1 f$5;

    public DeliveryContentLambda(DeliveryUiState deliveryState, Boolean isCompleted, FocusRequester focusRequester, Function1 onSelect, Function0 onAction, Function1 onClose) {
        this.f$0 = deliveryState;
        this.f$1 = isCompleted;
        this.f$2 = focusRequester;
        this.f$3 = onSelect;
        this.f$4 = onAction;
        this.f$5 = onClose;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Returns whatever renderParcelDetailsCard returns. The casts throw ClassCastException
        // unless scope is a ColumnScope, composer is a Composer and changed is an Integer, and f$1
        // is passed boxed, so it may be null.
        return ParcelDetailsFormKt.renderParcelDetailsCard(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (ColumnScope) scope, (Composer) composer, (Integer) changed);
    }
}

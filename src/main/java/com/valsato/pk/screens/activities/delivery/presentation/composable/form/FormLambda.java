/*
 * Stores a form state, a MutableState and six callbacks. When it is called with a ColumnScope,
 * composer and flags, it passes all eight in capture order, then those three, to FormKt.FormScreen
 * and returns that method's result.
 */
package com.valsato.pk.screens.activities.delivery.presentation.composable.form;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.valsato.pk.screens.activities.delivery.presentation.DeliveryFormState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class FormLambda implements Function3 {
    public final DeliveryFormState f$0;
    /**
     * The holder itself is stored and forwarded rather than a snapshot of its value, so FormScreen
     * sees whatever value it holds at call time.
     */
    public final MutableState f$1;
    public final Function0 f$2;
    public final Function1 f$3;
    public final Function0 f$4;
    public final Function1 f$5;
    public final Function1 f$6;
    public final Function0 f$7;

    public FormLambda(DeliveryFormState isHandlingNewInput, MutableState shouldScrollToBottom, Function0 batchFormState, Function1 formData, Function0 formState, Function1 setStatusBarColorToWhite, Function1 setPageScreenView, Function0 hideKeyboard) {
        this.f$0 = isHandlingNewInput;
        this.f$1 = shouldScrollToBottom;
        this.f$2 = batchFormState;
        this.f$3 = formData;
        this.f$4 = formState;
        this.f$5 = setStatusBarColorToWhite;
        this.f$6 = setPageScreenView;
        this.f$7 = hideKeyboard;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The casts throw ClassCastException unless scope is a ColumnScope, composer is a Composer
        // and changed is an Integer.
        return FormKt.FormScreen(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, (ColumnScope) scope, (Composer) composer, (Integer) changed);
    }
}

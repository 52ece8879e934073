package com.valsato.pk.screens.activities.delivery.presentation.composable.form;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.valsato.pk.screens.activities.delivery.presentation.DeliveryFormState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * Recomposition entry of AddressForm: the eight captured arguments, the composer given at call time
 * and the captured change flags.
 */
public final class FormFieldLambda implements Function2 {
    public final Modifier f$0;
    public final DeliveryFormState f$1;
    public final Function1 f$2;
    public final Function1 f$3;
    public final Function1 f$4;
    /**
     * f$2 to f$4 are all Function1 and f$5 to f$7 are all Function0. Swaps within either group
     * compile unnoticed, so keep the order matching AddressForm.
     */
    public final Function0 f$5;
    public final Function0 f$6;
    public final Function0 f$7;
    public final int f$8;

    public FormFieldLambda(Modifier modifier, DeliveryFormState stateFlow, Function1 config, Function1 onCancel, Function1 onClear, Function0 formConfig, Function0 statePageConfig, Function0 onValidate, int updateDropOffFormData) {
        this.f$0 = modifier;
        this.f$1 = stateFlow;
        this.f$2 = config;
        this.f$3 = onCancel;
        this.f$4 = onClear;
        this.f$5 = formConfig;
        this.f$6 = statePageConfig;
        this.f$7 = onValidate;
        this.f$8 = updateDropOffFormData;
    }

    /**
     * composer must be a Composer and changed an Integer, otherwise the casts throw.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        AddressFormKt.AddressForm(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.f$8 | 1));
        return Unit.INSTANCE;
    }
}

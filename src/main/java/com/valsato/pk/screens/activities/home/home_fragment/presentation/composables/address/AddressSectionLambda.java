package com.valsato.pk.screens.activities.home.home_fragment.presentation.composables.address;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one addressSectionContent call so that it can be replayed later with a
 * composer. Every field is final and is set once in the constructor.
 */
public final class AddressSectionLambda implements Function2 {

    public final Modifier modifier;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function0 firstAction;
    public final String firstText;
    public final String secondText;
    public final boolean thirdFlag;
    public final Function1 valueCallback;
    public final boolean fourthFlag;
    public final Function0 secondAction;
    public final int number;
    public final boolean fifthFlag;
    public final Function0 thirdAction;

    public AddressSectionLambda(Modifier modifier, boolean firstFlag, boolean secondFlag, Function0 firstAction, String firstText, String secondText, boolean thirdFlag, Function1 valueCallback, boolean fourthFlag, Function0 secondAction, int number, boolean fifthFlag, Function0 thirdAction) {
        this.modifier = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstAction = firstAction;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdFlag = thirdFlag;
        this.valueCallback = valueCallback;
        this.fourthFlag = fourthFlag;
        this.secondAction = secondAction;
        this.number = number;
        this.fifthFlag = fifthFlag;
        this.thirdAction = thirdAction;
    }

    // Forwards the captured arguments together with the composer to the composable body.
    @Override
    public final Object invoke(Object composer, Object flags) {
        // The composer and flags arrive untyped and are cast here, so any other type fails with a
        // ClassCastException. Several neighbouring arguments share Function0 type, so a swapped pair would
        // still compile. Keep this order identical to addressSectionContent's parameters.
        return AddressSectionKt.addressSectionContent(modifier, firstFlag, secondFlag, firstAction, firstText, secondText, thirdFlag, valueCallback, fourthFlag, secondAction, number, fifthFlag, thirdAction, (Composer) composer, (Integer) flags);
    }
}

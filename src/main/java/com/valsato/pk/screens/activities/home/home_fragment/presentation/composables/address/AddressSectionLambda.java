package com.valsato.pk.screens.activities.home.home_fragment.presentation.composables.address;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.r_2;

import if_.a;
import if_.l_2;
import if_.p_2;

/**
 * Holds the arguments of one addressSectionContent call so that it can be replayed later with a
 * composer. Every field is final and is set once in the constructor.
 */
public final class AddressSectionLambda implements p_2 {

    public final r_2 modifier;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final a firstAction;
    public final String firstText;
    public final String secondText;
    public final boolean thirdFlag;
    public final l_2 valueCallback;
    public final boolean fourthFlag;
    public final a secondAction;
    public final int number;
    public final boolean fifthFlag;
    public final a thirdAction;

    public AddressSectionLambda(r_2 modifier, boolean firstFlag, boolean secondFlag, a firstAction, String firstText, String secondText, boolean thirdFlag, l_2 valueCallback, boolean fourthFlag, a secondAction, int number, boolean fifthFlag, a thirdAction) {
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
        // ClassCastException. Several neighbouring arguments share a type, so a swapped pair would
        // still compile. Keep this order identical to addressSectionContent's parameters.
        return AddressSectionKt.addressSectionContent(modifier, firstFlag, secondFlag, firstAction, firstText, secondText, thirdFlag, valueCallback, fourthFlag, secondAction, number, fifthFlag, thirdAction, (Composer) composer, (Integer) flags);
    }
}

package com.valsato.pk.screens.activities.home.home_fragment.presentation.composables.address;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.r_2;

import if_.a;
import if_.l_2;
import if_.p_2;

/**
 * Captures the sixteen arguments of addressSheetContent so the call can be replayed later with a
 * composer.
 */
public final class AddressSheetLambda implements p_2 {

    public final boolean firstFlag;
    public final r_2 modifier;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final String firstText;
    public final String secondText;
    public final int firstNumber;
    public final boolean fifthFlag;
    public final a firstAction;
    public final a secondAction;
    public final a thirdAction;
    public final l_2 valueCallback;
    public final int secondNumber;
    public final int thirdNumber;
    public final int fourthNumber;

    public AddressSheetLambda(boolean firstFlag, r_2 modifier, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, String firstText, String secondText, int firstNumber, boolean fifthFlag, a firstAction, a secondAction, a thirdAction, l_2 valueCallback, int secondNumber, int thirdNumber, int fourthNumber) {
        this.firstFlag = firstFlag;
        this.modifier = modifier;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstNumber = firstNumber;
        this.fifthFlag = fifthFlag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.valueCallback = valueCallback;
        this.secondNumber = secondNumber;
        this.thirdNumber = thirdNumber;
        this.fourthNumber = fourthNumber;
    }

    // Forwards the captured arguments together with the composer to the composable body.
    @Override
    public final Object invoke(Object composer, Object flags) {
        // Five booleans, four ints and three actions sit in one list here, and the compiler cannot
        // catch two of the same type being swapped. Keep this order aligned with
        // addressSheetContent. A wrong composer or flags type fails at the casts.
        return AddressSectionKt.addressSheetContent(firstFlag, modifier, secondFlag, thirdFlag, fourthFlag, firstText, secondText, firstNumber, fifthFlag, firstAction, secondAction, thirdAction, valueCallback, secondNumber, thirdNumber, fourthNumber, (Composer) composer, (Integer) flags);
    }
}

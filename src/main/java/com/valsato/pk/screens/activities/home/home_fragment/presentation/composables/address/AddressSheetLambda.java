/*
 * Holds sixteen values and replays them, in order, into AddressSectionKt.addressSheetContent when
 * invoke is called with a composer and a flags value. Nothing is computed here. The constructor
 * sets the fields once and they are only read afterwards.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation.composables.address;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Field order differs from AddressSectionLambda: here firstFlag comes before modifier, and the
 * list ends with three ints.
 */
public final class AddressSheetLambda implements Function2 {

    public final boolean firstFlag;
    public final Modifier modifier;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final String firstText;
    public final String secondText;
    public final int firstNumber;
    public final boolean fifthFlag;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function1 valueCallback;
    public final int secondNumber;
    public final int thirdNumber;
    public final int fourthNumber;

    public AddressSheetLambda(boolean firstFlag, Modifier modifier, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, String firstText, String secondText, int firstNumber, boolean fifthFlag, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function1 valueCallback, int secondNumber, int thirdNumber, int fourthNumber) {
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
        // The three trailing int fields share a type, as do the three Function0 actions, so
        // swapping two of them would still compile; keep this order matched to
        // addressSheetContent's parameters. A composer that is not a Composer, or flags that are
        // not an Integer, throw ClassCastException.
        return AddressSectionKt.addressSheetContent(firstFlag, modifier, secondFlag, thirdFlag, fourthFlag, firstText, secondText, firstNumber, fifthFlag, firstAction, secondAction, thirdAction, valueCallback, secondNumber, thirdNumber, fourthNumber, (Composer) composer, (Integer) flags);
    }
}

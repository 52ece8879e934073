/*
 * Stores the arguments for HomeScreenMapKt.homeScreenMapContent so a composer can be supplied
 * later. invoke casts the composer and flags and passes every field through unchanged, in
 * declaration order. All fields are final and set once in the constructor.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * Captures the fourteen arguments of homeScreenMapContent, including a LatLng and Function0 zoom, for a
 * later replay with a composer.
 */
public final class HomeContentLambda implements Function2 {

    public final Modifier modifier;
    public final LatLng latLng;
    public final float zoom;
    public final boolean firstFlag;
    public final List items;
    /**
     * Forwarded untouched; it is not called here.
     */
    public final Function2 content;
    public final Function1 callback;
    /**
     * The State holder itself is kept, not a value read from it.
     */
    public final State state;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final Function0 action;
    public final int firstNumber;
    public final int secondNumber;
    public final int thirdNumber;

    public HomeContentLambda(Modifier modifier, LatLng latLng, float zoom, boolean firstFlag, List items, Function2 content, Function1 callback, State state, boolean secondFlag, boolean thirdFlag, Function0 action, int firstNumber, int secondNumber, int thirdNumber) {
        this.modifier = modifier;
        this.latLng = latLng;
        this.zoom = zoom;
        this.firstFlag = firstFlag;
        this.items = items;
        this.content = content;
        this.callback = callback;
        this.state = state;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.action = action;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.thirdNumber = thirdNumber;
    }

    // Forwards the captured arguments together with the composer to the composable body.
    @Override
    public final Object invoke(Object composer, Object flags) {
        // Three ints come last and share a type, so a swap among them would still compile; keep
        // this order matched to homeScreenMapContent. A composer or flags of the wrong type throws
        // ClassCastException.
        return HomeScreenMapKt.homeScreenMapContent(modifier, latLng, zoom, firstFlag, items, content, callback, state, secondFlag, thirdFlag, action, firstNumber, secondNumber, thirdNumber, (Composer) composer, (Integer) flags);
    }
}

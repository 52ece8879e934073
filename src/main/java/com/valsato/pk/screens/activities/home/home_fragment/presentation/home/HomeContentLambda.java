package com.valsato.pk.screens.activities.home.home_fragment.presentation.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.z5_2;
import androidx.compose.ui.r_2;

import com.google.android.gms.maps.model.LatLng;

import if_.a;
import if_.l_2;
import if_.p_2;

import java.util.List;

/**
 * Captures the fourteen arguments of homeScreenMapContent, including a LatLng and a zoom, for a
 * later replay with a composer.
 */
public final class HomeContentLambda implements p_2 {

    public final r_2 modifier;
    public final LatLng latLng;
    public final float zoom;
    public final boolean firstFlag;
    public final List items;
    public final p_2 content;
    public final l_2 callback;
    public final z5_2 state;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final a action;
    public final int firstNumber;
    public final int secondNumber;
    public final int thirdNumber;

    public HomeContentLambda(r_2 modifier, LatLng latLng, float zoom, boolean firstFlag, List items, p_2 content, l_2 callback, z5_2 state, boolean secondFlag, boolean thirdFlag, a action, int firstNumber, int secondNumber, int thirdNumber) {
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
        // Three booleans and three trailing ints share types, so only this order keeps each in its
        // slot. A wrong composer or flags type fails at the casts.
        return HomeScreenMapKt.homeScreenMapContent(modifier, latLng, zoom, firstFlag, items, content, callback, state, secondFlag, thirdFlag, action, firstNumber, secondNumber, thirdNumber, (Composer) composer, (Integer) flags);
    }
}

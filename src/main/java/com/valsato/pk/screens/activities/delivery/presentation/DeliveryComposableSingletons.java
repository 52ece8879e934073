/*
 * Keeps one shared composable lambda that renders nothing. It is built once during static
 * initialisation, and getDeliveryLambda always returns that same instance rather than a new one.
 */
package com.valsato.pk.screens.activities.delivery.presentation;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class DeliveryComposableSingletons {
    @NotNull
    public static final DeliveryComposableSingletons instance = new DeliveryComposableSingletons();
    @NotNull
    private static Function2<Composer, Integer, Unit> deliveryLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(713618155, false, (Function2) ((Function2<Composer, Integer, Unit>) (composer, changed) -> DeliveryComposableSingletons.emptyContent(composer, changed)));

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final Unit emptyContent(Composer composer, int changed) {
        // Both paths emit no UI and return Unit; this check only lets the composer skip the group
        // when it reports skipping and the change bits allow it.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getDeliveryLambda() {
        return deliveryLambda;
    }
}

/*
 * Callback contract for passenger screen events: argument-free actions, clicks that pass the
 * clicked view, a toggle change with its new state, and a received message carrying a nullable
 * string.
 */
package com.valsato.pk.utils;

import android.view.View;
import android.widget.CompoundButton;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PassengerScreenActions {

    void onDismiss();

    void onRefresh();

    void onConfirm();

    void onCloseClicked();

    void onBackPressed();

    void onIconClicked(@NotNull View view);

    void onOptionClicked(@NotNull View view);

    void onAddressClicked(@NotNull View view);

    void onToggleChanged(@NotNull CompoundButton compoundButton, boolean isEnabled);

    void onMessageReceived(@Nullable String carType);
}

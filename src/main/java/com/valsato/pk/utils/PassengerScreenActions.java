package com.valsato.pk.utils;

import android.view.View;
import android.widget.CompoundButton;

import ej.l_2;
import ej.m_2;

/**
 * Callback set for passenger screens. Implementers must supply every method, since none has a
 * default.
 */
public interface PassengerScreenActions {

    void onDismiss();

    void onRefresh();

    void onConfirm();

    void onCloseClicked();

    void onBackPressed();

    void onIconClicked(@l_2 View view);

    void onOptionClicked(@l_2 View view);

    void onAddressClicked(@l_2 View view);

    void onToggleChanged(@l_2 CompoundButton compoundButton, boolean isEnabled);

    void onMessageReceived(@m_2 String carType);
}

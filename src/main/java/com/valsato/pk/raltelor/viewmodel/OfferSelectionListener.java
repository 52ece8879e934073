/*
 * Single-method callback that receives the selected Offer, which is never null.
 */
package com.valsato.pk.raltelor.viewmodel;

import com.valsato.pk.dal.dataclass.data.raltelor.Offer;

import org.jetbrains.annotations.NotNull;

public interface OfferSelectionListener {
    void onOfferSelected(@NotNull Offer offer);
}

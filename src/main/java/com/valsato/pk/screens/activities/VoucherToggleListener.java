package com.valsato.pk.screens.activities;

import com.valsato.pk.dal.dataclass.response.SingleVoucherResponse;

import network.errors.ResponseCallback;

/**
 * Receives the passenger's voucher for the booking screen, which decides whether its toggle shows.
 */
class VoucherToggleListener implements ResponseCallback<SingleVoucherResponse> {
    final RideCategoryActivityNew activity;

    VoucherToggleListener(RideCategoryActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SingleVoucherResponse response) {
        activity.applyVoucherResponse(response);
    }
}

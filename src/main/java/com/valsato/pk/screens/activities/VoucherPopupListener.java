/*
 * Handles the voucher confirmation dialog. Each button logs its own event with the current voucher
 * response, and only the confirm answer turns the voucher toggle on.
 */
package com.valsato.pk.screens.activities;

import com.valsato.pk.utils.AppUtils;
import com.valsato.pk.utils.DialogActionListener;

class VoucherPopupListener implements DialogActionListener {
    final RideCategoryActivityNew activity;

    VoucherPopupListener(RideCategoryActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onNegative() {
        AppUtils.logVoucherEvent("voucher_toggle_popup_window_cancel", activity.voucherResponse);
    }

    @Override
    public void onPositive() {
        AppUtils.logVoucherEvent("voucher_toggle_popup_window_confirm", activity.voucherResponse);
        // voucherResponse and its data are dereferenced here, so both must be set before the
        // dialog is shown.
        activity.setVoucherToggle(true, activity.voucherResponse.getData().getId());
    }
}

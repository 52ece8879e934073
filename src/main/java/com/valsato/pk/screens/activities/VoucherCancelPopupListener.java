/*
 * Handles the voucher cancel confirmation dialog. Each button logs its own event with the current
 * voucher response, and only the positive answer turns the voucher toggle off.
 */
package com.valsato.pk.screens.activities;

import com.valsato.pk.utils.AppUtils;
import com.valsato.pk.utils.DialogActionListener;

class VoucherCancelPopupListener implements DialogActionListener {
    final RideCategoryActivityNew activity;

    VoucherCancelPopupListener(RideCategoryActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onNegative() {
        AppUtils.logVoucherEvent("voucher_toggle_cancel_popup_window_no", activity.voucherResponse);
    }

    @Override
    public void onPositive() {
        AppUtils.logVoucherEvent("voucher_toggle_cancel_popup_window_yes", activity.voucherResponse);

        // voucherResponse and its data are dereferenced here, so both must be set before this
        // dialog is shown.
        activity.setVoucherToggle(false, activity.voucherResponse.getData().getId());
    }
}

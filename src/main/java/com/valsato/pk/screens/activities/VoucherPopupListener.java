package com.valsato.pk.screens.activities;

import com.valsato.pk.utils.AppUtils;
import com.valsato.pk.utils.VoucherActionListener;

/**
 * Handles the popup that turns the voucher on. Both choices are logged, but only confirm changes
 * the toggle.
 */
class VoucherPopupListener implements VoucherActionListener {
    final RideCategoryActivityNew activity;

    VoucherPopupListener(RideCategoryActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        AppUtils.logVoucherEvent("voucher_toggle_popup_window_cancel", activity.voucherResponse);
    }

    @Override
    public void onConfirm() {
        AppUtils.logVoucherEvent("voucher_toggle_popup_window_confirm", activity.voucherResponse);
        // voucherResponse and its getData() must be non-null here, or confirming throws.
        activity.setVoucherToggle(true, activity.voucherResponse.getData().getId());
    }
}

/*
 * Handles the result of a promo-apply request made from a delivery promo dialog, always hiding the
 * dialog's progress bar first. On success it shows a toast, hides the soft keyboard, and dismisses
 * the promo dialog through the injected dialogManager. It then notifies successCallback and asks
 * the DialogManager singleton to show the success dialog, in that order. A failed response
 * forwards its message and code to errorCallback and shows the message as a toast. A transport
 * error does the same with a null code.
 */
package com.valsato.pk.screens.helpers.dialogs;

import android.view.View;
import android.view.WindowManager;

import com.valsato.pk.R;
import com.valsato.pk.databinding.DeliveryPromoDialogBinding;
import com.valsato.pk.models.response.GetPromoResponse;
import com.valsato.pk.repositories.user.NoOpApiCallback;
import com.valsato.pk.screens.activities.BaseActivity;
import com.valsato.pk.screens.helpers.SmsCodeListener;
import com.valsato.pk.screens.helpers.StringIntCallback;
import com.valsato.pk.utils.ValsatoUtils;

/**
 * Promo apply API callback that handles successful and unsuccessful states
 */
class PromoApplyCallback extends NoOpApiCallback {

    final DialogManager dialogManager;
    final DeliveryPromoDialogBinding binding;
    final BaseActivity activity;
    final SmsCodeListener successCallback;
    final StringIntCallback errorCallback;

    PromoApplyCallback(final DialogManager dialogManager,
                       final DeliveryPromoDialogBinding binding,
                       final BaseActivity activity,
                       final SmsCodeListener successCallback,
                       final StringIntCallback errorCallback) {
        super();
        this.dialogManager = dialogManager;
        this.binding = binding;
        this.activity = activity;
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void onPromo(GetPromoResponse getPromoResponse) {
        binding.progressBarPromo.setVisibility(View.INVISIBLE);
        if (getPromoResponse.isSuccess()) {
            ValsatoUtils.showToast(activity, activity.getString(R.string.promo_success_msg));
            // Replaces the activity's soft input mode so the keyboard stays hidden after the promo
            // dialog closes, while keeping resize behaviour.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            dialogManager.dismissCurrentDialog();
            successCallback.onCodeReceived("");
            DialogManager.INSTANCE.showPromoSuccessDialog(activity);
        } else {
            errorCallback.onValueChanged(getPromoResponse.getMessage(), getPromoResponse.getCode());
            ValsatoUtils.showToast(activity, getPromoResponse.getMessage());
        }
    }

    @Override
    public void onError(String message) {
        // Transport errors carry no response code, so null is passed where a failed response would
        // pass its code.
        errorCallback.onValueChanged(message, null);
        binding.progressBarPromo.setVisibility(View.INVISIBLE);
        ValsatoUtils.showToast(activity, message);
    }
}

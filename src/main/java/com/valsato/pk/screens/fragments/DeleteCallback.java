/*
 * Applies the result of deleting one saved place to the list screen. On success it logs an
 * analytics event, then removes the row at the stored position and closes the loader. On error it
 * closes the loader and shows the message as a toast. Both paths run on the UI thread and are
 * skipped once the fragment has lost its activity or view.
 */
package com.valsato.pk.screens.fragments;

import com.valsato.pk.repositories.user.NoOpApiCallback;
import com.valsato.pk.screens.helpers.dialogs.ProgressDialogHelper;
import com.valsato.pk.utils.AppUtils;

class DeleteCallback extends NoOpApiCallback {

    /**
     * Adapter index of the row to drop, fixed when the callback is built.
     */
    final int position;
    final ItemListener itemListener;

    DeleteCallback(ItemListener itemListener, int position) {
        this.itemListener = itemListener;
        this.position = position;
    }

    private void removeItemFromAdapter(int position) {
        ProgressDialogHelper.INSTANCE.dismissDialog();
        itemListener.fragment.adapter.removeItem(position);
    }

    private void showErrorMessage(String errorMessage) {
        ProgressDialogHelper.INSTANCE.dismissDialog();
        AppUtils.showToast(itemListener.fragment.mActivity, errorMessage);
    }

    @Override
    public void onEmpty() {
        if (itemListener.fragment.mActivity != null && itemListener.fragment.getView() != null) {
            itemListener.fragment.logAnalyticsEvent(itemListener.fragment.mActivity.isPickUp() ? "pickup_location_save_star_delete" : "dropoff_location_Save_star_delete");
            itemListener.fragment.mActivity.runOnUiThread(() -> removeItemFromAdapter(position));
        }
    }

    @Override
    public void onError(final String errorMessage) {
        if (itemListener.fragment.mActivity != null && itemListener.fragment.getView() != null) {
            itemListener.fragment.mActivity.runOnUiThread(() -> showErrorMessage(errorMessage));
        }
    }
}

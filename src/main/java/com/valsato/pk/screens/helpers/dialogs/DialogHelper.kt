package com.valsato.pk.screens.helpers.dialogs

import android.app.Activity
import android.content.Context
import android.view.View
import com.valsato.pk.dal.dataclass.response.trip_status.TripDetails
import com.valsato.pk.models.data.ZoneData
import com.valsato.pk.screens.activities.BaseActivity
import com.valsato.pk.screens.helpers.IndexCallback
import com.valsato.pk.screens.helpers.PassengerCountListener
import com.valsato.pk.screens.helpers.SmsCodeListener
import com.valsato.pk.screens.helpers.adapters.ZoneAdapter
import com.valsato.pk.screens.helpers.filterDialog.FilterDialog
import androidx.fragment.app.FragmentManager

/**
 * The screens' names for the dialogs of [DialogManager]: a loader, messages, confirmations,
 * permission prompts and pickers. One dialog is tracked at a time; every dismiss closes it.
 */
object DialogHelper {

    private val manager: DialogManager
        get() = DialogManager.INSTANCE

    /* ---- Loader ---- */

    fun showLoader(context: Context?) {
        if (context != null) manager.showLoadingDialog(context)
    }

    fun showLoader(context: Context?, isCancelable: Boolean) {
        if (context != null) manager.showLoadingBindingDialog(context, isCancelable)
    }

    fun showLoading(context: Context?) = showLoader(context)

    fun showProgress(context: Context?) = showLoader(context)

    fun dismissDialog() {
        manager.dismissCurrentDialog()
    }

    fun dismissLoader() = dismissDialog()

    fun hideLoader() = dismissDialog()

    fun hideLoading() = dismissDialog()

    fun dismissProgress() = dismissDialog()

    fun dismissProgressDialog() = dismissDialog()

    /* ---- Messages and confirmations ---- */

    fun showErrorDialog(context: Context, message: String?, listener: View.OnClickListener) {
        manager.showErrorDialog(context, message, listener)
    }

    fun showAlertDialog(context: Context, message: String?, listener: View.OnClickListener) =
        showErrorDialog(context, message, listener)

    fun showMessageDialog(context: Context, message: String?, listener: View.OnClickListener) =
        showErrorDialog(context, message, listener)

    /** The message with OK (the listener) and a cancel button that just closes it. */
    fun showConfirmDialog(context: Context, message: String?, listener: View.OnClickListener) {
        manager.showCancelJobDialog(context, "", message, listener, true)
    }

    fun showConfirmationDialog(context: Context, message: String?, listener: View.OnClickListener) =
        showConfirmDialog(context, message, listener)

    /** The order's total to confirm before it is placed. */
    fun showOrderConfirmDialog(context: Context, totalPrice: String, listener: View.OnClickListener) {
        manager.showCancelJobDialog(context, "", "Rs. $totalPrice", listener, true)
    }

    fun showPromoSuccess(context: Context) {
        manager.showPromoSuccessDialog(context)
    }

    /** Adding from another restaurant replaces the cart; the listener confirms. */
    fun showReplaceCartDialog(context: Context, listener: View.OnClickListener) {
        manager.showNewCartDialog(context, listener, "", "")
    }

    fun showCancelledTripDialog(activity: Activity, trip: TripDetails?, listener: View.OnClickListener) {
        manager.showBookingCancelByDriverDialog(activity, trip, listener)
    }

    /* ---- Permissions ---- */

    /** Why a permission is needed; OK runs the listener (which asks again). */
    fun showPermissionDialog(
        context: Context,
        title: String?,
        message: String?,
        isCancelable: Boolean = false,
        okBtnClickListener: (View) -> Unit
    ) {
        manager.showCancelJobDialog(context, title, message, View.OnClickListener { okBtnClickListener(it) }, isCancelable)
    }

    /** The permission was refused for good: the button opens the app's settings. */
    fun showPermissionSettingsDialog(
        context: Context,
        requestCode: Int,
        title: String?,
        message: String?,
        isCancelable: Boolean
    ) {
        manager.showGoToSettingsDialog(context, requestCode, title, message, isCancelable)
    }

    /* ---- Pickers ---- */

    fun showListDialog(context: Context, items: ArrayList<String>, callback: IndexCallback) {
        manager.showLunchTimeDialog(context, items, callback)
    }

    fun showZonesDialog(context: Context, zones: ArrayList<ZoneData>, listener: ZoneAdapter.OnZoneSelectedListener) {
        manager.showZoneDialog(context, zones, listener)
    }

    fun showPassengerDialog(context: Context, adults: Int, children: Int, isBus: Boolean, listener: PassengerCountListener) {
        manager.showBusPassengerDialog(context, adults, children, isBus) { first, second, third ->
            listener.onPassengerCountSet(first, second, third)
        }
    }

    /** The flight search filters (class, stops, date flexibility) of TicketsActivity. */
    fun showFilterDialog(fragmentManager: FragmentManager) {
        FilterDialog().show(fragmentManager, "FilterDialog")
    }

    fun showAirPassengerDialog(context: Context, adults: Int, children: Int, infants: Int, listener: PassengerCountListener) {
        manager.showPassengerCountDialog(context, adults, children, infants) { first, second, third ->
            listener.onPassengerCountSet(first, second, third)
        }
    }

    /** The cancel reasons of the settings; the chosen or typed reason goes to the callback. */
    fun showCancelReasonInput(context: Context, callback: SmsCodeListener) {
        manager.showCancelDialogNew(context, callback)
    }

    /** Two choices for a booking whose alarm went off; the callback gets the choice's index. */
    fun showAlarmBookingPrompt(activity: Activity, callback: IndexCallback) {
        if (activity is BaseActivity) manager.showTwoButtonDialog(activity, callback)
    }
}

package com.valsato.pk.screens.helpers.dialogs

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Toast
import com.valsato.pk.R
import network.errors.Callback2
import com.google.gson.Gson
import com.valsato.pk.dal.dataclass.response.trip_status.TripDetails
import com.valsato.pk.screens.activities.BaseActivity

/**
 * The progress dialog and the dialogs that the older screens show around it, through
 * [DialogManager]. One dialog is tracked at a time.
 */
object ProgressDialogHelper {

    private val manager: DialogManager
        get() = DialogManager.INSTANCE

    fun show(context: Context?) {
        if (context != null) manager.showLoadingDialog(context)
    }

    fun showProgress(context: Context?) = show(context)

    fun showLoader(context: Context?) = show(context)

    fun hide() {
        manager.dismissCurrentDialog()
    }

    fun hideProgress() = hide()

    fun dismissDialog() = hide()

    fun isShowing(): Boolean = manager.isCurrentDialogShowing()

    /** The message with OK (the listener) and a cancel button that just closes it. */
    fun showConfirmDialog(context: Context, message: String?, listener: View.OnClickListener) {
        manager.showCancelJobDialog(context, "", message, listener, true)
    }

    /** A ride of this service is already running. */
    fun showRideExistDialog(context: Context, serviceCode: Int) {
        manager.showRideExistDialog(context, serviceCode)
    }

    fun showRideExistsDialog(context: Context, serviceCode: Int) = showRideExistDialog(context, serviceCode)

    fun showBookingExpired(activity: BaseActivity, bookingId: String?, bookingNo: String?) {
        manager.showRideExpireDialog(activity, bookingId, bookingNo)
    }

    fun showPromoApplied(context: Context) {
        manager.showPromoSuccessDialog(context)
    }

    fun showRuleDiscountDialog(context: Context, message: String?, capMessage: String?, listener: View.OnClickListener) {
        manager.showDiscountDialog(context, message, capMessage, listener)
    }

    /** The older screens keep the trip in their own copy of the model; the JSON is the same. */
    fun showTripCancelledDialog(activity: Activity, trip: com.valsato.pk.models.response.TripDetails?, listener: View.OnClickListener) {
        val gson = Gson()
        val details = trip?.let { gson.fromJson(gson.toJson(it), TripDetails::class.java) }
        manager.showBookingCancelByDriverDialog(activity, details, listener)
    }

    /** A short note that the ride insurance of this name is now on. */
    fun showInsuranceActivated(context: Context, insuranceName: String?) {
        Toast.makeText(context, context.getString(R.string.insurance_activated, insuranceName.orEmpty()), Toast.LENGTH_SHORT).show()
    }

    /** Asks before the ride insurance is turned off; OK hands on "1", cancel just closes. */
    fun showInsuranceOffDialog(context: Context, callback: Callback2<String>) {
        manager.showCancelJobDialog(context, "", context.getString(R.string.insurance_off_message), {
            hide()
            callback.invoke("1")
        }, true)
    }
}

/*
 * Creates delivery batches over the signed-in session's HTTP calls, drives the confirmed-booking
 * and batch screens with Robolectric, then checks the result both on screen and by reading the
 * batch back. createBatch posts one pickup with one booking per argument and returns the new
 * batch's id; batch and statuses read that batch back. Each test starts its own signed-in phone
 * number, so its batches stay apart from other tests', and the refused-batch test relies on this
 * to ask for a batch owned by another number.
 */
package com.valsato.pk.viewmodel

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.valsato.pk.R
import com.valsato.pk.SignedIn
import com.valsato.pk.Views
import com.valsato.pk.databinding.ActivityBatchDetailBinding
import com.valsato.pk.databinding.ActivityBookingConfirmedBinding
import com.valsato.pk.models.data.BookingConfirmedDataModel
import com.valsato.pk.screens.bookings.activity.BookingConfirmedActivity
import com.valsato.pk.screens.drs_bookings.activities.BatchDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Track and manage a delivery batch: the booking-confirmed screen's cancel (whole batch or one booking) and
 * the live batch screen (BatchDetailActivity with BatchViewModel), started with the extras ScreenNavigator puts,
 * against the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class BatchRulesTest {

    /**
     * Sara's booking carries a cash-on-delivery value of 500, which the live batch screen shows as
     * "Rs. 500"; Omar's booking has no details block.
     */
    private val sara = """{"dropoff":{"lat":"24.87","lng":"67.03","address":"Clifton","name":"Sara","phone":"03007654321"},"details":{"cod_value":"500"}}"""
    private val omar = """{"dropoff":{"lat":"24.90","lng":"67.08","address":"Gulshan","name":"Omar","phone":"03009876543"}}"""

    /**
     * The bookings are joined with commas into one JSON array in argument order, and the batch id
     * is taken from the reply's data._id.
     */
    private fun createBatch(vararg bookings: String): String = SignedIn.call("POST", "v2/batch",
        """{"pickup":{"lat":"24.8607","lng":"67.0011","name":"Ali","phone":"03001234567","address":"Saddar"},
            "meta":{"service_code":"21"},"bookings":[${bookings.joinToString(",")}]}"""
    )["data"].asJsonObject["_id"].asString

    private fun batch(id: String) = SignedIn.call("GET", "v2/batch/$id/bookings")["data"].asJsonObject

    /**
     * Gives one status per booking, in the order the batch lists its bookings, read from each
     * booking's details.status.
     */
    private fun statuses(id: String) = batch(id)["bookings"].asJsonArray.map { it.asJsonObject["details"].asJsonObject["status"].asString }

    /**
     * Reads the binding attached to the root view the activity set as its content; the !! fails
     * the test if that layout was not inflated through data binding.
     */
    private fun <T : ViewDataBinding> bindingOf(activity: android.app.Activity): T =
        DataBindingUtil.findBinding((activity.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))!!

    /** Opens BookingConfirmedActivity as DeliveryActivity does and cancels through its reason dialog. */
    private fun cancelFromConfirmedScreen(bookingId: String, serviceCode: Int) {
        val data = BookingConfirmedDataModel(bookingID = bookingId, serviceCode = serviceCode, showCancelIcon = true,
            pickupLocation = LatLng(24.8607, 67.0011), title = "Booking")
        val intent = Intent(RuntimeEnvironment.getApplication(), BookingConfirmedActivity::class.java)
            .putExtra("BOOKING_DATA_FOR_SCREEN_DISPLAY", data).putExtra("IS_JUST_COME_BOOKING", false).putExtra("IS_COD", true)
        val activity = Robolectric.buildActivity(BookingConfirmedActivity::class.java, intent).setup().get()
        Views.tap(bindingOf<ActivityBookingConfirmedBinding>(activity).bcCancelIv)
        val dialog = ShadowDialog.getLatestDialog()
        // Picks the first reason in the dialog's list; findViewHolderForAdapterPosition needs the
        // list laid out, which Robolectric's setup has already done.
        Views.tap(dialog.findViewById<RecyclerView>(R.id.rvItems).findViewHolderForAdapterPosition(0)!!.itemView)
        Views.tap(dialog.findViewById(R.id.ivPositive))
        // Waiting for either a closing screen or a toast lets a refused cancel end the wait early,
        // so the assertion below reports the toast's text instead of timing out.
        SignedIn.await("cancel done") { activity.isFinishing || ShadowToast.getLatestToast() != null }
        assertTrue("the screen closes after the cancel (${ShadowToast.getTextOfLatestToast()})", activity.isFinishing)
    }

    @Test
    fun confirmedScreenCancelsOneBookingOrTheWholeBatchByServiceCode() {
        SignedIn.start("03001115101")
        val id = createBatch(sara, omar)
        // The first booking's trip id stands for that single booking when it is cancelled below.
        val firstTrip = batch(id)["bookings"].asJsonArray[0].asJsonObject["details"].asJsonObject["trip_id"].asString

        // A trip id with service code 21 cancels only that booking; the batch stays pending
        // because Omar's booking is still open.
        cancelFromConfirmedScreen(firstTrip, 21)
        assertEquals(listOf("cancelled", "pending"), statuses(id))
        assertEquals("pending", batch(id)["batch"].asJsonObject["status"].asString)

        // The batch id with service code 100 cancels the batch as a whole, taking the remaining
        // booking with it.
        cancelFromConfirmedScreen(id, 100)
        assertEquals(listOf("cancelled", "cancelled"), statuses(id))
        assertEquals("cancelled", batch(id)["batch"].asJsonObject["status"].asString)
    }

    @Test
    fun liveBatchShowsItsReceiverAndCodAndClosesOnceCancelled() {
        SignedIn.start("03001115102")
        val id = createBatch(sara)
        val intent = Intent(RuntimeEnvironment.getApplication(), BatchDetailActivity::class.java)
            .putExtra("batch_id", id).putExtra("BOOKING_HISTORY", false).putExtra("IS_COD", true)
        val controller = Robolectric.buildActivity(BatchDetailActivity::class.java, intent).setup()
        val binding = bindingOf<ActivityBatchDetailBinding>(controller.get())
        // The batch loads asynchronously, so the other fields are read only once the receiver's
        // name has appeared.
        SignedIn.await("batch shown") { binding.bdReceiverNameTV.text.toString() == "Sara" }
        assertEquals("Rs. 500", binding.bdCodValueTV.text.toString())
        assertEquals("03007654321", binding.bdReceiverPhoneTV.text.toString()) // the receiver's number as entered
        Views.tap(binding.bdCancelIV) // the cancel button offers the reasons; the batch is cancelled elsewhere instead
        ShadowDialog.getLatestDialog().apply { assertTrue(isShowing); dismiss() }

        SignedIn.call("PUT", "v2/batch/$id/customer/cancel", "reason=Changed")
        // Pausing and resuming makes the screen fetch the batch again; finding it cancelled, it
        // finishes and shows the toast checked below.
        controller.pause().resume()
        SignedIn.await("cancelled batch closed") { controller.get().isFinishing }
        assertEquals("Your delivery booking has been cancelled.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun batchTheBackendRefusesShowsItsMessage() {
        SignedIn.start("03001115103")
        val othersBatch = createBatch(omar)
        // Signing in as a second number makes the screen ask for a batch this user does not own,
        // and the refusal's message is shown as a toast.
        SignedIn.start("03001115104")
        val intent = Intent(RuntimeEnvironment.getApplication(), BatchDetailActivity::class.java)
            .putExtra("batch_id", othersBatch).putExtra("BOOKING_HISTORY", false)
        Robolectric.buildActivity(BatchDetailActivity::class.java, intent).setup()
        SignedIn.await("error shown") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Batch not found", ShadowToast.getTextOfLatestToast())
    }
}

package com.valsato.pk.screens.purchase.selection

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.gms.maps.model.LatLng
import com.valsato.pk.R
import com.valsato.pk.SignedIn
import com.valsato.pk.Views
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData
import com.valsato.pk.databinding.FrPurchaseSummaryDetailBinding
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.screens.bookings.activity.ScheduledBookingDetailActivity
import com.valsato.pk.screens.fragments.purchase.summary.PurchaseSummaryDetailFragment
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.ScreenNavigator
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Shop for me: the order screen (PurchaseAddressSelectionActivity) opened as an admin message of service 25
 * with a store's location opens it (BaseActivity.openServiceFromNotification: the store as pickup, the summary step),
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseRulesTest {
    private val store = PlacesResult("Saddar Pharmacy", "", 24.8700, 67.0300)

    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private fun openOrder(phone: String): PurchaseAddressSelectionActivity {
        SignedIn.start(phone)
        PreferenceStore.setLoggedIn(true)
        store.address = "Saddar Pharmacy"
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        val here = PlacesResult().apply { latitude = PreferenceStore.getLatitude(); longitude = PreferenceStore.getLongitude() }
        val shop = VehicleListData().apply { name = "Shop for me"; setStatusCode("25") }
        ScreenNavigator.getInstance().openPurchaseAddressSelection(opener, shop, here, store, false, "", 1)
        val screen = Robolectric.buildActivity(PurchaseAddressSelectionActivity::class.java, shadowOf(opener).nextStartedActivity).setup().get()
        idle()
        return screen
    }

    private fun summary(screen: PurchaseAddressSelectionActivity): FrPurchaseSummaryDetailBinding =
        DataBindingUtil.getBinding((screen.supportFragmentManager.findFragmentByTag(PurchaseSummaryDetailFragment::class.java.name) as PurchaseSummaryDetailFragment).requireView())!!

    private fun fare(): Int = SignedIn.call("GET", "api/v1/users/getFareEstimation?s_lat=${store.latitude}&s_lng=${store.longitude}" +
            "&e_lat=${PreferenceStore.getLatitude()}&e_lng=${PreferenceStore.getLongitude()}&service_code=25")["actual"].asInt

    /** The summary's estimate is the store-to-drop-off fare plus the processing fee of the spending range chosen on
     * the range bar (7% of Rs. 500 = 35; of Rs. 5000, capped at 75). */
    @Test
    fun estimateIsTheFarePlusTheChosenRangesFee() {
        val screen = openOrder("03001110316")
        val view = summary(screen)
        val fare = fare()
        SignedIn.await("estimate shown") { view.selectedAmountText.text.toString() == "Estimated Rs. ${fare + 35}" }

        view.rangeBar.layout(0, 0, 1000, 60) // slide the bar to its last stop
        view.rangeBar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1000f, 30f, 0))
        assertEquals("Estimated Rs. ${fare + 75}", view.selectedAmountText.text.toString())
    }

    /** Done on the summary sends the order with the store as pickup and the drop-off (the user's place) as drop-off,
     * then opens the booking's detail screen with the new booking. */
    @Test
    fun orderGoesFromTheStoreToTheDropOffAndOpensItsBooking() {
        val screen = openOrder("03001110416")
        Views.tap(summary(screen).purchaseSummaryDoneButton)
        var next: android.content.Intent? = null
        SignedIn.await("booking screen") { next = next ?: generateSequence { shadowOf(screen).nextStartedActivity }.firstOrNull { it.component != null }; next != null }

        assertEquals(ScheduledBookingDetailActivity::class.java.name, next!!.component!!.className)
        val tripId = next!!.getStringExtra("booking_id")!!
        val trip = SignedIn.call("GET", "api/v1/users/getRunningTripDetails?tid=$tripId")["data"].asJsonObject
        assertEquals(25, trip["service_code"].asInt)
        assertEquals("Saddar Pharmacy", trip["start_address"].asString)
        assertEquals(store.latitude, trip["pickup_lat"].asDouble, 1e-6)
        assertEquals(PreferenceStore.getLatitude(), trip["end_lat"].asDouble, 1e-6)
    }

    /** A drop-off point picked outside the service fence disables Done and shows the fence error, and Done sends no
     * order; a point inside enables it again and becomes the drop-off's address. */
    @Test
    fun dropOffOutsideTheFenceBlocksTheOrder() {
        val screen = openOrder("03001110516")
        val view = summary(screen)
        screen.viewModel.onLatLngSelected(LatLng(51.5072, -0.1276))
        SignedIn.await("fence checked") { screen.viewModel.getInFence().value == true }
        assertFalse(view.purchaseSummaryDoneButton.isEnabled)
        assertEquals(View.VISIBLE, screen.binding.fenceErrorText.visibility)
        Views.tap(view.purchaseSummaryDoneButton)
        idle()
        assertNull(generateSequence { shadowOf(screen).nextStartedActivity }.firstOrNull { it.component != null })

        screen.viewModel.onLatLngSelected(LatLng(24.8800, 67.0400))
        SignedIn.await("inside the fence") { screen.viewModel.getInFence().value == false }
        assertTrue(view.purchaseSummaryDoneButton.isEnabled)
        SignedIn.await("drop-off moved") { screen.viewModel.getDropoffAddress().value!!.placesResult.latitude == 24.8800 }
    }

    /** A promo code the backend refuses shows its message and no tick; an accepted one ticks the promo row and shows
     * the success dialog. */
    @Test
    fun promoRefusedShowsTheReasonAndAcceptedIsTicked() {
        val screen = openOrder("03001110616")
        val view = summary(screen)
        fun enter(code: String) {
            Views.tap(view.promoLayout)
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<EditText>(R.id.etPromo).setText(code)
            Views.tap(dialog.findViewById(R.id.ivPositive))
        }
        enter("no!")
        SignedIn.await("promo refused") { ShadowToast.getTextOfLatestToast() == "This promo code is not valid" }
        assertFalse(screen.viewModel.getPromoValid().value!!)

        enter("EID2024")
        SignedIn.await("promo accepted") { screen.viewModel.getPromoValid().value == true }
        idle()
        assertEquals(R.drawable.promo_tick, shadowOf(view.promoStatusIcon.drawable).createdFromResId)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}

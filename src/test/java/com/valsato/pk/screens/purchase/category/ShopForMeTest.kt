package com.valsato.pk.screens.purchase.category

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valsato.pk.R
import com.valsato.pk.SignedIn
import com.valsato.pk.Views
import com.valsato.pk.dal.dataclass.data.BiddingEventBusModel
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData
import com.valsato.pk.databinding.FrPurchaseSummaryDetailBinding
import com.valsato.pk.databinding.PurchaseAddressDropoffBinding
import com.valsato.pk.screens.bookings.activity.ScheduledBookingDetailActivity
import com.valsato.pk.screens.fragments.purchase.dropaddress.DropAddressFragment
import com.valsato.pk.screens.fragments.purchase.summary.PurchaseSummaryDetailFragment
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.ScreenNavigator
import com.valsato.pk.screens.purchase.selection.PurchaseAddressSelectionActivity
import com.valsato.pk.services.BiddingService
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Job 16 (shop for me), by taps from the shops screen: a store category, one of its stores near the user, the drop-off
 * step, the summary's spending range and a voice note, then Done places the order and opens its booking; against the
 * stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ShopForMeTest {

    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private inline fun <reified T : Activity> next(from: Activity): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(T::class.java.name, intent?.component?.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get().also { idle() }
    }

    /** The laid-out row of [list] that shows [text]. */
    private fun row(list: RecyclerView, text: String) = (0 until list.childCount).map { list.getChildAt(it) }
        .first { row -> listOf(R.id.tvCategory, R.id.tvName).any { row.findViewById<TextView>(it)?.text?.trim() == text } }

    @Test
    fun storeOfACategoryToPlacedOrder() {
        SignedIn.start("03001116201")
        PreferenceStore.setLoggedIn(true)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO)
        // Robolectric binds no service by itself: the bidding service answers the bind with its own binder, as on a device.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, BiddingService::class.java),
            Robolectric.setupService(BiddingService::class.java).onBind(null))
        SignedIn.call("POST", "api/v1/point-of-interests", """{"name":"Saddar Pharmacy","lat":"24.8610","lng":"67.0011","category":["pharmacy"]}""")
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        val shop = VehicleListData().apply { name = "Shop for me"; setStatusCode("25") }
        ScreenNavigator.getInstance().openShopsWithBottom(opener, shop, shop)
        val shops = next<ShopsWithBottomActivity>(opener)

        val categories = shops.findViewById<RecyclerView>(R.id.category_recycler_view)
        val stores = shops.findViewById<RecyclerView>(R.id.sub_category_recycler_view)
        SignedIn.await("categories") { categories.childCount > 0 }
        Views.tap(row(categories, "Pharmacy"))
        SignedIn.await("pharmacies") { (0 until stores.childCount).any { stores.getChildAt(it).findViewById<TextView>(R.id.tvName).text == "Saddar Pharmacy" } }
        Views.tap(row(stores, "Saddar Pharmacy"))
        val order = next<PurchaseAddressSelectionActivity>(shops)

        val dropOff = DataBindingUtil.getBinding<PurchaseAddressDropoffBinding>(
            order.supportFragmentManager.findFragmentByTag(DropAddressFragment::class.java.name)!!.requireView())!!
        Views.tap(dropOff.pasNextBtnFL)
        idle()
        val summary = DataBindingUtil.getBinding<FrPurchaseSummaryDetailBinding>(
            order.supportFragmentManager.findFragmentByTag(PurchaseSummaryDetailFragment::class.java.name)!!.requireView())!!
        summary.rangeBar.layout(0, 0, 1000, 60) // the second spending range
        summary.rangeBar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 250f, 30f, 0))
        // a voice note held for two seconds; Robolectric's recorder writes nothing, so the test puts what a microphone would
        summary.audioRecordButton.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        order.viewModel.getVoiceNoteFile().writeBytes(ByteArray(2000))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        summary.audioRecordButton.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5f, 5f, 0))
        idle()
        assertEquals(View.VISIBLE, summary.audioPlayLayout.visibility)
        Views.tap(summary.purchaseSummaryDoneButton)
        SignedIn.await("order placed") { shadowOf(order).peekNextStartedActivity() != null }
        val placed = next<ScheduledBookingDetailActivity>(order)
        val trip = SignedIn.call("GET", "api/v1/users/getRunningTripDetails?tid=" + placed.intent.getStringExtra("booking_id"))["data"].asJsonObject
        assertEquals(25, trip["service_code"].asInt)
        assertEquals("Booking # " + trip["trip_no"].asString, placed.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("Saddar Pharmacy", trip["start_address"].asString)
        assertEquals(PreferenceStore.getLatitude(), trip["end_lat"].asDouble, 1e-6)
        assertTrue("the voice note goes with the order: ${trip["voice_note"]}", trip["voice_note"].isJsonPrimitive)

        // while it waits for a partner the booking offers fare raises (as the bidding service posts them); a raise and the
        // confirm send the new fare
        EventBus.getDefault().post(BiddingEventBusModel("SHOW_BIDDING_VALUES", arrayListOf(10, 20, 50), arrayListOf(30, 60, 90), 0, trip["trip_id"].asString))
        idle()
        Views.tap(placed.findViewById<RecyclerView>(R.id.rvBiddingRates).getChildAt(2))
        Views.tap(placed.findViewById(R.id.btnBiddingConfirm))
        SignedIn.await("fare raised") { SignedIn.call("GET", "api/v1/users/getRunningTripDetails?tid=" + trip["trip_id"].asString)["data"].asJsonObject["customer_bid"].asString == "50" }
    }
}

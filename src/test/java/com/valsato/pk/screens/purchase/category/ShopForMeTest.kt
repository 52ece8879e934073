package com.valsato.pk.screens.purchase.category

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.SignedIn
import com.valsato.pk.TestPassengerApp
import com.valsato.pk.Views
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData
import com.valsato.pk.databinding.FrPurchaseSummaryDetailBinding
import com.valsato.pk.databinding.ItemBiddingRatesBinding
import com.valsato.pk.databinding.PurchaseAddressDropoffBinding
import com.valsato.pk.databinding.ScheduleBookingDetailBinding
import com.valsato.pk.screens.activities.SavePOIsActivity
import com.valsato.pk.screens.bookings.activity.ScheduledBookingDetailActivity
import com.valsato.pk.screens.fragments.bidding.PartnersOffersFragment
import com.valsato.pk.screens.fragments.bidding.WaitingAndBiddingFragment
import com.valsato.pk.screens.fragments.purchase.dropaddress.DropAddressFragment
import com.valsato.pk.screens.fragments.purchase.summary.PurchaseSummaryDetailFragment
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.ScreenNavigator
import com.valsato.pk.screens.purchase.selection.PurchaseAddressSelectionActivity
import com.valsato.pk.services.BiddingService
import com.yalantis.ucrop.UCropActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Shop for me, by taps from the shops screen: a store category, one of its stores near the user, the drop-off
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

    /** The shops screen for the Shop for me service, opened through ScreenNavigator.openShopsWithBottom. */
    private fun openShops(): ShopsWithBottomActivity {
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        val shop = VehicleListData().apply { name = "Shop for me"; setStatusCode("25") }
        ScreenNavigator.getInstance().openShopsWithBottom(opener, shop, shop)
        return next(opener)
    }

    /** PassengerApp keeps the first application in a static, while Robolectric makes one per test: the app's own checks
     * (the photos' folder through PassengerApp.getAppContext, the screen in front) read this test's, as on a device. */
    private fun ownApp() = RuntimeEnvironment.getApplication().also {
        PassengerApp::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, it)
    }

    /** Whether the laid-out rows of [stores] show the store [name]. */
    private fun listed(stores: RecyclerView, name: String) = (0 until stores.childCount).any { stores.getChildAt(it).findViewById<TextView>(R.id.tvName).text == name }

    @Test
    fun storeOfACategoryToPlacedOrder() {
        SignedIn.start("03001116201")
        PreferenceStore.setLoggedIn(true)
        val app = ownApp()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO)
        // Robolectric binds and starts no service by itself: the bidding service answers the bind with its own binder, and
        // the start that follows runs its command, as on a device.
        val bidding = Robolectric.buildService(BiddingService::class.java).create()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, BiddingService::class.java), bidding.get().onBind(null))
        SignedIn.call("POST", "api/v1/point-of-interests", """{"name":"Saddar Pharmacy","lat":"24.8610","lng":"67.0011","category":["pharmacy"]}""")
        val shops = openShops()

        val categories = shops.findViewById<RecyclerView>(R.id.category_recycler_view)
        val stores = shops.findViewById<RecyclerView>(R.id.sub_category_recycler_view)
        SignedIn.await("categories") { categories.childCount > 0 }
        Views.tap(row(categories, "Pharmacy"))
        SignedIn.await("pharmacies") { listed(stores, "Saddar Pharmacy") }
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
        // a refresh of the booking (as a reconnected socket brings) shows it again over the same waiting and offers panels
        val shown = DataBindingUtil.getBinding<ScheduleBookingDetailBinding>(placed.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        val before = shown.bookingData
        placed.refreshCurrentBooking()
        SignedIn.await("the booking refreshed") { shown.bookingData !== before }
        idle()
        assertEquals("one offers panel", 1, placed.supportFragmentManager.fragments.count { it is PartnersOffersFragment })
        assertEquals("one waiting panel", 1, placed.supportFragmentManager.fragments.count { it is WaitingAndBiddingFragment })

        // while it waits for a partner the booking offers fare raises once the stand-in's first duration (30 s) is out; a
        // raise and the confirm send the new fare, the fare plus the raise, and leave no loading dialog over the screen
        bidding.withIntent(generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == BiddingService::class.java.name }).startCommand(0, 1)
        val rates = placed.findViewById<RecyclerView>(R.id.rvBiddingRates)
        SignedIn.await("the raises after 30 s") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); rates.isShown && rates.childCount == 3 }
        Views.tap(rates.getChildAt(2))
        Views.tap(placed.findViewById(R.id.btnBiddingConfirm))
        SignedIn.await("fare raised") { SignedIn.call("GET", "api/v1/users/getRunningTripDetails?tid=" + trip["trip_id"].asString)["data"].asJsonObject["customer_bid"].asInt == trip["trip_charges"].asInt + 50 }
        idle()
        assertTrue("no loading dialog is left after the raise",
            ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<View>(R.id.avloadingIndicatorView) != null })
        // with the screen open, the next duration (60 s) brings the raises back, from the one confirmed onward
        assertTrue("the raises are put away after the confirm", !rates.isShown)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50))
        assertTrue("no raises before the next timeout", !rates.isShown)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        idle()
        assertTrue("the raises are back after the next timeout", rates.isShown)
        assertEquals(listOf("+50"), (0 until rates.childCount).map { DataBindingUtil.getBinding<ItemBiddingRatesBinding>(rates.getChildAt(it))!!.tvBiddingRate.text.toString() })

        // a partner's offer shows the offers panel; its cancel, Yes, goes on as the screen's own cancel: the order is cancelled
        TestPassengerApp.backend.partnerOffer(trip["trip_id"].asString)
        SignedIn.await("offers panel") { placed.findViewById<View>(R.id.flPartnersOffers).isShown }
        Views.tap(placed.findViewById<View>(R.id.flPartnersOffers).findViewById(R.id.btnCancel))
        val ask = ShadowDialog.getLatestDialog()
        Views.tap(ask.findViewById(R.id.btnYes))
        val sure = ShadowDialog.getLatestDialog() // the screen's own "are you sure"
        assertTrue("Yes goes on to the screen's cancel", sure !== ask && sure.isShowing)
        Views.tap(sure.findViewById(R.id.ivPositive))
        SignedIn.await("order cancelled") { SignedIn.call("GET", "api/v1/users/getRunningTripDetails?tid=" + trip["trip_id"].asString)["data"].asJsonObject["status"].asString == "cancelled" }
    }

    /** An area picked in the shops' search box moves the shops there; the + adds a missing store there (the map, a
     * category, two photos, the tick), which is then listed under its category. */
    @Test
    fun pickedAreaMovesTheShopsAndAnAddedStoreIsListedUnderItsCategory() {
        SignedIn.start("03001116202")
        PreferenceStore.setLoggedIn(true)
        val app = ownApp()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val shops = openShops()
        val categories = shops.findViewById<RecyclerView>(R.id.category_recycler_view)
        val stores = shops.findViewById<RecyclerView>(R.id.sub_category_recycler_view)
        SignedIn.await("categories") { categories.childCount > 0 }

        // an area picked from the suggestions moves the shops there
        Views.tap(shops.findViewById(R.id.ivToggleBtn))
        val search = shops.findViewById<AutoCompleteTextView>(R.id.auto_complete_edittext).apply { setText("Liberty") }
        SignedIn.await("suggested areas") { idle(); search.adapter.count > 0 }
        search.onItemClickListener.onItemClick(null, null, 0, 0) // the first suggestion picked, as its dropdown row hands it on
        SignedIn.await("shops near Liberty Market") { listed(stores, "Liberty Market") }

        Views.tap(shops.findViewById(R.id.ivAddPoi))
        val add = next<SavePOIsActivity>(shops)
        val map = add.findViewById<View>(R.id.mapView) // the map, where the pin places the store
        assertTrue("the map is shown with a size (${map.width}x${map.height})", map.isShown && map.width > 0 && map.height > 0)
        add.findViewById<EditText>(R.id.etEditedName).setText("Gulberg Bakers")
        add.findViewById<EditText>(R.id.etEditedAddress).setText("Block 13")
        add.findViewById<EditText>(R.id.etMobileNumber).setText("03001116203")
        Views.tap(add.findViewById<View>(R.id.saveAddressBoxPoi).findViewById(R.id.bg))
        Views.tap(row(ShadowDialog.getLatestDialog().findViewById(R.id.rvItems), "Bakery"))
        // two photos from the gallery (a picker app answers), each cropped by uCrop and uploaded
        val picker = ComponentName("com.android.documentsui", "com.android.documentsui.picker.PickActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(picker)
        shadowOf(app.packageManager).addIntentFilterForActivity(picker, IntentFilter(Intent.ACTION_GET_CONTENT)
            .apply { addCategory(Intent.CATEGORY_DEFAULT); addCategory(Intent.CATEGORY_OPENABLE); addDataType("image/*") })
        for (photo in listOf("front.jpg", "inside.jpg")) {
            Views.tap(add.findViewById(R.id.ivAddImg))
            Views.tap(shadowOf(app).latestPopupWindow.contentView.findViewById(R.id.select_gallery))
            val picked = File(add.cacheDir, photo).apply { writeBytes(byteArrayOf(1, 2, 3)) }
            shadowOf(add).receiveResult(shadowOf(add).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
            val cropping = shadowOf(add).nextStartedActivityForResult.intent
            val crop = Robolectric.buildActivity(UCropActivity::class.java, cropping).setup().get()
            SignedIn.await("$photo cropped") { crop.isFinishing }
            shadowOf(add).receiveResult(cropping, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        }
        Views.tap(add.findViewById(R.id.confirmBtn))
        SignedIn.await("store added") { add.isFinishing }
        Views.tap(row(categories, "Bakery"))
        SignedIn.await("the added bakery") { listed(stores, "Gulberg Bakers") }
    }
}

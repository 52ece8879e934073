package com.valsato.pk.raltelor.viewmodel

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.valsato.pk.Compose
import com.valsato.pk.R
import com.valsato.pk.SignedIn
import com.valsato.pk.TestPassengerApp
import com.valsato.pk.Views
import com.valsato.pk.raltelor.activities.RalteLorActivity
import com.valsato.pk.repositories.user.openWallet
import com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressActivity
import com.valsato.pk.screens.activities.home.MainActivity
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.ScreenNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/**
 * Pick & Drop monthly commute, as a new user opens it from home: the sign-up form with the region's Pick & Drop
 * vehicles, its pickup and drop-off searched on the address screen and shown by their addresses, its days (fewer than
 * four refused with the settings' message), a request for a woman
 * riding with women only (one way looked at, two ways kept) from a chosen start date at chosen pickup and return times
 * sent from it and listed on the requests tab, the booking's schedule with both legs' times, then
 * two partners' offers under the request and one accepted, which opens its month's payment, paid in full with a bank
 * transfer's receipt (the bank shown by name), after which nothing is due and the schedule still shows both legs' times;
 * then the paid month cancelled from the request's menu, and its credit in the wallet; against the backend stand-in.
 * Compose lays a changed screen out when it draws, which Robolectric does not: texts are read as Compose.kt reads them.
 */
@RunWith(RobolectricTestRunner::class)
class RalteLorRequestTest {

    /**
     * Compose's AndroidUiDispatcher.Main is one per JVM: an earlier test here ends with its frame callback pending, which
     * Robolectric drops, and its "frame scheduled" flag would keep this test's screens from ever recomposing.
     */
    @Before
    fun freshComposeFrames() = AndroidUiDispatcher.Main[ContinuationInterceptor]!!.let { ui ->
        listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")
            .forEach { ui.javaClass.getDeclaredField(it).apply { isAccessible = true }.setBoolean(ui, false) }
    }

    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private fun destination(screen: RalteLorActivity) = (screen.supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment_pick_and_drop) as NavHostFragment).navController.currentDestination?.id

    /** Taps [field], searches [search] on the address screen it opens, picks the first place found and confirms it. */
    private fun pickPlace(screen: RalteLorActivity, field: Int, search: String) {
        Views.tap(screen.findViewById(field))
        val pick = shadowOf(screen).nextStartedActivityForResult
        val address = Robolectric.buildActivity(SelectAddressActivity::class.java, pick.intent).setup().get()
        idle()
        Compose.nodes(address.window.decorView).first { it.config.contains(SemanticsActions.SetText) }
            .config[SemanticsActions.SetText].action!!(AnnotatedString(search))
        SignedIn.await("places found") { idle(); Compose.texts(address).any { it.startsWith("$search,") } }
        Compose.tap(address, Compose.texts(address).first { it.startsWith("$search,") })
        SignedIn.await("the place on the map") { idle(); address.findViewById<TextView>(R.id.pickUpTv).text.startsWith("$search,") }
        Views.tap(address.findViewById(R.id.fragmentAddressSelectionProceedButton))
        SignedIn.await("place confirmed") { idle(); address.isFinishing }
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(address).resultIntent)
        idle()
    }

    /** The window opened last (a menu's popup or a dialog). */
    private fun lastWindow() = WindowManagerGlobal.getInstance().let { it.getRootView(it.viewRootNames.last()) }

    @Test
    fun newUserSignsUpAndTheRequestIsListedWithItsSchedule() {
        ShadowChoreographer.setPaused(true) // frames come as the clock moves: the loaders' endless animations
        SignedIn.start("03001110018")
        PreferenceStore.setSelectedLanguage("en")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedIn.await("region services") { PreferenceStore.getVehicleListData()?.data?.any { it.getStatusCode() == 60 } == true }
        ScreenNavigator.getInstance().openRalteLor(home, null, null) // as the Pick & Drop tile does
        val screen = Robolectric.buildActivity(RalteLorActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        idle()
        SignedIn.await("sign-up form") { destination(screen) == R.id.ralteLorSignUp }
        val vehicles = screen.findViewById<RecyclerView>(R.id.rvPdVehicles)
        SignedIn.await("vehicles") { vehicles.findViewHolderForAdapterPosition(0) != null }

        while (shadowOf(screen).nextStartedActivity != null) Unit
        pickPlace(screen, R.id.tvPickUpLocation, "Karachi Cantt Station")
        pickPlace(screen, R.id.tvDropOffLocation, "Dolmen Mall Clifton")
        assertEquals("Karachi Cantt Station, Saddar, Karachi", screen.findViewById<TextView>(R.id.tvPickUpLocation).text.toString())
        assertEquals("Dolmen Mall Clifton, Block 4 Clifton, Karachi", screen.findViewById<TextView>(R.id.tvDropOffLocation).text.toString())
        val rows = (0 until vehicles.childCount).map(vehicles::getChildAt)
        SignedIn.await("each vehicle's picture") { idle(); rows.size == 4 && rows.all { it.findViewById<ImageView>(R.id.ivVehicleImage).drawable != null } }
        Views.tap(rows.first { it.findViewById<View>(R.id.tvVehicleCategory).isShown }) // the AC car
        Compose.tap(screen, "M") // Monday off leaves four days; fewer is refused with the settings' message
        Compose.tap(screen, "W")
        assertEquals("Select at least 4 days", ShadowToast.getTextOfLatestToast())
        Views.tap(screen.findViewById(R.id.ivPlusMale))
        Views.tap(screen.findViewById(R.id.ivPlusFemale)) // a woman instead of the man, riding with women only
        Views.tap(screen.findViewById(R.id.ivMinusMale))
        assertEquals("1", screen.findViewById<TextView>(R.id.tvCounterFemale).text.toString())
        Views.tap(screen.findViewById(R.id.tvFemaleOnly))
        Views.tap(screen.findViewById(R.id.tvOneWay)) // one way has no return time; two ways again
        assertTrue(!screen.findViewById<View>(R.id.llDropOffTime).isShown)
        Views.tap(screen.findViewById(R.id.tvTwoWays))
        Views.tap(screen.findViewById(R.id.tvCalender)) // the start date: the day after the earliest allowed
        val date = ShadowDialog.getLatestDialog() as DatePickerDialog
        val start = Calendar.getInstance().apply { timeInMillis = date.datePicker.minDate; add(Calendar.DAY_OF_YEAR, 1) }
        date.updateDate(start[Calendar.YEAR], start[Calendar.MONTH], start[Calendar.DAY_OF_MONTH]); idle()
        Views.tap(date.getButton(DialogInterface.BUTTON_POSITIVE))
        for ((layout, hour) in listOf(R.id.llPickUpTime to 8, R.id.llDropOffTime to 18)) {
            Views.tap(screen.findViewById(layout))
            (ShadowDialog.getLatestDialog() as TimePickerDialog).let { it.updateTime(hour, 15); idle(); Views.tap(it.getButton(DialogInterface.BUTTON_POSITIVE)) }
        }
        Views.tap(screen.findViewById(R.id.btnBiddingConfirm))
        SignedIn.await("requests") { idle(); destination(screen) == R.id.ralteLorDetailFragment }
        SignedIn.await("request listed") { idle(); "Partners will send offers soon" in Compose.texts(screen) }
        Compose.tap(screen, "Schedule")
        SignedIn.await("schedule") { idle(); Compose.texts(screen).containsAll(listOf("08:15 AM", "06:15 PM")) }

        // two partners offer; the user opens Pick & Drop again and sees both offers under the request
        val request = SignedIn.call("GET", "belaz/api/v1/getActiveBookings")["data"].asJsonArray[0].asJsonObject
        assertEquals("FEMALE", request["preference"].asString)
        assertEquals("${start[Calendar.YEAR]}-${start[Calendar.MONTH] + 1}-${start[Calendar.DAY_OF_MONTH]}", request["startingDate"].asString)
        val bookingId = request["bookingId"].asString
        repeat(2) { check(TestPassengerApp.backend.partnerOffer(bookingId)) }
        ScreenNavigator.getInstance().openRalteLor(home, null, null)
        val again = Robolectric.buildActivity(RalteLorActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        SignedIn.await("offers") { idle(); Compose.texts(again).count { it == "Accept" } == 2 }
        Compose.tap(again, "Accept")
        SignedIn.await("payments") { idle(); destination(again) == R.id.paymentsDetailFragment }
        SignedIn.await("the accepted offer's month due") { idle(); Compose.texts(again).containsAll(listOf("Minimum payment", "Full payment")) }
        // the month in full, paid by bank transfer: the app takes the transfer's receipt (camera and storage allowed, as
        // the user does when it asks), then Payments uploads it and pays; the page then has nothing due
        shadowOf(again.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        Compose.tap(again, "Full payment")
        assertTrue("Company Bank\nCompany Pvt Ltd\n0000 1234 5678" in Compose.texts(again)) // the bank to transfer to
        Compose.tap(again, "Upload screenshot")
        Compose.tap(ShadowDialog.getLatestDialog().window!!.decorView, "Gallery")
        val receipt = File(again.cacheDir, "transfer.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(again).receiveResult(shadowOf(again).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(receipt)))
        Compose.touch(again, "Payments")
        SignedIn.await("paid") { idle(); "No payment is due" in Compose.texts(again) }
        Compose.icons(again).first()() // back to the tabs
        Compose.tap(again, "Schedule")
        SignedIn.await("the paid booking's schedule") { idle(); Compose.texts(again).containsAll(listOf("08:15 AM", "06:15 PM")) }

        // the paid month cancelled from the request's menu: the booking goes and its month is credited to the wallet
        val month = SignedIn.call("GET", "belaz/api/v1/offers/$bookingId")["offers"].asJsonArray.single { it.asJsonObject["state"].asString == "paid" }.asJsonObject["amount"].asInt
        Compose.tap(again, "Requests")
        SignedIn.await("the paid request") { idle(); "Paid" in Compose.texts(again) }
        Compose.icons(again).last()() // the request's menu
        Compose.tap(lastWindow(), "Cancel booking")
        Compose.tap(lastWindow(), "Yes")
        SignedIn.await("cancelled") { idle(); "Paid" !in Compose.texts(again) }
        val wallet = openWallet()
        SignedIn.await("the month's credit in the wallet") { idle(); wallet.findViewById<RecyclerView>(R.id.walletHistoryRV)?.adapter?.itemCount == 1 }
        assertEquals("Rs. " + NumberFormat.getNumberInstance(Locale.US).format(month), wallet.findViewById<TextView>(R.id.totalAmountTv).text.toString())
    }

    @Test
    fun femaleOnlyChosenForARemovedWomanIsNotSentWithAMan() {
        ShadowChoreographer.setPaused(true)
        SignedIn.start("03001110523")
        PreferenceStore.setSelectedLanguage("en")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedIn.await("region services") { PreferenceStore.getVehicleListData()?.data?.any { it.getStatusCode() == 60 } == true }
        ScreenNavigator.getInstance().openRalteLor(home, null, null)
        val screen = Robolectric.buildActivity(RalteLorActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        idle()
        SignedIn.await("sign-up form") { destination(screen) == R.id.ralteLorSignUp }
        while (shadowOf(screen).nextStartedActivity != null) Unit
        pickPlace(screen, R.id.tvPickUpLocation, "Karachi Cantt Station")
        pickPlace(screen, R.id.tvDropOffLocation, "Dolmen Mall Clifton")
        Views.tap(screen.findViewById(R.id.ivPlusFemale))
        Views.tap(screen.findViewById(R.id.tvFemaleOnly))
        Views.tap(screen.findViewById(R.id.ivMinusFemale)) // she is removed and a man added instead
        Views.tap(screen.findViewById(R.id.ivPlusMale))
        assertTrue(!screen.findViewById<View>(R.id.tvFemaleOnly).isShown)
        Views.tap(screen.findViewById(R.id.btnBiddingConfirm))
        SignedIn.await("requests") { idle(); destination(screen) == R.id.ralteLorDetailFragment }
        val request = SignedIn.call("GET", "belaz/api/v1/getActiveBookings")["data"].asJsonArray[0].asJsonObject
        assertEquals("MIXED", request["preference"].asString)
    }
}

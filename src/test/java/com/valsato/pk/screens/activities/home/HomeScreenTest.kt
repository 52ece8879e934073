@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.valsato.pk.screens.activities.home

import android.app.Activity
import android.content.ContextWrapper
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.recyclerview.widget.RecyclerView
import com.valsato.pk.R
import com.valsato.pk.SignedIn
import com.valsato.pk.TestPassengerApp
import com.valsato.pk.Views
import com.valsato.pk.openDrawer
import com.valsato.pk.settle
import com.valsato.pk.screens.activities.delivery.presentation.DeliveryActivity
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData
import com.valsato.pk.screens.activities.RideSearchingActivity
import com.valsato.pk.screens.activities.SplashActivity
import com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressActivity
import com.valsato.pk.screens.activities.create_ride.CreateRideBookingActivity
import com.valsato.pk.screens.activities.home.delivery_pickup.DeliveryPickupFragment
import com.valsato.pk.screens.activities.home.home_fragment.presentation.home.HomeFragment
import com.valsato.pk.screens.bookings.fragment.BookingsFragment
import com.valsato.pk.screens.fragments.HelpFragment
import com.valsato.pk.screens.fragments.SettingsFragment
import com.valsato.pk.screens.fragments.WalletHistoryFragment
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.ScreenNavigator
import com.valsato.pk.screens.purchase.category.ShopsWithBottomActivity
import com.valsato.pk.utils.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The home screen as the program opens it for a signed-in user (the launcher's splash,
 * whose clone check stops this build, and behind it the splash's route home), by taps on its tiles, its pickup text,
 * its drawer and the screens they open, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp") // a phone's screen; the host's default (320x470 dp) cuts the home's tiles
class HomeScreenTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private fun home(phone: String, before: () -> Unit = {}): MainActivity {
        SignedIn.start(phone)
        before()
        PreferenceStore.setLoggedIn(true) // as the login screen leaves it
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        SignedIn.await("the splash's clone check") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Behind the clone check, the splash's route for a signed-in user without a running trip
        ScreenNavigator.getInstance().openMainWithAppLink(splash, null, null, null, null, null, null)
        val home = Robolectric.buildActivity(MainActivity::class.java, SignedIn.started(splash, MainActivity::class.java)).setup().get()
        find(home, "Bike")
        // the tiles wait for the pickup, whose text shows once the map centre is geocoded
        SignedIn.await("the pickup") { !home.viewModel.placeSelection.value.first?.address.isNullOrEmpty() }
        find(home, home.viewModel.placeSelection.value.first!!.address!!)
        return home
    }

    /** The Compose nodes of every window (the activities' and their sheets'). */
    private fun nodes(): List<SemanticsNode> {
        val windows = WindowManagerGlobal.getInstance()
        return windows.viewRootNames.flatMap { nodes(windows.getRootView(it)) }
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        // a lazy grid composes the rows it shows on a layout pass, which the host runs only on a draw that it never makes
        is ViewRootForTest -> {
            view.measureAndLayoutForTest()
            generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { level ->
                level.flatMap { it.children }.ifEmpty { null }
            }.flatten().toList()
        }
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The nodes of [screen] and of the sheets it opens in windows of their own (for home, all windows). */
    private fun on(screen: Activity): List<SemanticsNode> {
        val windows = WindowManagerGlobal.getInstance()
        return nodes(screen.window.decorView) + if (screen is MainActivity) nodes() else windows.viewRootNames.map { windows.getRootView(it) }
            .filter { v -> v !== screen.window.decorView && generateSequence(v.context) { (it as? ContextWrapper)?.baseContext }.any { it === screen } }
            .flatMap(::nodes)
    }

    private fun named(node: SemanticsNode, what: String) =
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == what } == true ||
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(what) == true

    /** The node on [screen] (or a sheet over it) that shows [what], once it is drawn. */
    private fun find(screen: Activity, what: String): SemanticsNode {
        var found: SemanticsNode? = null
        SignedIn.await("\"$what\" on ${screen.javaClass.simpleName}") {
            idle()
            found = on(screen).firstOrNull { named(it, what) }
            found != null
        }
        return found!!
    }

    private fun holds(node: SemanticsNode, what: String): Boolean = named(node, what) || node.children.any { holds(it, what) }

    /** Taps the innermost clickable that shows [what]. */
    private fun tap(screen: Activity, what: String) {
        find(screen, what)
        on(screen).last { it.config.contains(SemanticsActions.OnClick) && holds(it, what) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** A trip of the user's to [place] that its partner has finished: the place becomes one of the user's recents. */
    private fun finishedTripTo(place: String, lat: Double, lng: Double) {
        val trip = SignedIn.call("POST", "api/v1/trips/create", """{"trip":{"service_code":"23"},
            "pickup_info":{"lat":"24.8607","lng":"67.0011","address":"Saddar"},
            "dropoff_info":{"lat":"$lat","lng":"$lng","address":"$place"}}""")["data"].asJsonObject["trip_id"].asString
        TestPassengerApp.backend.partnerAccept(trip)
        repeat(4) { TestPassengerApp.backend.partnerAdvance(trip) }
    }

    private fun shown(home: MainActivity) = home.supportFragmentManager.findFragmentById(R.id.mainActivityContainerView)

    /** Bookings and the drawer: the home's menu button opens the drawer, whose rows lead to Bookings, Wallet, Help and
     * Profile. */
    @Test
    fun drawerRowsLeadToBookingsWalletHelpAndProfile() {
        val home = home("03001114101")
        val rows = home.findViewById<RecyclerView>(R.id.recyclerView)
        fun open() {
            if (shown(home) !is HomeFragment) { // the drawer slid out, back goes home, whose menu button opens it
                settle(home.binding.drawerLayout)
                home.onBackPressedDispatcher.onBackPressed(); idle()
            }
            openDrawer(home)
            assertEquals("all rows are laid out", 5, rows.childCount)
        }
        open()
        Views.tap(rows.getChildAt(2)); idle()
        assertTrue(shown(home) is BookingsFragment)
        open()
        Views.tap(rows.getChildAt(3)); idle()
        assertTrue(shown(home) is WalletHistoryFragment)
        open()
        Views.tap(rows.getChildAt(4)); idle()
        assertTrue(shown(home) is HelpFragment)
        open()
        Views.tap(home.findViewById(R.id.rlProfile)); idle()
        assertTrue(shown(home) is SettingsFragment)
    }

    /** The Shop tile opens the shops screen. */
    @Test
    fun shopTileOpensTheShops() {
        val home = home("03001114102")
        tap(home, "Shop")
        val shops = SignedIn.started(home, ShopsWithBottomActivity::class.java)
        assertEquals(25, (shops.getParcelableExtra<VehicleListData>("SELECTED_VEHICLE_DATA")!!).getStatusCode())
    }

    /** The Delivery tile shows the delivery pickup screen, whose pickup leads to the address screen that goes on to
     * the delivery screen. */
    @Test
    fun deliveryTileLeadsToTheDeliveryScreen() {
        val home = home("03001114103")
        tap(home, "Delivery")
        SignedIn.await("the delivery pickup screen") { idle(); shown(home) is DeliveryPickupFragment }
        tap(home, app.getString(R.string.pickup))
        val address = SignedIn.started(home, SelectAddressActivity::class.java)
        assertEquals(DeliveryActivity::class.java.canonicalName, address.getStringExtra("NAVIGATE_TO"))
    }

    /** The user's recent places show as chips; a ride tile, then the pickup text, opens the address
     * screen for that service, where the place under the map's pin (with no location permission), once confirmed,
     * goes on to the booking screen. */
    @Test
    fun rideTileThenPickupOpensBookingForThatService() {
        val home = home("03001114104") { finishedTripTo("Dolmen Mall Clifton", 24.8021, 67.0298) }
        find(home, "Dolmen Mall Clifton")
        tap(home, "Mini")
        SignedIn.await("Mini selected") { home.viewModel.uiState.value.selectedVehicle?.getStatusCode() == 44 }
        tap(home, home.viewModel.placeSelection.value.first!!.address!!)
        val address = SignedIn.started(home, SelectAddressActivity::class.java)
        assertEquals(44, address.getIntExtra("SERVICE_CODE", 0))
        assertEquals("Mini", address.getParcelableExtra<VehicleListData>("SELECTED_VEHICLE_DATA")!!.name)
        assertEquals(CreateRideBookingActivity::class.java.canonicalName, address.getStringExtra("NAVIGATE_TO"))

        // a finger drags the map: the place under the pin, confirmed, is the booking's pickup (by its text)
        val addresses = Robolectric.buildActivity(SelectAddressActivity::class.java, address).setup().get()
        val pin = addresses.findViewById<TextView>(R.id.pickUpTv)
        SignedIn.await("the map") { idle(); on(addresses); pin.text.isNotBlank() }
        val before = pin.text.toString()
        val map = addresses.findViewById<View>(R.id.mapView)
        val at = IntArray(2).also(map::getLocationInWindow).map { it + 150f }
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 30f, MotionEvent.ACTION_MOVE to 90f, MotionEvent.ACTION_UP to 90f)
            .forEach { (action, by) -> map.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at[0] + by, at[1] + by, 0)) }
        SignedIn.await("the pin's place") { idle(); pin.text.toString() != before }
        Views.tap(addresses.findViewById(R.id.fragmentAddressSelectionProceedButton))
        val booking = Robolectric.buildActivity(CreateRideBookingActivity::class.java, SignedIn.started(addresses, CreateRideBookingActivity::class.java)).setup().get()
        assertEquals(pin.text.toString(), CreateRideBookingActivity.getBinding(booking).layoutPickUpDropOff.tvPickAddress.text.toString())
    }

    /** The language toggle in the drawer rebuilds home, and the destroyed home's pending-trip listener leaves the hub. */
    @Test
    fun languageToggleLeavesOnlyTheNewHomesTripListener() {
        val home = home("03001114107") { // signed in with this app version, as the login leaves the user
            PreferenceStore.setUser(PreferenceStore.getUser().apply { appVersion = AppUtils.getVersionName() })
        }
        val before = TripListenerHub.getListeners()
        openDrawer(home)
        Views.tap(home.findViewById(R.id.ivLanguageToggle)); idle()
        assertTrue("home was rebuilt", home.isDestroyed)
        assertEquals("the new home's listener replaces the destroyed one's", before.size, TripListenerHub.getListeners().size)
    }

    /** The book-by-time tile shows the limit sheet, whose button closes it and opens the address screen for hourly
     * service 50; Skip there (no drop-off) leads to the booking screen, whose confirm books the hourly ride and opens
     * its search, whose cancel (the passenger's own) reopens the booking. */
    @Test
    fun bookByTimeTileShowsTheSheetThatBooksHourly() {
        val home = home("03001114105")
        tap(home, "Book by time")
        find(home, app.getString(R.string.enter_pickup_address))
        tap(home, app.getString(R.string.confirm))
        val address = SignedIn.started(home, SelectAddressActivity::class.java)
        assertEquals(50, address.getIntExtra("SERVICE_CODE", 0))
        assertEquals("Book by time", (address.getParcelableExtra<VehicleListData>("SELECTED_VEHICLE_DATA")!!).name)
        SignedIn.await("the limit sheet closed") { idle(); on(home).none { named(it, app.getString(R.string.enter_pickup_address)) } }

        val addresses = Robolectric.buildActivity(SelectAddressActivity::class.java, address).setup().get()
        tap(addresses, app.getString(R.string.skip))
        val booking = Robolectric.buildActivity(CreateRideBookingActivity::class.java, SignedIn.started(addresses, CreateRideBookingActivity::class.java)).setup().get()
        SignedIn.await("the hourly fare") { idle(); CreateRideBookingActivity.getCreateRideViewModelOf(booking).uiState.value.fareEstimationData != null }
        Views.tap(CreateRideBookingActivity.getBinding(booking).ivTick)
        val searching = SignedIn.started(booking, RideSearchingActivity::class.java)
        val tripId = searching.getStringExtra("tripId")
        assertEquals(50, SignedIn.call("GET", "api/v1/users/getActiveTrip?tid=$tripId")["data"].asJsonObject["service_code"].asInt)

        // the passenger's own cancel of the search reopens the booking, with no partner's cancellation (toast)
        val search = Robolectric.buildActivity(RideSearchingActivity::class.java, searching).setup().get()
        Views.tap(search.findViewById(R.id.cancelSearchingRideBtn))
        SignedIn.started(search, CreateRideBookingActivity::class.java)
        assertEquals(0, ShadowToast.shownToastCount())
    }

    /** Taps the tag [what] on the save sheet of [screen] and waits until the sheet shows it chosen (in bold), as a
     * user sees it before going on: the view model takes the tap on a worker thread. */
    private fun choose(screen: Activity, what: String) {
        tap(screen, what)
        SignedIn.await("$what chosen") {
            idle()
            on(screen).filter { named(it, what) && it.config.contains(SemanticsActions.GetTextLayoutResult) }.any {
                val layout = mutableListOf<TextLayoutResult>()
                it.config[SemanticsActions.GetTextLayoutResult].action!!(layout)
                layout.single().layoutInput.style.fontWeight == FontWeight.Bold
            }
        }
    }

    /** The row on [screen] that shows [what]: its icon (the clickable without text beside it) tapped, or the row
     * long-pressed by a finger. */
    private fun row(screen: Activity, what: String, longPress: Boolean = false) {
        val text = find(screen, what).boundsInRoot
        if (longPress) {
            val root = screen.window.decorView
            val t = android.os.SystemClock.uptimeMillis()
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, text.center.x, text.center.y, 0))
            repeat(10) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) } // the press's timeout runs on a clock of its own
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 1000, android.view.MotionEvent.ACTION_UP, text.center.x, text.center.y, 0))
        } else {
            fun holdsText(n: SemanticsNode): Boolean = n.config.getOrNull(SemanticsProperties.Text) != null || n.children.any(::holdsText)
            nodes(screen.window.decorView).first { it.config.contains(SemanticsActions.OnClick) && !holdsText(it) && it.boundsInRoot.left > text.left && it.boundsInRoot.center.y in text.top - 40..text.bottom + 40 }
                .config[SemanticsActions.OnClick].action!!.invoke()
        }
        idle()
    }

    /** On the address screen that home's pickup text opens, a finished trip's place in the recent tab is saved as
     * Home through its row icon's sheet, edited to Work (long press), and deleted (its icon's sheet). */
    @Test
    fun placeIsSavedEditedAndDeleted() {
        val home = home("03001114106") { finishedTripTo("Dolmen Mall Clifton", 24.8021, 67.0298) }
        fun addresses(): Activity {
            tap(home, home.viewModel.placeSelection.value.first!!.address!!)
            val screen = Robolectric.buildActivity(SelectAddressActivity::class.java, SignedIn.started(home, SelectAddressActivity::class.java)).setup().get()
            tap(screen, app.getString(R.string.address_selection_tab_recent))
            find(screen, "Dolmen Mall Clifton")
            return screen
        }
        var screen = addresses()
        row(screen, "Dolmen Mall Clifton")
        choose(screen, "Home")
        tap(screen, app.getString(R.string.save_address))
        SignedIn.await("the saved place goes on to booking") { idle(); screen.isFinishing }
        screen = addresses()
        row(screen, "Home", longPress = true)
        find(screen, app.getString(R.string.edit_saved_address))
        choose(screen, "Work")
        tap(screen, app.getString(R.string.save_address))
        SignedIn.await("the edited place goes on to booking") { idle(); screen.isFinishing }
        screen = addresses()
        assertTrue(on(screen).none { named(it, "Home") })
        row(screen, "Work")
        tap(screen, app.getString(R.string.delete))
        SignedIn.await("the place deleted") { idle(); on(screen).none { named(it, "Work") } }
    }
}

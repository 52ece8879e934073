package com.valsato.pk.raltelor.viewmodel

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.valsato.pk.R
import com.valsato.pk.SignedIn
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.raltelor.activities.RalteLorActivity
import com.valsato.pk.screens.activities.home.MainActivity
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.ScreenNavigator
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * Job 18 (Pick & Drop monthly commute), as a new user opens it from home: the sign-up form with the region's Pick & Drop
 * vehicles, a request sent from it and listed on the requests tab, and the booking's schedule with both legs' times;
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class RalteLorRequestTest {

    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { n ->
            n.flatMap { it.children }.ifEmpty { null }
        }.flatten().toList()
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(activity: Activity) = nodes(activity.window.decorView)
        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    /** Taps the Compose node whose text (or whose child's text) is [text]. */
    private fun tap(activity: Activity, text: String) {
        val node = nodes(activity.window.decorView).first { n ->
            n.config.contains(SemanticsActions.OnClick) && (listOf(n) + n.children).any { c ->
                c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun destination(screen: RalteLorActivity) = (screen.supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment_pick_and_drop) as NavHostFragment).navController.currentDestination?.id

    private fun pickPlace(screen: RalteLorActivity, field: Int, place: PlacesResult) {
        screen.findViewById<View>(field).performClick()
        val pick = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("CONFIRM_DROPOFF_ADDRESS_RESULT", place))
        idle()
    }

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
        pickPlace(screen, R.id.tvPickUpLocation, PlacesResult("Home", "Saddar, Karachi", 24.8607, 67.0011))
        pickPlace(screen, R.id.tvDropOffLocation, PlacesResult("Office", "Gulshan, Karachi", 24.92, 67.09))
        vehicles.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        screen.findViewById<View>(R.id.ivPlusMale).performClick()
        screen.findViewById<View>(R.id.btnBiddingConfirm).performClick()
        SignedIn.await("requests") { idle(); destination(screen) == R.id.ralteLorDetailFragment }
        SignedIn.await("request listed") { idle(); "Partners will send offers soon" in texts(screen) }

        tap(screen, "Schedule")
        SignedIn.await("schedule") { idle(); texts(screen).containsAll(listOf("09:00 AM", "05:00 PM")) }
    }
}

/*
 * Drives the Bookings screen's Completed tab end to end under Robolectric. Each test creates rides
 * through SignedIn's API calls and TestPassengerApp.backend, then walks by taps from the
 * launcher's splash to the home, its drawer and the tab, and finds a ride's row by its status
 * text. A screen change is caught by draining the started-intent queue of the screen that launched
 * it (next), and the matched activity is then built and set up by hand. Every wait polls through
 * SignedIn.await, with idle advancing the main looper between checks so posted work and network
 * callbacks can land.
 */
package com.valsato.pk.screens.invoice

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvotro.tellotalksdk.ui.activities.ConversationActivity
import com.valsato.pk.Compose
import com.valsato.pk.R
import com.valsato.pk.SignedIn
import com.valsato.pk.TestPassengerApp
import com.valsato.pk.Views
import com.valsato.pk.openDrawer
import com.valsato.pk.settle
import com.valsato.pk.screens.activities.ProblemReversalActivity
import com.valsato.pk.screens.activities.SplashActivity
import com.valsato.pk.screens.activities.home.MainActivity
import com.valsato.pk.screens.bookings.activity.CancelledBookingDetailActivity
import com.valsato.pk.screens.complain.ComplainSubmittedFragment
import com.valsato.pk.screens.complain.ComplaintListActivity
import com.valsato.pk.screens.complain.ComplaintSubmissionActivity
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.ScreenNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The receipt: from the launcher's home, the drawer's Bookings, its Completed tab; a finished ride's
 * row opens its invoice, a cancelled one's its detail, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class InvoiceActivityTest {

    /**
     * Advances the paused main looper's clock by one second in ten 100 ms steps, running each task
     * that falls due along the way.
     */
    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /**
     * Creates a trip for the signed-in user with service code "23" and fixed pickup and drop-off,
     * and returns data.trip_id as a string. If the response has no data or no trip_id, the chained
     * calls fail with an exception.
     */
    private fun ride(): String = SignedIn.call("POST", "api/v1/trips/create", """{"trip":{"service_code":"23"},
            "pickup_info":{"lat":"24.8607","lng":"67.0011","address":"Saddar"},
            "dropoff_info":{"lat":"24.8700","lng":"67.0300","address":"Clifton"}}""")["data"].asJsonObject["trip_id"].asString

    /** A ride that a partner takes to its end. */
    private fun finishedRide(): String = ride().also { t ->
        TestPassengerApp.backend.partnerAccept(t)
        // The other test stops after one advance, where cancelling costs a fee; here the three
        // advances after the accept carry the ride on to its end, so its row reads Finished.
        repeat(3) { TestPassengerApp.backend.partnerAdvance(t) }
    }

    /**
     * Depth-first list of a view and every descendant, with each parent before its children; a
     * view that is not a ViewGroup yields a one-item list.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Text of each TextView that isShown, which also needs every ancestor visible, so text on
     * hidden pages or tabs never matches.
     */
    private fun texts(screen: Activity) = views(screen.window.decorView).filterIsInstance<TextView>()
        .filter { it.isShown }.map { it.text.toString() }

    private fun <T : Activity> next(from: Activity, screen: Class<T>): T {
        var intent: Intent? = null
        SignedIn.await("${screen.simpleName} started") {
            // Each poll pops started intents until one names the wanted class or the queue is
            // empty, and intents of other classes are discarded on the way. Once an intent is
            // found, the elvis keeps it and stops further draining.
            intent = intent ?: generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == screen.name }
            intent != null
        }
        // Robolectric does not start the next screen by itself, so the captured intent is used to
        // build it and take it through its lifecycle up to resumed.
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /** From the launcher's home, by taps, to the drawer's Bookings and its Completed tab. */
    private fun completedTab(): MainActivity {
        PreferenceStore.setLoggedIn(true)
        val app = RuntimeEnvironment.getApplication()
        // The package manager's launch intent for the app's own package starts the splash as the
        // launcher would.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        SignedIn.await("the splash's clone check") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Passes null for every app-link argument; the home intent this queues on the splash is
        // picked up by next.
        ScreenNavigator.getInstance().openMainWithAppLink(splash, null, null, null, null, null, null)
        val home = next(splash, MainActivity::class.java)
        // The home counts as ready once its Compose tree shows the text "Bike".
        SignedIn.await("home") { "Bike" in Compose.texts(home) }

        openDrawer(home)
        // The drawer row at index 2 is the one tapped for Bookings, so this index must follow the
        // drawer's order.
        Views.tap(home.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(2)); idle(); settle(home.binding.drawerLayout)
        // Matches the tab by its exact shown text; first throws if no such view exists.
        Views.tap(views(home.window.decorView).first { it is TextView && it.isShown && it.text == "Completed" }); idle()
        settle(home.findViewById(R.id.bh_viewPager))
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION) // as the home has it
        // Set only after the home is up, so the screens started on the way here are not checked
        // against the manifest.
        shadowOf(app).checkActivities(true) // a screen the manifest does not name is not started, as on a device
        return home
    }

    /**
     * Finds a shown direct child of any RecyclerView whose subtree holds an R.id.status view whose
     * text contains the status. The match is by substring, and the cast fails if that id is not a
     * TextView.
     */
    private fun row(home: Activity, status: String): View {
        var found: View? = null
        SignedIn.await("a $status row") {
            idle()
            found = views(home.window.decorView).firstOrNull { row ->
                row.parent is RecyclerView && row.isShown && views(row).any { it.id == R.id.status && (it as TextView).text.contains(status) }
            }
            found != null
        }
        // The wait ends only after its check has set found, so found is non-null here.
        return found!!
    }

    @Test
    fun completedRowsOpenTheInvoiceAndTheCancelledDetail() {
        SignedIn.start("03001170013")
        val finished = finishedRide()
        // The fare the backend reports for the finished ride is the exact string the invoice must
        // show.
        val fare = SignedIn.call("GET", "api/v1/users/getRunningTripDetails?tid=$finished")["data"].asJsonObject["trip_charges"].asString
        // The second ride is cancelled before any partner accepts it, which gives the list its
        // Cancelled row.
        SignedIn.call("PUT", "api/v1/trips/${ride()}/cancel/customer", "reason=Booked%20by%20mistake")
        val home = completedTab()
        Views.tap(row(home, "Finished"))
        val invoice = next(home, InvoiceActivity::class.java)
        // Matches the whole text of a shown TextView, not part of one.
        SignedIn.await("the invoice's fare") { idle(); fare in texts(invoice) }
        assertTrue(texts(invoice).contains("Fare"))
        Views.tap(invoice.findViewById(R.id.invoiceBackIV))
        // Tapping back makes the invoice finish itself.
        assertTrue(invoice.isFinishing)

        // The invoice was built apart from the home, so the home's window still holds the list and
        // row can search it again.
        Views.tap(row(home, "Cancelled"))
        val cancelled = next(home, CancelledBookingDetailActivity::class.java)
        SignedIn.await("the cancellation fee") { idle(); "Cancellation fee" in texts(cancelled) }
        // The pickup and drop-off addresses given in ride appear on the cancelled detail.
        assertTrue(texts(cancelled).containsAll(listOf("Saddar", "Clifton")))
        Views.tap(cancelled.findViewById(R.id.backIV))
        assertTrue(cancelled.isFinishing)
    }

    /** Complaints from a trip: the invoice's problem button opens the complaint of that ride; another reason opens the trip
     * complaints' chat with it; a fee reason on a ride without a fee files it (the refund has nothing to reverse), and it is
     * listed. The cancelled detail's button asks the fee's refund. */
    @Test
    fun aTripsProblemButtonFilesAComplaintAndAsksTheRefund() {
        SignedIn.start("03001170021")
        val finished = finishedRide()
        val charged = ride()
        TestPassengerApp.backend.partnerAccept(charged)
        // A single advance after the accept leaves this ride short of its end, so its row reads
        // Cancelled.
        TestPassengerApp.backend.partnerAdvance(charged) // arrived: cancelling now costs a fee
        SignedIn.call("PUT", "api/v1/trips/$charged/cancel/customer", "reason=late")
        SignedIn.call("PUT", "api/v1/passengers/update/email", "email=rider@example.com") // else the filing asks a Google sign-in
        val home = completedTab()
        // Waits for the exact text to be shown, then taps its nearest ancestor that is a direct
        // RecyclerView child, so a listener set on a list row receives the tap. If the text is not
        // in a list, the text view itself is tapped.
        fun tap(screen: Activity, text: String) {
            SignedIn.await(text) { idle(); text in texts(screen) }
            Views.tap(views(screen.window.decorView).first { it is TextView && it.isShown && it.text == text }.let { v ->
                generateSequence(v) { it.parent as? View }.firstOrNull { it.parent is RecyclerView } ?: v
            }); idle()
        }
        // Waits for a shown R.id.btnProblem, taps it and returns the complaint screen it starts.
        fun problem(screen: Activity): ComplaintSubmissionActivity {
            SignedIn.await("the problem button") { idle(); views(screen.window.decorView).any { it.id == R.id.btnProblem && it.isShown } }
            Views.tap(views(screen.window.decorView).first { it.id == R.id.btnProblem && it.isShown })
            return next(screen, ComplaintSubmissionActivity::class.java)
        }

        Views.tap(row(home, "Finished"))
        val submission = problem(next(home, InvoiceActivity::class.java))
        tap(submission, "Partner behaviour") // no refund: the reason goes to the trip complaints' chat
        // Read straight from the queue without building the chat; first throws if no such intent
        // was started.
        val chat = generateSequence { shadowOf(submission).nextStartedActivity }.first { it.component?.className == ConversationActivity::class.java.name }
        assertEquals("d2", chat.getStringExtra(ConversationActivity.EXTRA_DEPARTMENT_ID))
        // The chat's text ends with the chosen reason after a space.
        assertTrue(chat.getStringExtra(ConversationActivity.EXTRA_TEXT)!!.endsWith(" Partner behaviour"))
        // The submission screen stays open after starting the chat, so a second reason can be
        // picked on it.
        tap(submission, "I was charged a cancellation fee")
        SignedIn.await("the complaint form") { idle(); submission.findViewById<View>(R.id.etDetails)?.isShown == true }
        assertTrue("no amounts asked for this reason", !submission.findViewById<View>(R.id.amount_paid_by_partner).isShown)
        submission.findViewById<EditText>(R.id.etDetails).setText("The partner took a longer route")
        Views.tap(submission.findViewById(R.id.submitBtn))
        SignedIn.await("the submitted page") { idle(); submission.supportFragmentManager.fragments.any { it is ComplainSubmittedFragment } }
        val submit = submission.findViewById<View>(R.id.submitBtn) // a finger where Submit was lands on the submitted page
        // Submit's top-left in window coordinates; adding half its width and height below gives
        // its centre, and sending DOWN then UP through the decor view lets the view now on top at
        // that point take the touch.
        val at = IntArray(2).also(submit::getLocationInWindow)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) submission.window.decorView
            .dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + submit.width / 2f, at[1] + submit.height / 2f, 0))
        // Destructures the first two Buttons of the last fragment's view in tree order: the first
        // opens the list and the second is OK. This fails if there are fewer than two.
        val (toList, done) = views(submission.supportFragmentManager.fragments.last().requireView()).filterIsInstance<Button>()
        Views.tap(toList)
        val list = next(submission, ComplaintListActivity::class.java)
        // Exactly one row is laid out and it shows content.
        SignedIn.await("the complaint listed") { idle(); views(list.window.decorView).filterIsInstance<RecyclerView>().single().let { it.childCount == 1 && Views.showsSomething(it.getChildAt(0)) } }
        Views.tap(done) // back on the submitted page, its OK goes home
        var wentHome = false
        // Each poll drains the queue, so the latch keeps a MainActivity intent seen once even if a
        // later poll finds nothing.
        SignedIn.await("home") { wentHome = wentHome || generateSequence { shadowOf(submission).nextStartedActivity }.any { it.component?.className == MainActivity::class.java.name }; wentHome }

        Views.tap(row(home, "Cancelled"))
        // The cancelled ride's detail shows the same problem button.
        val refund = problem(next(home, CancelledBookingDetailActivity::class.java))
        tap(refund, "Refund my cancellation fee")
        val reversal = next(refund, ProblemReversalActivity::class.java)
        // The refund reason on the fee-charged ride leads to the reversal screen and its message.
        assertEquals("Your cancellation fee has been refunded.", reversal.findViewById<TextView>(R.id.tVIssueNumber).text.toString())
    }
}

package com.valsato.pk.screens.drs_bookings.activities

import android.Manifest
import android.app.Activity
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.gms.maps.model.LatLng
import com.valsato.pk.R
import com.valsato.pk.SignedIn
import com.valsato.pk.Views
import com.valsato.pk.databinding.ActivityBatchBookingViewBinding
import com.valsato.pk.databinding.ActivityBatchDetailBinding
import com.valsato.pk.databinding.ItemBatchBookingsListBinding
import com.valsato.pk.models.data.BookingConfirmedDataModel
import com.valsato.pk.screens.bookings.activity.BookingConfirmedActivity
import com.valsato.pk.screens.helpers.ScreenNavigator
import com.valsato.pk.utils.deliveryUi.BatchUiActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * Track and manage a delivery batch, by taps from the booking-confirmed screen that a two-drop-off delivery
 * opens: its share card opens the searching batch (map with its ETA marker), View details the batch screen with the
 * batch's number, then the live batch, whose row opens that one booking (without COD); against the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BatchTrackingTest {

    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /** Builds the activity that [from] started last, as the system would. */
    private inline fun <reified T : Activity> next(from: Activity): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(T::class.java.name, intent?.component?.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get().also { idle() }
    }

    private fun <T : ViewDataBinding> bindingOf(activity: Activity): T =
        DataBindingUtil.findBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /** The Compose nodes under [view]. */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { nodes ->
            nodes.flatMap { it.children }.ifEmpty { null }
        }.flatten().toList()
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Pixels of text drawn on [map]: its ground and the green pin are light, the ETA label's text is grey. */
    private fun darkPixels(map: View): Int {
        val shot = Bitmap.createBitmap(Resources.getSystem().displayMetrics.widthPixels, Resources.getSystem().displayMetrics.heightPixels, Bitmap.Config.ARGB_8888)
        map.draw(Canvas(shot))
        val pixels = IntArray(shot.width * shot.height).also { shot.getPixels(it, 0, shot.width, 0, 0, shot.width, shot.height) }
        return pixels.count { Color.red(it) < 0x90 && Color.green(it) < 0x90 && Color.blue(it) < 0x90 }
    }

    private fun tap(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    @Test
    fun shareCardOpensTheBatchThenItsNumberThenOneBooking() {
        SignedIn.start("03001115201")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        ArchTaskExecutor.getInstance().setDelegate(null) // answers reach the screens through the main looper, as on a device
        val batch = SignedIn.call("POST", "v2/batch", """{"pickup":{"lat":"24.8607","lng":"67.0011","name":"Ali","phone":"03001234567",
            "address":"Saddar"},"meta":{"service_code":"21"},"bookings":[
            {"dropoff":{"lat":"24.87","lng":"67.03","address":"Clifton","name":"Sara","phone":"03007654321"},"details":{"cod_value":"500"}},
            {"dropoff":{"lat":"24.90","lng":"67.08","address":"Gulshan","name":"Omar","phone":"03009876543"}}]}""")["data"].asJsonObject
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        ScreenNavigator.getInstance().openBookingConfirmedWithCod(opener, BookingConfirmedDataModel(bookingID = batch["_id"].asString,
            serviceCode = 100, showCancelIcon = true, pickupLocation = LatLng(24.8607, 67.0011), title = "Booking"), false, true)
        val confirmed = next<BookingConfirmedActivity>(opener)

        // the map is ready before the batch arrives; its ETA marker is drawn from the batch's time
        Views.tap(confirmed.findViewById(R.id.bcShareCV))
        val searching = next<ScheduledBatchDetailActivity>(confirmed)
        SignedIn.await("batch shown") { searching.findViewById<TextView>(R.id.tvDropAddress).text.isNotEmpty() }
        idle()
        assertTrue("the ETA shows on the map", darkPixels(searching.getValsatoMap()!!.getMapView()) > 0)
        assertEquals("Clifton", searching.findViewById<TextView>(R.id.tvDropAddress).text.toString())

        tap(nodes(searching.findViewById(R.id.cvWaitingScreen)).single { it.config.contains(SemanticsActions.OnClick) })
        val batchScreen = next<BatchUiActivity>(searching)
        assertEquals("Booking # " + batch["batch_no"].asString,
            nodes(batchScreen.window.decorView).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.first().text)

        tap(nodes(batchScreen.window.decorView).last { it.config.contains(SemanticsActions.OnClick) })
        val live = next<BatchDetailActivity>(batchScreen)
        val rows = bindingOf<ActivityBatchDetailBinding>(live).bdBookingsListRV
        SignedIn.await("two bookings listed") { rows.childCount == 2 }
        val open = DataBindingUtil.getBinding<ItemBatchBookingsListBinding>(rows.getChildAt(1))!!.editIcon
        assertEquals("the row offers its booking", View.VISIBLE, open.visibility)
        Views.tap(open)
        val booking = bindingOf<ActivityBatchBookingViewBinding>(next<BatchBookingViewActivity>(live))
        // no COD; in the app's default language (Urdu) the label view shows the amount
        assertEquals("Omar" to "Rs. 0", booking.partnerNameText.text.toString() to booking.codLabelText.text.toString())
        Views.tap(live.findViewById(R.id.bd_trackValsatoTV)) // the batch's Track, below its bookings
    }
}

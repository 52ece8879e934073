/*
 * Drives the classifieds section under Robolectric, starting from the home's Shop tile: sign in,
 * walk by taps from the splash to the home and the shops screen, switch to the Classifieds tab,
 * then check filtered ads, their ride buttons, posting an ad and a large price's formatting. A
 * screen change is followed by draining the launching screen's started-intent queue (started) and
 * building the matched activity by hand (next). The gallery, crop and address-picker screens are
 * started for a result, and their results are fed back with receiveResult using intents taken from
 * the for-result queue. Every wait polls through SignedIn.await, and idle advances the main looper
 * between checks.
 */
package com.valsato.pk.screens.purchase.category

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.valsato.pk.Compose
import com.valsato.pk.R
import com.valsato.pk.SignedIn
import com.valsato.pk.Views
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.screens.activities.ClassifiedAdsDetailsActivity
import com.valsato.pk.screens.activities.PostAdsActivity
import com.valsato.pk.screens.activities.SplashActivity
import com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressActivity
import com.valsato.pk.screens.activities.create_ride.CreateRideBookingActivity
import com.valsato.pk.screens.activities.home.MainActivity
import com.valsato.pk.screens.fragments.ViewAdsFragment
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.ScreenNavigator
import com.yalantis.ucrop.UCropActivity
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
import java.io.File
import java.time.Duration

/**
 * The classifieds job, from the home's Shop tile: the shops screen's Classifieds tab lists a category's ads, an ad's
 * detail rides to its place, and an ad posted with a photo and a place is listed; against the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp") // a phone's screen, as the home's tiles need
class ClassifiedsTest {

    /**
     * The application whose permissions and package manager both tests set up.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Moves the paused main looper on by one second in ten 100 ms steps, running each task that
     * falls due.
     */
    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /** The screen that [from] opened last of those like [T] (Robolectric keeps one list of the opened screens). */
    private inline fun <reified T : Activity> started(from: Activity): Intent {
        var intent: Intent? = null
        SignedIn.await("${T::class.java.simpleName} started") {
            // Drains the started-intent queue until one names T's class, discarding others; once
            // found, the elvis stops further draining.
            intent = intent ?: generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == T::class.java.name }
            intent != null
        }
        // The wait ends only after intent was set, so it is non-null here.
        return intent!!
    }

    /**
     * Builds and sets up the started screen, then idles so its first loads can run before the
     * caller looks at it.
     */
    private inline fun <reified T : Activity> next(from: Activity): T =
        Robolectric.buildActivity(T::class.java, started<T>(from)).setup().get().also { idle() }

    /** The intent that [from] opened last for a result among those that [what] takes. */
    private fun forResult(from: Activity, what: (Intent) -> Boolean) =
        generateSequence { shadowOf(from).nextStartedActivityForResult?.intent }.first(what)

    /** The shown rows of the ads list, by their titles. */
    private fun titles(ads: RecyclerView) = (0 until ads.childCount).map { ads.getChildAt(it).findViewById<TextView>(R.id.tvCategoryName).text.toString() }

    /**
     * The cast fails for any other screen; isVisible keeps only fragments that are added, not
     * hidden and have a visible view.
     */
    private fun shownFragments(shops: Activity) = (shops as ShopsWithBottomActivity).supportFragmentManager.fragments.filter { it.isVisible }

    @Test
    fun adsOfACategoryRideToTheirPlaceAndAPostedAdIsListed() {
        SignedIn.start("03001116301")
        PreferenceStore.setLoggedIn(true)
        // Granted before the splash, so the home can settle a place; the Shop wait below needs
        // that place's address.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        SignedIn.await("the splash's clone check") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ScreenNavigator.getInstance().openMainWithAppLink(splash, null, null, null, null, null, null)
        val home = next<MainActivity>(splash)
        // Waits until the home's place selection has a non-empty address and the Compose tree
        // shows "Shop".
        SignedIn.await("the Shop tile") { idle(); !home.viewModel.placeSelection.value.first?.address.isNullOrEmpty() && "Shop" in Compose.texts(home) }
        Compose.tap(home, "Shop")
        val shops = next<ShopsWithBottomActivity>(home)
        // the two tabs read the services' titles: the Shop tile's and the hidden Classifieds service's
        val tabs = shops.findViewById<TabLayout>(R.id.tabLayout)
        // Reads each tab's custom view title; the !! fails if a tab or its custom view is missing.
        assertEquals(listOf("Shop", "Classifieds"), (0..1).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tvTitle).text.toString() })

        Views.tap(tabs.getTabAt(1)!!.view)
        assertTrue(shownFragments(shops).single() is ViewAdsFragment)
        val ads = shops.findViewById<RecyclerView>(R.id.rvClassifiedItems)
        // childCount counts rows that are laid out, so this waits for three bound rows.
        SignedIn.await("all ads") { idle(); ads.childCount == 3 }
        Views.tap(shops.findViewById(R.id.rlClassified))
        idle()
        val categories = shops.findViewById<RecyclerView>(R.id.rvClassifiedTypes)
        // Picks the category row whose label reads "Electronics"; first throws if none does.
        Views.tap((0 until categories.childCount).map { categories.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.imgClassifiedType).text.toString() == "Electronics" })
        // The list order matters here, not only its contents.
        SignedIn.await("the electronics") { idle(); titles(ads) == listOf("Used laptop", "Phone charger") }

        // a row's ride and its detail's ride open the booking with the ad's place as the drop-off
        Views.tap(ads.getChildAt(0).findViewById(R.id.ivChalo))
        // The ride button on the first row starts the booking with a PlacesResult extra under
        // "places_result".
        val fromRow = started<CreateRideBookingActivity>(shops).getParcelableExtra<PlacesResult>("places_result")!!
        // The latitude is compared exactly, as a Double inside the Pair.
        assertEquals("Saddar, Karachi" to 24.8650, fromRow.address to fromRow.latitude)
        Views.tap(ads.getChildAt(0))
        val detail = next<ClassifiedAdsDetailsActivity>(shops)
        Views.tap(detail.findViewById(R.id.tvChalo))
        val booking = next<CreateRideBookingActivity>(detail)
        // The booking reached from the detail shows the ad's place as its drop-off.
        assertEquals("Saddar, Karachi", CreateRideBookingActivity.getBinding(booking).layoutPickUpDropOff.tvDropAddress.text.toString())

        // an ad posted with a gallery photo and a place picked on the address screen is listed under its category
        Views.tap(shops.findViewById(R.id.cvPostAd))
        val post = next<PostAdsActivity>(shops)
        // The category spinner gets its adapter once the categories have loaded.
        SignedIn.await("the categories") { idle(); post.findViewById<android.widget.Spinner>(R.id.spClassifiedCategory).adapter != null }
        post.findViewById<EditText>(R.id.etClassifiedTitle).setText("Bicycle")
        post.findViewById<EditText>(R.id.etClassifiedDetails).setText("Hardly ridden")
        post.findViewById<EditText>(R.id.etClassifiedPrice).setText("9000")
        post.findViewById<EditText>(R.id.etClassifiedPhNo).setText("03001116301")
        // a device's gallery takes the pick
        val gallery = ComponentName("gallery.app", "gallery.app.Pick")
        shadowOf(app.packageManager).addActivityIfNotPresent(gallery)
        shadowOf(app.packageManager).addIntentFilterForActivity(gallery, IntentFilter(Intent.ACTION_GET_CONTENT, "image/*").apply { addCategory(Intent.CATEGORY_DEFAULT); addCategory(Intent.CATEGORY_OPENABLE) })
        Views.tap(post.findViewById(R.id.llHeader))
        // The last root view registered with the window manager is the popup the header tap just
        // opened.
        val popup = WindowManagerGlobal.getInstance().let { it.getRootView(it.viewRootNames.last()) }
        Views.tap(popup.findViewById(R.id.select_gallery))
        // Writes a 40×40 PNG into the cache to serve as the picked photo.
        val photo = File(post.cacheDir, "bicycle.png").apply { outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // Answers the gallery request with RESULT_OK and the file's Uri; the post screen then
        // starts the crop for a result.
        shadowOf(post).receiveResult(forResult(post) { it.action == Intent.ACTION_GET_CONTENT }, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val crop = forResult(post) { it.component?.className == UCropActivity::class.java.name }
        // The crop screen is built from its intent, the test waits for it to finish itself, and
        // its own result code and intent are handed back to the post screen.
        val cropper = Robolectric.buildActivity(UCropActivity::class.java, crop).setup().get()
        SignedIn.await("the crop") { cropper.isFinishing }
        shadowOf(post).receiveResult(crop, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        idle()
        Views.tap(post.findViewById(R.id.rlLocation))
        val pick = forResult(post) { it.component?.className == SelectAddressActivity::class.java.name }
        val address = Robolectric.buildActivity(SelectAddressActivity::class.java, pick).setup().get()
        idle()
        // The first Compose node that accepts SetText is the address search field, and the query
        // is typed into it through that action.
        Compose.nodes(address.window.decorView).first { it.config.contains(SemanticsActions.SetText) }
            .config[SemanticsActions.SetText].action!!(AnnotatedString("Dolmen Mall Clifton"))
        // Results show as the query followed by a comma and more text, and the first one is
        // tapped.
        SignedIn.await("places found") { idle(); Compose.texts(address).any { it.startsWith("Dolmen Mall Clifton,") } }
        Compose.tap(address, Compose.texts(address).first { it.startsWith("Dolmen Mall Clifton,") })
        // The map's pickup label takes the picked place.
        SignedIn.await("the place on the map") { idle(); address.findViewById<TextView>(R.id.pickUpTv).text.startsWith("Dolmen Mall Clifton,") }
        Views.tap(address.findViewById(R.id.fragmentAddressSelectionProceedButton))
        SignedIn.await("place confirmed") { idle(); address.isFinishing }
        // The address screen's result intent is passed back as its answer to the post screen's
        // request.
        shadowOf(post).receiveResult(pick, Activity.RESULT_OK, shadowOf(address).resultIntent)
        idle()
        Views.tap(post.findViewById(R.id.bookingBtn))
        // Posting succeeds once a dialog with an OK view appears.
        SignedIn.await("the ad posted") { idle(); ShadowDialog.getLatestDialog()?.findViewById<android.view.View>(R.id.tvOk) != null }
        Views.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvOk))
        // OK finishes the post screen.
        assertTrue(post.isFinishing)

        Views.tap(shops.findViewById(R.id.ivSearch))
        // Filters the ads by part of the posted title.
        shops.findViewById<EditText>(R.id.etSearch).setText("bicy")
        // the list's one row (Robolectric lays out no more frames of the shops window once screens opened over it)
        SignedIn.await("the posted ad") { idle(); ads.adapter!!.itemCount == 1 }

        // Back from the ads shows the shops alone
        Views.tap(shops.findViewById(R.id.ivBackBtn))
        idle()
        // Back from the ads leaves only ShopsFragment visible.
        assertTrue(shownFragments(shops).single() is ShopsFragment)
    }

    /** An ad priced beyond the int range is listed with its price grouped, and its detail opens and shows that price.
     * (Its name sorts it after the test above, whose list of all ads counts the stand-in's own three.) */
    @Test
    fun aPriceAboveTheIntRangeIsShownInTheListAndTheDetail() {
        SignedIn.start("03001116302")
        PreferenceStore.setLoggedIn(true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // 3000000000 is larger than Int.MAX_VALUE (2147483647), so the price must be carried as
        // something wider than an int.
        SignedIn.call("POST", "api/v1/users/classifieds", "catId=cat3&title=Vintage%20car&details=Restored&price=3000000000" +
            "&number=03001116302&lat=24.8728&lng=67.0640&address=Tariq%20Road")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        SignedIn.await("the splash's clone check") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ScreenNavigator.getInstance().openMainWithAppLink(splash, null, null, null, null, null, null)
        val home = next<MainActivity>(splash)
        SignedIn.await("the Shop tile") { idle(); !home.viewModel.placeSelection.value.first?.address.isNullOrEmpty() && "Shop" in Compose.texts(home) }
        Compose.tap(home, "Shop")
        val shops = next<ShopsWithBottomActivity>(home)
        Views.tap(shops.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view)
        val ads = shops.findViewById<RecyclerView>(R.id.rvClassifiedItems)
        // Waits only for the list to load, whatever its size.
        SignedIn.await("all ads") { idle(); ads.childCount > 0 }
        Views.tap(shops.findViewById(R.id.ivSearch))
        shops.findViewById<EditText>(R.id.etSearch).setText("vintage")
        SignedIn.await("the vintage car") { idle(); titles(ads) == listOf("Vintage car") }
        // The row's price is the text after its last space, grouped by thousands: 3,000,000,000.
        assertEquals("3,000,000,000", ads.getChildAt(0).findViewById<TextView>(R.id.tvPrice).text.toString().substringAfterLast(' '))

        Views.tap(ads.getChildAt(0))
        val detail = next<ClassifiedAdsDetailsActivity>(shops)
        // The detail shows the same grouped number after "Rs. ".
        assertEquals("Rs. 3,000,000,000", detail.findViewById<TextView>(R.id.tvPrice).text.toString())
    }
}

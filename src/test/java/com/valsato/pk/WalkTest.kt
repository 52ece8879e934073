package com.valsato.pk

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.valsato.pk.authentication.activities.LoginActivity
import com.valsato.pk.screens.activities.home.MainActivity
import com.valsato.pk.screens.activities.home.home_fragment.presentation.home.HomeFragment
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.ScreenNavigator
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The screens within a few touches of the start on a phone of 360 by 740 dp, followed by touch from the launcher: the
 * splash's clone dialog, behind it the login screen, and for a signed-in user the home's drawer and the screens its rows
 * open. Each control and text shown on the way has a size and lies on the screen (or in a part that scrolls), and each touch
 * reaches its control (Views.tap).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class WalkTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private fun scrolls(v: View): Boolean = generateSequence(v.parent as? View) { it.parent as? View }
        .any { it is ScrollView || it is NestedScrollView || it is HorizontalScrollView || it is RecyclerView || it is AbsListView }

    /** Every shown control and text under [root] that shows a word or a picture has a size and lies within the screen, unless a part that scrolls holds it. */
    private fun controlsFit(screen: String, root: View) {
        idle()
        fun check(v: View) {
            if (!v.isShown) return
            if ((v.isClickable && v.isEnabled || v is android.widget.TextView) && Views.showsSomething(v)) {
                val name = runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault(v.javaClass.simpleName)
                val at = IntArray(2).also(v::getLocationInWindow)
                assertTrue("$screen: $name has a size (${v.width}x${v.height})", v.width > 0 && v.height > 0)
                assertTrue("$screen: $name at ${at[0]},${at[1]} ${v.width}x${v.height} lies on the ${root.width}x${root.height} screen",
                    scrolls(v) || (at[0] >= 0 && at[1] >= 0 && at[0] + v.width <= root.width && at[1] + v.height <= root.height))
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) check(v.getChildAt(i))
        }
        check(root)
    }

    private fun <T : Activity> started(from: Activity, screen: Class<T>): T =
        Robolectric.buildActivity(screen, SignedIn.started(from, screen)).setup().get()

    @Test
    fun screensNearTheStartFitAPhone() {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val splashClass = Class.forName(launcher.component!!.className) as Class<Activity>
        val splash = Robolectric.buildActivity(splashClass, launcher).setup().get()
        SignedIn.await("the clone check's dialog") { idle(); ShadowDialog.getLatestDialog()?.isShowing == true }
        val clone = ShadowDialog.getLatestDialog()
        controlsFit("clone dialog", clone.window!!.decorView)

        // Behind the clone check: the splash's route for a new user
        ScreenNavigator.getInstance().openLoginWithLink(splash, null)
        val login = started(splash, LoginActivity::class.java)
        controlsFit("login", login.window.decorView)
        Views.tap(login.findViewById(R.id.cbPrivacyPolicy))

        // A signed-in user: the splash's route home, whose menu button opens the drawer
        SignedIn.start("03001115801")
        PreferenceStore.setLoggedIn(true)
        val again = Robolectric.buildActivity(splashClass, launcher).setup().get()
        ScreenNavigator.getInstance().openMainWithAppLink(again, null, null, null, null, null, null)
        val home = started(again, MainActivity::class.java)
        val rows = home.findViewById<RecyclerView>(R.id.recyclerView)
        for (row in listOf(2, 3, 4, -1)) {
            if (home.supportFragmentManager.findFragmentById(R.id.mainActivityContainerView) !is HomeFragment) {
                settle(home.binding.drawerLayout)
                home.onBackPressedDispatcher.onBackPressed(); idle()
            }
            openDrawer(home)
            controlsFit("drawer", home.window.decorView)
            Views.tap(if (row < 0) home.findViewById(R.id.rlProfile) else rows.getChildAt(row))
            settle(home.binding.drawerLayout); idle()
            controlsFit("drawer row $row", home.window.decorView)
        }
    }
}

package com.valsato.pk

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.core.view.GravityCompat
import com.valsato.pk.screens.activities.home.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Frames pass, as on a device: [view]'s scroll in progress (a drawer's or a pager's slide) runs to its end. */
fun settle(view: View) = repeat(40) { view.computeScroll(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

/** Opens the home's drawer as a finger does, by the round menu button at the home's top left (top right in Urdu);
 * the drawer slides in over frames the host does not draw. */
fun openDrawer(home: MainActivity) {
    val root = home.window.decorView
    val start = { n: SemanticsNode -> if (root.layoutDirection == View.LAYOUT_DIRECTION_RTL) n.boundsInRoot.right > root.width - 100 else n.boundsInRoot.left < 100 }
    var menu: SemanticsNode? = null
    SignedIn.await("the menu button") {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        menu = Compose.nodes(root).firstOrNull { it.config.contains(SemanticsActions.OnClick) && it.boundsInRoot.top < 100 && start(it) }
        menu != null
    }
    menu!!.config[SemanticsActions.OnClick].action!!.invoke()
    settle(home.binding.drawerLayout)
    assertTrue("the drawer opens", home.binding.drawerLayout.isDrawerOpen(GravityCompat.START))
}

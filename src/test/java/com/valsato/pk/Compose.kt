@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.valsato.pk

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A screen's Compose content as a user meets it: its texts in order, and taps on what is clickable. */
object Compose {
    /** The Compose nodes under [view], each window laid out first (the host never draws). */
    fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> { view.measureAndLayoutForTest(); tree(view.semanticsOwner.unmergedRootSemanticsNode) }
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun tree(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::tree)

    private fun nodes(screen: Activity): List<SemanticsNode> {
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        return nodes(screen.window.decorView)
    }

    private fun text(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString("") { it.text }

    private fun hasText(n: SemanticsNode): Boolean = text(n).isNotEmpty() || n.children.any(::hasText)

    fun texts(screen: Activity): List<String> = nodes(screen).map(::text).filter { it.isNotEmpty() }

    /** The first node holding [text] that sits in something clickable (a title of the same words is passed over). */
    private fun clickable(nodes: List<SemanticsNode>, text: String) = nodes.filter { text(it) == text }
        .firstNotNullOf { generateSequence(it) { n -> n.parent }.firstOrNull { n -> n.config.contains(SemanticsActions.OnClick) } }

    private fun clickable(screen: Activity, text: String) = clickable(nodes(screen), text)

    fun enabled(screen: Activity, text: String) = !clickable(screen, text).config.contains(SemanticsProperties.Disabled)

    /** Taps the clickable node that holds [text]. */
    fun tap(screen: Activity, text: String) {
        clickable(screen, text).config[SemanticsActions.OnClick].action!!.invoke()
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    /**
     * Taps [text] as a finger does, by a touch at its middle: where a view adds a click handler of its own over a
     * button's, the touch reaches the button's and the semantics click the outer one.
     */
    fun touch(screen: Activity, text: String) {
        val at = clickable(screen, text).boundsInWindow.center
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val e = MotionEvent.obtain(t, t + action * 50, action, at.x, at.y, 0)
            screen.window.decorView.dispatchTouchEvent(e)
            e.recycle()
            repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        }
    }

    /** Taps [text] in a window of its own, such as a dialog's ([root] is its decor view). */
    fun tap(root: View, text: String) {
        clickable(nodes(root), text).config[SemanticsActions.OnClick].action!!.invoke()
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    /** The clickable nodes that hold no text (icons), in order; tapping one: `icons(screen)[i]()`. */
    fun icons(screen: Activity): List<() -> Unit> = nodes(screen)
        .filter { it.config.contains(SemanticsActions.OnClick) && !hasText(it) }
        .map { n -> { n.config[SemanticsActions.OnClick].action!!.invoke(); repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) } } }
}

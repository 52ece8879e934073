@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.valsato.pk

import android.app.Activity
import android.os.Looper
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
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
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

    private fun clickable(screen: Activity, text: String) = nodes(screen).first { text(it) == text }
        .let { generateSequence(it) { n -> n.parent }.first { n -> n.config.contains(SemanticsActions.OnClick) } }

    fun enabled(screen: Activity, text: String) = !clickable(screen, text).config.contains(SemanticsProperties.Disabled)

    /** Taps the clickable node that holds [text]. */
    fun tap(screen: Activity, text: String) {
        clickable(screen, text).config[SemanticsActions.OnClick].action!!.invoke()
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    /** The clickable nodes that hold no text (icons), in order; tapping one: `icons(screen)[i]()`. */
    fun icons(screen: Activity): List<() -> Unit> = nodes(screen)
        .filter { it.config.contains(SemanticsActions.OnClick) && !hasText(it) }
        .map { n -> { n.config[SemanticsActions.OnClick].action!!.invoke(); repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) } } }
}

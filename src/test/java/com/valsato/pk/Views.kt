package com.valsato.pk

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Taps on views as a finger makes them: only on a control that is shown, has a size, and shows a picture or a word. */
object Views {
    /** Whether [view] (or a shown view inside it) shows a word or a picture. */
    fun showsSomething(view: View): Boolean = view.isShown && when (view) {
        is TextView -> view.text.isNotBlank() || view.compoundDrawables.any { it != null } ||
            (view is CompoundButton && view.buttonDrawable != null)
        is ImageView -> view.drawable != null
        is ViewGroup -> (0 until view.childCount).any { showsSomething(view.getChildAt(it)) }
        else -> false
    }

    /** The control that takes a touch at window point [x],[y] under [v]: the topmost clickable view there. */
    private fun touched(v: View, x: Int, y: Int): View? {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        if (!v.isShown || x < at[0] || y < at[1] || x >= at[0] + v.width || y >= at[1] + v.height) return null
        if (v is ViewGroup) (v.childCount - 1 downTo 0).map { v.getChildAt(it) }.sortedByDescending { it.z }
            .forEach { child -> touched(child, x, y)?.let { return it } }
        return v.takeIf { it.isClickable || it.isLongClickable }
    }

    /** Taps [view] after checking that a finger could: it is shown, laid out with a size, shows something, and (once
     * scrolled to) a finger on its middle reaches it, not another control over it or nothing. A disabled control takes
     * no tap, as under a finger. */
    @JvmStatic
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idle()
        val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.toString())
        assertTrue("$name is shown", view.isShown)
        assertTrue("$name has a size (${view.width}x${view.height})", view.width > 0 && view.height > 0)
        assertTrue("$name shows a picture or a word", showsSomething(view))
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true) // scrolled to, as a finger does
        shadowOf(Looper.getMainLooper()).idle()
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val hit = touched(view.rootView, at[0] + view.width / 2, at[1] + view.height / 2)
        assertTrue("$name is the control a finger on its middle reaches, not ${hit?.let { runCatching { it.resources.getResourceEntryName(it.id) }.getOrDefault(it.toString()) }}",
            !view.isClickable || hit === view)
        if (view.isEnabled) view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}

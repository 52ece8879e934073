package com.valsato.pk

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

    /** Taps [view] after checking that a finger could: it is shown, laid out with a size, and shows something. A
     * disabled control takes no tap, as under a finger. */
    @JvmStatic
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idle()
        val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.toString())
        assertTrue("$name is shown", view.isShown)
        assertTrue("$name has a size (${view.width}x${view.height})", view.width > 0 && view.height > 0)
        assertTrue("$name shows a picture or a word", showsSomething(view))
        if (view.isEnabled) view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}

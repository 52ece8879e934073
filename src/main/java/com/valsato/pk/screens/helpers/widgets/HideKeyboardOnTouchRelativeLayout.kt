/*
 * Hides the soft keyboard when a touch lands outside the focused view. Each dispatched event
 * compares the raw touch point with that view's global visible rectangle. On a miss it hides the
 * keyboard, clears focus from viewOnWhichEventIgnore and passes the view that then holds focus to
 * keyboardListener, which does nothing by default.
 */
package com.valsato.pk.screens.helpers.widgets

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import com.valsato.pk.utils.KeyboardVisibilityObserver

class HideKeyboardOnTouchRelativeLayout : RelativeLayout {
    var viewOnWhichEventIgnore: View? = null
    var keyboardListener: (view: View) -> Unit = ::ignoreView
    companion object {
        private fun ignoreView(it: View) {
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context,
        attrs,
        defStyle)

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        try {
            // A non-Activity context makes this cast throw; the catch only logs it, so the event
            // is still dispatched below.
            val currentActivity = context as Activity
            if (currentActivity.currentFocus != null) {
                val r = Rect()
                currentActivity.currentFocus?.getGlobalVisibleRect(r)
                if (!r.contains(event!!.rawX.toInt(), event.rawY.toInt())) {
                    KeyboardVisibilityObserver.hideKeyboard(currentActivity.currentFocus)
                    viewOnWhichEventIgnore?.clearFocus()
                    // From API 26 the view is also made unfocusable, so touches cannot refocus it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        viewOnWhichEventIgnore?.focusable = View.NOT_FOCUSABLE
                        viewOnWhichEventIgnore?.isFocusableInTouchMode = false
                    }
                    currentActivity.currentFocus?.let(keyboardListener)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return super.dispatchTouchEvent(event)
    }
}

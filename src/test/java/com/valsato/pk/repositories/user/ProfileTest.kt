package com.valsato.pk.repositories.user

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.valsato.pk.R
import com.valsato.pk.SignedIn
import com.valsato.pk.authentication.activities.LoginActivity
import com.valsato.pk.screens.activities.home.MainActivity
import com.valsato.pk.screens.helpers.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Job 22 (profile and settings) from the home screen against the backend stand-in: the profile's labelled rows, and
 * logout from it.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    /** The drawer's profile opens the settings: each row reads its label and value, the number as the user typed it;
     * logout asks first, in words, then ends the session and opens the login. */
    @Test
    fun profileShowsLabelledRowsAndLogoutEndsTheSession() {
        SignedIn.start("03001110022")
        PreferenceStore.setLoggedIn(true)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.findViewById<View>(R.id.rlProfile).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val label = { row: Int -> (home.findViewById<ViewGroup>(row).getChildAt(0) as TextView).text.toString() }
        assertEquals(listOf("Name", "Email", "Mobile number"), listOf(label(R.id.rlName), label(R.id.rlEmail), label(R.id.rlNumber)))
        assertEquals("0300-111-0022", home.findViewById<TextView>(R.id.tvMobile).text.toString())

        home.findViewById<View>(R.id.logoutIcon).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(listOf("Are you sure you want to log out?", "Cancel", "Log out"), texts(dialog.window!!.decorView))
        dialog.findViewById<View>(R.id.frameLayout_logout).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertTrue(!PreferenceStore.isLoggedIn())
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

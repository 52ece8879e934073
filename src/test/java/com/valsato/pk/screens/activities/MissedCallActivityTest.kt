package com.valsato.pk.screens.activities

import android.app.Activity
import android.widget.TextView
import com.valsato.pk.R
import com.valsato.pk.models.data.Settings
import com.valsato.pk.models.data.SettingsData
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.ScreenNavigator
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import java.util.SimpleTimeZone
import java.util.TimeZone

/** The missed-call screen (no tap in the app opens it, so it is opened directly) on a phone whose clock is not in UTC. */
@RunWith(RobolectricTestRunner::class)
class MissedCallActivityTest {

    @Test
    fun localTimeInsideTheRangeEnablesBooking() {
        val saved = TimeZone.getDefault()
        try {
            // a local wall time of 12 or 18 o'clock, 3 h or more away from UTC's
            val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
            val localHour = if (utcHour in 10..14) 18 else 12
            TimeZone.setDefault(SimpleTimeZone((localHour - utcHour) * 3_600_000, "Test"))
            val settings = Settings()
            settings.missedCallTimeRange[0].apply { start = "${localHour - 1}:00"; end = "${localHour + 1}:59" }
            PreferenceStore.setSettings(SettingsData().apply { this.settings = settings })

            val home = Robolectric.buildActivity(Activity::class.java).setup().get()
            ScreenNavigator.getInstance().openMissedCall(home, null)
            val screen = Robolectric.buildActivity(MissedCallActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
            assertTrue(screen.findViewById<TextView>(R.id.bookingBtn).isEnabled)
        } finally {
            TimeZone.setDefault(saved)
        }
    }
}

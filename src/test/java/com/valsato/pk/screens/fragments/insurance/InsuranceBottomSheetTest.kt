/*
 * Shows the ride booking screen's insurance sheet from a stored one-policy response, rebuilds the
 * screen as after a rotation, then taps the restored sheet. It checks that the pick lands on the
 * new screen instance and that the sheet is gone.
 */
package com.valsato.pk.screens.fragments.insurance

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.valsato.pk.R
import com.valsato.pk.SignedIn
import com.valsato.pk.Views
import com.valsato.pk.dal.dataclass.response.insurance_policy.InsurancePolicyResponse
import com.valsato.pk.models.data.VehicleListData
import com.valsato.pk.screens.activities.RideCategoryActivityNew
import com.valsato.pk.screens.helpers.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The ride booking screen's insurance sheet, opened by the screen's insurance switch, with the policies it stored. */
@RunWith(RobolectricTestRunner::class)
class InsuranceBottomSheetTest {

    @Test
    fun sheetRecreatedWithItsScreenHandsThePickedPolicyToTheNewScreen() {
        SignedIn.start("03001234588")
        // The sheet lists policies from this stored response, so it is saved before the switch is
        // clicked. Its insurance_type "insurance" is the value expected at the end.
        PreferenceStore.saveObject(Gson().fromJson("""{"data":[{"_id":"p1","name":"Ride cover","insurance_type":"insurance"}]}""",
            InsurancePolicyResponse::class.java))
        val vehicle = Gson().fromJson("""{"service_code":23,"name":"Ride"}""", VehicleListData::class.java)
        val screen = Robolectric.buildActivity(RideCategoryActivityNew::class.java, Intent().putExtra("SELECTED_VEHICLE_DATA", vehicle)).setup()
        screen.get().findViewById<View>(R.id.ivInsuranceSwitch).performClick()
        // Runs the queued transaction so the sheet is attached before the recreate.
        shadowOf(Looper.getMainLooper()).idle()

        screen.recreate() // as after a rotation: the shown sheet is made again by the system
        val recreated = screen.get()
        val sheet = recreated.supportFragmentManager.findFragmentByTag("InsuranceBottomSheet") as InsuranceBottomSheet
        // The tap goes to the restored sheet, so its pick must reach recreated, not the destroyed
        // first screen.
        Views.tap((sheet.requireView() as ViewGroup).getChildAt(0))

        assertNull(recreated.supportFragmentManager.findFragmentByTag("InsuranceBottomSheet"))
        // selectedInsurance is private, so it is read by reflection.
        val picked = RideCategoryActivityNew::class.java.getDeclaredField("selectedInsurance").apply { isAccessible = true }
        assertEquals("insurance", picked.get(recreated))
    }
}

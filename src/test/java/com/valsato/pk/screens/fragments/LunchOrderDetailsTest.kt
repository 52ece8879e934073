package com.valsato.pk.screens.fragments

import android.os.Bundle
import android.os.Looper
import com.valsato.pk.R
import com.valsato.pk.SignedIn
import com.valsato.pk.models.data.LunchData
import com.valsato.pk.screens.activities.FoodMainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The lunch box's item details. Nothing in the app starts FoodMainActivity, and its list cannot yet lay out an
 * item, so the details are opened as the list's item tap opens them. */
@RunWith(RobolectricTestRunner::class)
class LunchOrderDetailsTest {

    /** An item without an image and with a four-digit price: its details screen is shown, not held back by the
     * postponed enter transition, and the price that the list shows as "1,250" does not stop it. */
    @Test
    fun anItemsDetailsAreShown() {
        SignedIn.start("03001110228")
        val food = Robolectric.buildActivity(FoodMainActivity::class.java).setup().get()
        val item = LunchData().apply { id = "m1"; title = "Chicken pulao"; description = "With raita"; price = "1250" }
        val details = LunchOrderDetailsFragment().apply { arguments = Bundle().apply { putParcelable("SELECTED_ITEM", item) } }
        food.supportFragmentManager.beginTransaction().addToBackStack(null).replace(R.id.container, details).commit()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("shown, not held by its postponed enter", details.isResumed && details.requireView().alpha == 1f)
    }
}

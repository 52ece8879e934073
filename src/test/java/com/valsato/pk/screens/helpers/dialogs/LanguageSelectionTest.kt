package com.valsato.pk.screens.helpers.dialogs

import com.valsato.pk.R
import com.valsato.pk.Views
import com.valsato.pk.authentication.activities.LoginActivity
import com.valsato.pk.screens.helpers.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The settings' language dialog (DialogManager.showLanguageSelectionDialog) on a screen of the app. It names
 * both languages; picking Urdu and confirming stores the choice and recreates the screen, which then reads its strings in Urdu.
 */
@RunWith(RobolectricTestRunner::class)
class LanguageSelectionTest {

    @Test
    fun choosingUrduStoresItAndTheRecreatedScreenIsInUrdu() {
        PreferenceStore.setSelectedLanguage("en")
        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        assertEquals("Saved location", controller.get().getString(R.string.saved_location))

        DialogManager.INSTANCE.showLanguageSelectionDialog(controller.get())
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("English", dialog.findViewById<android.widget.TextView>(R.id.tvEnglish).text.toString())
        assertEquals("اردو", dialog.findViewById<android.widget.TextView>(R.id.tvUrdu).text.toString())
        Views.tap(dialog.findViewById(R.id.rbUrdu)) // the row's middle is its radio button, which picks the language as the row does
        Views.tap(dialog.findViewById(R.id.ivPositive))

        assertEquals("ur", PreferenceStore.getSelectedLanguage())
        assertFalse(dialog.isShowing)
        assertEquals("محفوظ مقام", controller.get().getString(R.string.saved_location))
    }
}

package com.valsato.pk.screens.helpers.dialogs

import com.valsato.pk.R
import com.valsato.pk.SignedIn
import com.valsato.pk.Views
import com.valsato.pk.openDrawer
import com.valsato.pk.authentication.activities.LoginActivity
import com.valsato.pk.dal.dataclass.response.home_responses.city_banners.CityBannerResponse
import com.valsato.pk.screens.activities.home.MainActivity
import com.valsato.pk.screens.helpers.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The language dialog of the settings (DialogManager.showLanguageSelectionDialog) and the home screen's
 * language toggle.
 */
@RunWith(RobolectricTestRunner::class)
class LanguageRulesTest {

    /** Settings and the city banner as fetched in the current language (their versions make the app skip a fetch). */
    private fun cachedInEnglish() {
        PreferenceStore.setSettingsVersion("7")
        PreferenceStore.saveCityBanner(CityBannerResponse(), "7")
    }

    /** Confirming with no language picked changes nothing: the dialog stays open and the screen is not rebuilt. */
    @Test
    fun confirmWithoutAChoiceChangesNothing() {
        PreferenceStore.setSelectedLanguage("en")
        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val screen = controller.get()
        DialogManager.INSTANCE.showLanguageSelectionDialog(screen)
        val dialog = ShadowDialog.getLatestDialog()
        Views.tap(dialog.findViewById(R.id.ivPositive))
        assertTrue(dialog.isShowing)
        assertEquals("en", PreferenceStore.getSelectedLanguage())
        assertTrue(screen === controller.get())
    }

    /** A language picked in the dialog drops the settings and city banner kept in the old language, so both are
     * fetched again in the new one. */
    @Test
    fun chosenLanguageDropsSettingsKeptInTheOldOne() {
        PreferenceStore.setSelectedLanguage("en")
        cachedInEnglish()
        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        DialogManager.INSTANCE.showLanguageSelectionDialog(controller.get())
        val dialog = ShadowDialog.getLatestDialog()
        Views.tap(dialog.findViewById(R.id.rbUrdu)) // the row's middle is its radio button, which picks the language as the row does
        Views.tap(dialog.findViewById(R.id.ivPositive))
        assertEquals("ur", PreferenceStore.getSelectedLanguage())
        assertEquals("", PreferenceStore.getSettingsVersion())
        assertEquals("", PreferenceStore.getCityBannerResponse().settingsVersion)
    }

    /** The home screen's toggle switches English to Urdu and back, each time dropping what was kept in the old
     * language; the rebuilt home screen reads its strings in the chosen language. */
    @Test
    fun homeToggleSwitchesLanguageBothWays() {
        SignedIn.start("03001110041")
        PreferenceStore.setSelectedLanguage("en")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        for ((language, savedLocation) in listOf("ur" to "محفوظ مقام", "en" to "Saved location")) {
            cachedInEnglish()
            openDrawer(controller.get())
            Views.tap(controller.get().findViewById(R.id.ivLanguageToggle))
            assertEquals(language, PreferenceStore.getSelectedLanguage())
            assertEquals("", PreferenceStore.getSettingsVersion())
            assertEquals(savedLocation, controller.get().getString(R.string.saved_location))
        }
    }
}

package com.valsato.pk.bookbytime.viewmodel

import com.valsato.pk.SignedIn
import com.valsato.pk.dal.dataclass.response.PolicyItem
import com.valsato.pk.raltelor.base.UiState
import com.valsato.pk.screens.helpers.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 9 (book by time): the summary and policies sheet's ViewModel over the settings the app loads from the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class BookByTimeTest {

    @Test
    fun summaryAndPoliciesComeFromTheLoadedSettings() {
        SignedIn.start("03001110091")
        PreferenceStore.setSelectedLanguage("en")
        val vm = BbtSummaryAndPolicyViewModel()

        vm.loadPolicies()
        assertEquals(UiState.Success(listOf(PolicyItem("Waiting", "Billed by the hour"))), vm.policies.value)
        assertEquals("Booking a Car for 3 hours", vm.formatSummary("3", "Car"))
        assertEquals("Booking a Bike for 1 hour", vm.formatSummary("1", "Bike"))
    }
}

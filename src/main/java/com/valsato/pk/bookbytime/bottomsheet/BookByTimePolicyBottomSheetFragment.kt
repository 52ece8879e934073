/*
 * Shows a Compose bottom sheet with a booking summary built from the hours and vehicle title
 * arguments, the policy list from BbtSummaryAndPolicyViewModel in the app's language, and a button
 * that closes it. The policies are requested when the view is created and the sheet redraws as
 * they arrive.
 */
package com.valsato.pk.bookbytime.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.valsato.pk.bookbytime.viewmodel.BbtSummaryAndPolicyViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Book-by-time summary and policies: "Booking a <vehicle> for <hours> hour(s)" over the policies
 * of the app's language, closed by its button.
 */
@AndroidEntryPoint
class BookByTimePolicyBottomSheetFragment : BaseBottomSheetDialogFragment() {

    private val viewModel: BbtSummaryAndPolicyViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Missing arguments become empty strings, which still go to formatSummary.
        val hours = arguments?.getString(ARG_HOURS).orEmpty()
        val vehicleTitle = arguments?.getString(ARG_VEHICLE_TITLE).orEmpty()
        // Requested on each view creation, so recreating the view asks for the policies again.
        viewModel.loadPolicies()
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the view's lifecycle, so it does not outlive the
            // fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // collectAsState recomposes the sheet on each new policies value, and
                // formatSummary runs again with it.
                val policies by viewModel.policies.collectAsState()
                BbtBottomSheet(
                    formattedText = viewModel.formatSummary(hours, vehicleTitle),
                    locale = viewModel.getLanguage(),
                    list = policies.data,
                    onDismissListener = { dismiss() }
                )
            }
        }
    }

    companion object {
        const val ARG_HOURS = "hours"
        const val ARG_VEHICLE_TITLE = "vehicle_title"
    }
}

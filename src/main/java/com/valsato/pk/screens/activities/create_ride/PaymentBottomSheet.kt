/*
 * Hosts the Compose payment screen inside a Material bottom-sheet dialog. onCreateView wraps
 * PaymentSheetScreen in a ComposeView. The screen gets the view model it shares with the host
 * activity and a callback that dismisses the sheet.
 */
package com.valsato.pk.screens.activities.create_ride

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import com.valsato.pk.R

class PaymentBottomSheet : BottomSheetDialogFragment() {

    /**
     * Scoped to the host activity, so the sheet reads and changes the same ride state the activity
     * holds.
     */
    private val viewModel: CreateRideViewModel by activityViewModels()
    private var composeView: ComposeView? = null


    @Composable
    private fun PaymentContent() {
        PaymentSheetScreen(viewModel) {
            this.closeSheet()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        composeView = ComposeView(requireContext()).apply {
            // Releases the composition once this fragment's view is destroyed, so it does not
            // outlive the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                PaymentContent()
            }
        }
        return composeView!!
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    private fun closeSheet() {
        dismiss()
    }
}

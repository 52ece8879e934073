/*
 * A bottom sheet fragment that draws its list of tracking links with Compose. newInstance puts the
 * links in the fragment's arguments, and onCreateView reads them back from there, so the list
 * comes back with the arguments when the framework re-creates the fragment. Each link becomes a
 * ShareEntryCard in a scrolling column.
 */
package com.valsato.pk.utils.deliveryUi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valsato.pk.screens.activities.multiple_stops.ui.composable.stopLabels
import com.valsato.pk.utils.ValsatoUtils

/**
 * Lists the tracking link of each booking of a batch, labelled A, B, C... in booking order; tapping
 * an entry shares that link.
 */
class DeliveryShareableLinkDialog : BottomSheetDialogFragment() {

    companion object {
        private const val LINKS = "LINKS"

        /**
         * A null list is stored as an empty one, so the sheet then shows no entries.
         */
        fun newInstance(links: ArrayList<String>?) = DeliveryShareableLinkDialog().apply {
            arguments = Bundle().apply { putStringArrayList(LINKS, links ?: arrayListOf()) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // orEmpty also covers a fragment created without arguments.
        val links = arguments?.getStringArrayList(LINKS).orEmpty()
        return ComposeView(requireContext()).apply {
            setContent {
                Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                    // The label is stopLabels at index + 1, so the first link takes stopLabels[1];
                    // past the end of stopLabels the label is empty.
                    links.forEachIndexed { index, link ->
                        ShareEntryCard(
                            entryPoint = stopLabels.getOrElse(index + 1) { "" },
                            heading = null,
                            detail = link
                        ) {
                            // Uses the host activity found at the time of the tap.
                            ValsatoUtils.shareText(requireActivity(), link)
                        }
                    }
                }
            }
        }
    }
}

package com.valsato.pk.screens.fragments

import analytics.AnalyticsManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valsato.pk.databinding.FragmentContactUsBinding
import com.valsato.pk.screens.helpers.PhoneDialer
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.ScreenNavigator

/**
 * Drawer Help (MainActivity): call customer support or open the complaint departments. Uses the
 * layout of the older [ContactUsFragment].
 */
class HelpFragment : Fragment() {

    private var binding: FragmentContactUsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = FragmentContactUsBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            ivCall.setOnClickListener { callSupport() }
            ivMail.setOnClickListener {
                ScreenNavigator.getInstance().openComplainDepartment(requireActivity())
                AnalyticsManager.logEvent(requireContext(), "contact_us_complaints", null)
            }
            // Through the back dispatcher, so MainActivity's callback returns to home.
            fragmentContactUsBackButton.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        AnalyticsManager.logEvent(requireContext(), "contact_us_screenview", null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Without settings or a support number nothing is dialled; the tap is logged either way. */
    private fun callSupport() {
        val number = PreferenceStore.getSettingsData()?.settings?.customer_support_number
        PhoneDialer.checkAndDial(requireContext(), number)
        AnalyticsManager.logEvent(requireContext(), "contact_us_call", null)
    }
}

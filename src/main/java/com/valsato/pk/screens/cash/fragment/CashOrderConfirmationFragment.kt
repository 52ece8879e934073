/*
 * Shows the trip number held in tripDetails of the cash flow's shared
 * CashAddressSelectionViewModel, and closes the whole activity when done is tapped.
 */
package com.valsato.pk.screens.cash.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.valsato.pk.R
import com.valsato.pk.screens.cash.viewmodel.CashAddressSelectionViewModel

/**
 * Last step of the cash flow: the number of the booking the request made; done closes the screen.
 */
class CashOrderConfirmationFragment : Fragment() {

    private lateinit var viewModel: CashAddressSelectionViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // newInstance may already have set the field. Otherwise, for example after the system
        // recreates the fragment through its empty constructor, the activity-scoped instance is
        // looked up, which is the one the other steps share.
        if (!::viewModel.isInitialized) {
            viewModel = ViewModelProvider(requireActivity())[CashAddressSelectionViewModel::class.java]
        }
        val view = inflater.inflate(R.layout.fragment_cash_order_confirmation, container, false)
        val tripNoTV = view.findViewById<TextView>(R.id.cocTripNoTV)
        // A null trip or trip number fills the string with an empty value.
        viewModel.tripDetails.observe(viewLifecycleOwner) { tripNoTV.text = getString(R.string.booking_no, it?.trip_no ?: "") }
        view.findViewById<View>(R.id.cocDoneBtn).setOnClickListener { requireActivity().finish() }
        return view
    }

    companion object {
        fun newInstance(viewModel: CashAddressSelectionViewModel): CashOrderConfirmationFragment =
            CashOrderConfirmationFragment().apply { this.viewModel = viewModel }
    }
}

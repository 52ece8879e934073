/*
 * Copies the batch invoice items already loaded into the activity-scoped BookingsViewModel
 * (invoiceFromUrlLiveData) into its invoiceItems, which the layout binds to the list. The value is
 * read once, when the view is created; a later load is not observed, so it reaches the list only
 * when the view is rebuilt.
 */
package com.valsato.pk.screens.drs_bookings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.valsato.pk.BR
import com.valsato.pk.R
import com.valsato.pk.common.LastAdapter
import com.valsato.pk.dal.dataclass.response.bookings.InvoiceSingleItem
import com.valsato.pk.databinding.InvoiceSummaryBinding
import com.valsato.pk.viewmodel.BookingsViewModel

/**
 * Lists the invoice of a whole batch, as loaded into the host's BookingsViewModel
 * (invoiceFromUrlLiveData). Shown over the feedback screen.
 */
class BatchInvoiceFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance() = BatchInvoiceFragment()
    }

    /**
     * Shared with the activity, which is how this fragment sees the invoice the host loaded.
     */
    private val viewModel: BookingsViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = InvoiceSummaryBinding.inflate(inflater, container, false)
        binding.invoiceSummaryRV.layoutManager = LinearLayoutManager(context)
        binding.invoiceSummaryRV.adapter = LastAdapter<InvoiceSingleItem>(R.layout.item_invoice_receipt, BR.item)
        // No loaded invoice, or one without data, gives an empty list rather than null.
        viewModel.invoiceItems.value = viewModel.invoiceFromUrlLiveData.value?.data ?: emptyList()
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}

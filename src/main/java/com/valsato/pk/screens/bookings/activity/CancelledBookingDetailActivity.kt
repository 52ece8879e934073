/*
 * Shows a cancelled booking whose id comes in the "tripId" extra; a missing extra is sent as an
 * empty id. onCreate asks BookingsViewModel for the booking detail and fills the title, the stops
 * and the invoice from the answer. The adapter is never given rows here: the invoice lines go into
 * viewModel.invoiceItems, and the layout holds the view model. The problem button asks for the
 * same trip's history, and the first entry of that answer opens the complaint screen.
 */
package com.valsato.pk.screens.bookings.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.valsato.pk.BR
import com.valsato.pk.R
import com.valsato.pk.common.LastAdapter
import com.valsato.pk.dal.dataclass.response.bookings.InvoiceSingleItem
import com.valsato.pk.databinding.CancelledBookingDetailBinding
import com.valsato.pk.screens.activities.BaseActivity
import com.valsato.pk.screens.invoice.showStops
import com.valsato.pk.screens.helpers.ScreenNavigator
import com.valsato.pk.viewmodel.BookingsViewModel

/**
 * A cancelled booking ("tripId") from the completed bookings: its code, its stops and its invoice lines (the
 * cancellation fee among them), from the booking's detail.
 */
class CancelledBookingDetailActivity : BaseActivity() {

    private lateinit var binding: CancelledBookingDetailBinding
    private val viewModel: BookingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cancelled_booking_detail)
        binding.cancelDetailList.layoutManager = LinearLayoutManager(this)
        binding.cancelDetailList.adapter = LastAdapter<InvoiceSingleItem>(R.layout.item_invoice_receipt, BR.item)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.backImage.setOnClickListener { onBackPressed() }
        // A null response, or one without data, leaves the screen as it is. A null invoice becomes
        // an empty list.
        viewModel.bookingDetailLiveData.observe(this) { response ->
            val data = response?.data ?: return@observe
            binding.bookingTitleText.text = data.booking_code
            binding.invoiceAddressInfo.showStops(data)
            viewModel.invoiceItems.value = data.invoice.orEmpty()
        }
        // Only the first history entry is used, so an empty or null answer opens nothing.
        viewModel.tripHistoryLiveData.observe(this) { it?.data?.firstOrNull()?.let { ScreenNavigator.getInstance().openComplaintSubmission(this, it) } }
        binding.problemButton.setOnClickListener { viewModel.loadTripHistory(intent.getStringExtra("tripId").orEmpty()) }
        viewModel.loadBookingDetail(intent.getStringExtra("tripId").orEmpty())
    }
}

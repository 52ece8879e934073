/*
 * Shows a finished booking's invoice. onCreate builds two request URLs from stored service
 * settings and asks the BookingsViewModel for the invoice lines and the booking's detail with
 * fees. The invoice answer goes into the view model's invoiceItems. The detail answer runs
 * showBooking, which fills the title and stops and builds the summary and receipt pages for the
 * tabbed view pager. The summary's problem button loads the trip history, whose first entry opens
 * the complaint screen. Back goes home or behaves as usual, depending on an intent flag.
 */
package com.valsato.pk.screens.invoice

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import com.valsato.pk.BR
import com.valsato.pk.R
import com.valsato.pk.common.LastAdapter
import com.valsato.pk.dal.dataclass.response.bookings.BookingData
import com.valsato.pk.dal.dataclass.response.bookings.InvoiceSingleItem
import com.valsato.pk.databinding.FrInvoiceReceiptBinding
import com.valsato.pk.databinding.InvoiceBinding
import com.valsato.pk.databinding.InvoiceStopsLayoutBinding
import com.valsato.pk.databinding.InvoiceSummaryBinding
import com.valsato.pk.screens.activities.BaseActivity
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.ScreenNavigator
import com.valsato.pk.viewmodel.BookingsViewModel

/**
 * The invoice of a finished booking ("booking_id"): its stops, and two tabs over the booking view model, the
 * invoice lines (kronos_customer_invoice) and the receipt of the booking's detail (its invoice with the card fee,
 * and the delivery's order and receiver). Opened with IS_BACK_TO_MAIN (after feedback), back goes home.
 */
class InvoiceActivity : BaseActivity() {

    private lateinit var binding: InvoiceBinding
    private val viewModel: BookingsViewModel by viewModels()
    /**
     * A missing extra becomes an empty string, so ":id" in the routes is replaced with nothing
     * rather than with "null".
     */
    private val bookingId by lazy { intent.getStringExtra("booking_id").orEmpty() }
    private val isBackToMain by lazy { intent.getBooleanExtra("IS_BACK_TO_MAIN", false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invoice)
        // The lifecycle owner lets layout expressions observe LiveData and update themselves.
        binding.lifecycleOwner = this
        binding.invoiceBack.setOnClickListener { onBackPressed() }
        // An answer whose data is null stores an empty list rather than null.
        viewModel.invoiceLiveData.observe(this) { viewModel.invoiceItems.value = it.data.orEmpty() }
        // The receipt's lists are bound to the detail's, so its page is made once the detail is there.
        viewModel.bookingDetailWithFeesLiveData.observe(this) { response -> response?.data?.let { showBooking(it) } }
        // Only the first trip of the history is used. An empty list or a null answer opens
        // nothing.
        viewModel.tripHistoryLiveData.observe(this) { it?.data?.firstOrNull()?.let { ScreenNavigator.getInstance().openComplaintSubmission(this, it) } }
        val kronos = PreferenceStore.getServiceMapUrl("kronos")
        val invoiceRoute = PreferenceStore.getServiceRoutePath("kronos", "kronos_customer_invoice")
        val detailRoute = PreferenceStore.getServiceRoutePath("kronos", "kronos_get_bookings_by_id")
        // If any of the three settings is missing or blank, no request is made, so showBooking
        // never runs and the pager gets no pages.
        if (!kronos.isNullOrBlank() && !invoiceRoute.isNullOrBlank() && !detailRoute.isNullOrBlank()) {
            // Example: route "/invoice/:id" with id "B7" gives kronos +
            // "/invoice/B7?type=customer".
            viewModel.loadInvoice(kronos + invoiceRoute.replace(":id", bookingId) + "?type=customer")
            viewModel.loadBookingDetailWithFees(kronos + detailRoute.replace(":id", bookingId) + "?type=customer")
        }
    }

    private fun showBooking(data: BookingData) {
        binding.invoiceTitle.text = data.booking_code
        binding.invoiceAddressInfo.showStops(data)
        // Each detail answer builds new pages and a new pager adapter, replacing the ones built
        // before.
        val summary = InvoiceSummaryBinding.inflate(layoutInflater)
        summary.invoiceSummaryRV.layoutManager = LinearLayoutManager(this)
        summary.invoiceSummaryRV.adapter = LastAdapter<InvoiceSingleItem>(R.layout.item_invoice_receipt, BR.item)
        summary.viewModel = viewModel
        summary.lifecycleOwner = this
        // The observer set in onCreate turns this booking's history into the complaint screen.
        summary.btnProblem.setOnClickListener { viewModel.loadTripHistory(bookingId) }
        val receipt = FrInvoiceReceiptBinding.inflateLayout(layoutInflater)
        // Both receipt lists get the same row layout, each with its own adapter.
        for (list in listOf(receipt.invoiceReceiptRV, receipt.batchInvoiceReceiptRV)) {
            list.layoutManager = LinearLayoutManager(this)
            list.adapter = LastAdapter<InvoiceSingleItem>(R.layout.item_invoice_receipt, BR.item)
        }
        showRow(receipt.llOrderNo, receipt.orderNoTv, data.orderId)
        showRow(receipt.llReceiverName, receipt.receiverNameTv, data.receiverName)
        showRow(receipt.llReceiverNo, receipt.receiverNoTv, data.receiverPhone)
        showRow(receipt.llReceiverCnic, receipt.receiverCnicTv, data.CNIC)
        // A row passed null is always hidden and its text cleared.
        showRow(receipt.llReceiverNoProvidedByPassenger, receipt.receiverNoProvidedByPassengerTv, null)
        showRow(receipt.llDeliveryStatus, receipt.deliveryStatusTv, null)
        showRow(receipt.paidByLL, receipt.paidByValueTV, null)
        // Hidden along with the paid-by row above it.
        receipt.paidBySeparatorView.visibility = View.GONE
        receipt.viewModel = viewModel
        receipt.lifecycleOwner = this
        // List order sets the tab order: summary at position 0, receipt at 1.
        val pages = listOf(getString(R.string.summary) to summary.root, getString(R.string.receipt) to receipt.root)
        binding.invoiceViewPager.adapter = object : PagerAdapter() {
            override fun getCount() = pages.size
            override fun getPageTitle(position: Int) = pages[position].first
            // Each page's key is its own root view, so this is an identity check.
            override fun isViewFromObject(view: View, page: Any) = view === page
            // The root is attached when the pager asks for the page and is returned as its key.
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                pages[position].second.also { container.addView(it) }
            // A page that leaves the pager is only detached; its root stays in pages, so
            // instantiateItem can attach it again.
            override fun destroyItem(container: ViewGroup, position: Int, page: Any) = container.removeView(page as View)
        }
        // The tabs take their titles from getPageTitle and follow the pager's position.
        binding.invoiceTabs.setupWithViewPager(binding.invoiceViewPager)
    }

    /** A receipt row shows only with a value. */
    private fun showRow(row: LinearLayout, text: TextView, value: String?) {
        text.text = value
        // A blank value such as spaces only hides the row, just as null does.
        row.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    override fun onBackPressed() {
        // openMainClearTop plus finish send back to home instead of the previous screen.
        if (isBackToMain) {
            ScreenNavigator.getInstance().openMainClearTop(this)
            finish()
        } else {
            super.onBackPressed()
        }
    }
}

/** The booking's pickup and drop-off, and the count of its stops between them when it has any. */
internal fun InvoiceStopsLayoutBinding.showStops(data: BookingData) {
    invoiceStopsLayoutPickupTextView.text = data.pickupAddress
    invoiceStopsLayoutDropOffTextView.text = data.dropOffAddress
    // A missing meta or stops list counts as no stops.
    val stops = data.meta?.stops.orEmpty()
    invoiceStopsLayoutMiddleAddressContainer.visibility = if (stops.isEmpty()) View.GONE else View.VISIBLE
    // Example: one stop gives "1 " + label_stop, and three give "3 " + multiple_stops_text.
    if (stops.isNotEmpty()) invoiceStopsLayoutMiddleAddressTextView.text = "${stops.size} " +
            root.context.getString(if (stops.size < 2) R.string.label_stop else R.string.multiple_stops_text)
}

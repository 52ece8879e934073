/*
 * Keeps its own list of bids, seeded once from the PartnerOffersIntent argument and replaced
 * wholesale by updateBids. Every change goes through showBids, which gives the adapter a copy and
 * posts PARTNERS_OFFERS_LIST_EMPTY while a view exists and the list is empty. Accepting or
 * declining runs respondToOffer, then RideRepository.acceptPartnerOffer, then OfferCallback, then
 * onOfferAnswered on the main thread. An accept is passed on to CustomerWaitingActivity; a decline
 * or an expiry removes the bid by driver id, both here and from PreferenceStore's stored offers.
 * The cancel button asks in a dialog, then hands the cancel to whichever of two host activities is
 * present.
 */
package com.valsato.pk.screens.fragments.bidding

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.request.bidding.AcceptPartnerOfferRequest
import com.valsato.pk.dal.dataclass.response.bidding.Bid
import com.valsato.pk.dal.datasource.repository.RideRepository
import com.valsato.pk.databinding.BasePartnersBinding
import com.valsato.pk.databinding.CancelPartnersOffersDialogBinding
import com.valsato.pk.screens.bookings.activity.ScheduledBookingDetailActivity
import com.valsato.pk.screens.bookings.activity.customer_wating.CustomerWaitingActivity
import com.valsato.pk.screens.helpers.AppPreferencesWrapper
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.dialogs.DialogManager
import com.valsato.pk.ui.intent.PartnerOffersIntent
import com.valsato.pk.utils.NotificationHelper2
import com.valsato.pk.utils.ValsatoUtils
import dagger.hilt.android.AndroidEntryPoint
import network.errors.ResponseCallback
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

/**
 * List of the partners' offers for a waiting booking. Each offer can be accepted or declined; an
 * offer that runs out or is declined leaves the list, and an empty list is announced with
 * PARTNERS_OFFERS_LIST_EMPTY so the host hides the panel.
 */
@AndroidEntryPoint
class PartnersOffersFragment : HiltPartnersOffersBaseFragment(), BidAdapter.BidItemClickListener {

    @Inject
    lateinit var appPreferencesWrapper: AppPreferencesWrapper

    private var binding: BasePartnersBinding? = null
    private var adapter: BidAdapter? = null
    /**
     * Belongs to the fragment instance, not its view, so it survives the view being rebuilt.
     */
    private val bids = ArrayList<Bid>()
    private var isDiscounted = false
    private var bookingId = ""
    /**
     * Used only when no PartnerOffersIntent argument is given. The value reaches BidAdapter, which
     * uses it to set how long an offer is listed.
     */
    private var serviceCode = 23

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val offersIntent = arguments?.getParcelable<PartnerOffersIntent>("PARTNER_OFFERS_INTENT")
        offersIntent?.let {
            bookingId = it.bookingId
            serviceCode = it.mServiceCode
            isDiscounted = it.isDiscounted
            // Seeds only an empty list. A view rebuilt after updateBids therefore keeps the newer
            // bids instead of the ones first passed in.
            if (bids.isEmpty()) bids.addAll(it.bidList)
        }
        val offersBinding = DataBindingUtil.inflate<BasePartnersBinding>(
            inflater, R.layout.fragment_bidding_partner_offers, container, false
        )!!
        // Set before showBids runs, so an empty seed is announced at once.
        binding = offersBinding
        // The service code decides how long an offer stays on the list (BidAdapter reads it so).
        adapter = BidAdapter(serviceCode, this)
        offersBinding.rvPartnersOffers.layoutManager = LinearLayoutManager(requireContext())
        offersBinding.rvPartnersOffers.adapter = adapter
        offersBinding.btnCancel.setOnClickListener { showCancelDialog() }
        showBids()
        return offersBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun setDiscounted(discounted: Boolean) {
        isDiscounted = discounted
    }

    /**
     * Replaces the shown offers with the given ones (the backend sends the whole current list).
     */
    fun updateBids(newBids: ArrayList<Bid>?) {
        bids.clear()
        newBids?.let { bids.addAll(it) }
        showBids()
    }

    private fun showBids() {
        // A fresh copy each time, so the adapter never holds the list this fragment keeps
        // changing.
        adapter?.submitList(ArrayList(bids))
        // Without a view nothing is announced. For example, updateBids after onDestroyView only
        // updates the stored list.
        if (bids.isEmpty() && binding != null) {
            EventBus.getDefault().post("PARTNERS_OFFERS_LIST_EMPTY")
        }
    }

    private fun removeBid(bid: Bid) {
        // Removes every bid from the same driver. With bids from drivers A, B and A, removing an A
        // bid leaves only B. Bids with a null driver all match one another.
        bids.removeAll { it.driver?.id == bid.driver?.id }
        PreferenceStore.removeOffer(bid.driver?.id)
        showBids()
    }

    override fun onPrimaryClick(view: View, item: Bid) {
        respondToOffer(item, true)
    }

    override fun onSecondaryClick(view: View, bid: Bid) {
        respondToOffer(bid, false)
    }

    override fun onOfferExpired(item: Bid) {
        // Moves to the main thread before touching the list and the adapter. When the fragment is
        // detached the expiry is dropped.
        activity?.runOnUiThread { removeBid(item) }
    }

    /**
     * Sends the customer's answer to one offer, the same request the notification actions send.
     */
    private fun respondToOffer(bid: Bid, accept: Boolean) {
        // Sends nothing when isConnected reports no connection.
        if (!ValsatoUtils.isConnected(requireContext(), true)) return
        DialogManager.INSTANCE.showLoadingDialog(activity)
        val request = AcceptPartnerOfferRequest(
            lat = PreferenceStore.getLatitude(),
            lng = PreferenceStore.getLongitude(),
            advertisement_id = PreferenceStore.getADID(),
            driver_id = bid.driver?.id ?: "",
            partner_offer = bid.bidAmount?.toDoubleOrNull()?.toInt() ?: 0,
            accept_timer_seconds = bid.offerRemainingTime,
            status = accept
        )
        // The bid's own trip id wins; the booking id from the arguments is only the fallback.
        val tripId = bid.tripId ?: bookingId
        RideRepository.getInstance().acceptPartnerOffer(tripId, request, OfferCallback(this, bid, accept))
    }

    private fun onOfferAnswered(bid: Bid, accepted: Boolean) {
        DialogManager.INSTANCE.dismissCurrentDialog()
        if (accepted) {
            // Only an accept reaches this branch. It resets the discount-dialog flag, notifies
            // through NotificationHelper2 and tells a CustomerWaitingActivity host; any other host
            // gets no call here.
            PreferenceStore.setDiscountDialogShown(false)
            NotificationHelper2.onOfferAccepted(PassengerApp.getAppContext())
            (activity as? CustomerWaitingActivity)?.onOfferAccepted()
        } else {
            // A declined bid leaves the list in the same way an expired one does.
            removeBid(bid)
        }
    }

    private fun showCancelDialog() {
        val context = activity ?: return
        val dialogBinding = CancelPartnersOffersDialogBinding.inflate(layoutInflater)
        val dialog = Dialog(context)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.btnNo.setOnClickListener { dialog.dismiss() }
        dialogBinding.btnYes.setOnClickListener {
            dialog.dismiss()
            (activity as? CustomerWaitingActivity)?.onCancelClicked()
            (activity as? ScheduledBookingDetailActivity)?.onCancelClicked()
        }
        dialog.show()
    }

    /**
     * Holds the fragment, the bid and the answer explicitly, so the reply can route back to
     * onOfferAnswered for that exact bid.
     */
    private class OfferCallback(
        private val fragment: PartnersOffersFragment,
        private val bid: Bid,
        private val accepted: Boolean
    ) : ResponseCallback<BaseResponse> {
        override fun onSuccess(response: BaseResponse) {
            // Runs only while the fragment has an activity, and then on its main thread.
            fragment.activity?.runOnUiThread { fragment.onOfferAnswered(bid, accepted) }
        }

        override fun onFailure(code: Int, message: String) {
            // Uses the application context, so the toast does not need the fragment's activity.
            DialogManager.INSTANCE.dismissCurrentDialog()
            ValsatoUtils.showToast(PassengerApp.getAppContext(), message)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(partnerOffersIntent: PartnerOffersIntent): PartnersOffersFragment {
            val fragment = PartnersOffersFragment()
            // Stored under the same key that onCreateView reads.
            fragment.arguments = Bundle().apply { putParcelable("PARTNER_OFFERS_INTENT", partnerOffersIntent) }
            return fragment
        }
    }
}

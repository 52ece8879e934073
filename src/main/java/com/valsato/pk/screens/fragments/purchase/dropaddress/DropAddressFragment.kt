/*
 * Drives the drop-off step of the purchase address flow, sharing one view model with its host
 * activity. After the view is created, it fills in a default receiver, then subscribes to the
 * fare, loading, fence, drop-off address and promo streams so that the view model's changes redraw
 * the screen. The receiver comes from the picked phonebook contact, the manual entry dialog or the
 * stored user. Continue either submits the order (come-to-me mode) or switches the shared view
 * model to the summary view.
 */
package com.valsato.pk.screens.fragments.purchase.dropaddress

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.events.ResultCallback
import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.response.fare_estimation.FareEstimationData
import com.valsato.pk.databinding.PurchaseAddressDropoffBinding
import com.valsato.pk.extensions.getDisplayPhone
import com.valsato.pk.models.data.delivery.DeliveryAddressData
import com.valsato.pk.screens.fragments.ShimmerFragment
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.LineLimitInputFilter
import com.valsato.pk.screens.helpers.dialogs.ContactPickerDialog
import com.valsato.pk.screens.helpers.dialogs.DialogManager
import com.valsato.pk.screens.helpers.dialogs.ManualContactDialog
import com.valsato.pk.screens.purchase.selection.PurchaseAddressSelectionActivity
import com.valsato.pk.screens.purchase.selection.PurchaseAddressSelectionViewModel
import com.valsato.pk.utils.ValsatoUtils
import com.valsato.pk.utils.PermissionUtils
import analytics.AnalyticsManager
import analytics.EventTracker
import org.apache.commons.lang.StringUtils

class DropAddressFragment : ShimmerFragment() {
    /**
     * Set in onCreateView, so it is usable only from then on; it supplies the mode checks,
     * selected vehicle and fence error text.
     */
    private lateinit var mCurrentActivity: PurchaseAddressSelectionActivity
    lateinit var binding: PurchaseAddressDropoffBinding
    lateinit var viewModel: PurchaseAddressSelectionViewModel
    val logTag: String = DropAddressFragment::class.java.simpleName

    /**
     * The result's index 0 is taken as the phone number and index 1 as the name; the !! requires
     * readContactPhone to return a non-null result whenever RESULT_OK is received.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            val phone = ValsatoUtils.readContactPhone(intent)!!
            if (phone.isNotEmpty()) {
                val receiverName = phone[1]
                val receiverPhone = phone[0]
                updateReceiverInfo(receiverName, receiverPhone)
            }
        }
    }

    /**
     * In come-to-me mode, no fare observers are registered and both amount views stay hidden.
     * Every other subscription runs in both modes.
     */
    private fun setupObservers() {
        if (!mCurrentActivity.isComeToMeMode()) {
            viewModel.getFareEstimateValue().observe(viewLifecycleOwner) { fareData ->
                updateFareEstimate(fareData)
            }

            viewModel.getFareLoadingState().observe(viewLifecycleOwner) { isVisible ->
                updateLoadingVisibility(isVisible)
            }

            // Fetch the fare estimate once after a short delay
            Handler().postDelayed({
                // Requests the estimate with false one second after setup; the promo success path
                // requests it with true instead.
                resetLoadingState()
            }, 1000)
        } else {
            binding.selectedAmountTV.visibility = GONE
            binding.selectedAmountUrduTV.visibility = GONE
        }


        // Together these keep the street address to a single line of at most 120 characters.
        val lengthFilter = InputFilter.LengthFilter(120)
        val lineLimit = LineLimitInputFilter(1)
        val filter = arrayOf(lineLimit, lengthFilter)
        // A true value from this stream is treated as "outside the fence" and disables Continue.
        viewModel.getInFence().observe(viewLifecycleOwner) { outSideFence ->
            handleSubmitEnabled(outSideFence)
        }
        binding.streetAddressET.filters = filter
        viewModel.getDropoffAddress().observe(viewLifecycleOwner) { address ->
            updateContactDisplay(address)
        }

        // A true value only adds the tick. A later false leaves an existing tick in place.
        viewModel.getPromoValid().observe(viewLifecycleOwner) { promoApplied ->
            onPromoAppliedChanged(promoApplied)
        }
        // Starts the promo check whose outcome arrives through the observer above.
        viewModel.checkPromo()
        binding.promoLL.setOnClickListener { view -> onPromoButtonClick(view) }
    }


    private fun showPromoDialog() {
        DialogManager.INSTANCE.showPromoDialog(
            requireActivity(),
            { promo -> onPromoConfirmed(promo) },
            { view -> onPromoCancelClick(view) })
    }

    private fun trackEvent(eventName: String, params: HashMap<String, Any>? = null) {
        AnalyticsManager.logEvent2(requireContext(), eventName, params)
    }


    private fun updateLoadingVisibility(loadingState: Boolean) {
        binding.fareLoader.visibility = if (loadingState) VISIBLE else GONE
    }

    private fun resetLoadingState() {
        viewModel.fetchFareEstimate(false)
    }

    /**
     * INVISIBLE rather than GONE keeps the error text's space in the activity layout, so toggling
     * it does not shift other views.
     */
    private fun setSubmitButtonState(disable: Boolean) {
        binding.pasNextBtnFL.isEnabled = !disable
        if (disable) {
            mCurrentActivity.binding.fenceErrorText.visibility = VISIBLE
            binding.pasNextBtnFL.background =
                ContextCompat.getDrawable(mCurrentActivity, R.drawable.button_background_rectangle_inactive)
        } else {
            mCurrentActivity.binding.fenceErrorText.visibility = INVISIBLE
            binding.pasNextBtnFL.background =
                ContextCompat.getDrawable(mCurrentActivity, R.drawable.button_green_rectangle_selector)
        }
    }

    private fun showPromoTick() {
        binding.promoStatusIV.setImageResource(R.drawable.promo_tick)
    }

    /**
     * Mutates the current drop-off object and then sets it back on the view model. Setting it back
     * is what triggers updateContactDisplay. This requires a drop-off address to already exist.
     */
    private fun updateReceiverInfo(receiverName: String, receiverPhone: String) {
        val dropoffAddress = viewModel.getDropoffAddress().value

        dropoffAddress!!.name = receiverName
        dropoffAddress!!.phoneNumber = receiverPhone

        viewModel.setDropoffAddress(dropoffAddress!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fr_purchase_address_dropoff, container, false
        )
        // Exposes this fragment to the layout under the dropAddress variable.
        binding.dropAddress = this
        mCurrentActivity = activity as PurchaseAddressSelectionActivity
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A view model passed through create is kept. Otherwise the activity's instance is used,
        // so both share state.
        if (!::viewModel.isInitialized) {
            viewModel = mCurrentActivity.viewModel
        }
        // The String equals extension returns false for a null receiver. So the user's name and
        // phone are filled in only when an address exists and its number is exactly empty, not
        // when either is null.
        if (viewModel.getDropoffAddress().value?.phoneNumber.equals("")) {
            val user = PreferenceStore.getUser()
            updateReceiverInfo(user.full_name, user.getDisplayPhone())
        }
        // Runs after the default receiver is set, so the first address emission already carries
        // those values.
        setupObservers()
    }

    /**
     * Returns without action while the fence value is true, or when showInternationalDialog
     * reports that it showed its dialog. The fence value must already be set.
     */
    fun onContinueClick() {
        if (viewModel.getInFence().value!!) return
        if (ValsatoUtils.showInternationalDialog(
                mCurrentActivity, PassengerApp.getAppContext().getString(R.string.sorry_service_not_available), ""
            )
        ) return

        val dropoffAddress = viewModel.getDropoffAddress().value
        // Copies the typed street text into the address object in place, without
        // setDropoffAddress, so no observer fires.
        dropoffAddress?.displayAddress = binding.streetAddressET.text.toString()

        if (mCurrentActivity.isComeToMeMode()) {
            // Returns early if isActivityActive reports true, so a second tap does not submit
            // again.
            if (isActivityActive()) return

            with(viewModel) {
                // Passes a fresh ArrayList built from the current mart ranges before enabling the
                // surcharge and submitting without a voice note.
                setMartRanges(ArrayList(getMartRanges()))
                setSurchargeEnabled(true)
                submitWithVoiceNote(false)
            }
        } else {
            viewModel.setViewType(PurchaseAddressSelectionViewModel.ViewType.SUMMARY)
        }
    }

    /**
     * Logs mart analytics only when the selected vehicle's status code is 25. The same check
     * guards each receiver event below.
     */
    fun showReceiverDialog() {
        val selectedVehicle = mCurrentActivity.getSelectedVehicle()
        when {
            selectedVehicle?.getStatusCode() == 25 -> {
                trackEvent("mart_order_summary_edit_receiver")
            }
        }

        val contactsPickerDialog = ContactPickerDialog()
        contactsPickerDialog.show(activity?.supportFragmentManager!!, logTag)
        // The picker reports "phonebook" for the contact list. Any other value opens manual entry.
        contactsPickerDialog.attachCallback { item ->
            contactsPickerDialog.dismiss()
            if (item == "phonebook") {
                val selectedVehicle = mCurrentActivity.getSelectedVehicle()
                when {
                    selectedVehicle?.getStatusCode() == 25 -> {
                        trackEvent("mart_order_summary_edit_receiver_phone")
                    }
                }
                // When permission is missing, only the request is made; the user must tap again
                // after granting to open the picker.
                if (PermissionUtils.isContactsPermissionMissing(activity))
                    PermissionUtils.requestContactsPermission(activity)
                else {
                    ValsatoUtils.pickContact(activity as PurchaseAddressSelectionActivity)
                }
            } else {
                val selectedVehicle = mCurrentActivity.getSelectedVehicle()
                when {
                    selectedVehicle?.getStatusCode() == 25 -> {
                        trackEvent("mart_order_summary_edit_receiver_manual")
                    }
                }
                // Prefilled with the name and number currently shown, so editing starts from the
                // existing receiver.
                val manualContactDialog = ManualContactDialog.create(
                    getString(R.string.receiver),
                    binding.nameHintTV.text.toString(),
                    binding.numberHintTV.text.toString(),
                    activity
                )
                manualContactDialog.show()
                manualContactDialog.attachCallback { item ->
                    run {
                        // Expects "name;number": "X;0300" sets name "X" and number "0300". Text
                        // without ";" leaves the receiver unchanged, and the dialog is dismissed
                        // either way.
                        if (item.contains(";")) {
                            updateReceiverInfo(item.split(";")[0], item.split(";")[1])
                        }
                        manualContactDialog.dismissDialog()
                    }
                }
            }
        }
    }

    private fun updateFareEstimate(fareData: FareEstimationData?) {

        // A null or blank estimate hides both amount views. Otherwise only the first view receives
        // the fare text.
        if (StringUtils.isNotBlank(fareData?.estimatedFare)) {
            binding.selectedAmountTV.visibility = VISIBLE
            binding.selectedAmountUrduTV.visibility = VISIBLE
            binding.selectedAmountTV.text = fareData?.estimatedFare
        } else {
            binding.selectedAmountTV.visibility = GONE
            binding.selectedAmountUrduTV.visibility = GONE
        }
    }

    private fun handleSubmitEnabled(outSideFence: Boolean) {
        setSubmitButtonState(outSideFence)
    }

    /**
     * Ignores its argument and reads the view model's current value instead.
     */
    private fun updateContactDisplay(address: DeliveryAddressData?) {
        run {
            binding.nameHintTV.text = viewModel.getDropoffAddress().value?.name
            binding.numberHintTV.text = viewModel.getDropoffAddress().value?.phoneNumber
        }
    }

    private fun onPromoAppliedChanged(promoApplied: Boolean) {
        if (promoApplied) {
            showPromoTick()
        }
    }

    private fun onPromoButtonClick(view: View) {
        showPromoDialog()
    }

    /**
     * The entered code is passed through phoneNumberForRefral before it is sent, along with the
     * selected vehicle's name.
     */
    private fun onPromoConfirmed(promo: String) {
        val vehicleTitle = mCurrentActivity.getSelectedVehicle()?.name
        val statusCode: Int? = mCurrentActivity.getSelectedVehicle()?.getStatusCode()
        if (statusCode == 25) {
            trackEvent("mart_promo_ok")
        }
        viewModel.applyPromo(
            ValsatoUtils.phoneNumberForRefral(promo),
            vehicleTitle,
            object : ResultCallback<String> {
                override fun onError(errorCode: Int, errorMsg: String) {
                    // The error code is logged as a Long, and the server's message is shown in a
                    // toast.
                    if (statusCode == 25) {
                        trackEvent(
                            "mart_promo_error",
                            hashMapOf("mart_promo_error_code" to errorCode.toLong())
                        )
                    }
                    ValsatoUtils.showToast(PassengerApp.getAppContext(), errorMsg)
                }

                override fun success(data: String) {
                    EventTracker.logPromoEvent(
                        mCurrentActivity,
                        "Eyeball-_R__applied",
                        data
                    )
                    showPromoTick()
                    // Refetches the fare with true so the estimate reflects the applied promo,
                    // then shows the success dialog.
                    viewModel.fetchFareEstimate(true)
                    DialogManager.INSTANCE.showPromoSuccessDialog(mCurrentActivity)
                }
            })
    }

    private fun onPromoCancelClick(view: View) {
        val statusCode: Int? = mCurrentActivity.getSelectedVehicle()?.getStatusCode()
        if (statusCode == 25) {
            trackEvent("mart_promo_cancel")
        }
        DialogManager.INSTANCE.dismissCurrentDialog()
    }

    companion object {
        /**
         * Assigns the view model before the fragment is attached, so onViewCreated keeps it rather
         * than taking the activity's.
         */
        fun create(viewModel: PurchaseAddressSelectionViewModel): DropAddressFragment {
            val fragment = DropAddressFragment()
            fragment.viewModel = viewModel
            return fragment
        }
    }
}

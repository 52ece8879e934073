/*
 * Handles a mobile-money withdrawal. The user checks one of two payment-method buttons, enters a
 * phone number and an amount, and submitWithdrawal checks the input before sending the request
 * through UserRepository, with the result going to the inherited listener. Slabs and saved mobile
 * details can arrive through setSlabs and setMobileNumber before the view exists. They are stored
 * in fields and applied in onViewCreated, because the binding is only assigned in onCreateView.
 */
package com.valsato.pk.screens.withdrawal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import com.valsato.pk.R
import com.valsato.pk.common.ItemBindingAdapter
import com.valsato.pk.databinding.FragmentMobileMoneyBinding
import com.valsato.pk.models.data.WithdrawalSlab
import com.valsato.pk.models.request.MobileDetails
import com.valsato.pk.repositories.user.UserRepository
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.dialogs.DialogManager
import com.valsato.pk.utils.ValsatoUtils

import org.apache.commons.lang.StringUtils

class WithdrawalMethodMobileFragment : WithdrawalBaseFragment() {
    lateinit var binding: FragmentMobileMoneyBinding
    private var slabAdapter: ItemBindingAdapter<WithdrawalSlab>? = null
    private var slabs: ArrayList<WithdrawalSlab>? = arrayListOf()
    // Code of the selected payment method, taken from the checked button's tag
    var selectedCode = "1111111111111"
    var selectedCheckBox: CompoundButton? = null
    /**
     * Makes the two buttons act as a single choice. Unchecking the previous button calls this
     * listener again with isChecked false, which returns at once. If the new button has no tag,
     * selectedCheckBox still moves but selectedCode keeps its old value.
     */
    var checkedListener = object : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            if (!isChecked) return
            selectedCheckBox?.isChecked = false
            selectedCheckBox = buttonView
            selectedCode = buttonView?.tag?.toString() ?: return
        }
    }

    /**
     * Nothing is sent and no loading dialog appears unless every check in validateAmount passes.
     * The entered text is passed as strings.
     */
    fun submitWithdrawal() {
        if (validateAmount().not()) return
        DialogManager.INSTANCE.showLoadingDialog(mCurrentActivity)
        UserRepository().requestMobileMoney(
            selectedCode,
            binding.etMobileNumber?.text.toString(),
            binding.etAmount?.text.toString(),
            listener,
        )
    }

    private var mobileDetails: MobileDetails? = null

    /** The saved details may come before the view: they are shown once it is created. */
    fun setMobileNumber(mobileDetails: MobileDetails) {
        this.mobileDetails = mobileDetails
        // The view check keeps the lateinit binding from being read before onCreateView assigns
        // it. Reading it earlier would throw.
        if (view != null) binding.etMobileNumber?.setText(mobileDetails.number)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentMobileMoneyBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun setSlabs(list: ArrayList<WithdrawalSlab>?) {
        slabs = list
        // Before the view exists, the list is only stored, and onViewCreated builds the adapter
        // from it.
        if (view != null) initSlabList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ValsatoUtils.loadImageSimple(binding.jazzCashIcon, "https://cdn-assets.example/payment_methods/ic_jazz_cash.png")
        ValsatoUtils.loadImageSimple(binding.easyPaisaIcon, "https://cdn-assets.example/payment_methods/ic_easy_paisa.png")
        // Starts with this button as the previous selection, matching selectedCode's default,
        // which equals the tag set just below.
        selectedCheckBox = binding.jazzCashRadio
        binding.jazzCashRadio.setOnCheckedChangeListener(checkedListener)
        binding.jazzCashRadio.tag = "1111111111111"
        binding.easyPaisaRadio.setOnCheckedChangeListener(checkedListener)
        binding.easyPaisaRadio.tag = "9999999999999"
        initSlabList()
        // Applies any details that setMobileNumber stored before the view was created.
        mobileDetails?.let { setMobileNumber(it) }
    }

    /**
     * Checks run in this order: phone number, blank amount, non-integer, below the minimum, above
     * the wallet balance, above the maximum. The first failure shows its error and returns false.
     * Example: with a minimum of 100, a maximum of 25000 and a balance of 500, an amount of 600
     * passes the minimum check but stops at the wallet check.
     */
    private fun validateAmount(): Boolean {
        if (ValsatoUtils.validatePhoneNumber(binding.etMobileNumber).not()) return false
        if (StringUtils.isBlank(binding.etAmount?.text.toString())) {
            showFieldError(binding.etAmount, mCurrentActivity.resources.getString(R.string.error_field_empty))
            return false
        } else if (binding.etAmount?.text.toString().toIntOrNull() == null) {
            showFieldError(binding.etAmount, getString(R.string.withdraw_amount_exceeds_wallet_error))
            return false
        } else if (binding.etAmount?.text.toString().toInt() < PreferenceStore.getSettings().settings.withdrawalMinAmount) {
            showFieldError(binding.etAmount, getString(R.string.withdraw_amount_less_than_min_error, PreferenceStore.getSettings().settings.withdrawalMinAmount))
            return false
        } else if (binding.etAmount?.text.toString().toInt() > ValsatoUtils.getUserWalletAmountNoFormat().trim().toString().toInt()) {
            showFieldError(binding.etAmount, getString(R.string.withdraw_amount_exceeds_wallet_error))
            return false
        } else if (binding.etAmount?.text.toString().toInt() > PreferenceStore.getSettings().settings.withdrawalMaxAmount) {
            showFieldError(binding.etAmount, getString(R.string.withdraw_amount_exceeds_max_error, PreferenceStore.getSettings().settings.withdrawalMaxAmount))
            return false
        }
        return true
    }

    /**
     * Creates a new adapter on each call and gives it a copy of the slabs, so a null list shows as
     * empty.
     */
    private fun initSlabList() {
        slabAdapter = ItemBindingAdapter(R.layout.item_withdrawal_slab, null)
        slabAdapter?.items = slabs?.toList() ?: listOf()
        binding.slabsRecyclerView.adapter = slabAdapter
    }
}

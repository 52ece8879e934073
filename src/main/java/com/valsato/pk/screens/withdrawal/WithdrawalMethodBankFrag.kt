/*
 * Collects bank withdrawal details, checks them in a fixed order and sends a bank transfer request
 * through UserRepository with the base class listener. Saved bank details and withdrawal slabs may
 * be handed in before the view exists. Both are stored and applied in onViewCreated, or at once if
 * the view is already there.
 */
package com.valsato.pk.screens.withdrawal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.valsato.pk.R
import com.valsato.pk.common.ItemBindingAdapter
import com.valsato.pk.dal.utils.DebugUtils
import com.valsato.pk.databinding.FragmentBankMoneyBinding
import com.valsato.pk.models.data.WithdrawalSlab
import com.valsato.pk.models.request.BankDetail
import com.valsato.pk.repositories.user.UserRepository
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.dialogs.DialogManager
import com.valsato.pk.utils.ValsatoUtils

import org.apache.commons.lang.StringUtils

class WithdrawalMethodBankFrag : WithdrawalBaseFragment() {
    /**
     * Separate from the base class's private binding. Reading it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentBankMoneyBinding
    private var bankNames: ArrayList<String> = ArrayList()
    private var slabs: ArrayList<WithdrawalSlab>? = ArrayList()
    private var slabAdapter: ItemBindingAdapter<WithdrawalSlab>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBankMoneyBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Stops at the first failing check and shows one error. The checks run in this order: bank
     * chosen; title, account number, amount and CNIC not blank; CNIC length; amount a whole
     * number; amount at least the minimum, within the wallet balance, and at most the maximum. For
     * example, with a minimum of 500, a maximum of 25000 and a wallet of 20000, an amount of 30000
     * gets the wallet error, not the maximum error.
     */
    private fun validateInputs(): Boolean {
        val bankName = binding.bankNamesSpinner?.selectedItem.toString()
        // The prompt entry counts as no bank chosen, and the comparison ignores case.
        if (bankName.equals(getString(R.string.select_bank_name), ignoreCase = true)) {
            DebugUtils.showToast(getString(R.string.please_select_bank_name))
            return false
        }

        if (StringUtils.isBlank(binding.accountTitleEdit?.text.toString())) {
            showFieldError(
                binding.accountTitleEdit, mCurrentActivity.resources
                    .getString(R.string.error_field_empty)
            )
            return false
        }
        if (StringUtils.isBlank(binding.accountNumberEdit?.text.toString())) {
            showFieldError(
                binding.accountNumberEdit, mCurrentActivity.resources
                    .getString(R.string.error_field_empty)
            )
            return false
        }
        if (StringUtils.isBlank(binding.amountEdit?.text.toString())) {
            showFieldError(
                binding.amountEdit, mCurrentActivity.resources
                    .getString(R.string.error_field_empty)
            )
            return false
        }
        if (StringUtils.isBlank(binding.cnicEdit?.text.toString())) {
            showFieldError(
                binding.cnicEdit, mCurrentActivity.resources
                    .getString(R.string.error_field_empty)
            )
            return false
        }
        // Only a minimum of 13 characters is enforced; longer input passes here.
        if (binding.cnicEdit?.text.toString().length < 13) {
            showFieldError(binding.cnicEdit, getString(R.string.error_field_cnic))
            return false
        }
        // Rejects text that is not a whole number or does not fit in an Int, such as "12.5". This
        // keeps the later toInt() calls on this field from throwing.
        if (binding.amountEdit?.text.toString().toIntOrNull() == null) {
            showFieldError(
                binding.amountEdit, getString(R.string.withdraw_amount_exceeds_wallet_error)
            )
            return false
        }
        if (binding.amountEdit?.text.toString().toInt() < PreferenceStore.getSettings().settings.withdrawalMinAmount) {
            showFieldError(
                binding.amountEdit,
                getString(R.string.withdraw_amount_less_than_min_error, PreferenceStore.getSettings().settings.withdrawalMinAmount)
            )
            return false
        }

        val payAmount = binding.amountEdit?.text.toString().toInt()
        // Leading and trailing spaces and control characters are trimmed before the balance is
        // parsed.
        val creditAmount = ValsatoUtils.getUserWalletAmountNoFormat().trim { it <= ' ' }.toInt()
        if (payAmount > creditAmount) {
            showFieldError(
                binding.amountEdit, getString(R.string.withdraw_amount_exceeds_wallet_error)
            )
            return false
        }
        if (binding.amountEdit?.text.toString().toInt() > PreferenceStore.getSettings().settings.withdrawalMaxAmount) {
            showFieldError(
                binding.amountEdit,
                getString(R.string.withdraw_amount_exceeds_max_error, PreferenceStore.getSettings().settings.withdrawalMaxAmount)
            )
            return false
        }
        return true
    }

    private fun populateSlabs() {
        // Builds a fresh adapter on each call and fills it with a copy of slabs; a null list shows
        // as empty.
        slabAdapter = ItemBindingAdapter(R.layout.item_withdrawal_slab, null)
        slabAdapter?.items = slabs?.toList() ?: emptyList()
        binding.slabsRecyclerView.adapter = slabAdapter
    }

    private fun setupBankSpinner() {
        bankNames = arrayListOf(*resources.getStringArray(R.array.bank_names))
        val spinnerAdapter = ArrayAdapter(mCurrentActivity, android.R.layout.simple_spinner_item, bankNames)
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.bankNamesSpinner.adapter = spinnerAdapter
        // Hides the keyboard on touch down, then returns false so the spinner still handles the
        // touch and opens its list.
        binding.bankNamesSpinner.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                ValsatoUtils.hideKeyboard(activity)
            }
            return@setOnTouchListener false
        }
    }

    fun submitWithdrawal() {
        if (validateInputs()) {
            // The listener's onMobileMoney or onError closes this dialog.
            DialogManager.INSTANCE.showLoadingDialog(mCurrentActivity)
            UserRepository().requestBankTransfer(
                binding.bankNamesSpinner?.selectedItem.toString(),
                binding.accountTitleEdit?.text.toString(),
                binding.accountNumberEdit?.text.toString(),
                binding.amountEdit?.text.toString(),
                binding.cnicEdit?.text.toString(),
                listener
            )
        }
    }

    /**
     * Kept so onViewCreated can apply details that arrived before the view.
     */
    private var bankDetails: BankDetail? = null

    /** The saved details may come before the view: they are shown once it is created. */
    fun fillBankDetails(bankDetails: BankDetail) {
        this.bankDetails = bankDetails
        if (view == null) return
        // Skips the selection while bankNames is still the initial empty list; setupBankSpinner
        // fills it.
        if (bankNames.size > 0) {
            binding.bankNamesSpinner?.setSelection(bankNames.indexOf(bankDetails.name))
        }
        binding.accountTitleEdit?.setText(bankDetails.title)
        binding.accountNumberEdit?.setText(bankDetails.iban)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super runs first because it sets mCurrentActivity, which the spinner adapter needs. The
        // spinner is then filled before stored details are applied, so the saved bank name can be
        // selected.
        super.onViewCreated(view, savedInstanceState)
        setupBankSpinner()
        populateSlabs()
        bankDetails?.let { fillBankDetails(it) }
    }

    /** The slabs may come before the view: they are shown once it is created. */
    fun setSlabs(slabs: ArrayList<WithdrawalSlab>?) {
        // A null list is accepted and shown as an empty one.
        this.slabs = slabs
        if (view != null) populateSlabs()
    }
}

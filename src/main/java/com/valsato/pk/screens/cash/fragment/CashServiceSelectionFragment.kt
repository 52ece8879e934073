/*
 * Builds one tab for each service code. Each tab's visibility follows the matching flag in the
 * shared CashAddressSelectionViewModel, and a tap calls selectServiceCode. selectedCashService
 * then marks the tab, refills the company spinner and shows the CNIC field only for code 28.
 * Confirm validates the fields for the selected code and passes only the named arguments that code
 * uses to submitCashRequest.
 */
package com.valsato.pk.screens.cash.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.valsato.pk.R
import com.valsato.pk.screens.cash.viewmodel.CashAddressSelectionViewModel

/**
 * Second step of the cash flow: one tab per cash service the app offers (30 bill payment, 29 bank transfer, 28 mobile
 * wallet, 27 mobile top-up), the company list that the services list gives the chosen service, its fee, the fields
 * that service sends (number, IBAN or account; CNIC for a wallet) and the amount; confirm sends the request.
 */
class CashServiceSelectionFragment : Fragment() {

    private lateinit var viewModel: CashAddressSelectionViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set by newInstance, or looked up in the activity scope after recreation, so every cash
        // step uses the same instance.
        if (!::viewModel.isInitialized) {
            viewModel = ViewModelProvider(requireActivity())[CashAddressSelectionViewModel::class.java]
        }
        val view = inflater.inflate(R.layout.fragment_cash_service_selection, container, false)
        // Both maps use the same four codes as keys, which is why shown[code]!! below always finds
        // a flag.
        val tabs = mapOf(30 to R.id.cssBillBtn, 29 to R.id.cssBankBtn, 28 to R.id.cssWalletBtn, 27 to R.id.cssTopUpBtn)
            .mapValues { view.findViewById<View>(it.value) }
        val shown = mapOf(30 to viewModel.showBillTab, 29 to viewModel.showBankTab, 28 to viewModel.showCashMobile, 27 to viewModel.showTopUp)
        // Each tab's code is captured by its click listener, so a tap selects exactly that tab's
        // service.
        tabs.forEach { (code, tab) ->
            shown[code]!!.observe(viewLifecycleOwner) { tab.visibility = if (it) View.VISIBLE else View.GONE }
            tab.setOnClickListener { viewModel.selectServiceCode(code) }
        }
        val fareTV = view.findViewById<TextView>(R.id.cssFareTV)
        val companySP = view.findViewById<Spinner>(R.id.cssCompanySP)
        val numberET = view.findViewById<EditText>(R.id.cssNumberET)
        val cnicET = view.findViewById<EditText>(R.id.cssCnicET)
        val amountET = view.findViewById<EditText>(R.id.cssAmountET)
        val errorTV = view.findViewById<View>(R.id.cssErrorTV)
        viewModel.baseFare.observe(viewLifecycleOwner) { fareTV.text = getString(R.string.cash_fare, it ?: "") }
        // The argument is ignored; getSelectedServices is read afresh. This lets a new dropdown
        // list and a change of service both rebuild the spinner.
        val showCompanies = { _: Any? ->
            companySP.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, viewModel.getSelectedServices())
        }
        viewModel.serviceDropDownList.observe(viewLifecycleOwner, showCompanies)
        viewModel.selectedCashService.observe(viewLifecycleOwner) { code ->
            showCompanies(code)
            // Exactly the tab whose code matches is marked selected. A code outside the four marks
            // none.
            tabs.forEach { (c, tab) -> tab.isSelected = c == code }
            cnicET.visibility = if (code == 28) View.VISIBLE else View.GONE
        }
        view.findViewById<View>(R.id.cssConfirmBtn).setOnClickListener {
            val number = numberET.text.toString().trim()
            val cnic = cnicET.text.toString().trim()
            val amount = amountET.text.toString().trim()
            // Null when the spinner has no items.
            val company = companySP.selectedItem as String?
            val code = viewModel.selectedCashService.value
            // The amount is checked first. A null or unknown code is invalid, so nothing is sent
            // before a service is picked. For example, code 29 with an empty number fails, and so
            // does code 28 with a valid phone number but an invalid CNIC.
            val valid = viewModel.isValidAmount(amount) && when (code) {
                27 -> viewModel.isValidPhoneNumber(number)
                28 -> viewModel.isValidPhoneNumber(number) && viewModel.isValidCnic(cnic)
                // For codes 29 and 30 the number field carries the IBAN or the account number
                // instead of a phone number.
                29 -> number.isNotEmpty() && viewModel.isValidIban(number)
                30 -> number.isNotEmpty() && viewModel.isValidAccountNumber(number)
                else -> false
            }
            // The error stays visible until a confirm passes validation.
            errorTV.visibility = if (valid) View.GONE else View.VISIBLE
            if (!valid) return@setOnClickListener
            when (code) {
                // Top-up and wallet both pass the spinner's company, under different parameter
                // names.
                27 -> viewModel.submitCashRequest(amount, telcoName = company, phone = number)
                28 -> viewModel.submitCashRequest(amount, phone = number, vendorName = company, cnic = cnic)
                // A bank transfer sends no company, even though the spinner may show one.
                29 -> viewModel.submitCashRequest(amount, iban = number)
                30 -> viewModel.submitCashRequest(amount, billCompanyName = company, accountNumber = number)
            }
        }
        return view
    }

    companion object {
        fun newInstance(viewModel: CashAddressSelectionViewModel): CashServiceSelectionFragment =
            CashServiceSelectionFragment().apply { this.viewModel = viewModel }
    }
}

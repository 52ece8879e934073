package com.valsato.pk.screens.cash.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.valsato.pk.R
import com.valsato.pk.screens.activities.BaseActivity
import com.valsato.pk.screens.cash.viewmodel.CashAddressSelectionViewModel
import com.valsato.pk.utils.AppUtils2
import com.valsato.pk.utils.PermissionUtils
import com.valsato.pk.utils.ValsatoUtils

/**
 * First step of the cash flow: the place the map's marker picked (shown as the view model resolves it), the name and
 * mobile number of the person there (typed, or picked from the contacts), then the service step.
 */
class CashPickupFragment : Fragment() {

    private lateinit var viewModel: CashAddressSelectionViewModel
    private lateinit var nameET: EditText
    private lateinit var phoneET: EditText

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (!::viewModel.isInitialized) {
            viewModel = ViewModelProvider(requireActivity())[CashAddressSelectionViewModel::class.java]
        }
        val view = inflater.inflate(R.layout.fragment_cash_pickup, container, false)
        val addressTV = view.findViewById<TextView>(R.id.cpAddressTV)
        val fenceErrorTV = view.findViewById<View>(R.id.cpFenceErrorTV)
        val errorTV = view.findViewById<View>(R.id.cpErrorTV)
        nameET = view.findViewById(R.id.cpNameET)
        phoneET = view.findViewById(R.id.cpPhoneET)
        viewModel.displaySelectedAddress.observe(viewLifecycleOwner) { addressTV.text = it }
        viewModel.showOutOfFenceError.observe(viewLifecycleOwner) { fenceErrorTV.visibility = if (it) View.VISIBLE else View.GONE }
        view.findViewById<View>(R.id.cpContactIV).setOnClickListener {
            // Without the permission the screen asks for it (request 21) and opens the contacts once it is given.
            if (PermissionUtils.isContactsPermissionMissing(requireActivity())) PermissionUtils.requestContactsPermission(requireActivity())
            else AppUtils2.openContacts(requireActivity() as BaseActivity)
        }
        view.findViewById<View>(R.id.cpNextBtn).setOnClickListener {
            val phone = phoneET.text.toString().trim()
            if (!viewModel.isValidPhoneNumber(phone) || viewModel.showOutOfFenceError.value == true) {
                errorTV.visibility = View.VISIBLE
                return@setOnClickListener
            }
            errorTV.visibility = View.GONE
            viewModel.pickUpLocation.value?.let {
                it.name = nameET.text.toString().trim()
                it.phoneNumber = phone
                viewModel.updatePickupData(it)
            }
            viewModel.setViewType(CashAddressSelectionViewModel.ViewType.SERVICE_SELECTION)
        }
        return view
    }

    /**
     * The contact picked in the contacts app (request 44, handed on by the screen): its number and name fill the fields.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 44 && resultCode == Activity.RESULT_OK && data != null) {
            val contact = ValsatoUtils.readContactPhone(data)
            if (contact.size > 1) {
                phoneET.setText(contact[0])
                nameET.setText(contact[1])
            }
        }
    }

    companion object {
        fun newInstance(viewModel: CashAddressSelectionViewModel): CashPickupFragment =
            CashPickupFragment().apply { this.viewModel = viewModel }
    }
}

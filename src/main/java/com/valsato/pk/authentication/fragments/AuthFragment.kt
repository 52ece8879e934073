/*
 * Shows the device's previous accounts in a bottom sheet and routes each action to the hosting
 * LoginActivity or the shared LoginViewModel. The list is observed from the view model, and the
 * sheet closes itself when that list is null or empty, so removing the last account also closes
 * it. Selecting an account and choosing another login reach the host only when it is a
 * LoginActivity.
 */
package com.valsato.pk.authentication.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.factory.ViewModelFactory
import com.valsato.pk.authentication.PreviousUser
import com.valsato.pk.authentication.PreviousUsersAdapter
import com.valsato.pk.authentication.activities.LoginActivity
import com.valsato.pk.authentication.viewmodels.LoginViewModel
import com.valsato.pk.databinding.FragmentPreviousUsersDialogBinding
import com.valsato.pk.screens.helpers.dialogs.DialogManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet of the login screen listing the previous users of this device: tapping one logs in
 * again with that account, its menu removes it from the device, and "login with another" closes
 * the sheet for typing a number.
 */
class AuthFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentPreviousUsersDialogBinding

    private val viewModel by lazy {
        // Scoped to the activity, so the sheet uses the same LoginViewModel instance as its
        // activity.
        ViewModelProvider(requireActivity(), ViewModelFactory.getInstance()).get(LoginViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPreviousUsersDialogBinding.inflateView(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter starts empty and is filled by the observer below.
        val adapter = PreviousUsersAdapter(requireContext(), mutableListOf(), { confirmRemove(it) }, { onUserClicked(it) })
        binding.rvPreviousUsers.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPreviousUsers.adapter = adapter
        viewModel.getPreviousUsers().observe(viewLifecycleOwner) { users ->
            adapter.updateItems(users ?: emptyList())
            // A null list is shown as empty and, like an empty one, closes the sheet.
            if (users.isNullOrEmpty()) dismiss()
        }
        binding.tvLoginWithAnother.setOnClickListener {
            // The sheet closes before the host asks for a phone hint.
            dismiss()
            (activity as? LoginActivity)?.requestPhoneHint(false)
        }
    }

    private fun onUserClicked(previousUser: PreviousUser) {
        (activity as? LoginActivity)?.onUserSelected(previousUser)
    }

    private fun confirmRemove(previousUser: PreviousUser) {
        // Only the second callback removes the user; the first does nothing.
        DialogManager.INSTANCE.showDeleteUserDialog(requireContext(), previousUser.name, { }, {
            viewModel.removeUser(previousUser)
        })
    }
}

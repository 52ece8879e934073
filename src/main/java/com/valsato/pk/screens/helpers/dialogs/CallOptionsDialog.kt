/*
 * Shows a bottom sheet whose two labels come from the fragment arguments set in newInstance. The
 * option reported by the layout's helper is forwarded to the listener set with
 * setOptionSelectedListener. The labels survive recreation because they live in the arguments
 * Bundle, but the listener does not, so it must be set again on a recreated sheet or choices are
 * dropped.
 */
package com.valsato.pk.screens.helpers.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valsato.pk.databinding.DialogInsertCallPartnerOptionBinding
import com.valsato.pk.screens.helpers.SmsCodeListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet offering two ways to call: the layout's WhatsApp row reports "WHATS_APP" and its
 * phone row reports "SIM" to the listener. The receiver dismisses the sheet.
 */
class CallOptionsDialog : BottomSheetDialogFragment() {

    /**
     * Null until set, in which case invoke is skipped.
     */
    private var optionSelectedListener: ((String?) -> Unit)? = null

    companion object {
        private const val WHATSAPP_TEXT = "WHATSAPP_TEXT"
        private const val PHONE_TEXT = "PHONE_TEXT"

        @JvmStatic
        fun newInstance(whatsAppText: String, phoneText: String) = CallOptionsDialog().apply {
            // The framework saves and restores arguments with the fragment, unlike constructor
            // parameters.
            arguments = Bundle().apply {
                putString(WHATSAPP_TEXT, whatsAppText)
                putString(PHONE_TEXT, phoneText)
            }
        }
    }

    fun setOptionSelectedListener(listener: (String?) -> Unit) {
        optionSelectedListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogInsertCallPartnerOptionBinding.inflateLayout(inflater, container, false)
        binding.callOnWhatsappTV.text = arguments?.getString(WHATSAPP_TEXT)
        binding.callOnPhoneTV.text = arguments?.getString(PHONE_TEXT)
        // The binding's helper receives each choice, and its code argument, the option key, goes
        // unchanged to the listener.
        binding.setHelper(object : SmsCodeListener {
            override fun onCodeReceived(code: String?) {
                optionSelectedListener?.invoke(code)
            }
        })
        return binding.root
    }
}

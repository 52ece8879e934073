package com.valsato.pk.screens.helpers.dialogs

import android.app.Dialog
import android.view.View
import android.widget.RelativeLayout
import com.valsato.pk.R
import com.valsato.pk.screens.helpers.SmsCodeListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet that reports the chosen option to the callback as the literal "phonebook" or
 * "manual". Call attachCallback before the sheet is shown, because callback is lateinit.
 */
class ContactPickerDialog : BottomSheetDialogFragment() {

    /**
     * [callback]is used for listening response
     */
    lateinit var callback: SmsCodeListener

    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) dismiss()
        }
    }

    /**
     * [onPhoneBookClick] is used to send callback for phone book
     * @param v - View
     */
    private fun onPhoneBookClick(v: View) {
        // The receiver matches on these exact strings, so both sides must change together.
        callback.onCodeReceived("phonebook")
    }

    /**
     * [onManualClick] is used to send callback for manual option
     * @param v - View
     */
    private fun onManualClick(v: View) {
        callback.onCodeReceived("manual")
    }

    /**
     * [attachCallback] is used to attach the callback
     * @param callback - SmsCodeListener
     */
    fun attachCallback(callback: SmsCodeListener) {
        this.callback = callback
    }

    /**
     * The click handlers only report the choice and never dismiss the sheet; the callback receiver
     * must close it.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {

        val contentView = View.inflate(context, R.layout.dialog_insert_contact_picker_option, null)
        dialog.setContentView(contentView)

        contentView.findViewById<RelativeLayout>(R.id.phoneBookRL).setOnClickListener {
            onPhoneBookClick(it)
        }

        contentView.findViewById<RelativeLayout>(R.id.typeKarenRL).setOnClickListener {
            onManualClick(it)
        }
    }

}

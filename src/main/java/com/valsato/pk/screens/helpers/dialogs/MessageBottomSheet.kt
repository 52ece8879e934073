/*
 * Shows a bottom sheet with a title, an optional message and a next button. setupDialog inflates
 * the layout, fills in both texts and hides the message view when the message is empty. Tapping
 * next sends an empty string to the SmsCodeListener, which must be set with attachCallback before
 * the tap because the field is lateinit.
 */
package com.valsato.pk.screens.helpers.dialogs

import android.app.Dialog
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.screens.helpers.SmsCodeListener
import com.valsato.pk.screens.helpers.widgets.FontTextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The default title is read from a string resource through the application context when the sheet
 * is constructed.
 */
class MessageBottomSheet(val title:String = PassengerApp.getAppContext().getString(R.string.sorry_service_not_available),
                         val message:String="") : BottomSheetDialogFragment() {

    /**
     * [callback]is used for listening response
     */
    lateinit var callback: SmsCodeListener

    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Dismisses the fragment once the sheet reaches the hidden state.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) dismiss()
        }
    }

    /**
     * [onNextClick] is used to send callback for next button
     * @param v - View
     */
    private fun onNextClick(v: View) {
        // The sheet does not dismiss itself here, so closing it is left to the callback.
        callback.onCodeReceived("")
    }

    /**
     * [attachCallback] is used to attach the callback
     * @param callback - SmsCodeListener
     */
    fun attachCallback(callback: SmsCodeListener) {
        // Replaces any callback that was attached earlier.
        this.callback = callback
    }

    override fun setupDialog(dialog: Dialog, style: Int) {

        val contentView = View.inflate(context, R.layout.bottom_sheet_international_users, null)
        dialog.setContentView(contentView)

        val tvMessage  = contentView.findViewById<FontTextView>(R.id.tvMessage)
        contentView.findViewById<FontTextView>(R.id.tvTitle).text = title
        tvMessage.text = message
        // An empty message removes the text view from the layout, so no blank gap is left under
        // the title.
        if(message.isEmpty())
            tvMessage.visibility = View.GONE

        contentView.findViewById<AppCompatImageButton>(R.id.nextBtn).setOnClickListener {
            onNextClick(it)
        }
    }

    override fun getTheme(): Int {
        // The sheet uses this style instead of the default dialog theme.
        return R.style.BottomSheetDialogTheme
    }

}

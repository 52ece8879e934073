package com.valsato.pk.screens.helpers.dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.screens.helpers.SmsCodeListener
import com.valsato.pk.screens.helpers.widgets.DigitTransformationMethod
import com.valsato.pk.screens.helpers.widgets.FontEditText
import com.valsato.pk.screens.helpers.widgets.FontTextView
import com.valsato.pk.utils.CommonUtils
import com.valsato.pk.utils.ValsatoUtils

/**
 * Build this through create, then call attachCallback before show; callback is lateinit, and both
 * confirm and cancel call it.
 */
class ManualContactDialog {

    private var context: Context? = null
    private var title: String = ""
    private var name: String? = ""
    private var number: String? = ""

    /**
     * [dialog]is used to show dialog
     */
    private var dialog: Dialog? = null

    /**
     * [callback]is used for listening response
     */
    lateinit var callback: SmsCodeListener

    /**
     * [create] is used for creating instance of ManualContactDialog
     * @param title - Title for Dialog
     * @param context - Context
     * @param name - Name of Contact
     * @param number - Phone Number of Contact
     */
    companion object {
        /**
         * context may default to null, but show() requires it to be non-null.
         */
        fun create(title: String, name: String? = null, number: String? = null, context: Context? = null): ManualContactDialog {
            val dialog = ManualContactDialog()
            dialog.setTitle(title)
            dialog.setContext(context)
            dialog.setName(name)
            dialog.setNumber(number)
            return dialog
        }
    }

    /**
     * [setTitle] is used to set title of dialog
     * @param title - Title for Dialog
     */
    private fun setTitle(title: String) {
        this.title = title
    }

    /**
     * [setContext] is used to set context of class where dialog has to
     * be initiated
     * @param context - Context
     */
    private fun setContext(context: Context?) {
        this.context = context
    }

    /**
     * [setName] is used to show contact name in edittext
     * @param name - Contact Name
     */
    private fun setName(name: String?) {
        this.name = name
    }

    /**
     * [setNumber] is used to show contact number in edittext
     * @param number - Contact Number
     */
    private fun setNumber(number: String?) {
        this.number = number
    }

    /**
     * [attachCallback] is used to attach the callback
     * @param c - SmsCodeListener
     */
    fun attachCallback(c: SmsCodeListener) {
        callback = c
    }

    /**
     * [show] is used to build and display dialog
     */
    fun show() {

        if (dialog != null) {
            dismissDialog()
        }
        // Throws if no context was given to create.
        dialog = Dialog(context!!, R.style.actionSheetThemeTimer)
        val dialogCode =
                View.inflate(context, R.layout.dialog_insert_contact_manual, null)
        dialog?.setContentView(dialogCode)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // Each call replaces the whole soft input mode, so only SOFT_INPUT_ADJUST_RESIZE is in
        // effect after this line.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        val etNumber = dialogCode.findViewById<FontEditText>(R.id.contactDetailNumberET)
        val confirmBtn = dialogCode.findViewById<AppCompatImageView>(R.id.contactDetailBtn)
        val etName = dialogCode.findViewById<FontEditText>(R.id.contactDetailNameET)

        dialogCode.findViewById<FontTextView>(R.id.contactDetailTitleTV).text = title
        etNumber.setTransformationMethod(DigitTransformationMethod())

        // Only recolours the confirm button, green when valid and grey otherwise; the button stays
        // clickable, so onConfirmClick checks the number again.
        etNumber.addTextChangedListener(PhoneNumberWatcher(etNumber, confirmBtn))

        etName.setOnEditorActionListener { _, _, _ ->
            onEditorAction(etName)
        }

        // The recipient_number and single_space strings are treated as "no value" and shown as
        // empty fields.
        etName.setText(if (name == context?.getString(R.string.recipient_number)) "" else name)
        etName.setSelection(etName.length())
        etNumber.setText(if (number == context?.getString(R.string.single_space)) "" else number)
        etNumber.setSelection(etNumber.length())

        confirmBtn.setOnClickListener {
            onConfirmClick(etNumber, etName, it)
        }

        ValsatoUtils.disableEditing(etName)
        ValsatoUtils.disableEditing(etNumber)
        ValsatoUtils.hideKeyboardFor(context, etName)
        ValsatoUtils.hideKeyboardFor(context, etNumber)

        try {

            // Cancelling by back press or an outside touch reports an empty string to the
            // callback.
            dialog?.setOnCancelListener {
                onCancel(it)
            }

            dialog?.show()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()

        }

    }

    /**
     * [onEditorAction] is used to hide keyboard on editor action
     * @param etName
     */
    private fun onEditorAction(etName: FontEditText): Boolean {
        ValsatoUtils.hideKeyboardFor(context, etName)
        return true
    }

    /**
     * [onConfirmClick] is used to confirm dialog from user and hide keyboard
     * @param etNumber
     * @param etName
     * @param v
     */
    private fun onConfirmClick(etNumber: FontEditText, etName: FontEditText, v: View) {
        // Rewrites the international prefix to the local one before validation, e.g.
        // "+923001234567" becomes "03001234567".
        if (etNumber.text.toString().startsWith("+92")) {
            etNumber.setText("0" + etNumber.text.toString().substring(3))
        }

        // An invalid number shows a toast; the dialog stays open and the callback is not called.
        if (!CommonUtils.isValidPakistaniNumber(etNumber.text.toString())) {
            ValsatoUtils.showToast(PassengerApp.getAppContext(), context?.getString(R.string.error_phone_number_1))
            return
        }


        ValsatoUtils.hideKeyboardFor(context, etName)
        ValsatoUtils.hideKeyboardFor(context, etNumber)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // The result is "name;number" with the name trimmed, e.g. "  Home " and "03001234567" give
        // "Home;03001234567". The dialog is not dismissed here.
        callback.onCodeReceived("${etName.text.toString().trim()};${etNumber.text}")

    }

    /**
     * [onCancel] is used to send an empty response on dialog cancel
     * @param dialog
     */
    private fun onCancel(dialog: DialogInterface?) {
        // An empty string is how the callback receiver tells a cancel from a confirmed contact.
        callback.onCodeReceived("")
    }

    /**
     * [dismissDialog] is used dismiss dialog
     */
    fun dismissDialog() {
        try {
            if (isShowing()) {
                dialog?.dismiss()
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * [isShowing] is used to check if dialog is showing on screen or not
     */
    fun isShowing() = dialog!!.isShowing

    /**
     * [PhoneNumberWatcher] is used to validate number
     * @see CommonUtils.isValidPakistaniNumber
     * @param numberEditText - Number
     * @param confirmButton - confirmButton
     */
    class PhoneNumberWatcher(private val numberEditText: FontEditText, private val confirmButton: AppCompatImageView) : TextWatcher {

        override fun afterTextChanged(editable: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            // Validity is read from the EditText, which holds the same text as s.
            if (CommonUtils.isValidPakistaniNumber(numberEditText.text.toString())) {
                confirmButton.background = ContextCompat.getDrawable(PassengerApp.getAppContext(), R.drawable.button_green_rectangle_selector)

            } else {
                confirmButton.background = ContextCompat.getDrawable(PassengerApp.getAppContext(), R.drawable.button_grey_inactive)
            }


        }

    }
}

/*
 * Builds the shared parts of a withdrawal form. Once the view exists, it caches the host
 * PaymentRequestActivity and fills in the fee hint and the approval-time note. Each piece of those
 * texts gets its own font, chosen by whether the app is in English. Subclasses inflate their own
 * layout and pass listener to their repository requests. The listener's callbacks close the
 * loading dialog and, on success, finish the host and open the success screen.
 */
package com.valsato.pk.screens.withdrawal

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.valsato.pk.R
import com.valsato.pk.databinding.FragmentBankMoneyBinding
import com.valsato.pk.models.response.MobileMoneyResponse
import com.valsato.pk.repositories.user.NoOpApiCallback
import com.valsato.pk.repositories.user.UserCallback
import com.valsato.pk.screens.activities.PaymentRequestActivity
import com.valsato.pk.screens.helpers.FontHelper
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.ScreenNavigator
import com.valsato.pk.screens.helpers.dialogs.DialogManager
import com.valsato.pk.screens.helpers.widgets.FontEditText
import com.valsato.pk.screens.helpers.widgets.FontTextView
import com.valsato.pk.utils.ValsatoUtils

/**
 * Base class for withdrawal fragments.
 *
 */
open class WithdrawalBaseFragment : Fragment() {

    /**
     * Set in onViewCreated. Reading it earlier throws UninitializedPropertyAccessException, and
     * the cast there throws ClassCastException if the fragment is hosted by any other activity.
     */
    lateinit var mCurrentActivity: PaymentRequestActivity
    val logTag: String = javaClass.simpleName
    private var binding: FragmentBankMoneyBinding? = null

    /**
     * Joins the note from string resources in a fixed order. In English there are three pieces and
     * only the middle one is bold. Otherwise there are five pieces, all set in the same Nastaliq
     * font file.
     */
    private fun showRequestNote() {
        val builder = SpannableStringBuilder()
        if (ValsatoUtils.isEnglishLanguage()) {
            builder.append(
                FontHelper.createFontSpannedResourceText(
                    mCurrentActivity, R.string.request_submit_ur,
                    "roboto_regular.ttf"
                )
            )
            builder.append(
                FontHelper.createFontSpannedResourceText(
                    mCurrentActivity, R.string.two_three_working_days,
                    "roboto_bold.ttf"
                )
            )
            builder.append(
                FontHelper.createFontSpannedResourceText(
                    mCurrentActivity, R.string.mobile_payment_request_ur,
                    "roboto_regular.ttf"
                )
            )
        } else {
            builder.append(
                FontHelper.createFontSpannedResourceText(
                    mCurrentActivity, R.string.request_submit_ur,
                    "noto_nastaliq.ttf"
                )
            )
            builder.append(
                FontHelper.createFontSpannedResourceText(
                    mCurrentActivity, R.string.two,
                    "noto_nastaliq.ttf"
                )
            )
            builder.append(
                FontHelper.createFontSpannedResourceText(
                    mCurrentActivity, R.string.say_ur,
                    "noto_nastaliq.ttf"
                )
            )
            builder.append(
                FontHelper.createFontSpannedResourceText(
                    mCurrentActivity, R.string.three_working_days,
                    "noto_nastaliq.ttf"
                )
            )
            builder.append(
                FontHelper.createFontSpannedResourceText(
                    mCurrentActivity, R.string.mobile_payment_request_ur,
                    "noto_nastaliq.ttf"
                )
            )
        }
        // Set on the form's own view, as each form inflates its own layout in place of this binding.
        view?.findViewById<FontTextView>(R.id.tvRequestApprovalDays)?.text = builder
    }

    /**
     * Called once from onViewCreated. An override that skips super leaves both notes unset.
     */
    open fun initViews() {
        showFeeNote()
        showRequestNote()
    }

    /**
     * Puts the message on the field's error indicator and moves focus there, so the user lands on
     * the field that failed.
     */
    open fun showFieldError(view: FontEditText, string: String) {
        view.error = string
        view.requestFocus()
    }

    /**
     * Reads the fee from the stored settings on every call. In English, the R.string.rs text, the
     * fee and a trailing space come first in bold (a fee of 50 contributes "50 "), then the
     * prompt. Otherwise, the fee sits between the two prompt resources in the Nastaliq font. Both
     * branches set the text through a null-safe lookup, so nothing happens if the view is gone or
     * lacks tvAmountHint.
     */
    open fun showFeeNote() {
        if (ValsatoUtils.isEnglishLanguage()) {
            val builder = SpannableStringBuilder()
            builder.append(
                FontHelper.createFontSpannedText(
                    mCurrentActivity,
                    getString(R.string.rs) + PreferenceStore.getSettings().settings.withdrawalFee + " ",
                    "roboto_bold.ttf"
                )
            )
            builder.append(
                FontHelper.createFontSpannedResourceText(
                    mCurrentActivity, R.string.withdrawal_fees_prompt,
                    ValsatoUtils.getFontFileName()
                )
            )
            view?.findViewById<FontTextView>(R.id.tvAmountHint)?.text = builder
        } else {
            val builder = SpannableStringBuilder()
            builder.append(
                FontHelper.createFontSpannedResourceText(
                    mCurrentActivity, R.string.withdrawal_fees_prompt,
                    ValsatoUtils.getFontFileName()
                )
            )
            builder.append(
                FontHelper.createFontSpannedText(
                    mCurrentActivity,
                    PreferenceStore.getSettings().settings.withdrawalFee.toString(),
                    "noto_nastaliq.ttf"
                )
            )
            builder.append(
                FontHelper.createFontSpannedResourceText(
                    mCurrentActivity, R.string.withdrawal_fees_prompt2,
                    ValsatoUtils.getFontFileName()
                )
            )
            view?.findViewById<FontTextView>(R.id.tvAmountHint)?.text = builder
        }
    }

    /**
     * Subclasses that inflate their own binding override this. Here the binding is kept only to
     * return its root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBankMoneyBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initViews, because both note builders pass this activity to FontHelper.
        mCurrentActivity = activity as PaymentRequestActivity
        initViews()
    }

    // Custom listener implementation
    open val listener: UserCallback = object : NoOpApiCallback() {
        // The view check drops replies that arrive after the fragment's view is destroyed.
        // finish() only asks for the activity to close later, so mCurrentActivity can still be
        // passed to the navigator after it.
        override fun onMobileMoney(response: MobileMoneyResponse) {
            if (view != null) {
                DialogManager.INSTANCE.dismissCurrentDialog()
                mCurrentActivity.finish()
                ScreenNavigator.getInstance().openWithdrawalSuccess(mCurrentActivity)
            }
        }

        // On failure, the form stays open. The message is logged and shown as a toast, and the
        // loading dialog is closed so the user can correct the input and submit again.
        override fun onError(errorMessage: String) {
            if (view != null) {
                ValsatoUtils.logMessage(logTag, "error ->$errorMessage")
                ValsatoUtils.showToast(mCurrentActivity, errorMessage)
                DialogManager.INSTANCE.dismissCurrentDialog()
            }
        }
    }
}

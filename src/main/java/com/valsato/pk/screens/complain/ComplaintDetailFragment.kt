/*
 * Collects a written complaint about a trip, checks it, and files it as a Zendesk support request
 * through the Support SDK's RequestProvider. The fragment gets its problem code from newInstance.
 * In onCreateView it reads trip and account data from its host ComplaintSubmissionActivity and
 * picks the request subject. A submit tap runs validateInputs and then submit, which calls
 * buildRequest and buildCustomFields to turn the trip, its invoice, the stored user and the typed
 * amounts into custom fields. On success the host blocks back navigation and shows the submitted
 * screen, and on failure a toast asks the user to try again.
 */
package com.valsato.pk.screens.complain

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valsato.pk.R
import com.valsato.pk.constants.AppConstants.ZendeskFieldIds.ACCOUNT_NAME
import com.valsato.pk.constants.AppConstants.ZendeskFieldIds.AMOUNT_PAID_BY_PARTNER
import com.valsato.pk.constants.AppConstants.ZendeskFieldIds.AMOUNT_PAID_BY_YOU
import com.valsato.pk.constants.AppConstants.ZendeskFieldIds.CANCEL_BY
import com.valsato.pk.constants.AppConstants.ZendeskFieldIds.CUSTOMER_CANCEL_FEE
import com.valsato.pk.constants.AppConstants.ZendeskFieldIds.DRIVER_ID
import com.valsato.pk.constants.AppConstants.ZendeskFieldIds.DRIVER_NAME
import com.valsato.pk.constants.AppConstants.ZendeskFieldIds.DROPOFF_NOTES
import com.valsato.pk.constants.AppConstants.ZendeskFieldIds.END_ADDRESS
import com.valsato.pk.constants.AppConstants.ZendeskFieldIds.ITEM_DESCRIPTION
import com.valsato.pk.constants.AppConstants.ZendeskFieldIds.KM
import com.valsato.pk.constants.AppConstants.ZendeskFieldIds.MINUTES
import com.valsato.pk.constants.AppConstants.ZendeskFieldIds.PARCEL_VALUE
import com.valsato.pk.constants.AppConstants.ZendeskFieldIds.PARTNER_CANCEL_FEE
import com.valsato.pk.constants.AppConstants.ZendeskFieldIds.PICKUP_NOTES
import com.valsato.pk.constants.AppConstants.ZendeskFieldIds.RATING
import com.valsato.pk.constants.AppConstants.ZendeskFieldIds.RECEIVER_NAME
import com.valsato.pk.constants.AppConstants.ZendeskFieldIds.RECEIVER_PHONE
import com.valsato.pk.constants.AppConstants.ZendeskFieldIds.SERVICE_TYPE
import com.valsato.pk.constants.AppConstants.ZendeskFieldIds.START_ADDRESS
import com.valsato.pk.constants.AppConstants.ZendeskFieldIds.TRIP_CHARGES
import com.valsato.pk.constants.AppConstants.ZendeskFieldIds.TRIP_ID
import com.valsato.pk.constants.AppConstants.ZendeskFieldIds.TRIP_NO
import com.valsato.pk.constants.AppConstants.ZendeskFieldIds.TRIP_TYPE
import com.valsato.pk.constants.AppConstants.ZendeskFieldIds.USER_ID
import com.valsato.pk.constants.AppConstants.ZendeskFieldIds.USER_NAME
import com.valsato.pk.constants.AppConstants.ZendeskFieldIds.USER_PHONE
import com.valsato.pk.constants.AppConstants.ZendeskFieldIds.WAIT_MINS
import com.valsato.pk.constants.AppConstants.ZendeskFieldIds.WALLET_DEDUCTION
import com.valsato.pk.databinding.FragmentComplainDetailBinding
import com.valsato.pk.extensions.getDisplayPhone
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.dialogs.DialogManager
import com.valsato.pk.utils.ValsatoUtils
import com.google.android.gms.common.util.Strings
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import java.util.Locale
import zendesk.support.CreateRequest
import zendesk.support.CustomField
import zendesk.support.Request
import zendesk.support.RequestProvider
import zendesk.support.Support

class ComplaintDetailFragment : Fragment() {
    /**
     * Set in onCreateView. Every use goes through safe calls, so a null binding skips the view
     * reads and writes instead of throwing.
     */
    private var binding: FragmentComplainDetailBinding? = null
    /**
     * The host activity, cast in onCreateView. Its tripHistoryData and accountName feed the
     * subject and most custom fields.
     */
    private var activity: ComplaintSubmissionActivity? = null
    /**
     * Stays null when the Support SDK gives no provider. In that case submit takes its fallback
     * error branch.
     */
    private var requestProvider: RequestProvider? = null
    /**
     * Becomes the request subject: the trip number when trip data exists, otherwise the stored
     * user's id.
     */
    private var subject: String? = null
    /**
     * The code "110" turns on the two amount inputs, both in the layout and in validation.
     */
    private var problemCode: String = ""

    companion object {
        /**
         * The code is stored both in the field and in the arguments bundle. onCreateView prefers
         * the bundle, so a fragment the system re-creates without this factory still gets its code
         * back.
         */
        fun newInstance(problemCode: String): ComplaintDetailFragment {
            val complainProblemFragment =
                ComplaintDetailFragment().apply {
                    this.problemCode = problemCode
                    arguments = Bundle().apply { putString("problemCode", problemCode) }
                }
            return complainProblemFragment
        }
    }

    /**
     * The description is the typed details text. The subject must already be set by onCreateView,
     * because this runs only from submit after the view exists.
     */
    private fun buildRequest(): CreateRequest {
        val customFields = buildCustomFields()
        val createRequest = CreateRequest()
        createRequest.subject = subject
        createRequest.description = binding?.etDetails?.text.toString()
        createRequest.customFields = customFields
        return createRequest
    }

    /**
     * Builds the field list in a fixed order. Driver, user, trip, account, address, id and the two
     * typed amounts are always added, even when their source values are null. Invoice values are
     * added only when non-empty. Cancellation fields depend on the trip status.
     */
    private fun buildCustomFields(): ArrayList<CustomField> {
        val customFieldList = ArrayList<CustomField>()
        customFieldList.add(
            CustomField(
                DRIVER_NAME,
                activity?.tripHistoryData?.driver?.name
            )
        )

        customFieldList.add(
            CustomField(
                USER_NAME,
                PreferenceStore.getUser().full_name
            )
        )

        customFieldList.add(
            CustomField(
                USER_PHONE,
                PreferenceStore.getUser().getDisplayPhone()
            )
        )

        customFieldList.add(
            CustomField(
                TRIP_NO,
                activity?.tripHistoryData?.tripNo
            )
        )

        customFieldList.add(
            CustomField(
                ACCOUNT_NAME,
                activity?.accountName
            )
        )

        customFieldList.add(
            CustomField(
                TRIP_TYPE,
                activity?.tripHistoryData?.trip_type
            )
        )
        customFieldList.add(
            CustomField(
                RECEIVER_NAME,
                activity?.tripHistoryData?.receiverName
            )
        )
        customFieldList.add(
            CustomField(
                RECEIVER_PHONE,
                activity?.tripHistoryData?.receiverPhoneByPass
            )
        )
        customFieldList.add(
            CustomField(
                START_ADDRESS,
                activity?.tripHistoryData?.startAddress
            )
        )
        customFieldList.add(
            CustomField(
                END_ADDRESS,
                activity?.tripHistoryData?.endAddress
            )
        )

        customFieldList.add(
            CustomField(
                TRIP_ID,
                activity?.tripHistoryData?.trip_id
            )
        )

        customFieldList.add(
            CustomField(
                DRIVER_ID,
                activity?.tripHistoryData?.driver?._id
            )
        )

        customFieldList.add(
            CustomField(
                USER_ID,
                PreferenceStore.getUser()._id
            )
        )
        // The typed amounts are sent as shown in the inputs. They can be empty when the problem
        // code is not "110", because validation then skips them and the layout is hidden.
        customFieldList.add(
            CustomField(
                AMOUNT_PAID_BY_YOU,
                binding?.amountPaidByYou?.text.toString()
            )
        )

        customFieldList.add(
            CustomField(
                AMOUNT_PAID_BY_PARTNER,
                binding?.amountPaidByPartner?.text.toString()
            )
        )

        activity?.tripHistoryData?.invoice
        // Each invoice check uses isNullOrEmpty, so a missing trip, a missing invoice or an empty
        // string all leave that field out. For example, wallet_deduction "" adds no
        // WALLET_DEDUCTION field.
        if (!activity?.tripHistoryData?.invoice?.wallet_deduction.isNullOrEmpty()) {
            customFieldList.add(
                CustomField(
                    WALLET_DEDUCTION,
                    activity?.tripHistoryData?.invoice?.wallet_deduction
                )
            )
        }

        if (!activity?.tripHistoryData?.invoice?.tripCharges.isNullOrEmpty()) {
            customFieldList.add(
                CustomField(
                    TRIP_CHARGES,
                    activity?.tripHistoryData?.invoice?.tripCharges
                )
            )
        }

        if (!activity?.tripHistoryData?.invoice?.waitMins.isNullOrEmpty()) {
            customFieldList.add(
                CustomField(
                    WAIT_MINS,
                    activity?.tripHistoryData?.invoice?.waitMins
                )
            )
        }

        if (!activity?.tripHistoryData?.invoice?.km.isNullOrEmpty()) {
            customFieldList.add(
                CustomField(
                    KM,
                    activity?.tripHistoryData?.invoice?.km
                )
            )
        }

        if (!activity?.tripHistoryData?.invoice?.minutes.isNullOrEmpty()) {
            customFieldList.add(
                CustomField(
                    MINUTES,
                    activity?.tripHistoryData?.invoice?.minutes
                )
            )
        }

        // A completed trip sends CANCEL_BY as an empty string and no fee field. This holds even if
        // cancel_by has a value.
        if (activity?.tripHistoryData?.status == "completed") {
            customFieldList.add(CustomField(CANCEL_BY, ""))
        } else if (!activity?.tripHistoryData?.cancel_by.isNullOrEmpty()) {
            customFieldList.add(
                CustomField(
                    CANCEL_BY,
                    activity?.tripHistoryData?.cancel_by
                )
            )

            // Only cancel_by is lowercased, not the resource string. For example, "Partner"
            // becomes "partner" and matches only a resource whose text is exactly "partner". If
            // neither resource matches, CANCEL_BY is still sent but no fee field is.
            val cancelBy = activity?.tripHistoryData?.cancel_by?.lowercase(Locale.ROOT)
            if (cancelBy == activity?.getString(R.string.partner_label)) {

                customFieldList.add(
                    CustomField(
                        PARTNER_CANCEL_FEE,
                        activity?.tripHistoryData?.cancel_fee
                    )
                )
            } else if (cancelBy == activity?.getString(R.string.customer_labee)) {
                customFieldList.add(
                    CustomField(
                        CUSTOMER_CANCEL_FEE,
                        activity?.tripHistoryData?.cancel_fee
                    )
                )
            }
        }

        // The parcel value is added unconditionally, so a null value is passed straight to
        // CustomField.
        customFieldList.add(
            CustomField(
                PARCEL_VALUE,
                activity?.tripHistoryData?.parcelValue
            )
        )

        // These five fields are always sent with empty string values, whatever the trip holds.
        customFieldList.add(
            CustomField(
                ITEM_DESCRIPTION,
                ""
            )
        )


        customFieldList.add(
            CustomField(
                PICKUP_NOTES,
                ""
            )
        )


        customFieldList.add(
            CustomField(
                DROPOFF_NOTES,
                ""
            )
        )


        customFieldList.add(
            CustomField(
                RATING,
                ""
            )
        )


        customFieldList.add(
            CustomField(
                SERVICE_TYPE,
                ""
            )
        )
        return customFieldList
    }

    /**
     * The loading dialog opens before the request. Each of the three outcomes below dismisses it.
     */
    private fun submit() {
        DialogManager.INSTANCE.showLoadingDialog(activity)
        // The safe call makes the elvis branch run only when requestProvider is null. A non-null
        // provider returns Unit, and its outcome arrives through the callback instead.
        requestProvider?.createRequest(
            buildRequest(),
            object : ZendeskCallback<Request>() {
                override fun onSuccess(request: Request) {
                    DialogManager.INSTANCE.dismissCurrentDialog()
                    // Back is blocked before the submitted screen is shown, so the user cannot go
                    // back into the finished form.
                    activity?.isBackBlocked = true
                    activity?.showFragment(ComplainSubmittedFragment(), false)
                }

                override fun onError(errorResponse: ErrorResponse) {
                    // On failure, setZendeskIdentity is called again before the dialog closes and
                    // the retry toast appears.
                    ValsatoUtils.setZendeskIdentity()
                    DialogManager.INSTANCE.dismissCurrentDialog()
                    ValsatoUtils.showToast(getActivity(), getString(R.string.error_try_again))
                }
            })
            ?: run {
                ValsatoUtils.setZendeskIdentity()
                DialogManager.INSTANCE.dismissCurrentDialog()
                ValsatoUtils.showToast(getActivity(), getString(R.string.error_try_again))
            }
    }


    /**
     * Checks the inputs in a fixed order: partner amount, then your amount (both only for code
     * "110"), then details. The first empty one gets an error and focus, and the method returns
     * false. For example, with code "110" and a partner amount of "  ", trimming leaves "", so the
     * partner field is flagged and the details are not checked.
     */
    private fun validateInputs(): Boolean {
        if (problemCode == "110") {
            if (Strings.isEmptyOrWhitespace(binding?.amountPaidByPartner?.text.toString().trim())) {
                binding?.amountPaidByPartner?.error = getString(R.string.enter_some_amount)
                binding?.amountPaidByPartner?.requestFocus()
                return false
            }
            if (Strings.isEmptyOrWhitespace(binding?.amountPaidByYou?.text.toString().trim())) {
                binding?.amountPaidByYou?.error = getString(R.string.enter_some_amount)
                binding?.amountPaidByYou?.requestFocus()
                return false
            }
        }
        if (Strings.isEmptyOrWhitespace(binding?.etDetails?.text.toString().trim())) {
            binding?.etDetails?.error = getString(R.string.enter_some_details)
            binding?.etDetails?.requestFocus()
            return false
        }
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            FragmentComplainDetailBinding.inflate(inflater, container, false)

        // The cast is nullable, but any host other than ComplaintSubmissionActivity makes it throw
        // ClassCastException. A null activity gives null.
        activity = getActivity() as ComplaintSubmissionActivity?
        problemCode = arguments?.getString("problemCode") ?: problemCode

        // The provider may be null. requestProvider then stays null and submit falls through to
        // its error branch.
        val provider = (Support.INSTANCE.provider())

        requestProvider = provider?.requestProvider()

        // A trip with a null tripNo still takes this branch, which leaves the subject null.
        if (activity?.tripHistoryData != null)
            subject = activity?.tripHistoryData?.tripNo
        else
            subject = PreferenceStore.getUser()._id

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shows the amount inputs only for code "110". This matches the only case in which
        // validateInputs requires them.
        if (problemCode == "110") {
            binding?.complainDetailLayout?.visibility = View.VISIBLE
        } else {
            binding?.complainDetailLayout?.visibility = View.GONE
        }

        binding?.submitBtn?.setOnClickListener { onSubmitClicked(it) }
        // Clicks on the text input layout go to onDismissClicked.
        binding?.editTextLay?.setOnClickListener { onDismissClicked(it) }
    }

    /**
     * Has an empty body, so clicks routed here have no effect.
     */
    private fun onDismissClicked(view: View) {}

    /**
     * Submission happens only after every check in validateInputs passes. A failed check leaves
     * the error shown on the offending input.
     */
    private fun onSubmitClicked(view: View) {
        if (validateInputs()) {
            submit()
        }
    }
}

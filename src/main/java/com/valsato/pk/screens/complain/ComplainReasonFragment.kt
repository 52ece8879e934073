/*
 * Shows a trip's predefined complaint reasons and routes the one the user picks. onViewCreated
 * starts fetching the reasons through GeneralRepository and then builds the list in
 * setupRecyclerView. A successful fetch stores the reasons in problemsList and hands them to the
 * adapter, and the click listener reads that same list by position. Reasons with code 119 or 114
 * go through checkForReversal, which opens the reversal screen or falls back to submitComplaint;
 * every other reason opens a corporate chat. submitComplaint checks email status, then shows
 * ComplaintDetailFragment or starts sign-in on the host ComplaintSubmissionActivity, which also
 * supplies tripHistoryData.
 */
package com.valsato.pk.screens.complain

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.dal.datasource.repository.GeneralRepository
import com.valsato.pk.dal.datasource.repository.RideRepository
import com.valsato.pk.dal.dataclass.data.PreDefineMessage
import com.valsato.pk.dal.dataclass.response.CheckForReversalResponse
import com.valsato.pk.dal.dataclass.response.PreDefineMessageResponse
import com.valsato.pk.dal.utils.ServiceLocator
import com.valsato.pk.databinding.FragmentComplainReasonBinding
import com.valsato.pk.screens.helpers.ScreenNavigator
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.adapters.ZendeskProblemItemsAdapter
import com.valsato.pk.screens.helpers.dialogs.DialogManager
import com.valsato.pk.utils.TelloTalkManager
import com.valsato.pk.utils.ValsatoUtils
import network.errors.EmailUpdateCallback2
import network.errors.ResponseCallback
import java.util.ArrayList

class ComplainReasonFragment : Fragment() {

    private lateinit var generalRepository: GeneralRepository
    /**
     * Host activity, set in onCreateView; the nullable cast yields null with no activity but
     * throws if the host is another activity type.
     */
    private var complaintActivity: ComplaintSubmissionActivity? = null
    private var problemsAdapter: ZendeskProblemItemsAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private var rideRepository: RideRepository? = null
    /**
     * Set only by a successful reason fetch, in the same step that hands the list to the adapter;
     * the click listener indexes it by adapter position, so both must keep the same order.
     */
    private lateinit var problemsList: ArrayList<PreDefineMessage>
    private lateinit var binding: FragmentComplainReasonBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is not attached here (false); the fragment manager adds the returned root to
        // the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_complain_reason, container, false)
        complaintActivity = activity as ComplaintSubmissionActivity?
        rideRepository = ServiceLocator.resolveHandler(RideRepository::class.java) as RideRepository
        generalRepository = ServiceLocator.resolveHandler(GeneralRepository::class.java) as GeneralRepository
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This loading dialog stays up until one of the two callbacks below dismisses it.
        DialogManager.INSTANCE.showLoadingDialog(activity)
        generalRepository.getPreDefineReason(object : ResponseCallback<PreDefineMessageResponse> {
            override fun onSuccess(response: PreDefineMessageResponse) {
                DialogManager.INSTANCE.dismissCurrentDialog()
                if (response.isSuccess) {
                    // response.data!! throws if a successful response carries no data.
                    this@ComplainReasonFragment.problemsList = response.data!!
                    // Safe call: the adapter is created in setupRecyclerView, which runs after
                    // this request is started, so a callback arriving before that would update
                    // nothing.
                    problemsAdapter?.updateProblems(problemsList)
                } else {
                    // An unsuccessful response leaves problemsList unset and shows only the server
                    // message.
                    ValsatoUtils.showToast(activity, response.message)
                }
            }

            override fun onError(statusCode: Int, reasonMsg: String) {
                DialogManager.INSTANCE.dismissCurrentDialog()
                ValsatoUtils.showToast(activity, reasonMsg)
            }
        })
        // Called after the fetch is issued, so the empty list is laid out while the request is
        // pending.
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        problemsAdapter = ZendeskProblemItemsAdapter(complaintActivity)
        layoutManager = LinearLayoutManager(complaintActivity)
        binding.rvProblemList?.layoutManager = layoutManager
        binding.rvProblemList?.itemAnimator = DefaultItemAnimator()
        binding.rvProblemList?.adapter = problemsAdapter
        // The listener gets the position i and the tapped PreDefineMessage s; the middle argument
        // is unused.
        problemsAdapter?.setItemClickListener { i, _, s ->
            if (problemsList[i].code == "119" || problemsList[i].code == "114") {
                checkForReversal()
            } else {
                // The template gets the trip number first and the chosen message second. If the
                // template or the trip data is null, the plain message is sent instead. The chat is
                // the trip's department, found by tag as the trip feedback finds it.
                TelloTalkManager.getInstance().openCorporateChat(
                    activity,
                    complaintActivity?.getString(R.string.tello_trip_template)?.let { tempalte ->
                        complaintActivity?.tripHistoryData?.let { tripHistory ->
                            String.format(tempalte, tripHistory.tripNo, s.message)
                        } ?: s.message
                    } ?: s.message,
                    TelloTalkManager.getInstance().getDepartmentConversation(
                        PassengerApp.getLoggingTag().takeUnless { it.isNullOrEmpty() } ?: ValsatoUtils.getTelloTalkTag("trip_history_customer")
                    )
                )
            }
        }
    }

    /**
     * Sends the user's id, token and the host trip's trip_id; trip_id!! throws if the host has no
     * tripHistoryData.
     */
    private fun checkForReversal() {
        DialogManager.INSTANCE.showLoadingDialog(activity)
        val user = PreferenceStore.getUser()
        generalRepository.checkForReversal(
            user._id,
            user.token_id,
            complaintActivity?.tripHistoryData?.trip_id!!,
            object : ResponseCallback<CheckForReversalResponse> {

                override fun onSuccess(response: CheckForReversalResponse) {
                    DialogManager.INSTANCE.dismissCurrentDialog()
                    // Success opens the reversal screen with status 200; a response that is not
                    // successful only dismisses the dialog and leaves the user on this screen.
                    if (response.isSuccess) {
                        ScreenNavigator.getInstance()
                            .openProblemReversal(
                                activity,
                                complaintActivity?.tripHistoryData?.tripNo!!,
                                200
                            )
                    }
                }

                override fun onError(statusCode: Int, reasonMsg: String) {
                    DialogManager.INSTANCE.dismissCurrentDialog()
                    // Codes 1068, 1069 and 1071 still open the reversal screen, passing the code
                    // through as the status; 500 shows the server message; any other code, for
                    // example 404, falls back to submitComplaint.
                    when (statusCode) {
                        1068, 1069, 1071 -> {
                            ScreenNavigator.getInstance().openProblemReversal(
                                activity,
                                complaintActivity?.tripHistoryData?.tripNo!!,
                                statusCode
                            )
                        }
                        500 -> ValsatoUtils.showToast(activity, reasonMsg)
                        else -> {
                            submitComplaint("")
                        }
                    }
                }
            })
    }

    /**
     * Checks whether the user's email is updated before moving on. If it is, the email is marked
     * verified and ComplaintDetailFragment is shown with message. If not, message is kept on the
     * host as complaintText and signInWithGoogle starts, so the host holds the text while sign-in
     * runs.
     */
    private fun submitComplaint(message: String) {
        DialogManager.INSTANCE.showLoadingDialog(complaintActivity)
        rideRepository?.let {
            it.checkEmailUpdate(
                PreferenceStore.getUser()._id,
                PreferenceStore.getUser().token_id,
                object : EmailUpdateCallback2 {
                    override fun onResult(isUpdated: Boolean) {
                        DialogManager.INSTANCE.dismissCurrentDialog()
                        if (isUpdated) {
                            PreferenceStore.setEmailVerified()
                            complaintActivity?.showFragment(ComplaintDetailFragment.newInstance(message), true)
                        } else {
                            complaintActivity?.complaintText = message
                            complaintActivity?.signInWithGoogle()
                        }
                    }

                    override fun onError(error: String?) {
                        DialogManager.INSTANCE.dismissCurrentDialog()
                        ValsatoUtils.showToast(complaintActivity, complaintActivity?.getString(R.string.error_try_again))
                    }
                })
        }
    }

}

/*
 * Loads the user's Zendesk support requests and exposes them newest first. start asks the Support
 * SDK for a request provider and fetches all requests; on success a sorted copy is posted to
 * _requests, from which isEmpty is derived. A fetch error or a missing provider both run
 * handleSupportError, dismiss the loading dialog and show a try-again toast.
 */
package com.valsato.pk.screens.complain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.screens.helpers.dialogs.DialogManager
import com.valsato.pk.utils.ValsatoUtils
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import zendesk.support.Request
import zendesk.support.Support
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator

class ComplaintListViewModel : ViewModel() {

    /**
     * Starts as an empty list, so isEmpty is true and requests is non-null until a fetch succeeds.
     */
    private val _requests = MutableLiveData<List<Request>>().apply { value = emptyList() }
    /**
     * Recomputed each time _requests gets a new value.
     */
    val isEmpty: LiveData<Boolean> = _requests.map { requestList -> requestList.isEmpty() }
    val requests: LiveData<List<Request>>
        get() = _requests

    fun start() {
        // A null provider or request provider skips the fetch and takes the ?: branch below.
        val requestProvider = Support.INSTANCE.provider()?.requestProvider()
        requestProvider?.let {
            requestProvider.getAllRequests(object : ZendeskCallback<List<Request>>() {
                override fun onSuccess(requestList: List<Request>) {
                    DialogManager.INSTANCE.dismissCurrentDialog()
                    // newest requests first
                    Collections.sort(requestList, object : Comparator<Request> {
                        override fun compare(a: Request, b: Request): Int {
                            // Comparing b to a sorts descending: a request created at a later time
                            // sorts ahead of an earlier one. createdAt!! throws if b has no
                            // creation time.
                            return b.createdAt!!.compareTo(a.createdAt)
                        }
                    })
                    // ArrayList copies the sorted list, so the LiveData holds its own list rather
                    // than the one the SDK passed in.
                    _requests.value = ArrayList(requestList)
                }

                override fun onError(e: ErrorResponse) {
                    ValsatoUtils.handleSupportError()
                    DialogManager.INSTANCE.dismissCurrentDialog()
                    ValsatoUtils.showToast(
                        PassengerApp.getAppContext(),
                        PassengerApp.getAppContext().getString(R.string.error_try_again)
                    )
                }
            })
        } ?: let {
            // Same error handling as onError above, used when no request provider is available.
            ValsatoUtils.handleSupportError()
            DialogManager.INSTANCE.dismissCurrentDialog()
            ValsatoUtils.showToast(
                PassengerApp.getAppContext(),
                PassengerApp.getAppContext().getString(R.string.error_try_again)
            )
        }
    }
}

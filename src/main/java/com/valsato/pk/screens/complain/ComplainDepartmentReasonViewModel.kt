/*
 * Loads predefined complaint messages for a department and exposes them to the screen as LiveData,
 * along with a flag raised when the server returns none. It also forwards a reversal check for a
 * trip, using the stored user's id and token. Callers observe getPreDefineMessages and
 * getNoMessages, then call loadPreDefineMessages. The callback numbers each message, publishes the
 * list and dismisses whatever dialog DialogManager is showing, on success and on error alike.
 */
package com.valsato.pk.screens.complain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valsato.pk.PassengerApp
import com.valsato.pk.dal.dataclass.data.PreDefineMessage
import com.valsato.pk.dal.dataclass.response.CheckForReversalResponse
import com.valsato.pk.dal.dataclass.response.PreDefineMessageResponse
import com.valsato.pk.models.data.User
import com.valsato.pk.dal.datasource.repository.GeneralRepository
import com.valsato.pk.dal.utils.ServiceLocator
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.dialogs.DialogManager
import com.valsato.pk.utils.ValsatoUtils
import network.errors.ResponseCallback

class ComplainDepartmentReasonViewModel : ViewModel() {
    private val preDefineMessages: MutableLiveData<ArrayList<PreDefineMessage>>
    private val noMessagesFlag: MutableLiveData<Boolean>
    private val generalRepository: GeneralRepository
    init {
        generalRepository = ServiceLocator.resolveHandler(GeneralRepository::class.java) as GeneralRepository
        preDefineMessages = MutableLiveData()
        // Starts with an empty list and a false flag, so observers never see null before the first
        // response.
        preDefineMessages.value = arrayListOf()
        noMessagesFlag = MutableLiveData()
        noMessagesFlag.value = false
    }

    fun checkForReversal(tripId: String, callback: ResponseCallback<CheckForReversalResponse>) {
        val user: User = PreferenceStore.getUser()
        generalRepository.checkForReversal(user.get_id(), user.token_id, tripId, callback)
    }

    fun getPreDefineMessages(): LiveData<ArrayList<PreDefineMessage>> = preDefineMessages
    fun getNoMessages(): LiveData<Boolean> = noMessagesFlag

    fun loadPreDefineMessages(departmentTag: String) {
        generalRepository.getPreDefineMessage("p",
            departmentTag,
            object : ResponseCallback<PreDefineMessageResponse> {
                override fun onError(errorCode: Int, reasonMsg: String) {
                    DialogManager.INSTANCE.dismissCurrentDialog()
                    ValsatoUtils.showToast(
                        PassengerApp.getAppContext(),
                        reasonMsg
                    )
                }

                override fun onResponse(response: PreDefineMessageResponse) {
                    if (!response.data.isNullOrEmpty()) {
                        // Numbering starts at 1, so a third message "Late" gets "3) Late" in
                        // messageModified while message itself is unchanged.
                        response.data?.forEachIndexed { i, dataItem ->
                            dataItem.messageModified = "${i + 1}) ${dataItem.message}"
                        }
                        preDefineMessages.value = response.data
                    } else {
                        // The list keeps its previous value here and only the flag changes; within
                        // this class the flag is never set back to false.
                        noMessagesFlag.value = true
                    }
                    DialogManager.INSTANCE.dismissCurrentDialog()
                }

            })
    }

}

/*
 * Fetches a file record through GeneralRemoteDataSource and reports the outcome to a
 * ResultCallback supplied by the caller. It also closes whatever dialog DialogManager is showing
 * once the request ends. uploadFile forwards its arguments to getFile and wraps the caller's
 * callback in FileUploadCallback. FileUploadCallback turns the data source's response into a
 * success or failure call.
 */
package com.valsato.pk.viewmodel

import androidx.lifecycle.ViewModel
import com.valsato.pk.dal.dataclass.BaseResponseError
import com.valsato.pk.dal.dataclass.response.FileData
import com.valsato.pk.dal.dataclass.response.FileResponse
import com.valsato.pk.dal.datasource.remote.GeneralRemoteDataSource
import com.valsato.pk.dal.utils.ServiceLocator
import com.valsato.pk.screens.helpers.dialogs.DialogManager
import app.events.ResultCallback
import network.errors.ResponseCallback

class FileUploadViewModel : ViewModel() {

    private val remoteDataSource: GeneralRemoteDataSource =
        ServiceLocator.resolveClient(GeneralRemoteDataSource::class.java) as GeneralRemoteDataSource

    /**
     * Argument order differs: getFile takes the entity first and the name second.
     */
    fun uploadFile(name: String, entity: String, callback: ResultCallback<FileData>) {
        remoteDataSource.getFile(entity, name, FileUploadCallback(callback))
    }

    private class FileUploadCallback(
        private val callback: ResultCallback<FileData>
    ) : ResponseCallback<FileResponse> {
        override fun onSuccess(response: FileResponse) {
            // A response with isSuccess false, or with no data, triggers neither success nor
            // failure, so the caller gets no callback in that case.
            if (response.isSuccess && response.data != null) {
                callback.success(response.data!!)
            }
            // Here the dialog is dismissed after success is delivered, but in onResponseError it
            // is dismissed before failure is delivered.
            DialogManager.INSTANCE.dismissCurrentDialog()
        }

        override fun onResponseError(e: BaseResponseError?, reasonMsg: String) {
            DialogManager.INSTANCE.dismissCurrentDialog()
            // When e is null, failure receives code 0.
            callback.failure(e?.subcode ?: 0, reasonMsg)
        }
    }

    data class Result(
        val isSuccess: Boolean,
        val code: Int?
    )
}

/*
 * Holds the state of a multi-step pickup selection flow and checks whether a location lies inside
 * a service fence. Screens read and write the step, loading, submitting and message fields and the
 * chosen file directly. Pickup info, the enabled flag and the response slot are exposed only as
 * read-only LiveData. checkFence sends the stored user's id and token with the coordinates to
 * GeneralRepository and copies the fence answer into enabled.
 */
package com.valsato.pk.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.response.FenceCheckResponse
import com.valsato.pk.dal.datasource.repository.BatchRepository
import com.valsato.pk.dal.datasource.repository.GeneralRepository
import com.valsato.pk.dal.utils.ServiceLocator
import com.valsato.pk.models.data.PickupInfoData
import com.valsato.pk.screens.helpers.PreferenceStore
import com.google.android.gms.maps.model.LatLng
import network.errors.ResponseCallback
import java.io.File

class DRSJustComeSelectionViewModel : ViewModel() {

    val batchRepository: BatchRepository = ServiceLocator.resolveHandler(BatchRepository::class.java) as BatchRepository
    private val repository: GeneralRepository = ServiceLocator.resolveHandler(GeneralRepository::class.java) as GeneralRepository
    private val options = arrayListOf(null, "2500", "2501")

    /**
     * Starts at step 1; nothing in this class advances it, so callers own the step sequence.
     */
    var step = MutableLiveData<Int>().apply { value = 1 }
    var loading = MutableLiveData<Boolean>().apply { value = false }
    var submitting = MutableLiveData<Boolean>().apply { value = false }
    var message = MutableLiveData<String>().apply { value = "" }

    var fileName: String? = null
    var file: File? = null

    /**
     * Starts true, so the flow is usable before any fence check answers.
     */
    private val enabled = MutableLiveData<Boolean>().apply { value = true }
    private val pickupInfo = MutableLiveData<PickupInfoData>().apply { value = PickupInfoData() }
    private val response = MutableLiveData<BaseResponse>().apply { value = null }

    fun getEnabled(): LiveData<Boolean> = enabled

    fun getPickupInfo(): LiveData<PickupInfoData> = pickupInfo

    fun getResponseLiveData(): LiveData<BaseResponse> = response

    fun setPickupInfo(data: PickupInfoData) {
        this.pickupInfo.value = data
    }

    fun checkFence(latLng: LatLng) {
        // Coordinates are sent as Double.toString text, for example 24.86 becomes "24.86".
        repository.checkFence(
            PreferenceStore.getUser()._id,
            PreferenceStore.getUser().token_id,
            latLng.latitude.toString(),
            latLng.longitude.toString(),
            object : ResponseCallback<FenceCheckResponse> {
                override fun onSuccess(response: FenceCheckResponse) {
                    // If data is absent, ?. yields null and enabled is set to null, so observers
                    // can receive a null Boolean.
                    enabled.value = response.data?.inFence
                }

                // Nothing is reported on failure, so observers see no sign that a fence check
                // failed.
                override fun onError(i: Int, reasonMsg: String) {
                    // Don't update enabled - keep existing value on error
                }
            }
        )
    }
}

/*
 * Resolves a GeneralRepository through the service locator and holds two observable values: a
 * loading flag that starts false, and a response that starts null. The response is exposed
 * read-only through responseLiveData, so only this class can change it.
 */
package com.valsato.pk.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.datasource.repository.GeneralRepository
import com.valsato.pk.dal.utils.ServiceLocator

class SupermarketViewModel : ViewModel() {
    private val generalRepository: GeneralRepository =
        ServiceLocator.resolveHandler(GeneralRepository::class.java) as GeneralRepository

    val loading = MutableLiveData<Boolean>().apply { value = false }
    private val response = MutableLiveData<BaseResponse?>().apply { value = null }

    val responseLiveData: LiveData<BaseResponse?> get() = response

}

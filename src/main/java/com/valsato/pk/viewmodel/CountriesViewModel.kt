/*
 * Parses the bundled countries JSON asset with Gson and publishes the list through LiveData.
 * Nothing is read until loadCountries runs, and that call must come from the main thread because
 * it assigns value.
 */
package com.valsato.pk.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valsato.pk.models.data.CountriesListModel
import com.valsato.pk.utils.ValsatoUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CountriesViewModel : ViewModel() {
    private val countries = MutableLiveData<List<CountriesListModel>>()

    val countriesList: MutableLiveData<List<CountriesListModel>> get() = countries

    fun loadCountries() {
        // The anonymous TypeToken keeps the generic List element type, so Gson builds
        // CountriesListModel items rather than plain maps.
        val type = object : TypeToken<List<CountriesListModel>>() {}.type
        val list: List<CountriesListModel> = Gson().fromJson(ValsatoUtils.readAssetText("json/countries_list.json"), type)
        countries.value = list
    }
}

/*
 * Gives Gson the full generic type of a nullable list of nullable CountriesListModel.
 */
package com.valsato.pk.authentication.activities

import com.valsato.pk.models.data.CountriesListModel
import com.google.gson.reflect.TypeToken

internal class CountriesListTypeToken : TypeToken<List<CountriesListModel?>?>()

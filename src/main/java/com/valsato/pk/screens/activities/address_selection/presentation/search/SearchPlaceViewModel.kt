/*
 * Turns typed search text into lists of place predictions for a screen that collects
 * getPredictions(). Each getPlaces call runs in its own coroutine on the injected dispatcher. It
 * passes through several filters that read and update shared state (lastQueryLength, currentQuery,
 * searchJob) before calling placesRepository.autoComplete with location, user and token values
 * from appPreferencesWrapper. A newer accepted query cancels the older request. Results go to a
 * shared flow with no replay.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valsato.pk.dal.dataclass.data.auto_complete.Prediction
import com.valsato.pk.dal.datasource.repository.places.PlacesApi
import com.valsato.pk.dal.utils.ApiResult
import com.valsato.pk.screens.helpers.AppPreferencesWrapper
import com.valsato.pk.utils.AppUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SearchPlaceViewModel
    @Inject
    constructor(
        private val placesRepository: PlacesApi,
        private val coroutineDispatcher: CoroutineDispatcher,
        private val appPreferencesWrapper: AppPreferencesWrapper,
    ) : ViewModel() {
        // Set true only after a successful response with a non-null list; cleared on errors, null
        // results, an empty query or clearList.
        private var isLoading = false
        // Untrimmed length of the last query seen; getPlaces uses it to skip inputs that did not
        // grow.
        private var lastQueryLength = 0
        private var currentQuery = ""
        private var searchJob: Job? = null

        // With no replay or buffer, an emission made while nothing collects is dropped, and a new
        // collector sees only later lists.
        private val predictionsFlow = MutableSharedFlow<List<Prediction>>()

        private val predictions: SharedFlow<List<Prediction>> = predictionsFlow.asSharedFlow()

        // Does not cancel searchJob, so a request already in flight can still emit its list after
        // this empty one.
        fun clearList() =
            viewModelScope.launch(coroutineDispatcher) {
                predictionsFlow.emit(listOf())
                isLoading = false
            }

        fun isLoading() = isLoading

        fun isLoadingFlag() = isLoading

        fun getPlaces(
            query: String,
            deviceVariant: String,
        ) {
            viewModelScope.launch(coroutineDispatcher) {
                val queryStripped = query.trim()
                // Fewer than 3 non-blank characters sends no request. currentQuery is reset so the
                // same text can be searched again later. Only a fully empty query cancels the
                // pending request and clears the list, so "ab" leaves the old predictions showing.
                if (queryStripped.length < 3) {
                    lastQueryLength = query.length
                    currentQuery = ""
                    if (query.isEmpty()) {
                        searchJob?.cancel()
                        isLoading = false
                        predictionsFlow.emit(listOf())
                    }
                    return@launch
                }

                if (!AppUtils.isOdd(queryStripped.length)) {
                    return@launch
                }

                if (queryStripped.equals(currentQuery, true)) {
                    return@launch
                }

                // Skips shortened or same-length input but records its length. For example, after
                // "abcde" (5), the input "abc" only sets lastQueryLength to 3, so a longer query
                // can search again.
                if (query.length <= lastQueryLength) {
                    lastQueryLength = query.length
                    return@launch
                }

                lastQueryLength = query.length
                currentQuery = queryStripped
                // Only the latest request may show its predictions, so an earlier one still
                // waiting for its answer is cancelled.
                searchJob?.cancel()
                // Stores this coroutine's own job so the next accepted query can cancel it.
                searchJob = coroutineContext[Job]
                val result =
                    placesRepository.autoComplete(
                        prefix = appPreferencesWrapper.getGeocodeKey() ?: "",
                        com = query,
                        button =
                            "${appPreferencesWrapper.getLatitude()}," +
                                appPreferencesWrapper.getLongitude(),
                        place = appPreferencesWrapper.getUserId(),
                        pKId = appPreferencesWrapper.getTokenId()!!,
                        deviceType = deviceVariant,
                    )

                // If a newer query cancelled this job while it waited, this throws, and the stale
                // result is never emitted.
                ensureActive()
                when (result) {
                    is ApiResult.ApiSuccess -> {
                        val list = result.body?.data?.predictions
                        if (list != null) {
                            isLoading = true
                            predictionsFlow.emit(list)
                        }
                    }
                    is ApiResult.ApiError -> {
                        isLoading = false
                    }
                    null -> isLoading = false
                }

                if (query.isEmpty()) {
                    isLoading = false
                    predictionsFlow.emit(listOf())
                }
            }
        }

        fun getQuery() = currentQuery

        fun getQueryLength() = lastQueryLength

        fun getPredictions() = predictions

        fun setLoading(isLoading: Boolean) {
            this.isLoading = isLoading
        }

        // These setters overwrite the state getPlaces checks, so the next call's filtering depends
        // on what is set here.
        fun setQuery(query: String) {
            this.currentQuery = query
        }

        fun setQueryLength(queryLength: Int) {
            this.lastQueryLength = queryLength
        }
    }

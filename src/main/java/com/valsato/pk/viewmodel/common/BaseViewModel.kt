package com.valsato.pk.viewmodel.common

import android.app.Application
import androidx.annotation.MainThread
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Base lifecycle-aware ViewModel for the app.
 *
 * Owns a [CompositeDisposable] that is disposed in onCleared and two [LiveData] buses:
 * - [progressMapLiveData] for named progress indicators
 * - [resourceLiveData] for errors wrapped in a [ConsumableEvent]
 */
abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {
  private val _progressMapLiveData = MutableLiveData<HashMap<String, Progress>>()
  val progressMapLiveData: LiveData<HashMap<String, Progress>> get() = _progressMapLiveData
  private val _resourceLiveData = MutableLiveData<ConsumableEvent<Error?>>()
  val resourceLiveData: LiveData<ConsumableEvent<Error?>> get() = _resourceLiveData

  // Progress
  private val progressMap = HashMap<String, Progress>()

  private val disposables = CompositeDisposable()

  // Publish current progress map to observers.
  private fun publishProgress() {
    // Every emission passes the same map instance, so an observer holding it sees later put and
    // remove changes; setValue also requires the main thread.
    _progressMapLiveData.value = progressMap
  }

  /**
   * Sets/updates a named progress entry and notifies observers.
   * @param id Progress identifier.
   * @param progress Payload with optional progress value.
   */
  @MainThread
  protected fun putProgress(id: String, progress: Progress) {
    progressMap[id] = progress
    publishProgress()
  }

  /**
   * Wraps an error in a [ConsumableEvent] and publishes it to observers.
   */
  protected fun postError(error: Error) {
    // LiveData setValue throws when called off the main thread, so callers of postError must be on
    // it as well.
    _resourceLiveData.value = ConsumableEvent(error)
  }

  /**
   * Adds a disposable to be managed by this ViewModel.
   */
  protected fun addDisposable(disposable: Disposable) {
    disposables.add(disposable)
  }

  /**
   * Removes a named progress entry and notifies observers.
   * @param id Progress identifier.
   */
  @MainThread
  protected fun removeProgress(id: String) {
    // Publishes even when id was absent, so observers get a repeat of the current map.
    progressMap.remove(id)
    publishProgress()
  }

  override fun onCleared() {
    super.onCleared()
    // Once disposed, the composite disposes anything later passed to addDisposable right away.
    disposables.dispose()
  }

  /**
   * Error payload published through [resourceLiveData].
   */
  data class Error(val message: String)

  /**
   * Progress payload for a named progress entry.
   * @property progress Optional progress value, or null.
   */
  data class Progress(val progress: Int? = null)
}

package com.valsato.pk.viewmodel.common

/**
 * Generic UI wrapper to express a result's loading/success/error states.
 *
 * Prefer using the factory helpers [loading], [success], and [error] to construct instances.
 */
data class Resource<out T>(
  val status: LoadState,
  val data: T?,
  val payload: Any?,
  val message: String?,
) {
  /** Returns [data], throwing if it is null. */
  fun requireData(): T = data!!

  /**
   * Only error carries a message; loading and success always set it to null, and any of the three
   * may leave data null, so requireData can throw.
   */
  companion object {
    /** Creates a loading state wrapper. */
    fun <T> loading(data: T? = null, payload: Any? = null): Resource<T> =
      Resource(LoadState.LOADING, data, payload, null)

    /** Creates a success state wrapper. */
    fun <T> success(data: T? = null, payload: Any? = null): Resource<T> =
      Resource(LoadState.SUCCESS, data, payload, null)

    /** Creates an error state wrapper. */
    fun <T> error(message: String, data: T? = null, payload: Any? = null): Resource<T> =
      Resource(LoadState.ERROR, data, payload, message)
  }
}

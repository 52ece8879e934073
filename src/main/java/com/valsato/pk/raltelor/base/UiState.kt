package com.valsato.pk.raltelor.base

/**
 * State of one screen request. Only Success carries data; Idle, Loading and Error have null data.
 */
sealed class UiState<out T> {
    open val data: T? get() = null

    object Idle : UiState<Nothing>()
    object Loading : UiState<Nothing>()
    data class Success<out T>(override val data: T? = null) : UiState<T>()
    data class Error(val errorInfo: ErrorInfo) : UiState<Nothing>()
}

/**
 * Why a request failed: the message to show (null when there is none) and the server's code (-1 when local).
 */
data class ErrorInfo(
    val message: String? = null,
    val requestCode: Int = -1
)

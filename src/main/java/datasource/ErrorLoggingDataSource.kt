package datasource

import com.valsato.pk.dal.dataclass.request.ErrorLoggingRequest

/**
 * Sends an error report to the server; implemented by ErrorLoggingRemoteDataSource.
 */
interface ErrorLoggingDataSource {
    fun logError(request: ErrorLoggingRequest, onFailure: () -> Unit)
}

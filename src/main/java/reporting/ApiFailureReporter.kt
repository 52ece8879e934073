package reporting

import android.util.Log
import retrofit2.Call

/**
 * Records API calls whose failure the app shows to the user but does not otherwise handle: the
 * tag, the request and the cause go to the log.
 */
object ApiFailureReporter {
    private const val TAG = "ApiFailure"

    @JvmStatic
    fun ignoreApiFailure(apiTag: String?, call: Call<*>, t: Throwable) {
        val request = call.request()
        Log.w(TAG, "$apiTag ${request.method} ${request.url}: ${t.message}", t)
    }
}

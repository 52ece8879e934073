/*
 * Watches each reply and posts "Unauthenticated User" on the default EventBus when either the HTTP
 * status or the code that parseBaseResponse reads from the body is 401. The body is only peeked,
 * so the reply is returned still readable.
 */
package com.valsato.pk.dal.utils.interceptors

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.greenrobot.eventbus.EventBus

class UnauthorizedResponseInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val response: Response = chain.proceed(request)
        val code = response.code
        val baseResponse = response.parseBaseResponse()
        if (listOf(code, baseResponse?.code).contains(401)) {
            EventBus.getDefault().post("Unauthenticated User")
        }
        return response
    }
}

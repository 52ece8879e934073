package com.valsato.pk.dal.utils.interceptors

import com.valsato.pk.dal.dataclass.BaseResponse
import com.google.gson.Gson
import java.io.ByteArrayInputStream
import java.util.zip.GZIPInputStream
import okhttp3.Response

fun decompressGzip(bytes: ByteArray): String {
    val mis = GZIPInputStream(ByteArrayInputStream(bytes))
    return mis.bufferedReader(Charsets.UTF_8).use { it.readText() }
}

fun Response.readBodyString(): String {
    // peekBody buffers a copy of the whole body (no size cap), so the caller can still read the
    // original response afterwards.
    val bytes = peekBody(Long.MAX_VALUE).bytes()
    // Network interceptors can see the raw compressed bytes, so gzip is undone here by hand. An
    // empty body (a 204, a 304 or a HEAD reply) has no gzip data to undo and reads as "".
    val encoding = headers["Content-Encoding"]
    return if (encoding?.contains("gzip", ignoreCase = true) == true && bytes.isNotEmpty()) {
        decompressGzip(bytes)
    } else {
        val charset = body?.contentType()?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
        String(bytes, charset)
    }
}

fun Response.parseBaseResponse(): BaseResponse? {
    val bodyString = readBodyString()
    return try {
        // Any parse failure, including a non-JSON body, yields null.
        Gson().fromJson(bodyString, BaseResponse::class.java)
    } catch (e: Throwable) {
        null
    }
}

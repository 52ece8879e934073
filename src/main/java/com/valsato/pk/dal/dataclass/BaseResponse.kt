/*
 * Holds common response fields; isSuccess checks that code is 200–299 and ignores the success
 * flag.
 */
package com.valsato.pk.dal.dataclass

open class BaseResponse {
    var code: Int = 0
    var error: Any? = null
    var subcode: Int = 0
    var success: Boolean = false

    open var message: String = ""

    open val isSuccess: Boolean
        get() = code in 200..299
}

/*
 * Throwable that carries a CommonError and chains the wrapped cause.
 */
package com.valsato.pk.models.response.common

class CommonThrowable(val commonError: CommonError, wrappedThrowable: Throwable) : Throwable(wrappedThrowable)

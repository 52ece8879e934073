/*
 * A no-op RxJava Observer that subclasses extend, overriding only the callbacks they need.
 */
package com.valsato.pk.custom

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

open class SimpleObserver<T : Any> : Observer<T> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onComplete() {
    }

    override fun onNext(t: T) {
    }

    override fun onError(e: Throwable) {
    }

}
